/*
 * Shows one profit record as a single-row vlayout section: buyer avatar and nickname, the amount,
 * and the goods picture, name, price and order time. onCreateViewHolder inflates
 * profit_recoverd_con through ScaleScreenHelperFactory. onBindViewHolder fills the row from the
 * ProfitConItem given to the constructor and chooses the amount prefix from item.type.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ProfitConItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

public class ProfitConView extends DelegateAdapter.Adapter<ProfitConView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private ProfitConItem profitConItem;

    public ProfitConView(Activity activity,ProfitConItem profitConItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profitConItem=profitConItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper(){
        return layoutHelper;
    }

    @NonNull
    @Override
    public ProfitConView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new ProfitConView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)  LayoutInflater.from(activity).inflate(R.layout.profit_recoverd_con,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitConView.ViewHolder holder, final int position){
        // Loads the avatar through GlideLoader, with my_default_big passed as the image to use by
        // default.
        GlideLoader.getInstance().get(activity,profitConItem.avatar,holder.avatar,R.mipmap.my_default_big);
        holder.nickname.setText(profitConItem.nickname);
        // type is dereferenced here, so it must not be null. The value "0" gives the prefix "预估¥"
        // with 2 as the last argument; any other value gives "+¥" with 1. Both branches pass 0.8f.
        if (profitConItem.type.equals("0")){
            holder.money.setText(MoneyUtils.setTextBefore("预估¥"+profitConItem.money,0.8f,2));
        }else {
            holder.money.setText(MoneyUtils.setTextBefore("+¥"+profitConItem.money,0.8f,1));
        }

        // Unlike the avatar call, no default image is passed for the goods picture.
        GlideLoader.getInstance().get(activity,profitConItem.file,holder.goodpic);
        // Setting any listener, even one with an empty body, makes itemView clickable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.goodname.setText(profitConItem.goods_name);
        ChangeUtils.setTextColor(holder.money);
        holder.goodmoney.setText("¥"+profitConItem.price);
        // underOrder_time must be non-null because its length is read. split gets 5 as the start
        // and the full length as the end.
        holder.time.setText("下单日"+ MoneyUtils.split(profitConItem.underOrder_time,5,profitConItem.underOrder_time.length()));
    }

    @Override
    public int getItemCount(){
        return 1;
    }

    @Override
    public int getItemViewType(int position){
        // A constant 7 for this section's single row.
        return 7;
    }

    /**
     * Field names here must match the ones set in ProfitConView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_procon_avatar)
        RoundedImageView avatar;
        @BindView(R.id.item_procon_goodpic)
        ImageView goodpic;
        @BindView(R.id.item_procon_money)
        TextView money;
        @BindView(R.id.item_procon_nickname)
        TextView nickname;
        @BindView(R.id.item_procon_goodname)
        TextView goodname;
        @BindView(R.id.item_procon_goodmoney)
        TextView goodmoney;
        @BindView(R.id.item_procon_time)
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
