/*
 * Shows a ranked list of team users in item_my_achieve rows. The rank number comes from the list
 * position, and the avatar is loaded through FrescoUtil at 60 by 60. The time, type text and
 * contact name are copied as they are. createRankDrawable builds a filled circular drawable whose
 * color depends on a zero-based rank.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.bean.TeamUserBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class TeamRankAdapter extends SuperBaseAdapter<TeamUserBean> {

    private Activity activity;

    public TeamRankAdapter(Activity activity, List<TeamUserBean> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, TeamUserBean user) {
        return R.layout.item_my_achieve;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamUserBean user, int position) {
        TextView tvSort = holder.getView(R.id.tv_sort);
        // The rank is position + 1, so the first row shows "1". Nothing is sorted here, so the
        // numbers follow the order of the list.
        tvSort.setText(String.valueOf(position + 1));

        SimpleDraweeView sdvPic = holder.getView(R.id.sdv_pic);
        // A null or empty head-picture value is replaced by a fixed non-empty string, so
        // FrescoUtil is always given a non-empty value.
        if (TextUtils.isEmpty(user.getHeadPic())) {
            FrescoUtil.setImageUrl(sdvPic, "ddd", 60, 60);
        } else {
            FrescoUtil.setImageUrl(sdvPic, user.getHeadPic(), 60, 60);
        }

        //时间
        holder.setText(R.id.tv_time, user.getCreateTime());
        holder.setText(R.id.tv_type, user.getTypeStr());
        holder.setText(R.id.tv_name, user.getLinkmanName());

    }


    /**
     * 创建绘制榜单头像
     */
    private Drawable createRankDrawable(int rank) {

        //背景可变形为任意形状
        ArcShape arcShape = new ArcShape(0, 360);

        // An arc from 0 to 360 degrees draws a full oval that fills the drawable's bounds. It
        // appears as a circle when those bounds are square.
        ShapeDrawable shapeDrawable = new ShapeDrawable(arcShape);
        int color = 0;
        // Ranks 0, 1 and 2 each get their own color. Every other rank, including negative values,
        // falls through to the default grey-blue.
        switch (rank) {
            case 0:
                color = Color.parseColor("#FFD41F");
                break;
            case 1:
                color = Color.parseColor("#FF732E");
                break;
            case 2:
                color = Color.parseColor("#8FC31F");
                break;
            default:
                color = Color.parseColor("#90A4AE");
                break;
        }
        shapeDrawable.getPaint().setColor(color);

        //设置画笔抗锯齿
        shapeDrawable.getPaint().setAntiAlias(true);

        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);

        return shapeDrawable;
    }
}
