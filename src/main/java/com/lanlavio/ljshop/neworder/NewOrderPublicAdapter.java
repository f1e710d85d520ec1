/*
 * Renders the single summary block at the foot of an order confirmation list as one item of a
 * vlayout DelegateAdapter. The block shows coupon and red-packet rows, freight, discount and
 * total, all read from the shared NewOrderInfo. Tapping the coupon or red-packet row opens a
 * selection dialog. Its onComplete writes the chosen items, the id strings and the summed amount
 * back into info.orderPublicItem, then rebinds through notifyDataSetChanged. It also posts a
 * ConfirmOrderChange on the default EventBus carrying that same object. Because info is held by
 * reference, changes made elsewhere show on the next bind.
 */
package com.lanlavio.ljshop.neworder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.ConfirmOrderCouponDialog;
import com.lanlavio.ljshop.dialog.ConfirmOrderPocketDialog;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.recycler.item.GoodCouponItem;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;
import com.lanlavio.ljshop.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewOrderPublicAdapter extends DelegateAdapter.Adapter<NewOrderPublicAdapter.ViewHolder> {

    /**
     * Created once per adapter; onCreateLayoutHelper hands back this same instance every time.
     */
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * The dialog callbacks below change its orderPublicItem in place rather than replacing info.
     */
    public NewOrderInfo info;
    /**
     * Kept after show(). Each tap on the matching row replaces it with a new dialog built from the
     * current list.
     */
    public ConfirmOrderCouponDialog dialog;
    public ConfirmOrderPocketDialog redpocketDialog;

    public NewOrderPublicAdapter(Context context, NewOrderInfo info) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @NonNull
    @Override
    public NewOrderPublicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent. The ViewGroup returned by the scale-screen
        // helper becomes the holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_bottom_public, parent, false)));
    }


    /**
     * Each amount row's child at index 1 is cast to TextView and given the text; if a layout puts
     * anything else there, this throws ClassCastException. Amounts are prefixed with "减" and "元"
     * in the selector rows and with "-¥" or "¥" in the summary rows.
     */
    @Override
    public void onBindViewHolder(@NonNull NewOrderPublicAdapter.ViewHolder holder, int position) {

        ((TextView) holder.minmoney.getChildAt(1)).setText("减" + UtilFormat.getInstance().formatPrice(info.orderPublicItem.coupon) + "元");
        ((TextView) holder.pocket.getChildAt(1)).setText("减" + UtilFormat.getInstance().formatPrice(info.orderPublicItem.redpocket) + "元");


        // Shows orderPublicItem.total as it is; nothing here recomputes it from coupon, red packet
        // or freight.
        holder.allmoney.setText("¥" + UtilFormat.getInstance().formatPrice(info.orderPublicItem.total));

        //自提的话不需要运费
        if ("2".equals(info.address.orderpayType)) {
            holder.fright.setVisibility(View.VISIBLE);
            ((TextView) holder.fright.getChildAt(1)).setText("¥" + UtilFormat.getInstance().formatPrice(info.address.orderpayType.equals("2") ? info.orderPublicItem.fright : 0) + "");
        } else {
            // Any orderpayType other than "2", null included, hides the freight row, because
            // "2".equals(null) is false.
            holder.fright.setVisibility(View.GONE);
        }

        ((TextView) holder.coupon.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(info.orderPublicItem.coupon));
        ((TextView) holder.redpocket.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(info.orderPublicItem.redpocket));
        ((TextView) holder.discount.getChildAt(1)).setText("-¥" + UtilFormat.getInstance().formatPrice(info.orderPublicItem.discount_price));

        // The global switch shows a feature only for the exact value "1". A null switch value
        // throws NullPointerException, because equals is called on it.
        if (BaseApplication.swichInfo.is_coupon.equals("1")) {
            holder.minmoney.setVisibility(View.VISIBLE);
            holder.coupon.setVisibility(View.VISIBLE);
        } else {
            holder.minmoney.setVisibility(View.GONE);
            holder.coupon.setVisibility(View.GONE);
        }
        if (BaseApplication.swichInfo.is_red_packet.equals("1")) {
            holder.pocket.setVisibility(View.VISIBLE);
            holder.redpocket.setVisibility(View.VISIBLE);
        } else {
            holder.pocket.setVisibility(View.GONE);
            holder.redpocket.setVisibility(View.GONE);
        }

        // This runs after the switch checks, so it overrides them for coupon and redpocket. For
        // example, order_type "3" with is_coupon "1" leaves minmoney visible but hides coupon.
        // Order types "1" and "5" show coupon even when the switch hid it.
        if (!"1".equals(info.orderPublicItem.order_type) && !"5".equals(info.orderPublicItem.order_type)) {

            holder.couponAndPocket.setVisibility(View.GONE);
            holder.coupon.setVisibility(View.GONE);
            holder.redpocket.setVisibility(View.GONE);
            holder.discount.setVisibility(View.GONE);
        } else {

            holder.couponAndPocket.setVisibility(View.VISIBLE);
            holder.coupon.setVisibility(View.VISIBLE);
            holder.redpocket.setVisibility(View.VISIBLE);
            holder.discount.setVisibility(View.VISIBLE);
        }


        //优惠券
        holder.minmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list shows a toast instead of a dialog. couponList must not be null,
                // since size() is called on it.
                if (info.orderPublicItem.couponList.size() > 0) {
                    dialog = new ConfirmOrderCouponDialog(context, info.orderPublicItem.couponList) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> coupon) {
                            // A null result leaves every order field untouched.
                            if (coupon != null) {
                                info.orderPublicItem.couponList = coupon;
                                // Both id strings are rebuilt from scratch from the isChoose
                                // flags, so coupons deselected in this dialog drop out.
                                info.orderPublicItem.couponId = "";
                                info.orderPublicItem.shopCouponId = "";
                                //重新计算优惠劵
                                float allMinMoney = 0;//优惠金额
                                for (int i = 0; i < info.orderPublicItem.couponList.size(); i++) {
                                    if (info.orderPublicItem.couponList.get(i).isChoose) {
                                        // Each chosen coupon's actual_price is parsed as a float
                                        // and added to a float sum, so fractions are kept; for
                                        // 3.5 and 2.5 the total becomes 6. A non-numeric price
                                        // throws NumberFormatException.
                                        allMinMoney += Float.valueOf(info.orderPublicItem.couponList.get(i).actual_price);
                                        // Chosen coupons are split by state into the two strings.
                                        // For example, store coupon 7 plus others 9 and 12 give
                                        // shopCouponId "7," and couponId "9,12,".
                                        if ("store".equals(info.orderPublicItem.couponList.get(i).state)) {
                                            info.orderPublicItem.shopCouponId += info.orderPublicItem.couponList.get(i).coupon_id + ",";
                                        } else {
                                            info.orderPublicItem.couponId += info.orderPublicItem.couponList.get(i).coupon_id + ",";
                                        }
                                    }
                                }
                                // Strips the trailing comma the loop leaves, so "9,12," becomes
                                // "9,12".
                                if (!TextUtil.isNull(info.orderPublicItem.shopCouponId)) {
                                    info.orderPublicItem.shopCouponId = info.orderPublicItem.shopCouponId.substring(0, info.orderPublicItem.shopCouponId.length() - 1);
                                }

                                if (!TextUtil.isNull(info.orderPublicItem.couponId)) {
                                    info.orderPublicItem.couponId = info.orderPublicItem.couponId.substring(0, info.orderPublicItem.couponId.length() - 1);
                                }

                                // Replaces the previous amount rather than adding to it, so it
                                // equals the sum of the currently chosen coupons.
                                info.orderPublicItem.coupon = allMinMoney;


                                // The rebind refreshes the row texts. The posted event carries the
                                // same orderPublicItem object, so subscribers see and share these
                                // edits.
                                notifyDataSetChanged();
                                ConfirmOrderChange change = new ConfirmOrderChange();
                                change.orderPublicItem = info.orderPublicItem;
                                EventBus.getDefault().post(change);
                            }


                        }
                    };
                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无可用优惠券");
                }
            }
        });
        //红包
        holder.pocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as for coupons: an empty list gives a toast, and a null list throws.
                if (info.orderPublicItem.pocketList.size() > 0) {
                    redpocketDialog = new ConfirmOrderPocketDialog(context, info.orderPublicItem.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> coupon) {
                            if (coupon != null) {
                                info.orderPublicItem.pocketList = coupon;
                                info.orderPublicItem.pocketId = "";
                                //重新计算红包
                                float allMinMoney = 0;//优惠金额
                                for (int i = 0; i < info.orderPublicItem.pocketList.size(); i++) {
                                    if (info.orderPublicItem.pocketList.get(i).isChoose) {
                                        // As with coupons, the float price is added to a float
                                        // sum, so fractions are kept.
                                        allMinMoney += Float.valueOf(info.orderPublicItem.pocketList.get(i).actual_price);
                                        // Each chosen packet overwrites pocketId, while the amount
                                        // still sums all of them. For example, chosen a at 5 then
                                        // b at 3 gives pocketId b and redpocket 8.
                                        info.orderPublicItem.pocketId = info.orderPublicItem.pocketList.get(i).id;
                                    }
                                }
                                // These run before redpocket is reassigned, so the first line logs
                                // the previous amount.
                                Log.e("onComplete: ", "info.orderPublicItem.redpocket" + info.orderPublicItem.redpocket);
                                Log.e("onComplete: ", "info.orderPublicItem.pocketId" + info.orderPublicItem.pocketId);

                                // Replaces the earlier red-packet amount with this selection's
                                // sum.
                                info.orderPublicItem.redpocket = allMinMoney;
                                notifyDataSetChanged();
                                ConfirmOrderChange change = new ConfirmOrderChange();
                                change.orderPublicItem = info.orderPublicItem;
                                EventBus.getDefault().post(change);
                            }


                        }
                    };
                    redpocketDialog.show();
                } else {
                    ToastUtils.showShort("暂无可用红包");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The summary block always occupies exactly one position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type.
        return 4;
    }


    /**
     * Fields are package-visible so the binding class can assign them by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.public_bottom_coupomn_and_pocket)
        LinearLayout couponAndPocket;
        @BindView(R.id.public_bottom_minmoney)
        RelativeLayout minmoney;
        @BindView(R.id.public_bottom_pocket)
        RelativeLayout pocket;
        @BindView(R.id.public_bottom_allmoney)
        TextView allmoney;

        @BindView(R.id.public_bottom_fright)
        LinearLayout fright;
        @BindView(R.id.public_bottom_coupon)
        LinearLayout coupon;
        @BindView(R.id.public_bottom_redpocket)
        LinearLayout redpocket;
        @BindView(R.id.public_bottom_discount)
        LinearLayout discount;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing view fails here, when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }


    }

}
