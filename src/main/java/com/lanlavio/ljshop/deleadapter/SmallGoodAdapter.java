/*
 * Shows goods as single-column rows in a vlayout delegate adapter, where the user can open a
 * good's detail screen or change how many of it are in the cart. onBindViewHolder picks one
 * display branch from the good's flags and fills its tag chips through setDate. It wires the add
 * and minus buttons to shared request objects whose fields are set just before execute. Each
 * request callback, on success, changes the bound good's cart_number, posts cart events on
 * EventBus and redraws the whole list. For the one-tap buttons, the counter therefore changes only
 * after a successful reply.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.lanlavio.ljshop.conn.DeleteGoodNoLoginPost;
import com.lanlavio.ljshop.conn.DeleteGoodPost;
import com.lanlavio.ljshop.conn.ReduceGoodNumberNoLoginPost;
import com.lanlavio.ljshop.conn.ReduceGoodNumberPost;
import com.lanlavio.ljshop.conn.TagClickPost;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.entity.BaseModle;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.TagEntity;
import com.lanlavio.ljshop.eventbus.CarRefresh;
import com.lanlavio.ljshop.eventbus.ShopCarGood;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {

    /**
     * The adapter keeps this reference rather than a copy, and getItemCount reads its size, so it
     * must not be null.
     */
    public List<GoodItem> goodItems;
    private Activity activity;
    private LayoutHelper layoutHelper;

    /**
     * Swaps the whole list and redraws every row; there is no diffing, so any scroll-stable
     * animations are lost.
     */
    public void notifyDatas(List<GoodItem> goodItems) {
        this.goodItems = goodItems;
        notifyDataSetChanged();

    }

    /**
     * Replaced by a new dialog each time add is tapped on a good with attributes; the field only
     * keeps the latest one.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Shared logged-in add request. The add click fills its fields and executes it with the
     * GoodItem, which comes back here as info. On code 0 it posts the cart events and bumps the
     * count, so a good with cart_number 2 redraws showing 3.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object info, Info i) throws Exception {
            ToastUtils.showShort(i.message);
            if (0 == i.code) {
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new CarRefresh(0));
                GoodItem goodItem = (GoodItem) info;
                goodItem.cart_number++;
                notifyDataSetChanged();
            }
        }
    });
    /**
     * Guest counterpart of addCarPost, used when no token is stored; same success handling.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object info, Info i) throws Exception {
            ToastUtils.showShort(i.message);
            if (0 == i.code) {
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new CarRefresh(0));
                GoodItem goodItem = (GoodItem) info;
                goodItem.cart_number++;
                notifyDataSetChanged();
            }
        }
    });
    /**
     * On code 0 it posts ShopCarGood "1" and decrements the count, but unlike the add and delete
     * callbacks it posts no CarRefresh.
     */
    public ReduceGoodNumberPost reduceGoodNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object info, Info i) throws Exception {
            ToastUtils.showShort(i.message);
            if (0 == i.code) {
                EventBus.getDefault().post(new ShopCarGood(null, "1"));

                GoodItem goodItem = (GoodItem) info;
                goodItem.cart_number--;
                notifyDataSetChanged();

            }
        }
    });

    /**
     * Guest counterpart of reduceGoodNumberPost, selected by an empty token.
     */
    public ReduceGoodNumberNoLoginPost numberNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object info, Info i) throws Exception {
            ToastUtils.showShort(i.message);
            if (0 == i.code) {
                EventBus.getDefault().post(new ShopCarGood(null, "1"));

                GoodItem goodItem = (GoodItem) info;
                goodItem.cart_number--;
                notifyDataSetChanged();

            }
        }
    });
    /**
     * Used instead of a reduce when the count is 1, so the decrement takes the good to 0, and the
     * redraw then hides the minus icon and counter.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object info, Info i) throws Exception {
            ToastUtils.showShort(i.message);
            if (info instanceof GoodItem) {
                if (0 == i.code) {
                    GoodItem goodItem = (GoodItem) info;
                    goodItem.cart_number--;
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new ShopCarGood(null, "1"));
                }
            }
            // Sent whenever a reply arrives, whatever the code or payload type.
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * Guest counterpart of deleteGoodPost, keyed by login_cart_id instead of cart_id.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object info, Info i) throws Exception {
            ToastUtils.showShort(i.message);
            if (info instanceof GoodItem) {
                if (0 == i.code) {
                    GoodItem goodItem = (GoodItem) info;
                    goodItem.cart_number--;
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new ShopCarGood(null, "1"));
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * Shared request fired by tag chip taps; its success handler only defers to the base callback.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle goodDetail) throws Exception {
            super.onSuccess(toast, type, goodDetail);

        }


    });

    /**
     * A single LinearLayoutHelper is created here and handed back by onCreateLayoutHelper, so the
     * rows stack in one column.
     */
    public SmallGoodAdapter(Activity activity, List<GoodItem> goodItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, which only supplies layout params, then runs the
        // view group through the scale helper before it is bound.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_small_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodItem goodItem = goodItems.get(position);
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic);
        holder.name.setText(goodItem.title);
        // Holders are recycled, so every bind resets the views that a previous row may have shown;
        // later branches turn back on only what they need.
        holder.min.setVisibility(View.GONE);
        holder.number.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notFastClick filters repeated taps, so a double tap opens the detail screen
                // once.
                if (Utils.notFastClick()) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            }
        });
        // Colours are reapplied on every bind, so a recycled row always picks up the current
        // setting.
        ChangeUtils.setTextColor(holder.price);
        ChangeUtils.setImageColor(holder.min);
        ChangeUtils.setViewColor(holder.add);
        //预售
        holder.tvNormalPrice.setVisibility(View.GONE);
        // The presale flag is checked first, so it wins over the group, bargain and limit flags
        // when several are "1".
        if ("1".equals(goodItem.is_advance)) {
            //预售其他值不显示
            holder.tab.setVisibility(View.GONE);
            holder.min.setVisibility(View.GONE);
            holder.number.setVisibility(View.GONE);
            // The presale strip needs at least two TextView children. The first gets sales_volume
            // inside fixed text and the second gets service_label.
            holder.ystabs.setVisibility(View.VISIBLE);

            ((TextView) holder.ystabs.getChildAt(0)).setText("已定" + goodItem.sales_volume + "件");
            ((TextView) holder.ystabs.getChildAt(1)).setText(goodItem.service_label);
            holder.price.setVisibility(View.VISIBLE);
            // Each branch formats its own price field through MoneyUtils with the same 0.75f
            // argument; only the source field differs.
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.time_advance_price, 0.75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + goodItem.market_price);
            MoneyUtils.setLine(holder.tvNormalPrice);
            // With add hidden, a presale row can only be opened from the row click.
            holder.add.setVisibility(View.GONE);
            ChangeUtils.setstroke(((TextView) holder.ystabs.getChildAt(1)), 1);
            ChangeUtils.setTextColor(((TextView) holder.ystabs.getChildAt(1)));
        } else {
            holder.tab.setVisibility(View.VISIBLE);
            holder.ystabs.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
            // This empties the good's own impletionList before setDate reads it, so setDate's
            // first loop adds nothing and only tagList chips are drawn.
            goodItem.impletionList.clear();
            setDate(goodItem.impletionList, goodItem.tagList, holder.tab);
            // In this branch, and in the bargain and limit ones, the add button only swaps its
            // icon and opens the detail screen; the cart is not touched.
            if ("1".equals(goodItem.is_group)) {//拼团
                ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.collage_white);

                // group_price is shown as the current price, with market_price beside it.
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.group_price, 0.75f));
                holder.tvNormalPrice.setVisibility(View.VISIBLE);
                holder.tvNormalPrice.setText("¥" + goodItem.market_price);
                MoneyUtils.setLine(holder.tvNormalPrice);

                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.notFastClick()) {
                            GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                        }
                    }
                });
            } else if ("1".equals(goodItem.is_bargain)) {//砍价

                // cut_price is shown as the current price for a bargain good.
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.cut_price, 0.75f));
                holder.tvNormalPrice.setVisibility(View.VISIBLE);
                holder.tvNormalPrice.setText("¥" + goodItem.market_price);
                MoneyUtils.setLine(holder.tvNormalPrice);
                ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.cut_white);
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.notFastClick()) {
                            GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                        }
                    }
                });

            } else if ("1".equals(goodItem.is_limit)) {//限时

                // limit_price is shown as the current price for a limited-time good.
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.limit_price, 0.75f));
                holder.tvNormalPrice.setVisibility(View.VISIBLE);
                holder.tvNormalPrice.setText("¥" + goodItem.market_price);
                MoneyUtils.setLine(holder.tvNormalPrice);
                ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.limit_white);
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.notFastClick()) {
                            GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                        }
                    }
                });

            } else {


                // Plain goods are the only rows whose add and minus buttons change the cart
                // directly from the list.
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.75f));
                holder.tvNormalPrice.setVisibility(View.VISIBLE);
                holder.tvNormalPrice.setText("¥" + goodItem.market_price);
                MoneyUtils.setLine(holder.tvNormalPrice);
                holder.min.setVisibility(View.VISIBLE);
                holder.number.setVisibility(View.GONE);
                holder.add.setVisibility(View.VISIBLE);
                ((ImageView) holder.add.getChildAt(0)).setImageResource(R.mipmap.add_white);
                // A count of 0 hides minus and counter, while cart_number 3 shows minus and the
                // text "3".
                if (goodItem.cart_number == 0) {
                    holder.min.setVisibility(View.GONE);
                    holder.number.setVisibility(View.GONE);
                } else {
                    holder.min.setVisibility(View.VISIBLE);
                    holder.number.setVisibility(View.VISIBLE);


                    holder.number.setText(goodItem.cart_number + "");
                }
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Chained assignments copy the same good details into both the logged-in
                        // and guest requests, so whichever one runs next has them.
                        addCarPost.store_id = addCarNoLoginPost.store_id = goodItem.store_id;
                        addCarPost.goods_id = addCarNoLoginPost.goods_id = goodItem.id;
                        addCarPost.goods_name = addCarNoLoginPost.goods_name = goodItem.title;
                        addCarPost.file = addCarNoLoginPost.file = goodItem.cart_file;
                        addCarPost.products_id = addCarNoLoginPost.products_id = goodItem.products_id;
                        // A good without attributes is added one unit at a time straight away;
                        // otherwise the dialog lets the user pick attributes first.
                        if (goodItem.attrList.isEmpty()) {


                            addCarNoLoginPost.number = addCarPost.number = "1";

                            addCarNoLoginPost.attr = addCarPost.attr = "";

                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";

                            // discount and is_vip are set only on the logged-in request.
                            addCarPost.discount = goodItem.discount + "";

                            addCarPost.is_vip = goodItem.is_vip;


                            // An empty stored token is treated as not logged in, both here and in
                            // the minus handler.
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {

                                addCarNoLoginPost.execute(goodItem);
                            } else {


                                addCarPost.execute(goodItem);
                            }
                        } else {
                            goodAttributeDialog = new GoodAttributeDialog(activity);
                            goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                            // The dialog's onAdd bumps the count locally and posts the same two
                            // events as addCarPost's success, with no reply handled in this
                            // adapter.
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {

                                @Override
                                public void onAdd() {
                                    ToastUtils.showShort("加入购物车成功");
                                    goodItem.cart_number++;
                                    EventBus.getDefault().post(new CarRefresh(0));
                                    EventBus.getDefault().post(new ShopCarGood(null, "0"));
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
                holder.min.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Goods with attributes cannot be reduced from the list; the toast sends
                        // the user to the cart instead.
                        if (goodItem.attrList.size() == 0) {
                            if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                // At count 1 the cart line is deleted rather than reduced to 0,
                                // while at count 2 a reduce by one leaves 1.
                                if (goodItem.cart_number == 1) {
                                    deleteGoodPost.cart_id = goodItem.cart_id;
                                    deleteGoodPost.execute(goodItem);
                                } else {
                                    // A number of 1 asks the server to take one unit off the cart
                                    // line given by cart_id.
                                    reduceGoodNumberPost.number = 1;
                                    reduceGoodNumberPost.cart_id = goodItem.cart_id;
                                    reduceGoodNumberPost.execute(goodItem);
                                }
                            } else {
                                if (goodItem.cart_number == 1) {
                                    // Guest requests carry the same cart_id under the
                                    // login_cart_id field.
                                    deleteGoodNoLoginPost.login_cart_id = goodItem.cart_id;
                                    deleteGoodNoLoginPost.execute(goodItem);
                                } else {
                                    numberNoLoginPost.number = 1;
                                    numberNoLoginPost.login_cart_id = goodItem.cart_id;
                                    numberNoLoginPost.execute(goodItem);
                                }

                            }
                        } else {
                            ToastUtils.showShort("请去购物车减少商品数量");
                        }
                    }
                });
            }
        }


    }


    /**
     * 设置标签列表
     *
     * @param stringList
     * @param tagEntities
     */
    public void setDate(List<String> stringList, List<TagEntity> tagEntities, LinearLayout linearLayout) {
        // A recycled row may still hold chips from another good, so the layout is emptied before
        // new chips are added.
        linearLayout.removeAllViews();

        int total_width = 0;
        // UNSPECIFIED specs with size 0 let each chip report its natural width, unconstrained by
        // the parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        linearLayout.measure(w, h);
        // Entries that TextUtil.isNull flags are skipped. This loop has no width cap, but its
        // widths still count toward the cap in the tag loop.
        for (int i = 0; i < stringList.size(); i++) {
            if (!TextUtil.isNull(stringList.get(i))) {

                TextView view = new TextView(activity);
                view.setText(stringList.get(i));
                ChangeUtils.setTextColor(view);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                view.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(view, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                // getMeasuredWidth excludes margins, so the 9-unit right margin set here is not
                // counted in total_width.
                ScaleScreenHelperFactory.getInstance().loadViewMargin(view, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(view, 6, 2, 6, 2);


                view.measure(w, h);
                total_width += view.getMeasuredWidth();
                linearLayout.addView(view);
            }
        }
        if (tagEntities.size() > 0) {
            for (int i = 0; i < tagEntities.size(); i++) {
                TextView view = new TextView(activity);
                view.setText(tagEntities.get(i).name);
                ChangeUtils.setTextColor(view);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                view.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(view, 1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(view, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(view, 6, 2, 6, 2);
                // A copy of i is needed because the lambda may capture only effectively final
                // locals.
                int index = i;
                view.setOnClickListener(view1 -> {
                    // Every chip shares the one post request, so a tap overwrites
                    // tag_bind_goods_id before sending.
                    post.tag_bind_goods_id = tagEntities.get(index).tag_bind_goods_id;
                    post.execute(false);
                });

                view.measure(w, h);
                total_width += view.getMeasuredWidth();
                // The chip whose width pushes the running total past the scaled limit is dropped,
                // and so is every later one. With a limit of 400 and chip widths 150, 150 and 150,
                // the total reaches 450 on the third, so only two chips are shown.
                if (total_width > ScaleScreenHelperFactory.getInstance().getWidthHeight(400)) {
                    break;
                } else {
                    linearLayout.addView(view);
                }
            }
        }

        linearLayout.setGravity(Gravity.CENTER_VERTICAL);


    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list yields no rows.
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, so all rows share one holder type.
        return 2;
    }

    /**
     * A non-static inner class whose package-private fields are filled by the generated binding
     * class through ButterKnife.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.small_good_imageview)
        ImageView pic;
        @BindView(R.id.small_good_name)
        TextView name;
        @BindView(R.id.small_good_price)
        TextView price;
        @BindView(R.id.small_good_min)
        ImageView min;
        @BindView(R.id.small_good_number)
        TextView number;
        @BindView(R.id.small_good_add)
        RelativeLayout add;
        @BindView(R.id.small_good_tab)
        LinearLayout tab;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.small_good_ys)
        LinearLayout ystabs;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means the fields are set before onBindViewHolder first
            // touches them.
            ButterKnife.bind(this, view);
        }
    }


}
