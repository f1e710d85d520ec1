/*
 * Shows the delivery address block of an order confirmation list as one vlayout item, laid out by
 * a linear helper. The adapter holds an ExchangePost.Info, and its address field decides which of
 * two sections is visible: the filled one with name, phone and the joined address, or the empty
 * one. Tapping the row opens AddressActivity. Its callback writes the chosen Address back into the
 * same Info object and calls notifyDataSetChanged, so the next bind shows the new address.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.conn.ExchangePost;
import com.lanlavio.ljshop.entity.Address;

public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {

    public Context context;

    private LinearLayoutHelper layoutHelper;


    /**
     * This is the caller's own Info object, not a copy, so the address picked in the callback is
     * also visible to whoever passed it in.
     */
    public ExchangePost.Info address;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address){
        this.context=context;
        this.address=address;
        layoutHelper=new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout is passed through ScaleScreenHelperFactory's loadViewGroup before it
        // is wrapped, and the cast requires the root of orderconfirm_address to be a ViewGroup.
        OrderConfirmAddressAdapter.ViewHolder holder = new OrderConfirmAddressAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_address,parent,false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // When address itself is null, nothing is set: both sections keep the visibility the
        // layout defines, and the row gets no click listener, so no address can be chosen.
        if(address!=null){
            if(address.address!=null){
                // Exactly one of mAddressHas and mAddressNo is shown in each branch, and both are
                // set every time because a recycled holder may carry the other state.
                holder.mAddressHas.setVisibility(View.VISIBLE);
                holder.mAddressNo.setVisibility(View.GONE);
                holder.mAddressName.setText("收货人: "+address.address.name);
                holder.mAddressPhone.setText("收货人: "+address.address.phone);
                // The full address is a plain concatenation of province, city, area, street and
                // address, with no separators between the parts.
                holder.mAddressAddress.setText("收货地址: "+address.address.province+address.address.city+address.address.area+address.address.street+address.address.address);
            }else {
                holder.mAddressHas.setVisibility(View.GONE);
                holder.mAddressNo.setVisibility(View.VISIBLE);
            }


            holder.mAddressRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                        @Override
                        public void onAddress(Address addressLine) {
                            // Overwrites the shared Info's address and rebinds. Since getItemCount
                            // is 1, the refresh reruns onBindViewHolder for this single row, which
                            // now takes the branch that shows the address.
                            address.address=addressLine;
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_name)
        TextView mAddressName;
        @BindView(R.id.address_phone)
        TextView mAddressPhone;
        @BindView(R.id.address_address)
        TextView mAddressAddress;
        @BindView(R.id.address_no)
        LinearLayout mAddressNo;
        @BindView(R.id.address_rl)
        RelativeLayout mAddressRl;
        @BindView(R.id.address_has)
        LinearLayout mAddressHas;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
