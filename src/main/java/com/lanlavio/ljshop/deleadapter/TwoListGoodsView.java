/*
 * Shows a list of goods as rows of two product cells in a vlayout DelegateAdapter. Each row comes
 * from one GoodsItem: the left cell from list.get(0) and the right from list.get(1).
 * onBindViewHolder fills each cell in its own try block. String flags pick one display section,
 * checked in order: advance, group, bargain, limit, otherwise normal. setDate then builds the
 * label and tag chips for that section. In the normal section, an add-to-cart tap fills the shared
 * request objects and sends either the logged-in or the not-logged-in request, chosen by the saved
 * token. A goods with attributes opens GoodAttributeDialog instead. Successful requests post cart
 * and animation events on EventBus.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.conn.AddCarNoLoginPost;
import com.lanlavio.ljshop.conn.AddCarPost;
import com.lanlavio.ljshop.conn.TagClickPost;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.entity.BaseModle;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.TagEntity;
import com.lanlavio.ljshop.eventbus.AddCarAnim;
import com.lanlavio.ljshop.eventbus.CarRefresh;
import com.lanlavio.ljshop.eventbus.ShopCarGood;
import com.lanlavio.ljshop.recycler.item.GoodsItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row uses the same layout, the same view type and a single-column LinearLayoutHelper.
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {
    /**
     * One request object is shared by every row. Each add-to-cart tap overwrites its fields before
     * execute. On code 0 it posts a cart refresh, a shop-cart event and an AddCarAnim. The
     * ImageView cast assumes the object passed to execute, which the click handlers set to
     * holder.pic1 or pic2.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });
    /**
     * Same handling for users without a token. It posts the same three events, with the animation
     * event first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });
    /**
     * Used to inflate rows, read string resources, load images, open the details page and build
     * dialogs.
     */
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Each entry is one row. Its list holds the left product at index 0 and the right product at
     * index 1. The list is kept by reference, so outside changes show only after the adapter is
     * notified.
     */
    public List<GoodsItem> goodsItem;
    /**
     * Sent when a tag chip is tapped. setDate's click listener sets tag_bind_goods_id just before
     * execute(false). The callback only defers to the base class.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle entity) throws Exception {
            super.onSuccess(toast, type, entity);
        }
    });

    public TwoListGoodsView(Activity activity, List<GoodsItem> goodsItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsItem = goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public TwoListGoodsView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself. The
        // layout passes through ScaleScreenHelperFactory.loadViewGroup before the holder binds its
        // views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_list2, parent, false)));
    }

    @Override
    public void onBindViewHolder(final TwoListGoodsView.ViewHolder holder, final int position) {
        try {
            // A missing product, a null list or a null field read with equals below lands in the
            // catch, which hides bg1.
            final GoodItem goodItem = goodsItem.get(position).list.get(0);
            Log.e("load: ", "1" + goodItem.id);
            // A recycled holder keeps the visibility from its last bind. Every section starts
            // hidden here, with the plain tab row shown, and the chosen branch switches its own
            // parts back on.
            holder.cut.setVisibility(View.GONE);
            holder.normal1.setVisibility(View.GONE);
            holder.collage.setVisibility(View.GONE);
            holder.ystab1.setVisibility(View.GONE);
            holder.limit1.setVisibility(View.GONE);
            holder.tabs1.setVisibility(View.VISIBLE);
            // Calling equals on the field throws when is_distribution is null, and the catch then
            // hides the whole left cell.
            if (goodItem.is_distribution.equals("1")) {
                holder.dist1.setVisibility(View.VISIBLE);
                holder.dist1.setImageResource(R.mipmap.is_distribution);
            } else {
                holder.dist1.setVisibility(View.GONE);
            }
            // The "1".equals form treats a null flag as off. Advance sale wins over the group,
            // bargain and limit flags.
            if ("1".equals(goodItem.is_advance)){
                holder.tabs1.setVisibility(View.GONE);
                holder.ystab1.setVisibility(View.VISIBLE);
                holder.normal1.setVisibility(View.VISIBLE);
                ((TextView) holder.ystab1.getChildAt(0)).setText("已定" + goodItem.sale_num + "件");
                ((TextView) holder.ystab1.getChildAt(1)).setText(goodItem.service_label);
                // ystab1 is expected to hold TextViews at children 0 and 1. Another layout would
                // throw ClassCastException and hide the cell.
                ChangeUtils.setTextColor((TextView) holder.ystab1.getChildAt(1));
                ChangeUtils.setstroke((TextView) holder.ystab1.getChildAt(1),1);
                // In advance mode the cart button is hidden and the price comes from
                // time_advance_price, passed to setMoneyAndSymbol with 0.75f.
                holder.addCar.setVisibility(View.GONE);
                holder.ysj1.setVisibility(View.VISIBLE);
                holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.time_advance_price,0.75f));
                ChangeUtils.setTextColor(holder.price1);
            } else {
                holder.ysj1.setVisibility(View.GONE);
                holder.addCar.setVisibility(View.VISIBLE);
                if ("1".equals(goodItem.is_group)) {
                    // Group mode shows the group price and crosses out shop_price as the
                    // single-buy price.
                    holder.collage.setVisibility(View.VISIBLE);
                    //拼团bar
                    holder.collageNumber.setText(goodItem.group_num + "人拼");
                    holder.collageMoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                    holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
                    MoneyUtils.setLine(holder.collagesinglemoney);
                    ChangeUtils.setTextColor(holder.collageMoney);
                    ChangeUtils.setImageColor(holder.collageiv);
                    ChangeUtils.setImageColor(holder.collageNumberBg);
                    // impletionList belongs to the GoodItem and is refilled on every bind. Without
                    // the clear, rebinding the same product would append the two labels again and
                    // duplicate the chips.
                    goodItem.impletionList.clear();
                    // Shop "0" gives "自营" and "2" gives "企业"; any other value gives "". Freight
                    // "2" gives "自提" and "3" gives R.string.tcps. For example, shop "0" with
                    // freight "3" yields ["自营", tcps text], and setDate drops entries that
                    // TextUtil.isNull rejects.
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                    setDate(goodItem.impletionList,goodItem.tagList,holder.ll_collage_tab1);
                    holder.ll_collage_tab1.setVisibility(View.VISIBLE);
                } else if ("1".equals(goodItem.is_bargain)) {
                    holder.cut.setVisibility(View.VISIBLE);
                    //砍价bar
                    holder.cutprice.setText(MoneyUtils.setDecimals(goodItem.cut_price, 0.7f));
                    holder.cutPldPrice.setText("原价" + "¥" + goodItem.shop_price);
                    ChangeUtils.setTextColor(holder.bt);
                    ChangeUtils.setTextColor(holder.cutprice);
                    MoneyUtils.setLine(holder.cutPldPrice);
                    ChangeUtils.setImageColor(holder.cutiv);
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                    setDate(goodItem.impletionList,goodItem.tagList,holder.ll_cut_tab1);
                    holder.ll_cut_tab1.setVisibility(View.VISIBLE);
                }else if ("1".equals(goodItem.is_limit)){
                    // 限购
                    ChangeUtils.setImageColor((ImageView) holder.limitAddcar1.getChildAt(0));
                    ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                    if (goodItem.is_limit.equals("1")) {
                        holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                        holder.tv_limit_original_1.setText("¥" + goodItem.shop_price);
                        MoneyUtils.setLine(holder.tv_limit_original_1);
                    }else if (goodItem.is_limit.equals("0")){
                        holder.limitprice1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                        holder.tv_limit_original_1.setVisibility(View.GONE);
                    }
                    ChangeUtils.setTextColor(holder.limitprice1);
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                    setDate(goodItem.impletionList,goodItem.tagList,holder.limittab1);
                    holder.limit1.setVisibility(View.VISIBLE);
                } else {
                    // Normal mode is the only section in this cell that attaches a cart listener.
                    holder.normal1.setVisibility(View.VISIBLE);
                    //普通
                    ChangeUtils.setImageColor((ImageView) holder.addCar.getChildAt(0));
                    ((ImageView) holder.limitAddcar1.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
                    holder.price1.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price,0.75f));
                    ChangeUtils.setTextColor(holder.price1);
                    holder.marketprice1.setText("¥" + goodItem.market_price);
                    MoneyUtils.setLine(holder.marketprice1);
                    goodItem.impletionList.clear();
                    goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                    goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                    setDate(goodItem.impletionList,goodItem.tagList,holder.tabs1);
                    //加入购物车
                    holder.addCar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps that Utils.notFastClick rejects do nothing.
                            if (Utils.notFastClick()) {
                                // Chained assignments give both shared request objects the same
                                // goods data, so whichever one is executed carries it. Because
                                // every row shares them, the last tap's values are what get sent.
                                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                                addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                                addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                                // A goods without attributes is added directly as quantity "1"
                                // with empty product and attribute fields. discount and is_vip are
                                // set only on the logged-in request.
                                if (goodItem.attrList.isEmpty()) {
                                    addCarNoLoginPost.number = addCarPost.number = "1";
                                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                    addCarNoLoginPost.attr = addCarPost.attr = "";
                                    addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                    addCarPost.discount = goodItem.discount + "";
                                    addCarPost.is_vip = goodItem.is_vip;
                                    // An empty saved token selects the not-logged-in request.
                                    // holder.pic1 goes along for the animation event.
                                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                        addCarNoLoginPost.execute(holder.pic1);
                                    } else {
                                        addCarPost.execute(holder.pic1);
                                    }
                                } else {
                                    // Goods with attributes get a new dialog on each tap, kept in
                                    // goodAttributeDialog. Its onAdd callback posts the animation
                                    // from pic1 with this row's position.
                                    goodAttributeDialog = new GoodAttributeDialog(activity);
                                    goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                                    goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                                @Override
                                                public void onAdd() {
                                                    EventBus.getDefault().post(new AddCarAnim(holder.pic1, position, null));
                                                }
                                            }
                                    );
                                }
                            }
                        }
                    });
                }
            }
            // These fields are filled whatever section was chosen. They run only if no earlier
            // line in the try block threw.
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic1);
            holder.sale1.setText("销量" + goodItem.sales_volume);
            holder.title1.setText(goodItem.title);
            holder.bg1.setVisibility(View.VISIBLE);
            // Tapping the left cell opens the details page for goodItem.id.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            // The exception is swallowed. Any setup after the failing line is skipped, and the
            // cell stays hidden until a later bind succeeds.
            holder.bg1.setVisibility(View.GONE);
        }
        try {
            // The right cell follows the left cell's steps but uses the views with suffix 2 and
            // pic2.
            final GoodItem goodItem = goodsItem.get(position).list.get(1);
            Log.e("load: ", "2" + goodItem.id);
            holder.cut2.setVisibility(View.GONE);
            holder.normal2.setVisibility(View.GONE);
            if (goodItem.is_distribution.equals("1")) {
                holder.dist2.setVisibility(View.VISIBLE);
                holder.dist2.setImageResource(R.mipmap.is_distribution);
            } else {
                holder.dist2.setVisibility(View.GONE);
            }
            // The right cell resets ystab2, limit2, tabs2, ysj2 and addCar2 the way the left cell's
            // resets handle its views, so a recycled holder does not keep earlier sections.
            holder.collage2.setVisibility(View.GONE);
            holder.ystab2.setVisibility(View.GONE);
            holder.limit2.setVisibility(View.GONE);
            holder.tabs2.setVisibility(View.VISIBLE);
            holder.ysj2.setVisibility(View.GONE);
            holder.addCar2.setVisibility(View.VISIBLE);
            // Here the sections are chained flat as else-ifs, with the same priority as on the
            // left: advance, group, bargain, limit, normal.
            if ("1".equals(goodItem.is_advance)){
                holder.tabs2.setVisibility(View.GONE);
                holder.ystab2.setVisibility(View.VISIBLE);
                holder.normal2.setVisibility(View.VISIBLE);
                ((TextView) holder.ystab2.getChildAt(0)).setText("已定" + goodItem.sale_num + "件");
                ((TextView) holder.ystab2.getChildAt(1)).setText(goodItem.service_label);
                ChangeUtils.setTextColor((TextView) holder.ystab2.getChildAt(1));
                ChangeUtils.setstroke((TextView) holder.ystab2.getChildAt(1),1);
                holder.addCar2.setVisibility(View.GONE);
                holder.ysj2.setVisibility(View.VISIBLE);
                holder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodItem.time_advance_price,0.75f));
                ChangeUtils.setTextColor(holder.price2);
            } else if ("1".equals(goodItem.is_group)) {
                holder.collage2.setVisibility(View.VISIBLE);
                holder.collageNumber2.setText(goodItem.group_num + "人拼");
                holder.collageMoney2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
                holder.collagesinglemoney2.setText("¥" + goodItem.shop_price);
                MoneyUtils.setLine(holder.collagesinglemoney2);
                ChangeUtils.setTextColor(holder.collageMoney2);
                ChangeUtils.setImageColor(holder.collageiv2);
                ChangeUtils.setImageColor(holder.collageNumberBg2);
                goodItem.impletionList.clear();
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                setDate(goodItem.impletionList,goodItem.tagList,holder.ll_collage_tab2);
                holder.ll_collage_tab2.setVisibility(View.VISIBLE);
            } else if ("1".equals(goodItem.is_bargain)) {
                holder.cut2.setVisibility(View.VISIBLE);
                //砍价bar
                holder.cutprice2.setText(MoneyUtils.setDecimals(goodItem.cut_price, 0.7f));
                holder.cutPldPrice2.setText("原价" + "¥" + goodItem.shop_price);
                ChangeUtils.setTextColor(holder.cutprice2);
                ChangeUtils.setTextColor(holder.bt2);
                MoneyUtils.setLine(holder.cutPldPrice2);
                ChangeUtils.setImageColor(holder.cutiv2);
                goodItem.impletionList.clear();
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                setDate(goodItem.impletionList,goodItem.tagList,holder.ll_cut_tab2);
                holder.ll_cut_tab2.setVisibility(View.VISIBLE);
            }else if ("1".equals(goodItem.is_limit)) {
                // 限购
                ChangeUtils.setImageColor((ImageView) holder.limitAddcar2.getChildAt(0));
                ((ImageView) holder.limitAddcar2.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
                if (goodItem.is_limit.equals("1")) {
                    holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.limit_price, 0.75f));
                    holder.tv_limit_original_2.setText("¥" + goodItem.shop_price);
                    MoneyUtils.setLine(holder.tv_limit_original_2);
                }else if (goodItem.is_limit.equals("0")){
                    holder.limitprice2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price, 0.75f));
                    holder.tv_limit_original_2.setVisibility(View.GONE);
                }
                ChangeUtils.setTextColor(holder.limitprice2);
                MoneyUtils.setLine(holder.tv_limit_original_2);
                goodItem.impletionList.clear();
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                setDate(goodItem.impletionList,goodItem.tagList,holder.limittab2);
                holder.limit2.setVisibility(View.VISIBLE);
            } else {
                // Normal mode for the right cell. Its cart listener mirrors the left one but
                // reports pic2.
                holder.normal2.setVisibility(View.VISIBLE);
                //普通
                ChangeUtils.setImageColor((ImageView) holder.addCar2.getChildAt(0));
                holder.price2.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price));
                ChangeUtils.setTextColor(holder.price2);
                holder.marketprice2.setText("¥" + goodItem.market_price);
                MoneyUtils.setLine(holder.marketprice2);
                goodItem.impletionList.clear();
                goodItem.impletionList.add(goodItem.shop.equals("0") ? "自营" : goodItem.shop.equals("2") ? "企业" : "");
                goodItem.impletionList.add(goodItem.freight_status.equals("2") ? "自提" : goodItem.freight_status.equals("3") ? activity.getResources().getString(R.string.tcps) : "");
                setDate(goodItem.impletionList,goodItem.tagList,holder.tabs2);
                //加入购物车
                holder.addCar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                            addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                            if (goodItem.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                addCarPost.discount = goodItem.discount + "";
                                addCarPost.is_vip = goodItem.is_vip;
                                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.pic2);
                                } else {
                                    addCarPost.execute(holder.pic2);
                                }
                            } else {
                                // The right cell keeps its dialog in its own field, so it does not
                                // overwrite goodAttributeDialog.
                                goodAttributeDialog2 = new GoodAttributeDialog(activity);
                                goodAttributeDialog2.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                                goodAttributeDialog2.show(new GoodAttributeDialog.OnAddCar() {
                                            @Override
                                            public void onAdd() {
                                                EventBus.getDefault().post(new AddCarAnim(holder.pic2, position, null));
                                            }
                                        }
                                );
                            }
                        }
                    }
                });
            }
            GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic2);
            holder.sale2.setText("销量" + goodItem.sales_volume);
            holder.title2.setText(goodItem.title);
            holder.bg2.setVisibility(View.VISIBLE);
            holder.bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } catch (Exception e) {
            // Hides only the right cell; the left cell bound above is left as it is.
            holder.bg2.setVisibility(View.GONE);
        }
    }

    /**
     * These hold the most recently opened attribute dialog for left-cell and right-cell taps.
     */
    public GoodAttributeDialog goodAttributeDialog;
    public GoodAttributeDialog goodAttributeDialog2;

    @Override
    public int getItemCount() {
        // Counts rows, not products. Each row shows up to two products.
        return goodsItem.size();
    }

    /**
     * Rebuilds the chip row in ll_Tabs. Every non-empty msg entry is added. Tag chips follow while
     * the running measured width, which includes the msg chips, stays at or under
     * getWidthHeight(300). For example, msg chips of 60 and 80 with tags of 70, 60 and 50 against
     * a 300 px limit give 210 and 270, so two tags are added. At 320 the loop stops and the last
     * tag is dropped. Margins are not counted in the sum.
     */
    public void setDate(List<String> msg, List<TagEntity> tagList, LinearLayout ll_Tabs) {
        //删除子对象
        ll_Tabs.removeAllViews();
        // An UNSPECIFIED spec of size 0 lets each chip measure at its natural size.
        final int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ll_Tabs.measure(spec, spec);
        int tabsWidth = 0;

        for (int i = 0; i < msg.size(); i++) {
            // Empty labels, such as the "" that onBindViewHolder adds for unmatched shop or
            // freight values, get no chip.
            if (!TextUtil.isNull(msg.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(msg.get(i));
                ChangeUtils.setTextColor(textView);
                // Text size is 17 scaled through ScaleScreenHelperFactory, given in pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                // Measures the chip before it is added, so its width can be added to tabsWidth.
                textView.measure(spec, spec);
                tabsWidth += textView.getMeasuredWidth();
                ll_Tabs.addView(textView);
            }
        }
        // A null tagList throws here, and the caller's catch hides the cell.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(spec, spec);
                // A copy of i is kept because the lambda can capture only an effectively final
                // variable.
                int index = i;
                // Tapping a tag writes its tag_bind_goods_id into the shared post and sends it.
                textView.setOnClickListener(v -> {
                    post.tag_bind_goods_id = tagList.get(index).tag_bind_goods_id;
                    post.execute(false);
                });
                tabsWidth += textView.getMeasuredWidth();
                // 只有宽度小于父控件的宽度才进行更新
                if (tabsWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(300)) {
                    break;
                } else
                    ll_Tabs.addView(textView);
            }
        }

        ll_Tabs.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 5, so all rows share one pool of holders.
        return 5;
    }

    /**
     * Field suffixes pair the views of the left cell (1 or none) with those of the right cell (2).
     * ButterKnife fills them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * limitAddcar1's first child is cast to ImageView and its icon is replaced during binding.
         */
        @BindView(R.id.goodlist2_item_limit_addcar)
        RelativeLayout limitAddcar1;
        @BindView(R.id.goodlist2_item_limit_addcar2)
        RelativeLayout limitAddcar2;
        @BindView(R.id.goodlist2_item_dist)
        ImageView dist1;
        @BindView(R.id.goodlist2_item_dist2)
        ImageView dist2;
        /**
         * pic1 and pic2 show the thumbnails and are passed as the views for the add-to-cart
         * animation.
         */
        @BindView(R.id.goodlist2_item_pic)
        ImageView pic1;
        @BindView(R.id.goodlist2_item_pic2)
        ImageView pic2;
        @BindView(R.id.goodlist2_item_collageiv)
        ImageView collageiv;
        @BindView(R.id.goodlist2_item_collageiv2)
        ImageView collageiv2;
        @BindView(R.id.goodlist2_item_cutiv)
        ImageView cutiv;
        @BindView(R.id.goodlist2_item_cutiv2)
        ImageView cutiv2;
        @BindView(R.id.goodlist2_item_tab)
        LinearLayout tabs1;
        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;
        @BindView(R.id.goodlist2_item_collage_tab)
        LinearLayout ll_collage_tab1;
        @BindView(R.id.goodlist2_item_collage_tab2)
        LinearLayout ll_collage_tab2;
        @BindView(R.id.goodlist2_item_cut_tab)
        LinearLayout ll_cut_tab1;
        @BindView(R.id.goodlist2_item_cut_tab2)
        LinearLayout ll_cut_tab2;
        @BindView(R.id.goodlist2_item_ysj)
        TextView ysj1;
        @BindView(R.id.goodlist2_item_ysj2)
        TextView ysj2;
        @BindView(R.id.goodlist2_item_price)
        TextView price1;
        @BindView(R.id.goodlist2_item_price2)
        TextView price2;
        @BindView(R.id.goodlist2_item_title)
        TextView title1;
        @BindView(R.id.goodlist2_item_title2)
        TextView title2;
        @BindView(R.id.goodlist2_item_marketprice)
        TextView marketprice1;
        @BindView(R.id.goodlist2_item_marketprice2)
        TextView marketprice2;
        @BindView(R.id.goodlist2_item_sale)
        TextView sale1;
        @BindView(R.id.goodlist2_item_sale2)
        TextView sale2;
        @BindView(R.id.goodlist2_item_collagemoney)
        TextView collageMoney;
        @BindView(R.id.goodlist2_item_collagemoney2)
        TextView collageMoney2;
        @BindView(R.id.goodlist2_item_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.goodlist2_item_collagesinglemoney2)
        TextView collagesinglemoney2;
        @BindView(R.id.goodlist2_item_cutprice)
        TextView cutprice;
        @BindView(R.id.goodlist2_item_cutprice2)
        TextView cutprice2;

        @BindView(R.id.goodlist2_item_number)
        TextView collageNumber;
        @BindView(R.id.goodlist2_item_number2)
        TextView collageNumber2;
        @BindView(R.id.goodlist2_item_numberbg)
        ImageView collageNumberBg;
        @BindView(R.id.goodlist2_item_numberbg2)
        ImageView collageNumberBg2;
        @BindView(R.id.goodlist2_item_bt)
        TextView bt;
        @BindView(R.id.goodlist2_item_bt2)
        TextView bt2;

        @BindView(R.id.goodlist2_item_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.goodlist2_item_cutPldPrice2)
        TextView cutPldPrice2;

        /**
         * bg1 and bg2 are the views hidden when their product fails to bind, and tapping them
         * opens the details page.
         */
        @BindView(R.id.goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.goodlist2_item2)
        LinearLayout bg2;
        @BindView(R.id.goodlist2_item_normal)
        LinearLayout normal1;
        @BindView(R.id.goodlist2_item_normal2)
        LinearLayout normal2;

        @BindView(R.id.goodlist2_item_addcar)
        RelativeLayout addCar;
        @BindView(R.id.goodlist2_item_addcar2)
        RelativeLayout addCar2;
        @BindView(R.id.goodlist2_item_collage)
        RelativeLayout collage;
        @BindView(R.id.goodlist2_item_collage2)
        RelativeLayout collage2;
        @BindView(R.id.goodlist2_item_cut)
        RelativeLayout cut;
        @BindView(R.id.goodlist2_item_cut2)
        RelativeLayout cut2;

        // 限购商品
        @BindView(R.id.goodlist2_item_limit)
        LinearLayout limit1;
        @BindView(R.id.goodlist2_item_limit2)
        LinearLayout limit2;
        @BindView(R.id.goodlist2_item_limit_tab)
        LinearLayout limittab1;
        @BindView(R.id.goodlist2_item_limit_tab2)
        LinearLayout limittab2;
        @BindView(R.id.goodlist2_item_limit_price)
        TextView limitprice1;
        @BindView(R.id.goodlist2_item_limit_price2)
        TextView limitprice2;
        @BindView(R.id.tv_limit_original_1)
        TextView tv_limit_original_1;
        @BindView(R.id.tv_limit_original_2)
        TextView tv_limit_original_2;
        /*************************************************
         * 预售
         */
        @BindView(R.id.goodlist2_item_count)
        LinearLayout ystab1;
        @BindView(R.id.goodlist2_item_count2)
        LinearLayout ystab2;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind builds the generated ViewHolder_ViewBinding for this class. It
            // throws if a required id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
