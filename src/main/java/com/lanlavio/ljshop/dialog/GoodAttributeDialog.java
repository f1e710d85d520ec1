/*
 * A bottom dialog where the user picks a product's attribute values and quantity, then adds it to
 * the cart, edits an existing cart line, starts a bargain, or places a buy-now, limited-time or
 * presale order. Callers pass a product source and the attribute groups to addData, which copies
 * ids, names and files into the shared request objects. Each complete selection sends imagePost.
 * Its reply sets currentInfo and refreshes the price, stock, image and products_id, and the action
 * buttons check that reply before sending their own request. Pass the source object to addData
 * before the group list, because the list branch reads carGoodItem and goodTitleItem.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.helper.view.AppAdaptList;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CutDetailsActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.adapter.GoodAttributeAdapter;
import com.lanlavio.ljshop.conn.AddCarNoLoginPost;
import com.lanlavio.ljshop.conn.AddCarPost;
import com.lanlavio.ljshop.conn.BaseAsyPostForm;
import com.lanlavio.ljshop.conn.CutNowPost;
import com.lanlavio.ljshop.conn.EditCarNoLoginPost;
import com.lanlavio.ljshop.conn.EditCarPost;
import com.lanlavio.ljshop.conn.GetPriceAndImagePost;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.CarRefresh;
import com.lanlavio.ljshop.neworder.ConfirmOrderSinglePost;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.recycler.item.CollectGoodItem;
import com.lanlavio.ljshop.recycler.item.CutOrderItem;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.view.GoodAttributeViewHolder;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.CalculateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodAttributeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Set in addData from the title item's flags: "2" when is_distributor is "1", else "1" when
     * is_distribution is "1", else "0". It is handed to the single-order screen.
     */
    public String goods_type = "0";
    /**
     * Stock count. It is taken from the source object and then overwritten by each successful
     * imagePost reply. addNum compares the quantity against it for limited items.
     */
    private int goods_number;
    /**
     * Id of the chosen attribute combination. It is cleared at the start of every imagePost reply
     * and set again only when the reply code is 0. It is copied into the order info and passed to
     * the order screen.
     */
    private String products_id = "";
    /**
     * Non-null only when the dialog was opened from the cart. It decides whether attribute values
     * are preselected and is required by the confirm button.
     */
    public CarGoodItem carGoodItem;
    /**
     * Non-null when opened from a product page. It decides the price type sent with imagePost,
     * which action button is shown, and supplies the ids used by the order requests.
     */
    public GoodTitleItem goodTitleItem;
    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;
    public GoodAttributeAdapter goodAttributeAdapter;
    /**
     * Last successful price and stock reply for the current selection. It is set to null when a
     * lookup starts, so a button pressed during the lookup sees no selection and asks the user to
     * pick attributes.
     */
    private GetPriceAndImagePost.Info currentInfo;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    /**
     * URL of the image currently shown. The picture dialog uses it, and so does the order item
     * built after a buy-now confirm.
     */
    public String currentImage;
    /**
     * Set by show(OnEditCallBack). It is called only after a successful cart edit.
     */
    public OnEditCallBack onEditCallBack;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    /**
     * Quantity row. It is hidden for bargain items, which are always started without a chosen
     * count.
     */
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.good_attribute_tomorrey)
    TextView mGoodAttributeTomorrey;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up the views by id in
     * the inflated layout. The dialog is anchored to the bottom of the window and closes on a
     * touch outside it.
     */
    public GoodAttributeDialog(Context context1) {
        super(context1);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        // The adapter calls onSelected on each selection change. doHandler rebuilds the selection
        // strings from every group, and doComplete stores them in the requests and sends the
        // price/stock lookup.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        // Three forms of the selection. For groups 颜色 with 红 chosen and 尺码 with L
                        // chosen they are "“红”,“L”" for display, "红,L" for goods_attr, and
                        // "颜色:红,尺码:L" for attr.
                        List<String> result = new ArrayList<>();
                        String attribute = "";
                        String attribute_ = "";
                        String attribute__ = "";
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity item = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            // Only the first selected value in each group is used, because the
                            // loop breaks after it. A group with nothing selected adds nothing.
                            for (int i2 = 0; i2 < item.list.size(); i2++) {
                                GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i2);
                                if (attributeChildItem.isSelect) {
                                    attribute += "“" + attributeChildItem.attr_value + "”,";
                                    attribute_ += attributeChildItem.attr_value + ",";
                                    attribute__ += item.attr_name + ":" + attributeChildItem.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Removes the trailing comma only when something was selected. With no
                        // selection, all three strings stay empty.
                        if (attribute.length() > 1) {
                            attribute = attribute.substring(0, attribute.length() - 1);
                            attribute_ = attribute_.substring(0, attribute_.length() - 1);
                            attribute__ = attribute__.substring(0, attribute__.length() - 1);
                        }
                        result.add(attribute);
                        result.add(attribute_);
                        result.add(attribute__);
                        return result;
                    }

                    @Override
                    protected void doComplete(List<String> objects) {
                        mGoodAttributeAttribute.setText("" + objects.get(0));
                        String attr = objects.get(1);
                        String attr_ = objects.get(2);
                        Log.e("doComplete: ", attr_);
                        // Stops before sending any request when groups are still unpicked. With
                        // three groups and "红,L" chosen, the split gives 2 parts, not 3, and the
                        // string has a comma, so it returns. A single value has no comma and
                        // always goes on.
                        if (attr.split(",").length != goodAttributeAdapter.getCount() && attr.contains(",")) {
                            return;
                        }
                        // Chained assignment, so every request object carries the same
                        // combination. Whichever button is pressed next then sends the current
                        // choice without rebuilding it.
                        cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarPost.goods_attr = addCarNoLoginPost.goods_attr = imagePost.goods_attr = attr;
                        cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarPost.attr = addCarNoLoginPost.attr = attr_;
                        // Price type codes: bargain "3", limited "4", group "2", presale "5",
                        // otherwise "1". The order of the checks decides the code when several
                        // flags are true.
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain)
                                imagePost.type = "3";
                            else if (goodTitleItem.is_limit)
                                imagePost.type = "4";
                            else if (goodTitleItem.is_group)
                                imagePost.type = "2";
                            else if (goodTitleItem.is_advance)
                                imagePost.type = "5";
                            else
                                imagePost.type = "1";
                        } else {
                            imagePost.type = "1";
                        }
                        imagePost.execute(context, true);
                    }
                };
            }
        });
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                if (goodTitleItem != null) {
                    if (goodTitleItem.is_limit) {
                        //判断是否有限购
                        if (goodTitleItem.limit_purchase == 0) {
                            //判断库存是否还有充足
                            if (goods_number < goodTitleItem.limit_number - goodTitleItem.limit_purchase_used) {
                                if (number ==  goods_number) {
                                    mGoodAttributeCalculate.setNumber(""+ goods_number);
                                    ToastUtils.showShort("已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                                }
                            } else {
                                if (number == goodTitleItem.limit_number -goodTitleItem.limit_purchase_used) {
                                    mGoodAttributeCalculate.setNumber(""+ goodTitleItem.limit_number);
                                    ToastUtils.showShort("已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                                }
                            }
                        } else {
                            // With a non-zero limit_purchase, the count can only grow while
                            // limit_purchase_used is below limitup_number. Each increase writes
                            // the new count back into limit_purchase_used, so this check tracks
                            // the chosen quantity.
                            if (goodTitleItem.limit_purchase_used < goodTitleItem.limitup_number) {
                                if (number == goodTitleItem.limit_number -goodTitleItem.limit_purchase_used) {
                                    ToastUtils.showShort("已达到购买上限");
                                    return;
                                } else {
                                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                                    goodTitleItem.limit_purchase_used = number + 1;
                                }
                            } else {
                                ToastUtils.showShort("已达到购买上限");
                            }
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber("" + (number + 1));
                    }
                } else {
                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                }
                // Re-enables the minus button after every plus tap. delNum disables it when the
                // count reaches 1.
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int number) {
                if (number > 1) {
                    if (goodTitleItem != null) {
                        if (goodTitleItem.is_limit) {
                            mGoodAttributeCalculate.setNumber("" + (number - 1));
                            goodTitleItem.limit_purchase_used = number - 1;
                        } else {
                            mGoodAttributeCalculate.setNumber("" + (number - 1));
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber("" + (number - 1));
                    }
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        // Applies ChangeUtils styling to the price text and to each action button.
        ChangeUtils.setViewBackgroundS(mGoodAttributeAddCar);
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setViewBackground(mGoodAttributeBuy);
        ChangeUtils.setViewBackground(cutconfirm);
        ChangeUtils.setViewBackground(mGoodAttributeRush);
        ChangeUtils.setViewBackground(listaddcar);
        ChangeUtils.setViewBackground(mGoodAttributeTomorrey);
    }

    /**
     * Handles each argument in turn by its runtime type. A later argument overwrites request
     * fields set by an earlier one, for example the file set from a String.
     */
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            Object object = objects[i];
            if (object instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) object;
                products_id = goodTitleItem.products_id;
                // Integer.valueOf throws NumberFormatException if the item's goods_number is not
                // plain digits. The same applies in the collect and GoodItem branches.
                goods_number = Integer.valueOf(goodTitleItem.goods_number);
                Log.e("库存", goods_number + "====");
                addCarPost.is_vip = goodTitleItem.is_vip;
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                // One chained assignment gives the bargain, both add-to-cart requests and the
                // lookup the same goods id.
                cutNowPost.goods_id = addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = goodTitleItem.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodTitleItem.store_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodTitleItem.title;
                addCarPost.discount = goodTitleItem.discount;
                GlideLoader.getInstance().get(getContext(), currentImage = goodTitleItem.image, mGoodAttributeImage);
                // Only one mode is shown: limited shows the rush button, starts at 1 and sets a
                // maximum of limitup_number. Bargain shows the bargain button and hides the
                // quantity row. Presale shows the presale button. Otherwise the add-to-cart and
                // buy buttons are shown. Each mode displays its own price field.
                if (goodTitleItem.is_limit) {
                    mGoodAttributeRush.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculate.setNumber("1");
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.time_limit_price, 0.8f));
                } else if (goodTitleItem.is_bargain) {
                    Log.e("addData: ", "这是砍价商品");
                    cutconfirm.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculateLayout.setVisibility(View.GONE);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.cut_price, 0.8f));
                } else if (goodTitleItem.is_advance) {
                    Log.e("addData: ", "这是预售商品");
                    mGoodAttributeTomorrey.setVisibility(View.VISIBLE);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.time_advance_price, 0.8f));
                } else {
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.shop_price, 0.8f));
                    mGoodAttributeAddCar.setVisibility(View.VISIBLE);
                    mGoodAttributeBuy.setVisibility(View.VISIBLE);
                }
            } else if (object instanceof CarGoodItem) {//购物车进来
                carGoodItem = (CarGoodItem) object;
                products_id = carGoodItem.products_id;
                editCarPost.goods_id = editCarNoLoginPost.goods_id = imagePost.goods_id = carGoodItem.goods_id;
                goods_number = carGoodItem.inventory;
                editCarPost.goods_name = editCarNoLoginPost.goods_name = carGoodItem.title;
                editCarPost.file = editCarNoLoginPost.file = carGoodItem.file;
                editCarPost.price = editCarNoLoginPost.price = carGoodItem.price + "";
                // The logged-in edit sends the cart line as cart_id, and the no-login edit sends
                // the same value as login_cart_id.
                editCarPost.cart_id = editCarNoLoginPost.login_cart_id = carGoodItem.cart_id;
                GlideLoader.getInstance().get(getContext(), currentImage = carGoodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + carGoodItem.price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + carGoodItem.inventory + ")");
                mGoodAttributeCalculate.setNumber(carGoodItem.number + "");
                editCarPost.attr = editCarNoLoginPost.attr = carGoodItem.attr;
                editCarPost.goods_attr = editCarNoLoginPost.goods_attr = carGoodItem.goods_attr;
                // Rewrites the stored comma list as quoted display text. "红,L" becomes "“红”,“L”",
                // and a single value "红" becomes "“红”".
                if (carGoodItem.goods_attr.contains(",")) {
                    String[] strings = carGoodItem.goods_attr.split(",");
                    String s = "";
                    for (int i1 = 0; i1 < strings.length; i1++) {
                        s += "“" + strings[i1] + "”" + ",";
                    }
                    if (s.length() > 1) {
                        s = s.substring(0, s.length() - 1);
                    }
                    mGoodAttributeCalculate.setNumber(carGoodItem.number + "");
                    mGoodAttributeAttribute.setText("" + s);
                } else {
                    mGoodAttributeAttribute.setText("“" + carGoodItem.goods_attr + "”");
                }
                mGoodAttributeConfirm.setVisibility(View.VISIBLE);
            } else if (object instanceof CollectGoodItem) {
                CollectGoodItem collectGoodItem = (CollectGoodItem) object;
                addCarPost.store_id = addCarNoLoginPost.store_id = collectGoodItem.store_id;
                imagePost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = collectGoodItem.goods_id;
                addCarPost.goods_name = addCarNoLoginPost.goods_name = collectGoodItem.goods_name;
                addCarPost.file = addCarNoLoginPost.file = collectGoodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(getContext(), currentImage = collectGoodItem.file, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + collectGoodItem.goods_number + ")");
                goods_number = Integer.valueOf(collectGoodItem.goods_number);
            } else if (object instanceof String) {
                Log.e("addData: ", "String");
                try {
                    addCarPost.file = addCarNoLoginPost.file = (String) object;
                } catch (Exception e) {
                }
            } else if (object instanceof GoodItem) {
                GoodItem goodItem = (GoodItem) object;
                addCarPost.store_id = addCarNoLoginPost.store_id = goodItem.store_id;
                imagePost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = goodItem.id;
                addCarPost.goods_name = addCarNoLoginPost.goods_name = goodItem.title;
                addCarPost.file = addCarNoLoginPost.file = goodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(getContext(), currentImage = goodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + goodItem.goods_number + ")");
                Log.e("addData: ", "goodItem.attr" + goodItem.attr);
                goods_number = Integer.valueOf(goodItem.goods_number);
                if (goodItem.attr != null) {
                    if (goodItem.attr.contains(",")) {
                        String[] strings = goodItem.attr.split(",");
                        String s = "";
                        for (int i1 = 0; i1 < strings.length; i1++) {
                            s += "“" + strings[i1] + "”" + ",";
                        }
                        if (s.length() > 1) {
                            s = s.substring(0, s.length() - 1);
                        }
                        mGoodAttributeAttribute.setText("" + s);
                    } else {
                        mGoodAttributeAttribute.setText("" + goodItem.attr);
                    }
                }
            } else if (object instanceof List) {
                List<String> result = new ArrayList<>();
                List<GoodAttributeEntity> list = (List<GoodAttributeEntity>) object;
                mGoodAttributeAttribute.setVisibility(list.size() == 0 ? View.GONE
                        : View.VISIBLE);
                if (carGoodItem != null) {
                    if (carGoodItem.goods_attr.contains(",")) {
                        String[] strings = carGoodItem.goods_attr.split(",");
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            GoodAttributeEntity item = list.get(i1);
                            for (int i2 = 0; i2 < item.list.size(); i2++) {
                                GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i2);
                                for (int i3 = 0; i3 < strings.length; i3++) {
                                    if (strings[i3].equals(attributeChildItem.attr_value))
                                        attributeChildItem.isSelect = true;
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(carGoodItem.goods_attr)) {
                            for (int i1 = 0; i1 < list.size(); i1++) {
                                GoodAttributeEntity item = list.get(i1);
                                for (int i2 = 0; i2 < item.list.size(); i2++) {
                                    GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i2);
                                    if (carGoodItem.goods_attr.equals(attributeChildItem.attr_value)) {
                                        attributeChildItem.isSelect = true;
                                    }
                                }
                            }
                        }

                    }


                }
                // The list is set after preselection so the adapter shows the restored marks.
                goodAttributeAdapter.setList(list);
                String attribute = "";
                String attribute_ = "";
                String attribute__ = "";
                // Builds the same three strings as onSelected, so a restored cart selection fills
                // the requests without a tap.
                for (int i1 = 0; i1 < list.size(); i1++) {
                    GoodAttributeEntity item = list.get(i1);
                    for (int i2 = 0; i2 < item.list.size(); i2++) {
                        GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i2);
                        if (attributeChildItem.isSelect) {
                            attribute += "“" + attributeChildItem.attr_value + "”,";
                            attribute_ += attributeChildItem.attr_value + ",";
                            attribute__ += item.attr_name + ":" + attributeChildItem.attr_value + ",";
                            break;
                        }
                    }
                }
                // Nothing is sent when no value is selected. Otherwise a lookup goes out when the
                // number of values covers every group or only one value is chosen. Example: three
                // groups with "红,L,白" chosen gives 3 ≥ 3.
                if (attribute.length() > 1) {
                    result.add(attribute.substring(0, attribute.length() - 1));
                    result.add(attribute_.substring(0, attribute_.length() - 1));
                    result.add(attribute__.substring(0, attribute__.length() - 1));
                    mGoodAttributeAttribute.setText("" + result.get(0));
                    String attr = result.get(1);
                    String attr_ = result.get(2);
                    Log.e("doComplete: ", attr_);
                    if (attr.split(",").length >= goodAttributeAdapter.getCount() || !attr.contains(",")) {
                        cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarPost.goods_attr = addCarNoLoginPost.goods_attr = imagePost.goods_attr = attr;
                        cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarPost.attr = addCarNoLoginPost.attr = attr_;
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain)
                                imagePost.type = "3";
                            else if (goodTitleItem.is_limit)
                                imagePost.type = "4";
                            else if (goodTitleItem.is_group)
                                imagePost.type = "2";
                            else
                                imagePost.type = "1";
                        } else {
                            imagePost.type = "1";
                        }
                        imagePost.execute(getContext(), false);
                    }
                }
            }
        }
    }

    /**
     * Used by the cart-edit flow. The callback must be stored before showing, because the edit
     * success handlers call it.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }


    /**
     * Called after a successful add to cart so the caller can react.
     */
    public interface OnAddCar {
        public void onAdd();
    }

    public OnAddCar onAddCar;

    /**
     * Used by the add-to-cart flows. Both add success handlers call onAddCar.
     */
    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        super.show();
    }

    /**
     * Dispatches by clicked view id. Each action button first passes through Utils.notFastClick,
     * so a repeated tap is dropped.
     */
    @Override
    @OnClick({2131297533, 2131297531, 2131297527, 2131297534, 2131297541, 2131297530, 2131297535, 2131297539,
            2131297543, 2131297536})
    public void onClick(View view) {
        switch (view.getId()) {
            // doHandler returns a message for the user, or null when the selection is valid. With
            // no attribute groups, every check is skipped and null is returned.
            case R.id.good_attribute_listaddcar:
                if (!Utils.notFastClick()) return;
                new UtilAsyHandler<String>() {
                    @Override
                    protected String doHandler() {
                        if (goodAttributeAdapter.getCount() > 0) {
                            if (currentInfo == null) {
                                return "请选择属性";
                            }
                            // The calculator text is parsed as an int. A quantity above the
                            // selected combination's stock is rejected before the zero check.
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                return "该商品数量不足";
                            }
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0)
                                return "请选择商品数量";
                            // Every group needs a selected value. The name of the first group
                            // without one is reported as "请选择" followed by the group name.
                            for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                                GoodAttributeEntity item = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                                boolean isSelect = false;
                                for (int i1 = 0; i1 < item.list.size(); i1++) {
                                    GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i1);
                                    if (attributeChildItem.isSelect)
                                        isSelect = attributeChildItem.isSelect;
                                }
                                if (!isSelect) {
                                    return "请选择" + item.attr_name;
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void doComplete(String s) {
                        if (s == null) {
                            // The zero check is repeated here because with no groups doHandler
                            // returns null without checking the quantity.
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                ToastUtils.showShort("请选择商品数量");
                            } else {
                                addCarNoLoginPost.number = addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                // An empty stored token selects the no-login request. Otherwise
                                // the logged-in request is sent.
                                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                                    addCarNoLoginPost.execute();
                                else
                                    addCarPost.execute();
                            }
                        } else {
                            // On a stock shortfall, the count is set back to the available stock
                            // before the toast. Example: 7 chosen with stock 4 leaves 4.
                            if (s.equals("该商品数量不足")) {
                                mGoodAttributeCalculate.setNumber("" + currentInfo.goodsNumber);
                                ToastUtils.showShort(s);
                            } else
                                ToastUtils.showShort(s);
                        }
                    }
                };
                break;
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_image:
                new GoodPictureDialog(getContext(), currentImage).show();
                break;
            // getAttr type 0 adds to the cart, 1 is buy-now with order type "1", and 2 is the
            // limited rush with order type "4".
            case R.id.good_attribute_add_car:
                if (!Utils.notFastClick()) return;
                getAttr(0);
                break;
            case R.id.good_attribute_buy:
                if (!Utils.notFastClick()) return;
                getAttr(1);
                break;
            case R.id.good_attribute_rush:
                if (!Utils.notFastClick()) return;
                getAttr(2);
                break;
            // Bargain start. With a lookup result, the combination needs at least 1 in stock.
            // Without a result but with groups, the user is asked to pick attributes.
            case R.id.good_attribute_cutconfirm:
                if (!Utils.notFastClick()) return;
                if (currentInfo != null) {
                    if (1 <= currentInfo.goodsNumber && 0 != currentInfo.goodsNumber) {
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                cutNowPost.refreshToken(token);
                                // The price sent is the text after "¥" in the price label, for
                                // example "¥12.50" gives "12.50". This relies on the label
                                // containing "¥", which every setText in this class adds.
                                cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                cutNowPost.execute();
                            }
                        }, 200);
                    } else {
                        ToastUtils.showShort("该商品数量不足");
                        return;
                    }
                } else if (currentInfo == null && goodAttributeAdapter.getCount() > 0) {
                    ToastUtils.showShort("请选择属性");
                    return;
                }
                // A bargain item with no attribute groups has no lookup result, so the bargain
                // starts directly after the login check.
                if (currentInfo == null && goodAttributeAdapter.getCount() == 0) {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            cutNowPost.refreshToken(token);
                            cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                            cutNowPost.execute();
                        }
                    }, 200);
                }
                break;
            // Works only in cart mode. The quantity is copied into both edit requests before
            // validation. The stock check runs only when a lookup result exists, so an unchanged
            // selection from the cart is checked only for zero.
            case R.id.good_attribute_confirm:
                if (!Utils.notFastClick()) return;
                if (carGoodItem != null) {
                    editCarPost.number = editCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                        return;
                    }
                    if (currentInfo != null) {
                        if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                            ToastUtils.showShort("该属性商品数量不足");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                        editCarNoLoginPost.execute();
                    else
                        editCarPost.execute();
                }
                break;
            // Presale button. Its validation has no stock check.
            case R.id.good_attribute_tomorrey:
                if (!Utils.notFastClick())return;
                getAttrTomorrey();
                break;
        }
    }

    /**
     * Buy-now, rush and presale order request. On success it builds a one-line order and opens the
     * single-order screen. type is the value given to execute: 1 maps to order type "1", 5 to "5",
     * and any other value (the rush sends 2) to "4". It reads goodTitleItem, so it runs only for
     * dialogs opened from a product page.
     */
    private ConfirmOrderSinglePost confirmOrderBuyNowPost = new ConfirmOrderSinglePost(new AsyCallBack<NewOrderInfo>() {
        @Override
        public void onFail(String toast, int errorCode) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onSuccess(String toast, int type, NewOrderInfo info) throws Exception {
            if (info.code == 0) {
                OrderGoodItem orderGoodItem = new OrderGoodItem(info.orderShopItem);
                info.orderShopItem.products_id = products_id;
                if (type == 1) {
                    info.orderShopItem.order_type = "1";
                    orderGoodItem.isCar = false;
                } else if (type == 5) {
                    orderGoodItem.isCar = false;
                    info.orderShopItem.order_type = "5";
                } else {
                    orderGoodItem.isCar = false;
                    info.orderShopItem.order_type = "4";
                }
                // Empty ids, so the order screen does not treat the order as a bargain or group
                // purchase.
                info.orderShopItem.cut_activity_id = "";
                info.orderShopItem.group_activity_id = "";
                orderGoodItem.goods_id = goodTitleItem.good_id;
                orderGoodItem.title = goodTitleItem.title;
                orderGoodItem.thumb_img = currentImage;
                // The attribute strings are read from cutNowPost because the selection code copies
                // the same values into every request object.
                orderGoodItem.attr = cutNowPost.attr;
                orderGoodItem.goods_attr = cutNowPost.goods_attr;
                orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());//属性选择框单选是选择的数量
                // Price is parsed from the label text after "¥". Totals are quantity times price,
                // for example 3 × 12.5 = 37.5, stored on both the bottom and public order items.
                orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                info.orderGoodItem.add(orderGoodItem);
                info.orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                info.orderBottomItem.count = orderGoodItem.number;
                info.orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                info.orderPublicItem.id_set = orderGoodItem.goods_id;
                info.orderPublicItem.order_type = info.orderShopItem.order_type;
                dismiss();
                NewSingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id,
                        confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number,
                        confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goods_type, products_id);
            }
        }
    });

    /**
     * Shared validation and dispatch for the add-to-cart, buy and rush buttons. Type 0 sends the
     * add-to-cart request chosen by token. Any other type goes through the login check and then
     * fills the order request from goodTitleItem and the calculator.
     */
    private void getAttr(int type) {
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }

                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    }

                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0)
                        return "请选择商品数量";
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        GoodAttributeEntity item = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        boolean isSelect = false;
                        for (int i1 = 0; i1 < item.list.size(); i1++) {
                            GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i1);
                            if (attributeChildItem.isSelect)
                                isSelect = attributeChildItem.isSelect;
                        }
                        if (!isSelect) {
                            return "请选择" + item.attr_name;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void doComplete(String s) {
                if (s == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                        if (type == 0) {
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarNoLoginPost.execute();
                            } else {
                                addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarPost.execute();
                            }
                        } else {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id=goodTitleItem.products_id;
                                    // Type 1 sends order type "1" and type 2 sends "4". execute
                                    // receives the same type, which the success handler maps back
                                    // to the order type.
                                    if (type == 1) {
                                        confirmOrderBuyNowPost.order_type = "1";
                                    } else if (type == 2) {
                                        confirmOrderBuyNowPost.order_type = "4";
                                    }

                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.execute(getContext(), type);
                                }
                            }, 200);
                        }
                    }
                } else {
                    if (s.equals("该商品数量不足")) {
                        mGoodAttributeCalculate.setNumber("" + currentInfo.goodsNumber);
                        ToastUtils.showShort(s);
                    } else
                        ToastUtils.showShort(s);
                }
            }
        };
    }

    /**
     * Presale order. Validation is the same as getAttr without the stock check. Order type "5" and
     * execute type 5 make the success handler label the order "5".
     */
    private void getAttrTomorrey() {
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        GoodAttributeEntity item = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        boolean isSelect = false;
                        for (int i1 = 0; i1 < item.list.size(); i1++) {
                            GoodAttributeEntity.Attribute attributeChildItem = item.list.get(i1);
                            if (attributeChildItem.isSelect)
                                isSelect = attributeChildItem.isSelect;
                        }
                        if (!isSelect) {
                            return "请选择" + item.attr_name;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void doComplete(String s) {
                if (s == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                confirmOrderBuyNowPost.refreshToken(token);
                                confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                confirmOrderBuyNowPost.products_id=goodTitleItem.products_id;
                                confirmOrderBuyNowPost.order_type = "5";
                                confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                confirmOrderBuyNowPost.execute(getContext(), 5);
                            }
                        }, 200);
                    }
                } else {
                    ToastUtils.showShort(s);
                }
            }
        };
    }

    /**
     * Logged-in add to cart. The server message is always shown. On code 0 it posts CarRefresh(0)
     * on EventBus, calls onAddCar, and dismisses. onAddCar is set only by show(OnAddCar).
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });
    /**
     * Same handling as addCarPost, for users without a stored token.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Price, stock and image lookup for the current combination. onStart clears currentInfo, so
     * the buttons wait for this reply before accepting the selection.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int type) throws Exception {
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int type, GetPriceAndImagePost.Info info) throws Exception {
            // products_id is cleared before the code check, so a failed reply leaves it empty
            // rather than holding the previous combination.
            products_id = "";
            if (info.code == 0) {
                cutNowPost.products_id = info.products_id;
                products_id = info.products_id;
                currentInfo = info;
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                editCarPost.inventory = editCarNoLoginPost.inventory = info.goodsNumber;
                // The combination's file is copied into all four cart requests, replacing any file
                // set by addData.
                addCarPost.file = addCarNoLoginPost.file = editCarNoLoginPost.file = editCarPost.file = info.attrFile;
                editCarPost.image = editCarNoLoginPost.image = info.image;
                goods_number=info.goodsNumber;
                // Without a product page item, the price label shows shopPrice formatted by
                // UtilFormat. In cart mode, the edit requests also take that price. Float.valueOf
                // throws if shopPrice is not numeric.
                if (goodTitleItem == null) {
                    if (carGoodItem != null) {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip)) {
                            addCarPost.is_vip = info.is_vip;
                        }
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                        editCarPost.price = editCarNoLoginPost.price = info.shopPrice + "";
                    } else {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip)) {
                            addCarPost.is_vip = info.is_vip;
                        }
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    }
                } else {
                    addCarPost.file = addCarNoLoginPost.file = info.attrFile;
                    // Written back into goodTitleItem because getAttr reads products_id from it
                    // when it fills the order request.
                    goodTitleItem.products_id = info.products_id;
                    addCarPost.products_id = addCarNoLoginPost.products_id
                            = editCarNoLoginPost.products_id = editCarPost.products_id = info.products_id;

                    if (!TextUtil.isNull(info.is_vip)) {
                        addCarPost.is_vip = info.is_vip;
                    }
                    // The label follows the page mode: bargain, limited and presale use their own
                    // price fields unformatted, and the normal price is formatted.
                    if (goodTitleItem.is_bargain) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.cutPrice, 0.8f));
                    } else if (goodTitleItem.is_limit) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.limitPrice, 0.8f));
                    } else if (goodTitleItem.is_advance) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.advancePrice, 0.8f));
                    } else{
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                    }
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");

                }
            }
        }
    });
    /**
     * No-login cart edit. On code 0 it shows "修改成功", passes this request to onEditCallBack so the
     * caller can read the new values, and dismisses. Otherwise it shows the server message.
     */
    public EditCarNoLoginPost editCarNoLoginPost = new EditCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarNoLoginPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    /**
     * Same handling as editCarNoLoginPost for a logged-in user.
     */
    public EditCarPost editCarPost = new EditCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    /**
     * Bargain start. A CutOrderItem event is posted before the code check, so listeners are
     * notified even when the server refuses. On success it opens CutDetailsActivity with the new
     * cut_activity_id as order_id and status true.
     */
    private CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, CutNowPost.Info info) throws Exception {
            EventBus.getDefault().post(new CutOrderItem());
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class).putExtra("order_id", info.cut_activity_id).putExtra("status", true));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Receives the edit request that succeeded, either logged-in or no-login, with its number,
     * attributes, price and file as sent.
     */
    public interface OnEditCallBack {
        public void onEdit(BaseAsyPostForm post);
    }
}
