/*
 * Lists the user's bargain orders as rows of a vlayout DelegateAdapter, one row per CutOrderItem
 * in wntjItem. Binding a row fills its image, title and prices and picks a status badge. For
 * status "1" it also starts a countdown keyed by the cut activity id and shows the timer row. The
 * bottom bar opens detail screens, or for pay checks login, loads the shared
 * confirmOrderBuyNowPost with the row's data and executes it. On success its callback turns the
 * reply into a one-item order and opens NewSingleOrderActivity.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.service.CountDownService;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CutDetailsActivity;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.MyOrderDetailsActivity;
import com.lanlavio.ljshop.neworder.ConfirmOrderSinglePost;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.recycler.item.CutOrderItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TimeContact;
import com.lanlavio.ljshop.view.CutBottomBar;
import com.lanlavio.ljshop.view.CutTitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CutMyOrderAdapter extends DelegateAdapter.Adapter<CutMyOrderAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Holds products_id from the latest successful order reply. It is overwritten on each success
     * and passed on to NewSingleOrderActivity.
     */
    private String products_id = "";
    /**
     * Row count and row content are read straight from this list, so changes show only after the
     * adapter is notified.
     */
    public List<CutOrderItem> wntjItem;
    /**
     * One post object serves every row. onPay overwrites its fields before each execute, and this
     * callback reads them back, so a reply pairs with whichever row set them last.
     */
    public ConfirmOrderSinglePost confirmOrderBuyNowPost = new ConfirmOrderSinglePost(new AsyCallBack<NewOrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, NewOrderInfo newOrderInfo) throws Exception {
            // Replies with any code other than 0 are dropped here with no message; only onFail
            // shows a toast.
            if (newOrderInfo.code == 0) {
                products_id = newOrderInfo.products_id;
                // obj is cast to CutOrderItem; the only execute call shown passes the row's item,
                // and any other type would throw ClassCastException.
                CutOrderItem cutOrderItem = (CutOrderItem) obj;
                OrderGoodItem goodItem = new OrderGoodItem(newOrderInfo.orderShopItem);
                newOrderInfo.orderShopItem.products_id = cutOrderItem.products_id;
                // Order type "3" is also copied to the public item below, and matches the
                // order_type onPay sets on the post.
                newOrderInfo.orderShopItem.order_type = "3";
                newOrderInfo.orderShopItem.cut_activity_id = cutOrderItem.cut_activity_id;
                newOrderInfo.orderShopItem.group_activity_id = "";
                goodItem.goods_id = cutOrderItem.goods_id;
                goodItem.title = cutOrderItem.goods_name;
                goodItem.thumb_img = cutOrderItem.file;
                goodItem.attr = cutOrderItem.attr;
                goodItem.goods_attr = cutOrderItem.goods_attr;
                goodItem.isCar = false;
                goodItem.number = 1;
                // present_price is a string. Float.valueOf throws if it is null or not a number,
                // which ends onSuccess before the order screen opens.
                goodItem.price = Float.valueOf(cutOrderItem.present_price);
                newOrderInfo.orderGoodItem.add(goodItem);
                // With number fixed at 1, both totals equal the price; for example, present_price
                // "19.9" gives totals of 19.9 and a count of 1.
                newOrderInfo.orderBottomItem.total = goodItem.number * goodItem.price;
                newOrderInfo.orderBottomItem.count = goodItem.number;
                newOrderInfo.orderPublicItem.total = goodItem.number * goodItem.price;
                newOrderInfo.orderPublicItem.id_set = goodItem.goods_id;
                newOrderInfo.orderPublicItem.order_type = newOrderInfo.orderShopItem.order_type;
                // goods_id, price, number, store_id and order_type come from the post fields set
                // in onPay; products_id comes from this reply.
                NewSingleOrderActivity.startActivity(activity,newOrderInfo, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type,"0",products_id);
            }
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            UtilToast.show(s);
        }
    });

    public CutMyOrderAdapter(Activity activity, List<CutOrderItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_my_order, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes wntjItem directly, so the list must not shrink between the count query
        // and binding.
        CutOrderItem orderItem = wntjItem.get(position);
        // Hidden first because holders are recycled; only the status "1" branch below shows it
        // again.
        holder.time.setVisibility(View.GONE);
        GlideLoader.getInstance().get(activity,orderItem.file,holder.iv);
        // The current price is the cut price after a yen sign, formatted by MoneyUtils with a 0.8f
        // factor. The original price in yj is passed to MoneyUtils.setLine below.
        holder.xj.setText(MoneyUtils.setMoneyAndSymbol2("\u00A5"+orderItem.cut_price,0.8f));
        ChangeUtils.setTextColor(holder.xj);
        holder.yj.setText("\u00A5"+orderItem.original_price);
        holder.title.setText(orderItem.goods_name);
        MoneyUtils.setLine(holder.yj);
        // Status "1" gets the in-progress badge and a countdown, and "2" and "3" each get their
        // own badge. Any other status sets no badge in this method.
        if ("1".equals(orderItem.status)){
            holder.state.setImageResource(R.mipmap.my_collage_ing);
            ChangeUtils.setImageColor(holder.state);
            // The service is started again on every bind of an in-progress row. The timer key
            // joins TimeContact.CUTORDERITEM with cut_activity_id, so rows with the same activity
            // use one key.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    // expiration_time is multiplied by 1000L in long arithmetic, so large values
                    // do not overflow int; for example, 3600 gives 3600000. The item is posted on
                    // EventBus only when overTime is false.
                    countDownService.countDown(TimeContact.CUTORDERITEM + orderItem.cut_activity_id, orderItem.expiration_time * 1000L, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean overTime) throws Exception {
                            if (!overTime){
                                EventBus.getDefault().post(orderItem);
                            }
                        }
                    });
                    // The title view is tagged with the same key string passed to countDown just
                    // above.
                    holder.cutTitleView.setTimerTag(TimeContact.CUTORDERITEM + orderItem.cut_activity_id);
                }
            });
            holder.time.setVisibility(View.VISIBLE);
        }else if ("2".equals(orderItem.status)){
            holder.state.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.state);
        }else if ("3".equals(orderItem.status)){
            holder.state.setImageResource(R.mipmap.my_collage_fail);
            // Failed orders use setImageColorNull rather than the setImageColor call used for the
            // other two badges.
            ChangeUtils.setImageColorNull(holder.state);
        }
        // The bar receives the raw status string, the same code tested above.
        holder.cutBottomBar.setType(orderItem.status);
        holder.cutBottomBar.setOnOrderFunctionCallBack(new CutBottomBar.OnOrderFunctionCallBack() {
            @Override
            public void onPay() {
                // Pay runs only through the login check. The login_state it returns is passed to
                // refreshToken before any order fields are set.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String login_state) {
                        confirmOrderBuyNowPost.refreshToken(login_state);
                        confirmOrderBuyNowPost.store_id = orderItem.store_id;
                        confirmOrderBuyNowPost.number = "1";
                        confirmOrderBuyNowPost.goods_id = orderItem.goods_id;
                        confirmOrderBuyNowPost.price = orderItem.present_price;
                        confirmOrderBuyNowPost.products_id = orderItem.products_id ;
                        confirmOrderBuyNowPost.order_type = "3";
                        // execute must follow the field assignments, because the success callback
                        // reads those fields back from the shared post.
                        confirmOrderBuyNowPost.execute(activity,orderItem);
                    }
                },200);
            }

            @Override
            public void onCutDes() {
                // onCutDes, onContinue and the row tap all build the same CutDetailsActivity
                // intent, with cut_activity_id as order_id and status false.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id",orderItem.cut_activity_id).putExtra("status",false));
            }

            @Override
            public void onOrderDes() {
                // Order details use order_attach_id, sent under the extra name integral_order_id.
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id",orderItem.order_attach_id));
            }

            @Override
            public void onContinue() {
                activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id",orderItem.cut_activity_id).putExtra("status",false));
            }

            @Override
            public void onCutAgain() {
                // Cutting again starts over from the goods detail screen for this goods_id.
                GoodDeatilsActivity.StartActivity(activity,orderItem.goods_id);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id",orderItem.cut_activity_id).putExtra("status",false));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if wntjItem is null; an empty list gives no rows.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has view type 2, the same value CutLineView returns.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cut_order_time)
        RelativeLayout time;
        @BindView(R.id.cut_my_title_time)
        CutTitleView cutTitleView;
        @BindView(R.id.cut_good_bg)
        LinearLayout goodbg;
        @BindView(R.id.cut_good_iv)
        ImageView iv;
        @BindView(R.id.cut_good_title)
        TextView title;
        @BindView(R.id.cut_good_xj)
        TextView xj;
        @BindView(R.id.cut_good_yj)
        TextView yj;
        @BindView(R.id.cut_good_state)
        ImageView state;
        @BindView(R.id.cut_bottom_bar)
        CutBottomBar cutBottomBar;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
