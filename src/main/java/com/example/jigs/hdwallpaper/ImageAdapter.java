/*
 * Backs a grid of remote wallpapers built from three parallel string lists. Each cell uses Picasso
 * to load a picture, whose address is the feed base address followed by the first list's entry.
 * The second list captions the cell, and a tap opens a store details page for the third list's
 * entry. Views are recycled through a holder kept in each cell's tag.
 */
package com.example.jigs.hdwallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private final ArrayList<String> text;
    private final ArrayList<String> names;
    private final ArrayList<String> app;
    /**
     * The lists are held as given, not copied. Only text sets the count, so names and app must
     * each be at least as long; index i of all three describes one cell.
     */
    public ImageAdapter(Context c,ArrayList<String> Text,ArrayList<String> Names,ArrayList<String> App ) {
        mContext = c;
        text=Text;
        names=Names;
        app=App;
    }
    @Override
    public int getCount(){
        return text.size();
    }
    @Override
    public Object getItem(int position){
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView,ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( mContext.LAYOUT_INFLATER_SERVICE ) ;
        GridHolder holder;
        // Only a freshly inflated cell runs findViewById; a recycled one gets its holder back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridvalue, parent, false);
            holder=new GridHolder();
            holder.imageView=convertView.findViewById(R.id.img);
            holder.txtmessage =convertView.findViewById(R.id.txt);
            convertView.setTag(holder);
        }
        else{
            holder=(GridHolder)convertView.getTag();
        }
        Picasso.with(mContext).load("http://wallpaper-feed.example/"+text.get(position)).into(holder.imageView);
        holder.txtmessage.setText(names.get(position));
        // The listener is set again on every bind so a recycled cell opens the entry for its
        // current position, not the one it first showed; position is final so the listener can
        // capture it.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id="+app.get(position)));
                mContext.startActivity(i);
            }
        });
        return convertView;
    }
    public class GridHolder {
        ImageView imageView;
        TextView txtmessage;
    }
}
