/*
 * Takes the province, city and district picked in the city picker and copies each name and id into
 * fields of AddAddressActivity. It then writes the joined place name into the given TextView.
 */
package com.belvavik.gs.user;

import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

class AddAddressCityPickListener extends OnCityItemClickListener {
  final TextView view;

  final AddAddressActivity activity;

  AddAddressCityPickListener(AddAddressActivity activity, TextView view) {
    this.activity = activity;
    this.view = view;
  }

  public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    activity.defaultProvince = province.getName();
    activity.provinceId = province.getId();
    activity.defaultCity = city.getName();
    activity.cityId = city.getId();
    activity.defaultRegion = district.getName();
    activity.regionId = district.getId();
    // When the district name is exactly the "市辖区" literal, only province and city are shown; any
    // other district name is appended after them.
    if (activity.defaultRegion.equals("市辖区")) {
      view.setText(activity.defaultProvince + activity.defaultCity);
    } else {
      view.setText(activity.defaultProvince + activity.defaultCity + activity.defaultRegion);
    }
  }
}
