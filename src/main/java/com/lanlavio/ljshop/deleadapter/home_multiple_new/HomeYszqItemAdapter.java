/*
 * Renders each advance entry as a row with picture, title, prices, booked count and service label,
 * inside the nested list of the presale block. Tapping a row opens the goods detail screen for its
 * id. Tapping the yd area sends GoodDetailsPost for that id, and on success the callback builds
 * and shows a GoodAttributeDialog from the returned title, attributes and cart image. One request
 * object serves all rows, so each tap overwrites its goods_id before execute.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.conn.GoodDetailsPost;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

public class HomeYszqItemAdapter extends DelegateAdapter.Adapter<HomeYszqItemAdapter.ViewHolder> {
    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.AdvanceBean> list;
    private GoodAttributeDialog goodAttributeDialog;
    /**
     * Single request reused by every row's yd tap; its goods_id field is the only input that
     * changes per tap.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo response) throws Exception {
            // Each answer gets a dialog of its own goods.
            goodAttributeDialog = new GoodAttributeDialog(mContext);
            goodAttributeDialog.addData(response.goodTitleItem, response.attrs, response.carImage);
            goodAttributeDialog.show();
        }

        @Override
        public void onFail(String toast, int type, Object response) throws Exception {
            // Every failure shows the same network-check toast, regardless of the toast text
            // passed in.
            UtilToast.show("请检查网络连接");
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });
    public HomeYszqItemAdapter(Context context, List<HomeDataBean.DataBean.AdvanceBean> list){
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.home_yszq_list_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes straight into list, so the row count and this list must describe the
        // same data.
        final HomeDataBean.DataBean.AdvanceBean bean = list.get(position);
        holder.yszqListTitle.setText(bean.getGoods_name());
        //加载图片
        GlideLoader.getInstance().get(mContext,bean.getFile(), holder.yszqListPic);
        // The sale price gets a ¥ prefix and goes through MoneyUtils.setSymbol with 0.7f; the shop
        // price below is shown with a plain ¥ prefix, and MoneyUtils.setLine is then applied to
        // it.
        holder.yszqListMoney.setText(MoneyUtils.setSymbol("¥" + bean.getTime_limit_price(),0.7f));
        holder.yszqListOldmoney.setText("¥" + bean.getShop_price());
        MoneyUtils.setLine(holder.yszqListOldmoney);
        // Booked count reads 已定N件, e.g. sale_num 12 gives 已定12件.
        holder.yszqListCount.setText("已定" + bean.getSale_num() + "件");
        holder.yszqListTime.setText(bean.getService_label());
        // The ChangeUtils styling of the label, the price and the booking icon runs again on every
        // bind, because recycled holders arrive from other rows.
        ChangeUtils.setstroke(holder.yszqListTime,1);
        ChangeUtils.setTextColor(holder.yszqListTime);
        ChangeUtils.setTextColor(holder.yszqListMoney);
        ChangeUtils.setImageColor(holder.ydpic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id becomes a string by concatenation with an empty string, e.g. 305
                // gives "305".
                GoodDeatilsActivity.StartActivity(mContext, "" + bean.getGoods_id());
            }
        });
        holder.yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set just before execute because the request is shared; the dialog that appears
                // is for whichever id was set last.
                goodDetailsPost.goods_id = "" + bean.getGoods_id();
                goodDetailsPost.execute();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 59, distinct from the outer block's 58.
        return 59;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.yszq_list_pic)
        ImageView yszqListPic;
        @BindView(R.id.yszq_list_ydpic)
        ImageView ydpic;
        @BindView(R.id.yszq_list_title)
        TextView yszqListTitle;
        @BindView(R.id.yszq_list_count)
        TextView yszqListCount;
        @BindView(R.id.yszq_list_time)
        TextView yszqListTime;
        @BindView(R.id.yszq_list_money)
        TextView yszqListMoney;
        @BindView(R.id.yszq_list_oldmoney)
        TextView yszqListOldmoney;
        @BindView(R.id.yszq_list_yd)
        LinearLayout yd;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
