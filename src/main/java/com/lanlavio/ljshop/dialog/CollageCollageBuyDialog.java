/*
 * Shows a bottom sheet for buying a group-deal item. The caller feeds it product data and
 * attribute groups through addData, and the user then picks one value per group and a quantity.
 * Each attribute change rebuilds the selection strings and fires imagePost, whose reply replaces
 * the price, stock, image and products_id and is kept as currentInfo. The confirm button runs
 * getAttr, which validates against currentInfo and the counter, checks login, then fills and runs
 * confirmOrderBuyNowPost. Its success handler builds the order models, opens
 * NewSingleOrderActivity and closes the dialog, with the fields serving as state shared by all
 * these callbacks.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.helper.view.AppAdaptList;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.adapter.GoodAttributeAdapter;
import com.lanlavio.ljshop.conn.GetPriceAndImagePost;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.neworder.ConfirmOrderSinglePost;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.view.GoodAttributeViewHolder;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.CalculateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团立即购买详情对话框
 */
public class CollageCollageBuyDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;

    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;

    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;

    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;

    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;


    public GoodAttributeAdapter goodAttributeAdapter;
    public GoodTitleItem goodTitleItem;
    public String currentImage;
    /**
     * Starts at limit_purchase_used and, after each accepted add, equals that plus the counter
     * value; addNum compares it with limitup_number.
     */
    public int currentNum;
    /**
     * Latest successful price lookup. It is null until one succeeds or while a new one runs, and
     * getAttr reads null as "no attributes chosen".
     */
    private GetPriceAndImagePost.Info currentInfo;

    /**
     * 记住提交订单接口提交的类型
     */
    public String goods_type = "0";

    /**********************************    选中属性后的信息    **********************************/

    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Clearing here means a confirm pressed while a lookup is in flight is rejected
            // instead of checking the old selection's stock.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String method, int what, GetPriceAndImagePost.Info info) throws Exception {
            if (info.code == 0) {
                // Only code 0 updates anything; goodTitleItem.products_id is overwritten too, so
                // getAttr sends the chosen variant's id.
                goodTitleItem.products_id = info.products_id;
                currentInfo = info;
                products_id = info.products_id;
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                if (goodTitleItem != null) {
                    // The group price shown here is later parsed back out of this text, both by
                    // getAttr and by the order success handler.
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.groupPrice, 0.8f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }
        }
    });

    private String products_id = "";


    /**
     * Its request fields are filled in getAttr's login callback just before execute, and the
     * success handler reads them back to pass on to the order screen.
     */
    public ConfirmOrderSinglePost confirmOrderBuyNowPost = new ConfirmOrderSinglePost(new AsyCallBack<NewOrderInfo>() {
        @Override
        public void onSuccess(String method, int what, NewOrderInfo info) throws Exception {
            if (info.code == 0) {
                // The response supplies the shop, bottom and public parts; the goods line is
                // assembled from the dialog's own state, and order_type "2" matches the value sent
                // in getAttr.
                OrderGoodItem goodItem = new OrderGoodItem(info.orderShopItem);
                info.orderShopItem.products_id = products_id;
                info.orderShopItem.order_type = "2";
                info.orderShopItem.cut_activity_id = "";
                info.orderShopItem.group_activity_id = goodTitleItem.group_activity_id;
                goodItem.goods_id = goodTitleItem.good_id;
                goodItem.title = goodTitleItem.title;
                goodItem.thumb_img = goodTitleItem.image;
                goodItem.attr = attr1;
                goodItem.goods_attr = imagePost.goods_attr;
                goodItem.isCar = false;
                goodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                // Takes the text after the first ¥, e.g. "¥59.9" splits into "" and "59.9" giving
                // 59.9; with number 3 the totals below become 179.7.
                goodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                info.orderGoodItem.add(goodItem);
                info.orderBottomItem.total = goodItem.number * goodItem.price;
                info.orderBottomItem.count = goodItem.number;
                info.orderPublicItem.total = goodItem.number * goodItem.price;
                info.orderPublicItem.id_set = goodItem.goods_id;
                info.orderPublicItem.order_type = info.orderShopItem.order_type;

                // The activity receives both the enriched info and the raw request fields, plus
                // goods_type and the variant id.
                NewSingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goods_type, products_id);
                CollageCollageBuyDialog.this.dismiss();
            }
        }

        @Override
        public void onFail(String method, int what) throws Exception {
            UtilToast.show(method);
        }
    });


    /**
     * Holds "name:value" pairs joined by commas, e.g. "color:Red,size:XL", refreshed on each
     * selection and copied into the order item.
     */
    public String attr1 = "";

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist; the sheet sits at
     * the bottom and closes on an outside touch.
     */
    public CollageCollageBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);

        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                new UtilAsyHandler<List<String>>() {

                    @Override
                    protected List<String> doHandler() {
                        // For each group takes the first selected value and builds three strings:
                        // quoted values for display, comma-joined values for the request, and
                        // name:value pairs for attr1. With Red and XL chosen they are "“Red”
                        // “XL”     ", "Red,XL," and "color:Red,size:XL," before trimming.
                        List<String> list = new ArrayList<>();
                        String str = "";
                        String strs = "";
                        String strs1 = "";
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                                if (attribute.isSelect) {
                                    str += "“" + attribute.attr_value + "”     ";
                                    strs = strs + attribute.attr_value + ",";
                                    strs1 = strs1 + goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Trimming drops one trailing character from each: the last comma of the
                        // two lists, and only one of the display string's five spaces. With
                        // nothing selected all three stay empty.
                        if (str.length() > 1) {
                            str = str.substring(0, str.length() - 1);
                            strs = strs.substring(0, strs.length() - 1);
                            strs1 = strs1.substring(0, strs1.length() - 1);
                        }
                        list.add(str);
                        list.add(strs);
                        list.add(strs1);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> list) {
                        mGoodAttributeAttribute.setText("已选:   " + list.get(0));
                        String goodAttribute = list.get(1);
                        attr1 = list.get(2);
                        // Requests when every group has a value or the string has no comma:
                        // "Red,XL" over two groups passes, "Red,XL" over three shows the error
                        // toast, while "Red" or an empty string passes whatever the group count.
                        if (goodAttribute.split(",").length == goodAttributeAdapter.getCount() || !goodAttribute.contains(",")) {
                            // Type precedence is bargain, then limited, then group, then "1",
                            // which also covers a missing goodTitleItem.
                            imagePost.goods_attr = goodAttribute;
                            if (goodTitleItem != null) {
                                if (goodTitleItem.is_bargain) {
                                    imagePost.type = "3";
                                } else if (goodTitleItem.is_limit) {
                                    imagePost.type = "4";
                                } else if (goodTitleItem.is_group) {
                                    imagePost.type = "2";
                                } else {
                                    imagePost.type = "1";
                                }
                            } else {
                                imagePost.type = "1";
                            }
                            imagePost.execute(context, true);
                        } else {
                            ToastUtils.showShort("商品属性出错");
                        }
                    }
                };
            }
        });

        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                // A limitup_number of 0 means no cap. With a cap of 3 and 1 already bought,
                // currentNum starts at 1; adding from 1 sets the counter to 2 and currentNum to 3,
                // so the next add is refused.
                if (goodTitleItem.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber(number + 1 + "");
                } else {
                    if (currentNum < goodTitleItem.limitup_number) {
                        int num = number + 1;
                        currentNum = goodTitleItem.limit_purchase_used + num;
                        mGoodAttributeCalculate.setNumber(num + "");
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                    }
                    mGoodAttributeCalculate.setOnDelClickListener();
                }
            }

            @Override
            public void delNum(int number) {
                // The counter never goes below 1; at 1 setOnDelClickNull is called instead of
                // decrementing, and each decrement keeps currentNum in step with the counter.
                if (number > 1) {
                    currentNum--;
                    mGoodAttributeCalculate.setNumber((number - 1) + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        // ren's first child must be an ImageView and its second a TextView, or these casts throw.
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setImageColor((ImageView) ren.getChildAt(0));
        ChangeUtils.setstroke((TextView) ren.getChildAt(1), 1);
        ChangeUtils.setTextColor((TextView) ren.getChildAt(1));
    }

    /**
     * Dispatches each argument by its type. A GoodTitleItem should arrive before the attribute
     * list, in this call or an earlier one, since the list branch reads goodTitleItem for the
     * request type and imagePost.goods_id is only set in the title branch.
     */
    public void addData(Object... object) {
        for (int i = 0; i < object.length; i++) {
            Object o = object[i];
            if (o instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) o;
                // Starting currentNum at the units already bought makes the cap in addNum count
                // past purchases.
                currentNum = goodTitleItem.limit_purchase_used;
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, 0.8f));

                // is_distributor "1" gives "2", otherwise is_distribution "1" gives "1", otherwise
                // "0"; the value is passed on to the order screen.
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : (goodTitleItem.is_distribution.equals("1") ? "1" : "0");

                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                ((TextView) ren.getChildAt(1)).setText(goodTitleItem.group_num + "人拼团价");
                GlideLoader.getInstance().get(getContext(), currentImage = goodTitleItem.image, mGoodAttributeImage);

                imagePost.goods_id = goodTitleItem.good_id;
                if (goodTitleItem.is_group) {
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
                }
            } else if (o instanceof String) {
                try {
                    Log.e("addData: ", "String");
                } catch (Exception e) {
                }

            } else if (o instanceof List) {
                {//这块是设置属性列表
                    // Same string building as onSelected, run at once over the preselected values
                    // so price and stock match the default choice.
                    List<String> list = new ArrayList<>();
                    List<GoodAttributeEntity> infos = (List<GoodAttributeEntity>) o;
                    goodAttributeAdapter.setList(infos);
                    String str = "";
                    String strs = "";
                    String strs1 = "";
                    for (int i1 = 0; i1 < infos.size(); i1++) {
                        GoodAttributeEntity goodAttributeEntity = infos.get(i1);
                        for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                            GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                            if (attribute.isSelect) {
                                str += "“" + attribute.attr_value + "”     ";
                                strs = strs + attribute.attr_value + ",";
                                strs1 = strs1 + goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                                break;
                            }
                        }
                    }
                    // Unlike onSelected, nothing is requested when no value is preselected, a
                    // mismatch shows no toast, and execute is passed false instead of true.
                    if (str.length() > 1) {//这块拿到数据
                        str = str.substring(0, str.length() - 1);
                        strs = strs.substring(0, strs.length() - 1);
                        strs1 = strs1.substring(0, strs1.length() - 1);
                        list.add(str);
                        list.add(strs);
                        list.add(strs1);

                        mGoodAttributeAttribute.setText("已选:   " + list.get(0));
                        String goodAttribute = list.get(1);
                        Log.e("doComplete: ", list.get(2));
                        //这块发请求
                        if (goodAttribute.split(",").length == goodAttributeAdapter.getCount() || !goodAttribute.contains(",")) {
                            imagePost.goods_attr = goodAttribute;
                            if (goodTitleItem != null) {
                                if (goodTitleItem.is_bargain) {
                                    imagePost.type = "3";
                                } else if (goodTitleItem.is_limit) {
                                    imagePost.type = "4";
                                } else if (goodTitleItem.is_group) {
                                    imagePost.type = "2";
                                } else {
                                    imagePost.type = "1";
                                }
                            } else {
                                imagePost.type = "1";
                            }
                            imagePost.execute(getContext(), false);
                        }
                    }
                }
            }
        }
    }

    public OnEditCallBack onEditCallBack;

    public void show(OnEditCallBack onEditCallBack) {
        // The callback is stored before the dialog is shown.
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    @Override
    @OnClick({2131296783, 2131296781, 2131296784, 2131296785})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_confirm: {
                // Quick repeated taps rejected by notFastClick do nothing; comeType is later
                // parsed to an int and used as the order request's what code.
                if (!Utils.notFastClick())
                    return;
                getAttr(goodTitleItem.comeType);
            }
            break;
            case R.id.collage_collage_image: {
                // currentImage follows the latest image, from the title item or the last
                // successful price lookup.
                new GoodPictureDialog(getContext(), currentImage).show();
            }
            break;
        }
    }

    private void getAttr(String type) {
        // Checks run in doHandler and yield a message or null; doComplete shows the message or
        // moves on to login and the order request.
        new UtilAsyHandler<String>() {

            @Override
            protected String doHandler() {
                // Without attribute groups every check is skipped, which is why doComplete tests
                // for a zero quantity again.
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }
                    // Order matters: no lookup yet, then more than stock, then zero, then a group
                    // with no value, e.g. counter 5 with stock 3 reports the stock message first.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        boolean isHave = false;
                        GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                            GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                            if (attribute.isSelect) {
                                isHave = attribute.isSelect;
                            }
                        }
                        if (!isHave) {
                            return "请选择" + goodAttributeEntity.attr_name;
                        }
                    }
                }
                return null;
            }
            @Override
            protected void doComplete(String str) {
                if (str == null){
                    // Login is checked first; its callback fills the order request from the
                    // counter, the title item and the displayed price, then runs it.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        confirmOrderBuyNowPost.refreshToken(token);
                        confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                        confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                        confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                        confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                        confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                        confirmOrderBuyNowPost.order_type = "2";
                        confirmOrderBuyNowPost.execute(getContext(), Integer.parseInt(type));
                    }
                }, 200);
                }else if (str.equals("该商品数量不足")) {
                    // On a stock shortfall the counter is set to the available stock before the
                    // toast.
                    mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                    ToastUtils.showShort(str);
                } else ToastUtils.showShort(str);
            }
        };
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnEditCallBack {
        void onEdit();
    }
}
