/*
 * Builds the launcher screen from three parallel arrays: a tap on a grid cell sends that cell's
 * key to listviewActivity. feed wires each of three buttons to send a fixed section name to
 * gridview. Each target learns what to show only from the string extra it receives.
 */
package com.example.jigs.hdwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher: the six workout groups, each opening listviewActivity, and one button for each
 * feed section, opening gridview.
 */
public class MainActivity extends AppCompatActivity {
    GridView grid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        grid=findViewById(R.id.grid);
        // image, name and key must keep the same length and order. Cell n shows image[n] and
        // name[n] and sends key[n], so cell 4 shows lats_1 and "Lats" and sends "lats". Reordering
        // one array alone opens the wrong group.
        int[] image={R.drawable.chest_1,R.drawable.bicep_1,R.drawable.tricep_1,R.drawable.shoulder_1,R.drawable.lats_1,R.drawable.sixpack_1};
        String[] name={"Chest","Bicep","Tricep","Shoulder","Lats","Sixpack"};
        // The keys listviewActivity reads from the "position" extra, in the grid's order.
        final String[] key={"chest","bicep","tricep","shoulder","lats","sixpack"};
        grid.setAdapter(new gridadepter(this,image,name));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(MainActivity.this,listviewActivity.class);
                i.putExtra("position",key[position]);
                startActivity(i);
            }
        });
        feed(R.id.top,"top");
        feed(R.id.gif,"gif");
        feed(R.id.photo,"photo");
    }
    /**
     * Makes the button open gridview on the given feed section.
     */
    private void feed(int button,final String type){
        // The listener captures type, so each button keeps its own section string after feed
        // returns.
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this,gridview.class);
                i.putExtra("type",type);
                startActivity(i);
            }
        });
    }
}
