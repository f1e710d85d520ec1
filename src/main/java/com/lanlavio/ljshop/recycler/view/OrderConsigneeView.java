/*
 * Shipping-address row at the top of order confirmation. It shows either the consignee's name,
 * phone and full address or an empty-address panel, and lets the user pick another address. A
 * picked address is not applied here: it is posted on the default EventBus as a ConfirmOrderChange
 * for a subscriber to act on.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class OrderConsigneeView extends ViewHolder<Address> {

    @BindView(R.id.address_name)
    TextView mAddressName;
    @BindView(R.id.address_phone)
    TextView mAddressPhone;
    @BindView(R.id.address_address)
    TextView mAddressAddress;
    @BindView(R.id.address_has)
    LinearLayout mAddressHas;
    @BindView(R.id.address_no)
    LinearLayout mAddressNo;
    @BindView(R.id.address_rl)
    RelativeLayout mAddressRl;
    @BindView(R.id.ll)
    LinearLayout ll;
    public OrderConsigneeView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        return R.layout.orderconfirm_address;
    }

    @Override
    public void load(int position, Address address) {
        // An address counts as present only when both name and phone pass TextUtil.isNull. No
        // other field is checked. Both panels are toggled in each branch, so a reused row never
        // shows both.
        if (TextUtil.isNull(address.name) || TextUtil.isNull(address.phone)) {
            mAddressHas.setVisibility(View.GONE);
            mAddressNo.setVisibility(View.VISIBLE);
        } else {
            mAddressHas.setVisibility(View.VISIBLE);
            mAddressNo.setVisibility(View.GONE);
            mAddressName.setText("收货人: "+address.name);
            mAddressPhone.setText(address.phone);
            // The five address parts are joined with no separator. For example, province P, city
            // C, area A, street S and address D give 收货地址: PCASD.
            mAddressAddress.setText("收货地址: "+address.province
                    +  address.city
                    +  address.area
                    + address.street
                    + address.address);
        }
        mAddressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AddressActivity with true and a callback. Each chosen address gets a fresh
                // ConfirmOrderChange that carries only that address.
                AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address cau) {
                        ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
                        confirmOrderChange.address = cau;
                        EventBus.getDefault().post(confirmOrderChange);
                    }
                });
            }
        });
    }
}
