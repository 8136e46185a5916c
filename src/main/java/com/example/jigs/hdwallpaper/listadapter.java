/*
 * Builds list rows from local drawables and names, with the image array setting the row count.
 * Three bundled fonts are applied: one to each row's caption and one to each of two further text
 * views from the layout. Only the caption and picture change with position. Rows are recycled
 * through a holder kept in the view tag, so only newly inflated rows run findViewById.
 */
package com.example.jigs.hdwallpaper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class listadapter extends BaseAdapter {
    public Context mContext;
    private final int[] image;
    String[] name;
    /**
     * The arrays are held, not copied. Name needs at least image.length entries, and any names
     * beyond that are never shown.
     */
    public listadapter(Context c,int[] Image,String[] Name) {
        mContext = c;
        image=Image;
        name=Name;
    }

    @Override
    public int getCount() {
        return image.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        GridHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listviewvalue, parent, false);
            holder = new GridHolder();
            holder.imageView = convertView.findViewById(R.id.img);
            holder.txtmessage = convertView.findViewById(R.id.txt);
            // These two views only get a typeface below; this adapter never sets their text.
            holder.textView=convertView.findViewById(R.id.textview);
            holder.txtview=convertView.findViewById(R.id.txtview);
            convertView.setTag(holder);
        }
        else{
            holder=(GridHolder)convertView.getTag();
        }
        holder.txtmessage.setText(name[position]);
        holder.imageView.setImageResource(image[position]);
        // All three fonts are read from assets on every bind, once per row shown.
        Typeface abeakrgFont = Typeface.createFromAsset(mContext.getAssets(), "ABEAKRG.TTF");
        Typeface seasrnFont=Typeface.createFromAsset(mContext.getAssets(),"SEASRN.ttf");
        Typeface sofiaFont=Typeface.createFromAsset(mContext.getAssets(),"SofiaRegular.otf");
        holder.txtmessage.setTypeface(seasrnFont);
        holder.textView.setTypeface(abeakrgFont);
        holder.txtview.setTypeface(sofiaFont);
        return convertView;
    }

    public class GridHolder {
        ImageView imageView;
        TextView txtmessage;
        TextView textView;
        TextView txtview;
    }
}
