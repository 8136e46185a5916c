/*
 * Shows one workout routine as a list under a heading, with an ad banner. onCreate builds six
 * pairs of local image and name arrays. The position extra from the launching intent selects one
 * pair for a listadapter and sets the heading text, which is then drawn in a bundled font.
 */
package com.example.jigs.hdwallpaper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class listviewActivity extends AppCompatActivity {
    ListView list;
    TextView txt;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        list=findViewById(R.id.list);
        txt=findViewById(R.id.txt);
        // The ad is requested with a default request before the list is set up.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each image array is index-matched to the name array after it; chest has eight entries,
        // and every other group has six.
        int[] chestimage={R.drawable.chest_1,R.drawable.chest_2,R.drawable.chest_3,R.drawable.chest_4,R.drawable.chest_5,R.drawable.chest_6,R.drawable.chest_7,R.drawable.chest_8};
        String[] chestname={"Push UPs","Pull Ups","Flat Bench Press","Incline Dumbbell Press","Decline Bench Press","Incline Bench Dumbbell Fly","Chest Dips",
                "Dumbbell Bent Arm Pull Over"};
        int[] bicepimage={R.drawable.bicep_1,R.drawable.bicep_2,R.drawable.bicep_3,R.drawable.bicep_4,R.drawable.bicep_5,R.drawable.bicep_6};
        String[] bicepname={"Chin UPs","Bicep Curls","Dumbbell Curls","Preacher Curls","Cable Curls","Concentration Curls"};
        int[] tricepimage={R.drawable.tricep_1,R.drawable.tricep_2,R.drawable.tricep_3,R.drawable.tricep_4,R.drawable.tricep_5,R.drawable.tricep_6};
        String[] triceptname={"Dumbbell Extension","Incline Tricep Extension","Cable Tricep Extension","Close Grip Bench Press","Narrow Grip Push Ups","Machine Tricep Extention"};
        int[] latsimage={R.drawable.lats_1,R.drawable.lats_2,R.drawable.lats_3,R.drawable.lats_4,R.drawable.lats_5,R.drawable.lats_6};
        String[] latsname={"Lat Pull Down's","Seated Cable Row","Close Grip Front Lat Pll Downs","Bent Over Barbell Row","T Bar Row","Dumbbell Rows"};
        int[] shoulderimage={R.drawable.shoulder_1,R.drawable.shoulder_2,R.drawable.shoulder_3,R.drawable.shoulder_4,R.drawable.shoulder_5,R.drawable.shoulder_6};
        String[] shouldertname={"Military Press","Dumbbell Press","Seated Militry Press Machine","Dumbbell Lateral Raise","Cable Front Raise","UpRight Rows"};
        int[] sixpackimage={R.drawable.sixpack_1,R.drawable.sixpack_2,R.drawable.sixpack_3,R.drawable.sixpack_4,R.drawable.sixpack_5,R.drawable.sixpack_6};
        // This array has seven entries against six images. listadapter counts rows from the image
        // array, so six rows show and the trailing empty name is never read.
        String[] sixpackname={"Abs Leg Rises","Cross Body Crunches","Jackknives","Leg Raises","Plank Excercies","Reverse Crunches",""};
        Intent intent=getIntent();
        // The extra must be present, since equals is called on it. Despite the key, its value is a
        // group name such as chest or lats.
        String id=intent.getStringExtra("position");
        if(id.equals("chest")){
            list.setAdapter(new listadapter(this,chestimage,chestname));
            txt.setText("CHEST WORKOUT");
        }
        else if(id.equals("bicep")){
            list.setAdapter(new listadapter(this,bicepimage,bicepname));
            txt.setText("BICEP WORKOUT");
        }
        else if(id.equals("tricep")){
            list.setAdapter(new listadapter(this,tricepimage,triceptname));
            txt.setText("TRICEP WORKOUT");
        }
        else if(id.equals("shoulder")){
            list.setAdapter(new listadapter(this,shoulderimage,shouldertname));
            txt.setText("SHOULDER WORKOUT");
        }
        else if(id.equals("lats")){
            list.setAdapter(new listadapter(this,latsimage,latsname));
            txt.setText("LATS WORKOUT");
        }
        else {
            // Any value not matched above ends up here, including sixpack itself.
            list.setAdapter(new listadapter(this,sixpackimage,sixpackname));
            txt.setText("SIXPACK WORKOUT");
        }
        // This font styles only the heading; the row fonts come from listadapter.
        Typeface font = Typeface.createFromAsset(getAssets(), "ABEAKRG.TTF");
        txt.setTypeface(font);
    }
}
