/*
 * Binds InfoDetailBean entries to draft_item rows. Each row shows the company as its title, the
 * card address, a one-character type tag with its own rounded background, and a reason line. The
 * mode passed to the constructor stays fixed for the adapter's life and controls the reason line
 * on every row.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.InfoDetailBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class StoreAdapter extends SuperBaseAdapter<InfoDetailBean> {

    /**
     * 列表模式，为 2 时显示被拒原因
     */
    private int mode;
    private Activity activity;

    public StoreAdapter(Activity activity, int mode, List<InfoDetailBean> datas) {
        super(activity, datas);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected int getItemViewLayoutId(int position, InfoDetailBean info) {
        return R.layout.draft_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, InfoDetailBean info, int position) {

        //标题
        holder.setText(R.id.tv_name, info.getCompany());
        //地址
        holder.setText(R.id.tv_addr, info.getCardAddress());

        // Each known type (1 to 5 and 11) gets its own character and background. Any other type
        // leaves tv_1's text and background as the reused view had them.
        if (info.getType() == 1) {
            holder.setText(R.id.tv_1, "微");
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_9fa);
        } else if (info.getType() == 2) {
            holder.setText(R.id.tv_1, "供");
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_ff8);
        } else if (info.getType() == 3) {
            holder.setText(R.id.tv_1, "市");
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_4d86);
        } else if (info.getType() == 4) {
            holder.setText(R.id.tv_1, "区");
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_74b);
        } else if (info.getType() == 5) {
            holder.setText(R.id.tv_1, "联");
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_4fc);
        }else if (info.getType() == 11) {
            holder.setText(R.id.tv_1, "商");
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_49c);
        }

        //原因
        holder.setVisible(R.id.tv_reason, false);
        // The reason view is hidden just above and shown again only in mode 2, so a recycled row
        // never keeps a reason it showed earlier. Modes 0, 1 and any other value leave it hidden.
        switch (mode) {
            case 0:
                break;

            case 1:
                break;

            case 2://草稿被拒
                holder.setText(R.id.tv_reason, "被拒原因："+info.getReason());
                holder.setVisible(R.id.tv_reason, true);
                break;

            default:
                break;
        }

    }

}
