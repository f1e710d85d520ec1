/*
 * The region picker writes province, city and area straight onto the shared AddAddressPost. The
 * save tap validates the form, copies the remaining fields onto the same request and executes it.
 * The callback closes the screen only on code 0. The fixed fields is_take and sex are set once in
 * onCreate.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AddAddressPost;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.AddressResult;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.AddressVisibleView;

import org.greenrobot.eventbus.EventBus;

/**
 * New shipping address: name, phone, province/city/area from ShopAddressActivity, street, the
 * detailed address and the default flag. A saved address posts AddressResult 0 (the list and an
 * open order reload) and closes the screen.
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    private EditText name, phone, street, detail;
    private TextView region;
    private AddressVisibleView isDefault;

    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // The event carries type 0 and a new empty Address, not the address just saved.
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setTitleName("新增收货地址");
        name = findViewById(R.id.addaddress_name);
        phone = findViewById(R.id.addaddress_phone);
        region = findViewById(R.id.addaddress_region);
        street = findViewById(R.id.addaddress_street);
        detail = findViewById(R.id.addaddress_detail);
        isDefault = findViewById(R.id.addaddress_default);
        TextView save = findViewById(R.id.addaddress_save);
        ChangeUtils.setViewBackground(save);
        region.setOnClickListener(this);
        save.setOnClickListener(this);
        // These are set once here and never changed by this screen, so every saved address carries
        // these values.
        addAddressPost.is_take = "0";
        addAddressPost.sex = "1";
    }

    @Override
    public void onClick(View v) {
        // A tap on the region opens the picker; every other click routed here comes from the save
        // button.
        if (v.getId() == R.id.addaddress_region) {
            ShopAddressActivity.StartActivity(this, new ShopAddressActivity.CompanyCallBack() {
                @Override
                public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                    addAddressPost.province = province.name;
                    addAddressPost.city = city.name;
                    addAddressPost.area = area.name;
                    region.setText(province.name + " " + city.name + " " + area.name);
                }
            });
            return;
        }
        // Each check stops at the first empty or invalid field, so a tap shows at most one
        // message.
        if (TextUtil.isNull(name.getText().toString().trim())) {
            ToastUtils.showShort(name.getHint());
            return;
        }
        // Unlike the other checks, this branch shows no toast of its own.
        if (!PhoneUtils.checkPhone(phone.getText().toString().trim())) return;
        // The region is judged by the request's area field, which only the picker callback sets,
        // not by the label text.
        if (TextUtil.isNull(addAddressPost.area)) {
            ToastUtils.showShort(region.getHint());
            return;
        }
        if (TextUtil.isNull(detail.getText().toString().trim())) {
            ToastUtils.showShort(detail.getHint());
            return;
        }
        addAddressPost.name = name.getText().toString().trim();
        addAddressPost.phone = phone.getText().toString().trim();
        // The street is optional: it is not validated and may be empty.
        addAddressPost.street = street.getText().toString().trim();
        addAddressPost.address = detail.getText().toString().trim();
        // The parts are joined with no separators; for example, province A, city B, area C and
        // street D give ABCD.
        addAddressPost.location_address = addAddressPost.province + addAddressPost.city + addAddressPost.area + addAddressPost.street;
        addAddressPost.is_default = isDefault.isCheck() ? "1" : "0";
        addAddressPost.execute();
    }
}
