/*
 * Renders option chips in item_dialog_select and styles each one from its own selected flag, so
 * the dialog shows which options are chosen.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SelectBean;

import java.util.ArrayList;

public class ChooseAdapter extends BaseArrayListAdapter {

    private ArrayList<SelectBean> selectList ;

    public ChooseAdapter(Context context, ArrayList<SelectBean> list) {
        super(context, list);
        this.selectList=list;
    }

    @Override
    public void onInitView(View view, int position) {
        SelectBean bean=selectList.get(position);
        TextView mTv=findView(view,R.id.tv_name);
        // Both branches set the background and the text color. A recycled view therefore always
        // takes the new option's styling: the select_ed shape with #FF6C23 text when selected,
        // otherwise the select_un shape with #222222 text.
        if(bean.isSelect()){
            mTv.setBackgroundResource(R.drawable.shape_box_select_ed);
            mTv.setTextColor(Color.parseColor("#FF6C23"));
        }else{
            mTv.setBackgroundResource(R.drawable.shape_box_select_un);
            mTv.setTextColor(Color.parseColor("#222222"));
        }
        mTv.setText(bean.getValue());
    }

    @Override
    public int getContentView() {
        return R.layout.item_dialog_select;
    }

}
