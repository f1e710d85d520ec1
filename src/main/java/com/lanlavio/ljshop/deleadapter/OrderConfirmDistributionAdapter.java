/*
 * Shows one delivery-option row with three selectable TextView tabs (mDistriKdyj, mDistriTcsd,
 * mDistriYyzt) as a vlayout item. The adapter's type field records which tab is chosen, 0, 1 or 2.
 * It survives rebinds because it lives in the adapter, not the holder. Each tab's click listener
 * switches type and restyles all three tabs through setTab, and every bind restyles them again
 * from type so that a recycled holder matches the stored choice.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.ClassfyOneItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmDistributionAdapter extends DelegateAdapter.Adapter<OrderConfirmDistributionAdapter.ViewHolder> {

    /**
     * This field is filled by OrderConfirmDistributionAdapter_ViewBinding when that binding is
     * created for this adapter. onBindViewHolder works with the holder's view of that id instead.
     */
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;

    public Context context;

    private LinearLayoutHelper layoutHelper;

    public List<ClassfyOneItem> list = new ArrayList<>();
    /**
     * Index of the selected tab: 0 for mDistriKdyj, 1 for mDistriTcsd and 2 for mDistriYyzt. It
     * starts at 0, so the first bind highlights mDistriKdyj.
     */
    private int type = 0;

    public OrderConfirmDistributionAdapter(Context context){
        this.context=context;
        layoutHelper=new LinearLayoutHelper();
        this.list = list;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderConfirmDistributionAdapter.ViewHolder holder = new OrderConfirmDistributionAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_distribution,parent,false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        // Listeners are reassigned on every bind, replacing the previous ones, and they capture
        // the final holder so that they restyle the views of the row being bound.
        holder.mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips restyling when the tapped tab is already selected. For example,
                // with type 0, tapping mDistriKdyj does nothing, while tapping mDistriYyzt sets
                // type to 2 and moves the highlight to it.
                if(type!=0){
                    type=0;
                    setTab(holder.mDistriKdyj,true);
                    setTab(holder.mDistriTcsd,false);
                    setTab(holder.mDistriYyzt,false);

                }
            }
        });
        holder.mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type!=1){
                    type=1;
                    setTab(holder.mDistriKdyj,false);
                    setTab(holder.mDistriTcsd,true);
                    setTab(holder.mDistriYyzt,false);
                }
            }
        });
        holder.mDistriYyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type!=2){
                    type=2;
                    setTab(holder.mDistriKdyj,false);
                    setTab(holder.mDistriTcsd,false);
                    setTab(holder.mDistriYyzt,true);
                }
            }
        });




        holder.mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Each bind restyles all three tabs from the current type, so the visuals and type agree.
        setTab(holder.mDistriKdyj,type==0);
        setTab(holder.mDistriTcsd,type==1);
        setTab(holder.mDistriYyzt,type==2);
    }

    /**
     * A selected tab takes its text color and a stroke of width 1 from ChangeUtils over the
     * shape_e7_stroke_corners3 background. An unselected tab gets color s20 and
     * shape_c8_solid_corners3 with no stroke call, so calling this for all three tabs leaves
     * exactly one highlighted.
     */
    private void setTab(TextView tv,boolean choice){
        if(choice){
            ChangeUtils.setTextColor(tv);
            tv.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(tv,1);
        }else{
            tv.setTextColor(context.getResources().getColor(R.color.s20));
            tv.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.distri_kdyj)
        TextView mDistriKdyj;
        @BindView(R.id.distri_tcsd)
        TextView mDistriTcsd;
        @BindView(R.id.distri_yyzt)
        TextView mDistriYyzt;
        @BindView(R.id.distri_yf)
        TextView mDistriYf;
        @BindView(R.id.confirm_distribution_change)
        TextView mConfirmDistributionChange;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
