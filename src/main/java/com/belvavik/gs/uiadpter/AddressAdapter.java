/*
 * Binds address records into item_address rows, showing consignee, phone and address text. A flag
 * fixed at construction picks how the default address is marked. In select mode a check image
 * appears only on the default address and the default label is removed. Otherwise the label
 * appears only on the default address and the image is removed.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.AddressBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends SuperBaseAdapter<AddressBean> {

    private Activity activity;
    private List<AddressBean> addresses;
    /**
     * Decides which marker view convert shows and which it removes with GONE; it cannot change
     * after construction.
     */
    private boolean selectMode;

    public AddressAdapter(Activity activity, List<AddressBean> addresses ,boolean selectMode) {
        super(activity, addresses);
        this.activity = activity;
        this.addresses = addresses;
        this.selectMode=selectMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AddressBean address, int positon) {

        holder.setText(R.id.tv_name, address.getConsignee());
        holder.setText(R.id.tv_phone, address.getMobile());
        holder.setText(R.id.tv_address, address.getAddress());

        ImageView iv_select=holder.getView(R.id.iv_select);
        TextView tv_default=holder.getView(R.id.tv_default);
        if(selectMode){
            tv_default.setVisibility(View.GONE);
            iv_select.setVisibility(View.VISIBLE);
            // An isDefault of 0 means not default, and any other value counts as default.
            // INVISIBLE rather than GONE keeps the marker's space, so rows with and without the
            // marker line up the same.
            if(address.getIsDefault()==0){
                iv_select.setVisibility(View.INVISIBLE);
            }else{
                iv_select.setVisibility(View.VISIBLE);
            }
        }else{
            iv_select.setVisibility(View.GONE);
            tv_default.setVisibility(View.VISIBLE);
            if(address.getIsDefault()==0){
                tv_default.setVisibility(View.INVISIBLE);
            }else{
                tv_default.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    protected int getItemViewLayoutId(int position, AddressBean data) {
        return R.layout.item_address;
    }

}
