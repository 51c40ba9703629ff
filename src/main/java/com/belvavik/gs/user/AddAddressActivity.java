/*
 * Lets the user create a delivery address, or edit one passed in through the launching intent, and
 * sends it to AddAddressPresenter. startActivity launches the screen for a result with an optional
 * AddressBean. onCreate binds the views, prepares the city picker and calls initView, which fills
 * the form, area names and ids when a bean is present. A click on the add text checks the fields
 * in order and builds a request map. The presenter's answer comes back through the IObjModeView
 * callbacks, which close the progress dialog, and on success the screen sets RESULT_OK and closes.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.presenter.AddAddressPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.teyou.commonlib.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends TranSlucentActivity implements IObjModeView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_usrname)
    TextView edt_usrname;
    @BindView(R.id.edt_phone)
    TextView edt_phone;
    @BindView(R.id.edt_address)
    TextView edt_address;
    @BindView(R.id.txt_add)
    TextView txt_add;
    @BindView(R.id.cb_default_box)
    CheckBox cb_default_box;
    @BindView(R.id.txt_city)
    TextView txtCity;

    private AddAddressPresenter presenter;
    private CityPickerView cityPicker;
    /**
     * The three ids start null for a new address, and submit is refused until all three are
     * non-empty. initView fills them from an edited bean.
     */
    String provinceId;
    String cityId;
    String regionId;

    /**
     * -1 marks a new address. initView replaces it with the edited bean's id, and that switches
     * the submit into edit mode.
     */
    private int addressId = -1;

    /**
     * These names preset the picker wheels and are also sent as the province, city and region
     * names. An edited address starts from its own names.
     */
    String defaultProvince = "北京"; // 默认省
    String defaultCity = "北京市"; // 默认市
    String defaultRegion = "昌平区";// 默认区

    /**
     初始化地址
     */
    private void initView() {
        presenter = new AddAddressPresenter(this);
        // A missing or null "bean" extra means add mode. startActivity always puts the extra, but
        // its value may be null.
        AddressBean bean = (AddressBean) this.getIntent().getSerializableExtra("bean");
        if (bean == null) {
            commonTitleText.setText("添加收货地址");
        } else {
            LogUtil.getInstance().e(bean.toString());
            commonTitleText.setText("编辑收货地址");
            txt_add.setText("编辑");
            edt_usrname.setText(bean.getConsignee());
            addressId = bean.getAddressId();
            edt_phone.setText(bean.getMobile());
            edt_address.setText(bean.getAddress());
            // The names are joined with no separator. For example, province "A", city "B" and
            // region "C" show as "ABC".
            txtCity.setText(bean.getProvince()+bean.getCity()+bean.getRegion());
            // The address's own area is kept unless another is picked.
            defaultProvince = bean.getProvince();
            provinceId = bean.getProvinceId();
            defaultCity = bean.getCity();
            cityId = bean.getCityId();
            defaultRegion = bean.getRegion();
            regionId = bean.getRegionId();
            // Any isDefault value other than 1 leaves the box unchecked.
            if (bean.getIsDefault() == 1) {
                cb_default_box.setChecked(true);
            } else {
                cb_default_box.setChecked(false);
            }
        }
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // Closes the progress dialog opened on submit before showing the failure message.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean json) {
        DialogUtil.getInstance().dismissDialog();
        if (code == 1) {
            if (json.getCode().equals("0")) {

            }
        }
    }

    /**
     @param reqCode 请求码
     */
    public static void startActivity(Activity activity, AddressBean bean, int reqCode) {
        // The bean, which may be null, travels as a Serializable extra under "bean", where
        // initView reads it back. reqCode lets the caller match the RESULT_OK that is set after a
        // successful save.
        activity.startActivityForResult(new Intent(activity, AddAddressActivity.class).putExtra("bean", bean), reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        // initView runs after binding because it writes into the bound views.
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        //init city pick
        cityPicker = new CityPickerView();
        cityPicker.init(this, 1);
        initView();
    }

    @OnClick({R.id.back_img, R.id.txt_add, R.id.txt_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                Util.changeViewOutAnim(this);
                break;
            case R.id.txt_add:
                // Checks run in this order: name, phone, province, city, region, detail address.
                // The first empty one shows its message and returns before the progress dialog
                // opens or any request is made. Text is trimmed, so a name of only spaces counts
                // as empty.
                if (TextUtils.isEmpty(edt_usrname.getText().toString().trim())) {
                    Util.showToast(this, "请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(edt_phone.getText().toString().trim())) {
                    Util.showToast(this, "请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(provinceId)) {
                    Util.showToast(this, "请选择省");
                    return;
                }
                if (TextUtils.isEmpty(cityId)) {
                    Util.showToast(this, "请选择市");
                    return;
                }
                if (TextUtils.isEmpty(regionId)) {
                    Util.showToast(this, "请选择区");
                    return;
                }
                if (TextUtils.isEmpty(edt_address.getText().toString().trim())) {
                    Util.showToast(this, "请输入详细地址");
                    return;
                }
                // The dialog stays up until showData or loadDataFailureWithCode dismisses it.
                DialogUtil.getInstance().showDialog(this);
                Map<String, Object> map = new HashMap<>();
                map.put("memId", Util.getCurrentUser().getUid());
                map.put("name", edt_usrname.getText().toString().trim());
                map.put("mobile", edt_phone.getText().toString().trim());
                map.put("address", edt_address.getText().toString().trim());
                // Area names come from the default fields, which hold either the preset names or
                // the edited address's names. The ids come from provinceId, cityId and regionId.
                map.put("province", defaultProvince);
                map.put("provinceId", provinceId);
                map.put("city", defaultCity);
                map.put("cityId", cityId);
                map.put("region", defaultRegion);
                map.put("regionId", regionId);
                // The checkbox maps to 1 or 0, the same encoding initView reads from getIsDefault.
                if (cb_default_box.isChecked())
                    map.put("isDefault", 1);
                else
                    map.put("isDefault", 0);


                // Example: editing a bean with addressId 7 adds "id" = 7 and calls
                // addOrEditAddress(true, map). A new address keeps -1, sends no "id" and passes
                // false.
                if (addressId != -1) {
                    map.put("id", addressId);
                    presenter.addOrEditAddress(true,map);
                } else {
                    presenter.addOrEditAddress(false,map);
                }
                break;
            case R.id.txt_city:
                Util.closeInput(this);
                pickCity(txtCity);
                break;
        }
    }

    @Override
    public void showData(ObjModeBean json) {
        DialogUtil.getInstance().dismissDialog();
        // Only code "0" counts as success. Any other code shows the returned message and leaves
        // the form open for correction.
        if (json.getCode().equals("0")) {
            Util.showToast(this, "添加成功！");
            // The result is set before the screen closes, so the caller's request code receives
            // RESULT_OK.
            setResult(RESULT_OK);
            onBackPressed();
            Util.changeViewOutAnim(this);
        } else {
            Util.showToast(this, json.getMsg());
        }
    }

    /**pick city*/
    private void pickCity(final TextView tv) {

        // The wheels start on the current default names, so an edited address opens at its own
        // area and a new one opens at the preset area.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择区域")  //标题
                .titleTextSize(18)  //标题文字大小
                .titleTextColor("#ffffff")  //标题文字颜色
                .titleBackgroundColor("#ffd41f")    //标题栏背景色
                .confirTextColor("#ffffff")
                .confirmTextSize(16)
                .cancelTextColor("#ffffff")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(defaultProvince)
                .city(defaultCity)
                .district(defaultRegion)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#ffd41f")
                .setLineHeigh(1)
                .build();

        //设置属性
        cityPicker.setConfig(cityConfig);
        cityPicker.showCityPicker();
        // The listener receives this activity and the label passed in, and it is registered after
        // the picker is shown.
        cityPicker.setOnCityItemClickListener(new AddAddressCityPickListener(this,tv));
    }
}
