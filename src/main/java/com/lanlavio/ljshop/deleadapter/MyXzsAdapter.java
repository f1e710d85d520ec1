/*
 * Supplies a single-row section for a vlayout DelegateAdapter that shows a grid of assistant
 * entries from a MineModle, plus a tappable LinearLayout. onCreateViewHolder inflates and scales
 * the row. onBindViewHolder builds a MineXzsChildAdapter over info.data.assistant and attaches it
 * to the grid. Grid events reach the caller's OnCustomListen through the inner MineXzsChildListen,
 * and tapping the LinearLayout opens ShopIdentificationActivity.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.ShopIdentificationActivity;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.listener.OnCustomListen;
import com.lanlavio.ljshop.view.CostomGridview;

public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

    private Context context;
    private MineXzsChildAdapter mineXzsChildAdapter;
    private LayoutHelper layoutHelper;
    private OnCustomListen onCustomListen;
    public MineModle info;
    public int state;

    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen){
        this.context=context;
        this.onCustomListen=onCustomListen;
        this.layoutHelper=new LinearLayoutHelper();
        this.state=state;
        this.info=info;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs my_xzs_item to have a ViewGroup root, and the group returned by the scale
        // helper becomes the holder's view.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // A fresh child adapter is built on every bind from the current info, so info and
                // info.data must be set before the row binds. A replaced info shows only after the
                // row is bound again.
                mineXzsChildAdapter=new MineXzsChildAdapter(context,new MineXzsChildListen(),info.data.assistant);
                holder.costom_gridview.setAdapter(mineXzsChildAdapter);
                holder.myluckyzzxx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ShopIdentificationActivity.class));
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is always 0 and onBindViewHolder does not read it.
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row gets view type 3, so all holders from this adapter share one type.
        return 3;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.costom_gridview)
        CostomGridview costom_gridview;

        @BindView(R.id.myxzs_ll_zzxx)
        LinearLayout myluckyzzxx;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Relays each callback from the child adapter, with the same i, key and value, to the listener
     * given to MyXzsAdapter's constructor.
     */
    private class MineXzsChildListen implements OnCustomListen{

        @Override
        public void setListen(int i, String key, Object value) {
            onCustomListen.setListen(i,key,value);
        }
    }
}
