/*
 * Fills a grid of local drawables with captions. The image array sets the cell count and supplies
 * each cell's picture, and the name array gives the matching caption, drawn in a bundled font.
 * Cells are recycled through a holder stored in each view's tag.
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

class gridadepter extends BaseAdapter {
    private Context mContext;
    private final int[] image;
    private final String[] name;
    /**
     * Name must have at least as many entries as image, since positions run from 0 to image.length
     * - 1.
     */
    public gridadepter(Context c,int[] Image,String[] Name) {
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
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( mContext.LAYOUT_INFLATER_SERVICE ) ;
        GridHolder holder;
        // Only a new view is inflated and searched; a recycled one gets its holder back from the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridviewvalue, parent, false);
            holder=new GridHolder();
            holder.imageView=convertView.findViewById(R.id.img);
            holder.txtmessage =convertView.findViewById(R.id.txt);
            convertView.setTag(holder);
        }
        else{
            holder=(GridHolder)convertView.getTag();
        }
        // The font is read from assets again on every bind, for each cell shown.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "SEASRN.ttf");
        holder.imageView.setImageResource(image[position]);
        holder.txtmessage.setTypeface(font);
        holder.txtmessage.setText(name[position]);
        return convertView;
    }
    public class GridHolder {
        ImageView imageView;
        TextView txtmessage;
    }
}
