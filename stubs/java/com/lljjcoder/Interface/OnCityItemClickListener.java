// Stand-in for the city picker library (com.lljjcoder), written for this app.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Told what the user picked in CityPickerView. Callers extend it and override what they need.
 */
public class OnCityItemClickListener {
    /**
     * For CityConfig.WheelType.PRO_CITY no district is picked: district is then a DistrictBean
     * whose id and name are empty strings.
     */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
