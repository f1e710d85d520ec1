/*
 * Lists the user's after-sales records and lets a record be expanded or revoked. onCreate sends
 * one request and shows the reply through an AfterSalesAdapter. Tapping a row requests the detail
 * for that row's order_goods_id and writes the reply into the row's hidden detail text; the revoke
 * button is shown only when the reply carries a revoke item. Revoking sends the row's id and, on
 * success, reloads the whole list, which rebuilds the adapter and collapses every row. statusName
 * turns status codes into labels.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AfterSalesListPost;
import com.lanlavio.ljshop.conn.RefundDetailsGet;
import com.lanlavio.ljshop.conn.RevokeRefundPost;
import com.lanlavio.ljshop.entity.AfterSalesList;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.RefundDetailInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * After-sales list (order/orderAfterSaleList, first page). A row tap loads its detail
 * (order/refundDetails) under the row; a return still open (5.1, 5.2) can be revoked.
 */
public class RefundReturnActivity extends BaseActivity {

    private AfterSalesListPost afterSalesPost = new AfterSalesListPost(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int type, AfterSalesList list) throws Exception {
            // Only a code 0 reply with a result replaces the list; any other reply leaves the
            // current adapter in place.
            if (list.code == 0 && list.result != null) {
                setList(new AfterSalesAdapter(list.result.data));
                // An empty result still installs an empty adapter, so a reload after the last
                // record is revoked clears the list, and a toast is shown as well.
                if (list.result.data.isEmpty()) ToastUtils.showShort("暂无售后记录");
            }
        }
    });

    /**
     * One request object serves every row; its order_goods_id is set just before each execute.
     */
    private RevokeRefundPost revokeRefundPost = new RevokeRefundPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is shown in every case, but the list is reloaded only on code 0.
            if (info.code == 0) afterSalesPost.execute(RefundReturnActivity.this);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_return);
        setTitleName("退换/售后");
        initRecyclerview((MyRecyclerview) findViewById(R.id.refund_return_rec));
        afterSalesPost.execute(this);
    }

    /**
     * Known codes map to fixed labels, and any other code is shown as its raw string; status must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    public static String statusName(String status) {
        switch (status) {
            case "4.2":
                return "退款中";
            case "4.3":
                return "退款成功";
            case "5.1":
                return "待商家处理";
            case "5.2":
                return "商家已同意";
            case "5.3":
                return "待寄回商品";
            case "5.4":
                return "退货中";
            default:
                return status;
        }
    }

    private class AfterSalesAdapter extends DelegateAdapter.Adapter<AfterSalesAdapter.ViewHolder> {
        /**
         * Single-column layout for this adapter's section of the vlayout list.
         */
        private final LayoutHelper layoutHelper = new LinearLayoutHelper();
        private final List<AfterSalesList.ResultBean.DataBean> list;

        AfterSalesAdapter(List<AfterSalesList.ResultBean.DataBean> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each new row is scaled once here, and rebinding reuses the scaled views.
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(RefundReturnActivity.this).inflate(R.layout.item_refund_return, parent, false)));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final AfterSalesList.ResultBean.DataBean data = list.get(position);
            // A missing store object shows an empty shop name.
            holder.shop.setText(data.order_goods_refund_store == null ? "" : data.order_goods_refund_store.store_name);
            // Joined as name, space, attr, two spaces, price and count; for example, name Tea,
            // attr 500g, price 12.5 and quantity 2 give "Tea 500g  ¥12.5 x2".
            holder.goods.setText(data.goods_name + " " + data.attr + "  ¥" + data.single_price + " x" + data.quantity);
            holder.status.setText(statusName(data.order_goods_refund_list.status));
            ChangeUtils.setTextColor(holder.status);
            // Rows are recycled, so detail and revoke are hidden on every bind; a reused row would
            // otherwise show the previous record's detail.
            holder.detail.setVisibility(View.GONE);
            holder.revoke.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new request is made on each tap, so taps on different rows do not share an
                    // id; the callback writes into the holder captured at bind time.
                    RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
                        @Override
                        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
                            String text = "售后编号: " + info.refundDetailTitleItem.order_goods_refund_number
                                    + "\n状态: " + statusName(info.refundDetailTitleItem.status) + "\n申请时间: " + info.refundDetailTitleItem.time;
                            // The amount line is added only when the detail carries a money item.
                            if (info.moneyItem != null) text += "\n退款金额: ¥" + info.moneyItem.money;
                            holder.detail.setText(text);
                            holder.detail.setVisibility(View.VISIBLE);
                            holder.revoke.setVisibility(info.revokeAndChangeItem != null ? View.VISIBLE : View.GONE);
                        }
                    });
                    refundDetailsGet.order_goods_id = data.order_goods_id;
                    refundDetailsGet.execute(RefundReturnActivity.this);
                }
            });
            holder.revoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Points the shared request at this row's record just before sending it.
                    revokeRefundPost.order_goods_id = data.order_goods_id;
                    revokeRefundPost.execute(RefundReturnActivity.this);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView shop, goods, status, detail, revoke;

            ViewHolder(View itemView) {
                super(itemView);
                shop = itemView.findViewById(R.id.refund_return_shop);
                goods = itemView.findViewById(R.id.refund_return_goods);
                status = itemView.findViewById(R.id.refund_return_status);
                detail = itemView.findViewById(R.id.refund_return_detail);
                revoke = itemView.findViewById(R.id.refund_return_revoke);
            }
        }
    }
}
