/*
 * Each section takes getCountForSection(section) + 1 flat rows, the first being its header.
 * getCount sums these sizes, and locate walks the same sizes to turn a flat position into
 * {section, index}, with -1 marking the header. getItem, getItemId, getView and getItemViewType
 * all branch on that -1, so headers and items get separate view types for recycling.
 */
package com.belvavik.gs.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter made of sections, each a header row followed by its items. Subclasses work with
 * (section, position); this base maps the flat list positions onto them.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        int[] sp = locate(position);
        return sp[1] < 0 ? null : getItem(sp[0], sp[1]);
    }

    @Override
    public final long getItemId(int position) {
        int[] sp = locate(position);
        // Header rows have no item id of their own, so the flat position is used.
        return sp[1] < 0 ? position : getItemId(sp[0], sp[1]);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int[] sp = locate(position);
        if (sp[1] < 0) {
            return getSectionHeaderView(sp[0], convertView, parent);
        }
        return getItemView(sp[0], sp[1], convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the two values getItemViewType returns, TYPE_HEADER and TYPE_ITEM.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /** {section, position in section}; the position is -1 for the section's header row. */
    private int[] locate(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getCountForSection(section) + 1;
            if (position < start + size) {
                // Example with sections of 2 and 3 items, so sizes 3 and 4: position 4 fails 4 <
                // 3, then start is 3 and 4 < 7 gives {1, 0}, the first item of section 1; position
                // 3 gives {1, -1}, its header.
                return new int[]{section, position - start - 1};
            }
            start += size;
        }
        // Positions at or beyond getCount end here.
        throw new IndexOutOfBoundsException("position " + position);
    }
}
