/*
 * Shows the lottery prizes a user has won as rows in a vlayout linear section, and lets the user
 * act on each physical prize according to its status. onBindViewHolder fills a row from a
 * MyLuckDrawItem and wires its buttons. Choosing an address or confirming receipt runs one of two
 * shared request objects, whose success callbacks change that item's status and rebind every row.
 * The logistics button and the row itself open other screens with the item's order id.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.activity.LogisticsDetailsActivity;
import com.lanlavio.ljshop.activity.LotteryOrderDetailActivity;
import com.lanlavio.ljshop.conn.LotteryConfirmTakePost;
import com.lanlavio.ljshop.conn.LotterySetAddressPost;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.MyLuckDrawItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

public class MyLuckDrawView extends DelegateAdapter.Adapter<MyLuckDrawView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference. getItemCount and onBindViewHolder read it directly, so row positions
     * follow whatever this list holds.
     */
    public List<MyLuckDrawItem> myLuckDrawItems;
    /**
     * One request object is shared by all rows. Its success handler expects liveInfo to be the
     * MyLuckDrawItem handed to execute. On code 0 it sets that item's status to "1", which the
     * binder shows with the bottom bar hidden, and then rebinds the whole list.
     */
    private LotterySetAddressPost lotterySetAddressPost =new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object liveInfo, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code==0){
                MyLuckDrawItem myLuckDrawItem = (MyLuckDrawItem) liveInfo;
                myLuckDrawItem.status="1";
                notifyDataSetChanged();
            }
        }
    });
    /**
     * Same pattern for confirming receipt: code 0 moves the item to status "3", which leaves only
     * ckwl visible after the rebind. Any other code only shows the server message.
     */
    private LotteryConfirmTakePost lotteryConfirmTakePost =new LotteryConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object liveInfo, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code==0){
                MyLuckDrawItem myLuckDrawItem = (MyLuckDrawItem) liveInfo;
                myLuckDrawItem.status="3";
                notifyDataSetChanged();
            }
        }
    });
    /**
     * The activity is used for inflating, for image loading and for starting the other screens.
     */
    public MyLuckDrawView(Activity context, List<MyLuckDrawItem> myLuckDrawItems) {
        this.activity=context;
        layoutHelper=new LinearLayoutHelper();
        this.myLuckDrawItems=myLuckDrawItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to parent, then passed through the screen scaler
        // before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.luck_draw,parent,false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyLuckDrawItem myLuckDrawItem = myLuckDrawItems.get(position);
        GlideLoader.getInstance().get(activity,myLuckDrawItem.file,holder.mPic);
        holder.mTitle.setText(myLuckDrawItem.prize_title);
        holder.mTime.setText(myLuckDrawItem.create_time);
        // Only goods_type "1" gets the status-driven bottom bar. Any other type shows a fixed
        // label and no buttons, and a tap on such a row does nothing.
        if(myLuckDrawItem.goods_type.equals("1")){
            // Start with the bar shown and all three buttons hidden, because a recycled holder
            // keeps the visibility from its previous item. Each status branch then turns on only
            // what it needs. Example: status "2" ends with qrsh and ckwl visible and mTxdz gone.
            holder.bottom.setVisibility(View.VISIBLE);
            holder.mTxdz.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.GONE);
            // Status "0" offers mTxdz, "1" hides the whole bar, "2" offers qrsh and ckwl, and "3"
            // offers only ckwl.
            if (myLuckDrawItem.status.equals("0")){
                holder.mState.setText("待领取");
                holder.mTxdz.setVisibility(View.VISIBLE);
            }else if (myLuckDrawItem.status.equals("1")){
                holder.mState.setText("待发货");
                holder.bottom.setVisibility(View.GONE);
            }else if (myLuckDrawItem.status.equals("2")){
                holder.mState.setText("已发货");
                holder.qrsh.setVisibility(View.VISIBLE);
                holder.ckwl.setVisibility(View.VISIBLE);
            }else if (myLuckDrawItem.status.equals("3")){
                holder.mState.setText("已收货");
                holder.ckwl.setVisibility(View.VISIBLE);
            }
        }else {
            holder.mState.setText("已获得");
            holder.bottom.setVisibility(View.GONE);
        }
        // Colour and stroke styling is applied again on every bind.
        ChangeUtils.setTextColor(holder.mState);
        ChangeUtils.setTextColor(holder.qrsh);
        ChangeUtils.setTextColor(holder.mTxdz);
        ChangeUtils.setstroke(holder.qrsh,1);
        ChangeUtils.setstroke(holder.mTxdz,1);
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity,"确认已收到货？"){
                    @Override
                    public void onAffirm() {
                        // order_id on the shared request is set only here, just before execute, so
                        // it holds the id of the row most recently confirmed.
                        lotteryConfirmTakePost.order_id=myLuckDrawItem.order_id;
                        lotteryConfirmTakePost.execute(myLuckDrawItem);
                    }
                }.show();
            }
        });
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logistics screen receives the express fields, the order id under
                // integral_order_id, and status "draw".
                activity.startActivity(new Intent(activity,LogisticsDetailsActivity.class)
                        .putExtra("express_value",myLuckDrawItem.express_value)
                        .putExtra("express_number",myLuckDrawItem.express_number)
                        .putExtra("integral_order_id",myLuckDrawItem.order_id)
                        .putExtra("status","draw"));
            }
        });
        holder.mTxdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back through the callback. A null address only shows a
                // prompt. Otherwise both ids are set on the shared request before it runs.
                AddressActivity.StartActivity(activity,false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address!=null){
                            lotterySetAddressPost.member_address_id=address.member_address_id;
                            lotterySetAddressPost.activity_order_id=myLuckDrawItem.order_id;
                            lotterySetAddressPost.execute(myLuckDrawItem);
                        }else {
                            ToastUtils.showShort("请选择地址");
                        }
                    }
                });


            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myLuckDrawItem.goods_type.equals("1")){
                    activity.startActivity(new Intent(activity, LotteryOrderDetailActivity.class)
                            .putExtra("integral_order_id",myLuckDrawItem.order_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return myLuckDrawItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type, so every row of this adapter uses one kind of holder.
        return 7;
    }
    /**
     * Its views are filled by ButterKnife in the constructor, through the matching _ViewBinding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.draw_item_iv)
        ImageView mPic;
        @BindView(R.id.draw_item_title)
        TextView mTitle;
        @BindView(R.id.draw_item_state)
        TextView mState;
        @BindView(R.id.draw_item_time)
        TextView mTime;
        @BindView(R.id.draw_item_txdz)
        TextView mTxdz;
        @BindView(R.id.draw_item_qrsh)
        TextView qrsh;
        @BindView(R.id.draw_item_ckwl)
        TextView ckwl;
        @BindView(R.id.draw_item_bottom)
        LinearLayout bottom;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
