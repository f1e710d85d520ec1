/*
 * Drives a confirm-order screen for a single item. It reads the item, shop and price from the
 * launching intent, shows address, goods, bottom and public sections through four adapters on one
 * recycler view, and displays a running total. Address, time and pay-type changes arrive as
 * EventBus events. These either refresh the adapters and the total, or re-run
 * confirmOrderBuyNowPost, whose success rebuilds currentInfo and the adapters. Tapping submit
 * checks the chosen address, fills confirmOrderPost and the shared jsonObject, and executes it.
 * Its callback then leads to checkout, a success screen or the main screen.
 */
package com.lanlavio.ljshop.neworder;

import android.content.Context;
import android.content.Intent;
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
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.activity.BaseActivity;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.activity.OrderSuccessActivity;
import com.lanlavio.ljshop.activity.ShouYinActivity;
import com.lanlavio.ljshop.conn.ConfirmOrderPost;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.eventbus.AddressResult;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Constancts;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.TimeUtils;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSingleOrderActivity extends BaseActivity {
  @BindView(R.id.confirm_order_rec)
  MyRecyclerview recyclerView;
  @BindView(R.id.confirm_order_submit_order)
  TextView mConfirmOrderSubmitOrder;
  @BindView(R.id.confirm_order_price)
  TextView mConfirmOrderPrice;

  /**
   * Store entry reused across submits: each put replaces the earlier value under that key, and
   * onClick wraps it in a new store_set array every time.
   */
  private JSONObject jsonObject = new JSONObject();

  /**
   * Read from the intent once; sent again on every preview re-run and placed in every submitted
   * store entry.
   */
  public String products_id="";

  public NewOrderPublicAdapter newOrderPublicAdapter;
  public NewOrderGoodAdapter newOrderGoodAdapter;
  public NewOrderBottomAdapter newOrderBottomAdapter;
  private NewOrderAddressAdapter addressAdapter;
  /**
   * Model behind all four adapters; replaced by the server copy when confirmOrderBuyNowPost
   * succeeds, so the adapters are rebuilt at that point.
   */
  public NewOrderInfo currentInfo;
  /**
   * Captured from the address section at submit time and read by the confirmOrderPost callback to
   * choose the next screen.
   */
  public String payType;
  /**
   * Taken from the intent's model in onAsyLayoutInit and written back onto each refreshed model.
   */
  public String group_activity_id = "";
  /**
   * Self-pickup point id for pay type 3, empty for other pay types; sent in the store entry.
   */
  public String take_id = "";
  /**
   * On code 0, the total is parsed back from the price label as the text after the ¥ sign, so a
   * label of 合计: ¥12.50 gives 12.50. A zero total closes the screen and calls setBroad(3) with no
   * payment step. Otherwise a String o of "1" opens the checkout screen with the returned order
   * number, id and total. Any other o sends pay types 1 to 3 to the success screen and finishes.
   * All other pay types post MainItem(3) and call retainActivity for MainActivity.
   */
  public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
    @Override
    public void onSuccess(String toast, int type, Object o, ConfirmOrderPost.Info data) throws Exception {
      if (data.code == 0) {
        ToastUtils.showShort(data.message);
        if (Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]) == 0) {
          finish();
          setBroad(3);
          return;
        }
        if(((String)o).equals("1")){
          ShouYinActivity.StartActivity(context,"0",data.order_number,data.order_id,data.total_price,confirmOrderPost.order_type,getIntent().getStringExtra("goods_type"),"1","");
        }else {
          if (payType.equals("1") || payType.equals("2")||payType.equals("3")) {
            context.startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", "0")
                    .putExtra("money", data.total_price).putExtra("out_trade_no", data.order_number).putExtra("pay_order_type", pay_order_type));
            finish();
          } else {
            EventBus.getDefault().post(new MainItem(3));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
          }
        }
      } else {
        ToastUtils.showShort(data.message);
      }
    }
  });

  /**
   * Re-fetches the order preview after an address change. The server model does not hold the
   * client-side choices, so the pay type, group activity id, goods list and invoice are copied
   * from the previous currentInfo before it is replaced.
   */
  public ConfirmOrderSinglePost confirmOrderBuyNowPost = new ConfirmOrderSinglePost(new AsyCallBack<NewOrderInfo>() {
    @Override
    public void onSuccess(String toast, int type, NewOrderInfo data) throws Exception {
      data.address.orderpayType = currentInfo.address.orderpayType;
      data.orderShopItem.group_activity_id =group_activity_id;
      data.orderGoodItem.addAll(currentInfo.orderGoodItem);
      data.orderBottomItem.invoice = currentInfo.orderBottomItem.invoice;
      // Totals use only the first goods line: number 2 at price 15.5 gives 31 for both the bottom
      // and public totals, and a count of 2.
      data.orderBottomItem.total = currentInfo.orderGoodItem.get(0).number * currentInfo.orderGoodItem.get(0).price;
      data.orderBottomItem.count = currentInfo.orderGoodItem.get(0).number;
      data.orderPublicItem.total = currentInfo.orderGoodItem.get(0).number * currentInfo.orderGoodItem.get(0).price;
      data.orderPublicItem.id_set = currentInfo.orderGoodItem.get(0).goods_id;
      data.orderPublicItem.order_type = confirmOrderBuyNowPost.order_type;
      currentInfo = data;
      setBottomMoney(data);
      // Sections are rebuilt in the same order as in onAsyLayoutInit: setList with the address
      // adapter, then the other three appended with addList.
      setList(addressAdapter = new NewOrderAddressAdapter(context,data));
      addList(newOrderGoodAdapter =new NewOrderGoodAdapter(context,data));
      addList(newOrderBottomAdapter =new NewOrderBottomAdapter(context,data));
      addList(newOrderPublicAdapter = new NewOrderPublicAdapter(context,data));
    }

    @Override
    public void onFail(String toast, int type) throws Exception {
      UtilToast.show(toast);
    }
  });
  /**
   * Fixed at "1" and forwarded to the success screen.
   */
  private String pay_order_type = "1";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // All further setup lives in onAsyLayoutInit, which binds views and reads the intent.
    setContentViewAsy(R.layout.newactivity_confirm_order);
  }

  @Override
  public void onAsyLayoutInit(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy; both onEvent handlers rely on it.
    EventBus.getDefault().register(this);
    setTitleName(getResources().getString(R.string.confirm_order));
    initRecyclerview(recyclerView);
    // Must be present in the intent, because its sections are read straight away below.
    currentInfo = (NewOrderInfo) getIntent().getSerializableExtra("shop_goods");
    confirmOrderBuyNowPost.store_id = getIntent().getStringExtra("store_id");
    confirmOrderBuyNowPost.goods_id = getIntent().getStringExtra("goods_id");
    confirmOrderBuyNowPost.number = getIntent().getStringExtra("quantity");
    confirmOrderBuyNowPost.price = getIntent().getStringExtra("price");
    confirmOrderBuyNowPost.order_type = getIntent().getStringExtra("order_type");
    products_id = getIntent().getStringExtra("products_id");

    // Saved so that the preview success callback can restore it onto the refreshed model.
    group_activity_id = currentInfo.orderShopItem.group_activity_id;


    confirmOrderBuyNowPost.products_id = products_id;
    Log.e("products_id", products_id);
    Log.d("order_type", confirmOrderBuyNowPost.order_type);
    confirmOrderPost.invoice_attr = "1";
    // The first total is shown from the intent's model, before any network refresh.
    setBottomMoney(currentInfo);
    ChangeUtils.setTextColor(mConfirmOrderPrice);
    ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
    // Called before getServicecTime, whose result seeds the address section's service times.
    Constancts.setList();
    currentInfo.address.servicecTimes = Constancts.getServicecTime();
    setList(addressAdapter = new NewOrderAddressAdapter(context,currentInfo));
    addList(newOrderGoodAdapter =new NewOrderGoodAdapter(context,currentInfo));
    addList(newOrderBottomAdapter =new NewOrderBottomAdapter(context,currentInfo));
    addList(newOrderPublicAdapter = new NewOrderPublicAdapter(context,currentInfo));
    Log.e("难道是这里", "难道是这里");
  }

  /**
   * Total is the public total minus coupon, red packet and discount; a result at or below zero is
   * shown as 0.1. Freight is added after that floor, and only for pay type "2". Example: total 20,
   * coupon 5, red packet 3, discount 2, freight 6 and pay type 2 give 10 + 6 = 16.
   */
  private void setBottomMoney(NewOrderInfo data) {

    Log.e("setBottomMoney: " ,"currentInfo.orderItem.coupon" + data.orderPublicItem.coupon  );
    Log.e("setBottomMoney: " ,"currentInfo.orderItem.redpocket" + data.orderPublicItem.redpocket);
    float total = data.orderPublicItem.total - data.orderPublicItem.coupon - data.orderPublicItem.redpocket
        - data.orderPublicItem.discount_price;
    float money = total <= 0 ? 0.1f : total;
    if (data.address.orderpayType.equals("2")) {
      money = money + data.orderPublicItem.fright;
    }
    mConfirmOrderPrice.setText(MoneyUtils.setAmountMainColor("合计: ¥" + UtilFormat.getInstance().formatPrice(money), this));
  }

  @Subscribe
  public void onEvent(AddressResult r) {
    // Type 0 re-runs the preview with an empty address id.
    if (r.type == 0) {
      confirmOrderBuyNowPost.member_address_id = "";
      confirmOrderBuyNowPost.products_id = products_id;
      confirmOrderBuyNowPost.execute();
    }
  }

  /**
   * Each field of the event is handled on its own, so one event can update the service time, pay
   * type, address and total together; paytype and type must be non-null, because isEmpty is called
   * on them.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ConfirmOrderChange event) {
    if (event.servicecTime != null) {
      currentInfo.address.servicecTimes = event.servicecTime;
      adapter.notifyDataSetChanged();
    }
    if(!event.paytype.isEmpty()){
      Log.e("onEvent: " ,"info.address.orderpayType" + currentInfo.address.orderpayType );
      Log.e("onEvent: " ,"currentInfo.orderPublicItem.fright" +currentInfo.orderPublicItem.fright );
      newOrderPublicAdapter.notifyDataSetChanged();
      setBottomMoney(currentInfo);
    }
    if (!event.type.isEmpty()) {
      // The picked address id feeds a new preview request, and that request's callback rebuilds
      // the screen.
      AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
        @Override
        public void onAddress(Address address) {
          confirmOrderBuyNowPost.member_address_id = address.member_address_id;
          confirmOrderBuyNowPost.products_id = products_id;
          confirmOrderBuyNowPost.execute();
        }
      });
    }
    if(event.orderPublicItem!=null){
      setBottomMoney(currentInfo);
    }
  }

  @OnClick({R.id.confirm_order_submit_order})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.confirm_order_submit_order:
        // Taps that Utils.notFastClick rejects are dropped before any state is touched.
        if (!Utils.notFastClick()) return;
        // A fresh array on each submit, so the reused jsonObject is not added to it twice.
        confirmOrderPost.store_set = new JSONArray();
        // Pay type 3 needs a pickup contact and a pickup point. Other pay types need a member
        // address and send a distance of 0.
        if (currentInfo.address.orderpayType.equals("3")) {
            if(currentInfo.address.constant==null){
                ToastUtils.showShort("请选择收货人");
                return;
            }
          if (TextUtil.isNull(currentInfo.address.constant.id) ) {
            ToastUtils.showShort("请选择收货人");
            return;
          }
          // Order type 5 uses the preset ys_time date, and pickup fixes the time at 08:00.
          if (currentInfo.order_type.equals("5")) {
            confirmOrderPost.orderDetails = currentInfo.ys_time + " " + "08:00";
          } else {
            confirmOrderPost.orderDetails = TimeUtils.getNow(0);
          }
          confirmOrderPost.member_address_id = currentInfo.address.constant.id;
          take_id = currentInfo.address.selfLiftingItem.id;
          confirmOrderPost.distance = currentInfo.address.selfLiftingItem.distance;
        } else {
          if (TextUtil.isNull(currentInfo.address.member_address_id)) {
            ToastUtils.showShort("会员地址不可为空");
            return;
          }
          if (currentInfo.order_type.equals("5")) {
            confirmOrderPost.orderDetails = "【" + TimeUtils.getWeek(currentInfo.ys_time) + "】 " + currentInfo.ys_time + " " + currentInfo.address.servicecTimes.time;
          } else {
            // Other deliveries use today when TimeUtils.isToday holds and tomorrow otherwise,
            // formatted as 【weekday】 date plus the chosen slot.
            confirmOrderPost.orderDetails = TimeUtils.isToday() ? "【" +
                TimeUtils.getWeek(TimeUtils.getToday(0)) + "】 " + TimeUtils.getToday(1) + " " + currentInfo.address.servicecTimes.time : "【" + TimeUtils.getWeek(TimeUtils.getTomorroy(0)) + "】 " + TimeUtils.getTomorroy(1) + " " + currentInfo.address.servicecTimes.time;
          }
          take_id = "";
          confirmOrderPost.member_address_id = currentInfo.address.member_address_id;
          confirmOrderPost.distance = "0";
        }
        payType = currentInfo.address.orderpayType;
        confirmOrderPost.pay_channel = "1";
        confirmOrderPost.member_packet_id = currentInfo.orderPublicItem.pocketId;
        confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(currentInfo.orderPublicItem.couponId) ? "" : currentInfo.orderPublicItem.couponId;
        try {
          // The shop coupon goes inside the store entry, while the platform coupon and red packet
          // are top-level fields of the request.
          jsonObject.put("member_shop_coupon_id", TextUtil.isNull(currentInfo.orderPublicItem.shopCouponId) ? "" : currentInfo.orderPublicItem.shopCouponId);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Log.e("onItemList: ", "confirmOrderPost.member_packet_id" + confirmOrderPost.member_packet_id);
        Log.e("onItemList: ", "confirmOrderPost.member_platform_coupon_id" + confirmOrderPost.member_platform_coupon_id);
        Log.e("onItemList: ", "orderPublicItem.get(0).shopCouponId" + currentInfo.orderPublicItem.shopCouponId);
        Log.e("onItemList: ", "confirmOrderPost.id_set" + confirmOrderPost.id_set);
        try {
          confirmOrderPost.order_type = currentInfo.orderShopItem.order_type;
          confirmOrderPost.cut_activity_id = currentInfo.orderShopItem.cut_activity_id;
          confirmOrderPost.group_activity_id = currentInfo.orderShopItem.group_activity_id;
          confirmOrderPost.id_set =currentInfo.orderGoodItem.get(0).goods_id;
          jsonObject.put("store_id", currentInfo.orderShopItem.shop_id);
          jsonObject.put("pay_type", "1");
          jsonObject.put("products_id",products_id);
          jsonObject.put("goods_attr",currentInfo.orderGoodItem.get(0).goods_attr);
          jsonObject.put("quantity", "" + currentInfo.orderGoodItem.get(0).number);
          jsonObject.put("message", currentInfo.orderBottomItem.message);
          // Pay type 2 maps to distribution type 1; every other pay type maps to 2.
          jsonObject.put("distribution_type", payType.equals("2") ? "1" : "2");
          jsonObject.put("take_id", take_id);
          // A chosen invoice is sent as a nested object under invoice_set; otherwise invoice_set
          // is an empty string.
          if (currentInfo.orderBottomItem.invoice.isChoose) {
            JSONObject invoiceObject = new JSONObject();
            invoiceObject.put("invoice_type", currentInfo.orderBottomItem.invoice.choose_invoice_type);
            invoiceObject.put("rise", currentInfo.orderBottomItem.invoice.rise_type);
            invoiceObject.put("rise_name", currentInfo.orderBottomItem.invoice.rise_name);
            //纳税人识别号
            invoiceObject.put("taxer_number", currentInfo.orderBottomItem.invoice.identification);
            //注册地址
            invoiceObject.put("address", currentInfo.orderBottomItem.invoice.invoice_address);
            //注册电话
            invoiceObject.put("phone", currentInfo.orderBottomItem.invoice.invoice_phone);
            //开户银行
            invoiceObject.put("bank", currentInfo.orderBottomItem.invoice.bank);
            //银行账户
            invoiceObject.put("account", currentInfo.orderBottomItem.invoice.account);
            //发票填充选项
            invoiceObject.put("detail_type", "0");

            //收票人姓名
            invoiceObject.put("consignee_name", currentInfo.orderBottomItem.invoice.consignee_name);
            //手机号码
            invoiceObject.put("consignee_phone", currentInfo.orderBottomItem.invoice.person_mobile);
            //地址省
            invoiceObject.put("address_province", currentInfo.orderBottomItem.invoice.address_province);
            //地址城市
            invoiceObject.put("address_city", currentInfo.orderBottomItem.invoice.address_city);
            //地址地区
            invoiceObject.put("address_area", currentInfo.orderBottomItem.invoice.address_area);
            //地址街道
            invoiceObject.put("address_street", currentInfo.orderBottomItem.invoice.address_street);
            //详细地址
            invoiceObject.put("address_details", currentInfo.orderBottomItem.invoice.address_details);

            jsonObject.put("invoice_set", invoiceObject);
          } else {
            jsonObject.put("invoice_set", "");
          }
          // Checked after the entry is filled but before it is added or sent: paytype 0 with a
          // freight message shows that message and stops the submit.
          if(currentInfo.orderBottomItem.paytype.equals("0")&&!currentInfo.orderBottomItem.city_freight_msg.equals("")){
            ToastUtils.showShort(currentInfo.orderBottomItem.city_freight_msg);
            return;
          }
          confirmOrderPost.store_set.put(jsonObject);
          Log.e("onItemList: ", confirmOrderPost.toString());
          // Sends the request with the shop's pay type passed to execute.
          confirmOrderPost.execute(currentInfo.orderShopItem.payType);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Unregisters before teardown so no event reaches a destroyed screen.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public static void startActivity(Context context, OrderInfo info) {
    context.startActivity(new Intent(context, NewSingleOrderActivity.class)
        .putExtra("shop_goods", info));
  }

  /**
   * Buy-now launcher: each argument goes under the extra key that onAsyLayoutInit reads, and
   * goodType is read later for the checkout screen.
   */
  public static void startActivity(Context context, NewOrderInfo info, String good, String money, String num, String shopId, String orderType, String goodType,String products_id) {
    context.startActivity(new Intent(context, NewSingleOrderActivity.class)
        .putExtra("shop_goods", info)
        .putExtra("goods_id", good).putExtra("price", money)
        .putExtra("quantity", num)
        .putExtra("store_id", shopId)
        .putExtra("order_type", orderType)
        .putExtra("goods_type", goodType)
        .putExtra("products_id",products_id)
    );
  }
}
