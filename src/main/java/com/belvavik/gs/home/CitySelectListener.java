/*
 * Copies the province, city and district picked in the city picker into the activity's name and id
 * fields, then shows the joined address in the store-city view and empties the street address.
 */
package com.belvavik.gs.home;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * 地址选择监听器
 *
 */
class CitySelectListener extends OnCityItemClickListener {

    final AddInfoActivity activity;

    CitySelectListener(AddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
        //返回的分别是省、市、区三个级别的选中项
        activity.province = provinceBean.getName();
        activity.provinceId = provinceBean.getId();
        activity.city = cityBean.getName();
        activity.cityId = cityBean.getId();
        //type 为 3 时, 按所选城市加载区域
        if (activity.type == 3) {
            // Only when type is 3 the amount is reloaded, using the city id assigned just above,
            // so this must stay after that assignment.
            activity.infoPresenter.loadEnsureAmount(activity.cityId);
        }

        activity.region = districtBean.getName();
        activity.regionId = districtBean.getId();
        // When the district name is the literal 市辖区 it is left out of the label, e.g. province A
        // and city B show as AB; otherwise the district is appended, giving ABC.
        if (activity.region.equals("市辖区")) {
            activity.tvStoreCity.setText(activity.province + activity.city);
        } else {
            activity.tvStoreCity.setText(activity.province + activity.city + activity.region);
        }
        // Emptying the street address makes the user enter it again after every area change.
        activity.tvStoreAddress.setText("");
    }
}
