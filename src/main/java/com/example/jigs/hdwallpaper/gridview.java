/*
 * Shows one of three categories of a remote wallpaper feed in a grid. On create it starts a
 * background task that shows a blocking progress dialog, downloads one JSON document, and parses
 * its top, gif and photo arrays into static parallel lists. When the task finishes on the UI
 * thread, it dismisses the dialog and hands the lists matching the launching intent's type extra
 * to an ImageAdapter. The lists are static, so they are shared by every instance of this screen
 * and outlive it.
 */
package com.example.jigs.hdwallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class gridview extends AppCompatActivity {
    /**
     * Each category has three index-aligned lists holding an entry's url, name and image fields.
     * They are filled only in doInBackground and read in onPostExecute.
     */
    public static ArrayList<String> top=new ArrayList<String>();
    public static ArrayList<String> names=new ArrayList<String>();
    public static ArrayList<String> images=new ArrayList<String>();
    public static ArrayList<String> gif=new ArrayList<String>();
    public static ArrayList<String> gifnames=new ArrayList<String>();
    public static ArrayList<String> gifimage=new ArrayList<String>();
    public static ArrayList<String> photo=new ArrayList<String>();
    public static ArrayList<String> photonames=new ArrayList<String>();
    public static ArrayList<String> photoimage=new ArrayList<String>();
    GridView grid;
    String type;
    GetFeed feed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridvieww);
        grid=findViewById(R.id.gridview);
        // The type extra picks the category in onPostExecute and must be present there, since
        // equals is called on it.
        type=getIntent().getStringExtra("type");
        feed=new GetFeed();
        feed.execute();
        // Grid item clicks only toast the position; the store link is opened by the image's own
        // listener inside ImageAdapter.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(gridview.this,""+position,Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity goes, as on rotation while loading, would leak
        // its window.
        if (feed.pDialog.isShowing())
            feed.pDialog.dismiss();
        super.onDestroy();
    }
    private class GetFeed extends AsyncTask<Void, Void, Void> {
        /**
         * The dialog is created with the task, so it exists before onPreExecute shows it and
         * before onDestroy checks it.
         */
        ProgressDialog pDialog = new ProgressDialog(gridview.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog.setMessage("Please wait...");
            // Not cancelable, so only the end of loading or the activity's destroy dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall("http://wallpaper-feed.example/api/trinity.php");
            // On a null response nothing is cleared, so the static lists keep whatever an earlier
            // fetch left in them.
            if (jsonStr != null) {
                try {
                    // All nine lists are emptied before parsing, so a new fetch replaces earlier
                    // results rather than appending to them.
                    top.clear();
                    names.clear();
                    images.clear();
                    gif.clear();
                    gifnames.clear();
                    gifimage.clear();
                    photo.clear();
                    photonames.clear();
                    photoimage.clear();
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array node
                    JSONArray topArray = jsonObj.getJSONArray("top");
                    // looping through all entries
                    for (int i = 0; i < topArray.length(); i++) {
                        // All three fields are read before any add. An entry missing one of them
                        // throws before the lists are touched, so the three lists stay the same
                        // length.
                        JSONObject c = topArray.getJSONObject(i);
                        String id = c.getString("url");
                        String name = c.getString("name");
                        String image = c.getString("image");
                        top.add(id);
                        names.add(name);
                        images.add(image);
                    }
                    JSONArray gifArray = jsonObj.getJSONArray("gif");
                    // looping through all entries
                    for (int i = 0; i < gifArray.length(); i++) {
                        JSONObject c = gifArray.getJSONObject(i);
                        String id = c.getString("url");
                        String name = c.getString("name");
                        String image = c.getString("image");
                        gif.add(id);
                        gifnames.add(name);
                        gifimage.add(image);
                    }
                    JSONArray photoArray = jsonObj.getJSONArray("photo");
                    // looping through all entries
                    for (int i = 0; i < photoArray.length(); i++) {
                        JSONObject c = photoArray.getJSONObject(i);
                        String id = c.getString("url");
                        String name = c.getString("name");
                        String image = c.getString("image");
                        photo.add(id);
                        photonames.add(name);
                        photoimage.add(image);
                    }
                } catch (final JSONException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error: " + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });

                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // This runs on the UI thread after doInBackground, even when fetching or parsing
            // failed. Any type other than top or gif, photo included, falls through to the photo
            // lists.
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            /**
             * Updating parsed JSON data into GridView
             * */
            if(type.equals("top")) {
                grid.setAdapter(new ImageAdapter(gridview.this,top,names,images));
            }
            else if(type.equals("gif")){
                grid.setAdapter(new ImageAdapter(gridview.this,gif,gifnames,gifimage));
            }
            else{
                grid.setAdapter(new ImageAdapter(gridview.this,photo,photonames,photoimage));
            }
        }
    }
}
