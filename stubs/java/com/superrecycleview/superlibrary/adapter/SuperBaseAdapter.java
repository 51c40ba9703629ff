// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary), written for this app.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list the caller owns (mData is that same list, so changing it and calling
 * notifyDataSetChanged redraws). Subclasses give each row's layout and fill it in convert.
 * Header views are stacked in one header layout shown before the rows; positions given to
 * subclasses and listeners are indexes in mData, not counting the header.
 */
public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    private static final int HEADER_TYPE = -1;

    public List<T> mData;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;

    /**
     * The context is not kept: rows are inflated with the RecyclerView's own context.
     */
    public SuperBaseAdapter(Context context, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /** The layout holding the header views, or null when none was added. */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size();
    }

    /**
     * The header layout has type -1; rows use their layout id as the view type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER_TYPE;
        }
        int dataPosition = position - headerCount();
        return getItemViewLayoutId(dataPosition, mData.get(dataPosition));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            return new BaseViewHolder(headerLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dataPosition = holder.getAdapterPosition() - headerCount();
                if (onItemClickListener != null && dataPosition >= 0 && dataPosition < mData.size()) {
                    onItemClickListener.onItemClick(v, mData.get(dataPosition), dataPosition);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headerCount()) {
            return;
        }
        int dataPosition = position - headerCount();
        convert(holder, mData.get(dataPosition), dataPosition);
    }
}
