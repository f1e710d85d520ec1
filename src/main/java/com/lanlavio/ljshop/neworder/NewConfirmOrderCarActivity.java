/*
 * Runs the checkout screen for a cart order. It starts from the order snapshot passed in the
 * intent, shows it through four adapters that share one NewOrderInfo, and keeps the total label in
 * step with it. EventBus events drive later changes: an address change re-runs the cart preview
 * request, which replaces currentInfo and rebuilds every adapter, while pay-type or coupon changes
 * only recompute the total. On submit it reads currentInfo and shopCouponList into
 * ConfirmOrderPost. A successful reply opens ShouYinActivity with the new order.
 */
package com.lanlavio.ljshop.neworder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.activity.BaseActivity;
import com.lanlavio.ljshop.activity.ShouYinActivity;
import com.lanlavio.ljshop.conn.ConfirmOrderPost;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.eventbus.AddressResult;
import com.lanlavio.ljshop.eventbus.CarCarRefresh;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Constancts;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.TimeUtils;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewConfirmOrderCarActivity extends BaseActivity {

    @BindView(R.id.confirm_order_rec)
    MyRecyclerview recyclerView;

    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    public NewOrderGoodAdapter newOrderGoodAdapter;
    public NewOrderBottomAdapter newOrderBottomAdapter;
    public NewOrderPublicAdapter newOrderPublicAdapter;
    /**
     * Copy of the snapshot's shop coupons, refilled whenever currentInfo is replaced. At submit
     * only entries marked isChoose for the current shop are sent.
     */
    public List<GoodCouponItem.Coupon> shopCouponList = new ArrayList<>();
    /**
     * Snapshot that all four adapters are built from. Events and submit read and change it in
     * place, so it must be non-null before any event arrives.
     */
    public NewOrderInfo currentInfo;

    /**
     * Set from orderpayType at submit time. "2" becomes distribution_type "1"; any other value
     * becomes "2".
     */
    public String payType;

    /**
     * The server message is toasted whatever the code. Only code 0 posts CarCarRefresh(1), calls
     * setBroad(3) and opens ShouYinActivity with the returned order number, id and total.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ConfirmOrderPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(3);
                EventBus.getDefault().post(new CarCarRefresh(1));
                ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "6", "0", "1", "");
            }
        }
    });
    /**
     * Re-fetches the preview for the same cart_id. On code 0 it replaces currentInfo, forces
     * payType "4" and orderpayType "2", then rebuilds the four adapters in the same order as
     * onAsyLayoutInit, so earlier pay-type choices are reset.
     */
    private NewConfirmOrderCarPost confirmOrderCarPost =
            new NewConfirmOrderCarPost(new AsyCallBack<NewOrderInfo>() {
                @Override
                public void onSuccess(String toast, int type, NewOrderInfo info) throws Exception {
                    if (info.code == 0) {
                        adapter.clear();
                        currentInfo = info;
                        info.address.payType = "4";
                        info.address.orderpayType = "2";
                        setBottomMoney(currentInfo);
                        setList(addressAdapter = new NewOrderAddressAdapter(context, info));
                        addList(newOrderGoodAdapter = new NewOrderGoodAdapter(context, info));
                        addList(newOrderBottomAdapter = new NewOrderBottomAdapter(context, info));
                        addList(newOrderPublicAdapter = new NewOrderPublicAdapter(context, info));
                        shopCouponList.clear();
                        shopCouponList.addAll(info.orderPublicItem.couponList);
                    }
                }
            });
    private NewOrderAddressAdapter addressAdapter;
    /**
     * Empty for delivery orders. When orderpayType is "3" it holds the self-lifting item's id, and
     * submit writes it into store_set.
     */
    public String take_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rest of the setup runs in onAsyLayoutInit, not here, so views and fields are not
        // ready when onCreate returns.
        setContentViewAsy(R.layout.newactivity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        initRecyclerview(recyclerView);
        // The "shop_goods" extra is used directly, so the caller must supply a NewOrderInfo whose
        // orderPublicItem and address are filled.
        currentInfo = (NewOrderInfo) getIntent().getSerializableExtra("shop_goods");
        // Kept on the preview request so that later address changes re-fetch the same cart.
        confirmOrderCarPost.cart_id = getIntent().getStringExtra("cart_id");
        confirmOrderPost.invoice_attr = "1";
        shopCouponList.clear();
        shopCouponList.addAll(currentInfo.orderPublicItem.couponList);
        setBottomMoney(currentInfo);
        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
        Constancts.setList();
        // Seeds the delivery time slot, which the non-"3" submit path appends to orderDetails.
        currentInfo.address.servicecTimes = Constancts.getServicecTime();
        setList(addressAdapter = new NewOrderAddressAdapter(context, currentInfo));
        addList(newOrderGoodAdapter = new NewOrderGoodAdapter(context, currentInfo));
        addList(newOrderBottomAdapter = new NewOrderBottomAdapter(context, currentInfo));
        addList(newOrderPublicAdapter = new NewOrderPublicAdapter(context, currentInfo));
    }

    /**
     * Subtracts coupon, red packet and discount from total, clamps the result to at least 0.1, and
     * then adds freight, so freight is never discounted. Example: 50 − 10 − 5 − 0 = 35, plus
     * freight 8 gives 43. With a total of 20 and a coupon of 25 the result is −5, which becomes
     * 0.1 and then 8.1.
     */
    private void setBottomMoney(NewOrderInfo info) {
        float v = info.orderPublicItem.total
                - info.orderPublicItem.coupon
                - info.orderPublicItem.redpocket
                - info.orderPublicItem.discount_price;
        if (v <= 0) v = 0.1f;
        v += info.orderPublicItem.fright;
        mConfirmOrderPrice.setText(MoneyUtils.setAmountMainColor("合计: ¥" + UtilFormat.getInstance().formatPrice(v), this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressResult result) {
        // Type 0 clears the chosen address and re-runs the preview. The success callback then
        // rebuilds the whole list.
        if (result.type == 0) {
            confirmOrderCarPost.member_address_id = "";
            confirmOrderCarPost.execute();
        }
    }

    /**
     * Each field of the event is handled on its own, so one event can trigger several reactions.
     * paytype and type are read with isEmpty, so the sender must set them to non-null strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange result) {
        if (result.servicecTime != null) {
            currentInfo.address.servicecTimes = result.servicecTime;
            adapter.notifyDataSetChanged();
        }
        // Only the public adapter is refreshed here, and the total is recomputed from the current
        // snapshot.
        if (!result.paytype.isEmpty()) {
            Log.e("onEvent: ", "info.address.orderpayType" + "" + currentInfo.address.orderpayType);
            Log.e("onEvent: ", "currentInfo.orderPublicItem.fright" + "" + currentInfo.orderPublicItem.fright);
            newOrderPublicAdapter.notifyDataSetChanged();
            setBottomMoney(currentInfo);
        }
        if (!result.type.isEmpty()) {
            // Opens the address picker. The chosen address id is sent with a fresh preview
            // request, whose reply replaces currentInfo.
            AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                @Override
                public void onAddress(Address address) {
                    confirmOrderCarPost.member_address_id = address.member_address_id;
                    confirmOrderCarPost.execute();
                }
            });
        }
        if (result.orderPublicItem != null) {
            setBottomMoney(currentInfo);
        }
        if (result.orderBottomItem != null) {
            Log.e("onEvent: ", "这里是怎么忽视");
        }
    }

    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_submit_order:
                // Drops rapid repeat taps, so one tap builds and sends at most one order.
                if (!Utils.notFastClick()) return;
                // A new array is made on each submit so a retry after a failed check doesn't send
                // the same store twice.
                confirmOrderPost.store_set = new JSONArray();
                // In the "3" branch the recipient comes from address.constant and the distance
                // from the self-lifting item. orderDetails is TimeUtils.getNow(0) instead of a
                // service-time slot.
                if (currentInfo.address.orderpayType.equals("3")) {
                    if (currentInfo.address.constant == null) {
                        ToastUtils.showShort("请选择收货人");
                        return;
                    }
                    if (TextUtil.isNull(currentInfo.address.constant.id)) {
                        ToastUtils.showShort("请选择收货人");
                        return;
                    }
                    confirmOrderPost.orderDetails = TimeUtils.getNow(0);
                    confirmOrderPost.member_address_id = currentInfo.address.constant.id;
                    take_id = currentInfo.address.selfLiftingItem.id;
                    confirmOrderPost.distance = currentInfo.address.selfLiftingItem.distance;
                } else {
                    if (TextUtil.isNull(currentInfo.address.member_address_id)) {
                        ToastUtils.showShort("会员地址不可为空");
                        return;
                    }
                    // Builds "【weekday】 date slot" for today when TimeUtils.isToday() is true,
                    // otherwise for tomorrow. The slot time from servicecTimes is appended in both
                    // cases.
                    confirmOrderPost.orderDetails = TimeUtils.isToday() ? "【" + TimeUtils.getWeek(TimeUtils.getToday(0)) + "】 "
                            + TimeUtils.getToday(1) + " " + currentInfo.address.servicecTimes.time : "【" +
                            TimeUtils.getWeek(TimeUtils.getTomorroy(0)) + "】 " + TimeUtils.getTomorroy(1)
                            + " " + currentInfo.address.servicecTimes.time;
                    take_id = "";
                    confirmOrderPost.member_address_id = currentInfo.address.member_address_id;
                    confirmOrderPost.distance = "0";
                }
                payType = currentInfo.address.orderpayType;
                confirmOrderPost.pay_channel = "2";
                confirmOrderPost.order_type = "1";
                confirmOrderPost.member_packet_id = currentInfo.orderPublicItem.pocketId;
                // A null or empty couponId is sent as "".
                confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(currentInfo.orderPublicItem.couponId) ? "" : currentInfo.orderPublicItem.couponId;
                confirmOrderPost.id_set = currentInfo.orderPublicItem.id_set;
                try {
                    JSONObject object = new JSONObject();
                    object.put("store_id", currentInfo.orderShopItem.shop_id);
                    object.put("pay_type", currentInfo.orderShopItem.payType);
                    object.put("products_id", "");
                    object.put("goods_attr", "");
                    object.put("quantity", "");
                    object.put("take_id", take_id);
                    String id_gather_shop = "";
                    // Joins the chosen coupon ids of this shop. Example: A (chosen), B (not
                    // chosen), C (chosen) build "A,C,", and the trailing comma is then cut off to
                    // give "A,C".
                    if (shopCouponList != null && shopCouponList.size() > 0) {
                        for (int i = 0; i < shopCouponList.size(); i++) {
                            if (shopCouponList.get(i).store_id.equals(currentInfo.orderShopItem.shop_id)) {
                                if (shopCouponList.get(i).isChoose) {
                                    id_gather_shop += shopCouponList.get(i).coupon_id + ",";
                                }
                            }
                        }
                    }
                    if (id_gather_shop.length() == 0) {
                        object.put("member_shop_coupon_id", "");
                    } else {
                        object.put("member_shop_coupon_id", id_gather_shop.substring(0, id_gather_shop.length() - 1));
                    }
                    object.put("message", currentInfo.orderBottomItem.message);
                    object.put("distribution_type", payType.equals("2") ? "1" : "2");
                    object.put("take_id", take_id);
                    // When the bottom pay type is "0" and a city freight message is present, the
                    // message is shown and the submit stops before the store entry is added.
                    if (currentInfo.orderBottomItem.paytype.equals("0") && !currentInfo.orderBottomItem.city_freight_msg.equals("")) {
                        ToastUtils.showShort(currentInfo.orderBottomItem.city_freight_msg);
                        return;
                    }
                    // Invoice details are nested as an object only when an invoice was chosen.
                    // Otherwise an empty string is sent.
                    if (currentInfo.orderBottomItem.invoice.isChoose) {
                        JSONObject o = new JSONObject();
                        o.put("invoice_type", currentInfo.orderBottomItem.invoice.choose_invoice_type);
                        o.put("rise", currentInfo.orderBottomItem.invoice.rise_type);
                        o.put("rise_name", currentInfo.orderBottomItem.invoice.rise_name);
                        o.put("taxer_number", currentInfo.orderBottomItem.invoice.identification);
                        o.put("address", currentInfo.orderBottomItem.invoice.invoice_address);
                        o.put("phone", currentInfo.orderBottomItem.invoice.invoice_phone);
                        o.put("bank", currentInfo.orderBottomItem.invoice.bank);
                        o.put("account", currentInfo.orderBottomItem.invoice.account);
                        o.put("detail_type", "0");
                        o.put("consignee_name", currentInfo.orderBottomItem.invoice.consignee_name);
                        o.put("consignee_phone", currentInfo.orderBottomItem.invoice.person_mobile);
                        o.put("address_province", currentInfo.orderBottomItem.invoice.address_province);
                        o.put("address_city", currentInfo.orderBottomItem.invoice.address_city);
                        o.put("address_area", currentInfo.orderBottomItem.invoice.address_area);
                        o.put("address_street", currentInfo.orderBottomItem.invoice.address_street);
                        o.put("address_details", currentInfo.orderBottomItem.invoice.address_details);
                        object.put("invoice_set", o);
                    } else {
                        object.put("invoice_set", "");
                    }
                    confirmOrderPost.store_set.put(object);
                } catch (Exception e) {
                    Log.e("onClick: ", e.getMessage());
                    e.printStackTrace();
                }
                // Checked after both branches, because either path may have set a blank
                // member_address_id.
                if (TextUtil.isNull(confirmOrderPost.member_address_id)) {
                    ToastUtils.showShort("会员地址不可为空");
                    return;
                }
                confirmOrderPost.execute();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no later event reaches this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
