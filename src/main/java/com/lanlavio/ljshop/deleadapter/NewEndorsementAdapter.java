/*
 * Renders recommended goods as a vlayout linear section, one row per NewEndorsementBean data
 * entry. Rows are inflated and scaled once per holder. Each bind then loads the image, title and
 * price of the entry at that position and styles the label, price and stroke in orange. addData
 * appends entries to the same list and redraws all rows, and a row tap opens GoodDeatilsActivity
 * for that entry's goods id.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.entity.NewEndorsementBean;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

public class NewEndorsementAdapter extends DelegateAdapter.Adapter<NewEndorsementAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list passed to the constructor is kept by reference, so addData also grows the caller's
     * list, and outside changes to it show after the next refresh.
     */
    private List<NewEndorsementBean.ResultBean.DataBean> mlist;
    private final LinearLayoutHelper linearLayoutHelper;

    public NewEndorsementAdapter(Context context,List<NewEndorsementBean.ResultBean.DataBean> list) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        // Places a 1-pixel gap between consecutive rows.
        linearLayoutHelper.setDividerHeight(1);
        mlist=list;
    }
    public void addData(List<NewEndorsementBean.ResultBean.DataBean> datas){
        // Needs a mutable list. notifyDataSetChanged rebinds every row, not just the new ones: 10
        // entries plus 5 appended means all 15 are refreshed.
        mlist.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_layout, parent, false);
        // The cast requires item_good_recommend_layout to have a ViewGroup root.
        ViewGroup vg = (ViewGroup) itemView;
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup(vg);
        return new NewEndorsementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        GlideLoader.getInstance().get(mContext,mlist.get(position).getFile(), viewHolder.iv);
        viewHolder.tvTitle.setText(mlist.get(position).getGoods_name());
        viewHolder.tvLabel.setText(R.string.dyxrzxj);
        viewHolder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.orange));
        // The price gets a ¥ prefix before MoneyUtils.setSalemoney is applied with 0.8f, so a
        // shop_price of 12.5 is passed as ¥12.5.
        viewHolder.tvMoney.setText(MoneyUtils.setSalemoney("¥"+mlist.get(position).getShop_price(),0.8f));
        // Visibility is set on every bind, so a reused holder always ends with the count hidden
        // and the action shown.
        viewHolder.tvNum.setVisibility(View.GONE);
        viewHolder.tvAction.setVisibility(View.VISIBLE);
        viewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.orange));
        ChangeUtils.setStrokeColor(viewHolder.tvLabel,1,mContext.getResources().getColor(R.color.orange));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, and the entry at that index is read
                // at click time. goods_id+"" turns, for example, 42 into "42".
                GoodDeatilsActivity.StartActivity(mContext, mlist.get(position).getGoods_id()+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_action)
        TextView tvAction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
