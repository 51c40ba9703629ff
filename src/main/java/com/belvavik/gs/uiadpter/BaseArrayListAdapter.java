/*
 * Subclasses supply a layout id and a bind step; getCount, getItem and getItemId read straight
 * from the shared list, and a row's position doubles as its id.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list: each row inflates getContentView() once and is filled by onInitView.
 */
public abstract class BaseArrayListAdapter extends BaseAdapter {

    protected Context context;
    protected List<?> list;

    public BaseArrayListAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public abstract void onInitView(View view, int position);

    public abstract int getContentView();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem is not called for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, so onInitView must reset every view it sets only in some
        // cases.
        if (convertView == null) {
            // Passing parent with false gives the row its layout params without attaching it; the
            // ListView attaches it itself.
            convertView = LayoutInflater.from(context).inflate(getContentView(), parent, false);
        }
        onInitView(convertView, position);
        return convertView;
    }
}
