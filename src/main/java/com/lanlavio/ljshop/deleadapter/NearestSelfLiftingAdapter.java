/*
 * Shows one pickup point, a SelfLiftingItem, as a single row in a vlayout DelegateAdapter. The row
 * lists the item's name, address and distance. Tapping the whole row passes the item to the
 * OnZtdChoose callback, and tapping the look area hands the item's coordinates and address to
 * Utils.openGaoDeMap. Both listeners read the public item and callback fields when clicked, not
 * when bound, so replacing those fields changes what later taps use.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.listener.OnZtdChoose;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Utils;

public class NearestSelfLiftingAdapter extends DelegateAdapter.Adapter<NearestSelfLiftingAdapter.ViewHolder>{

    private Context context;
    public LayoutHelper layoutHelper;
    public SelfLiftingItem item;
    public OnZtdChoose onZtdChoose;

    public NearestSelfLiftingAdapter(Context context, SelfLiftingItem item,OnZtdChoose onZtdChoose){
        this.context=context;
        layoutHelper=new LinearLayoutHelper();
        this.item=item;
        this.onZtdChoose=onZtdChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public NearestSelfLiftingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs the layout root to be a ViewGroup, and the group returned by the scale
        // helper becomes the holder's view.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.current_newself_lelting_item, parent, false);
        return new NearestSelfLiftingAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull NearestSelfLiftingAdapter.ViewHolder holder, int position) {
        // The distance view is styled through ChangeUtils before its text is set below.
        ChangeUtils.setTextColor(holder.newgiftItemKm);
        holder.newgiftItemName.setText(item.anme);
        holder.newgiftItemAddress.setText(item.address);
        // The distance is placed between the prefix and the km suffix as it stands, so a distance
        // of 1.5 yields 距您1.5km.
        holder.newgiftItemKm.setText("距您"+item.distance+"km");

        holder.itemitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, a row tap does nothing rather than throw.
                if(onZtdChoose!=null){
                    onZtdChoose.onZtd(item);
                }
            }
        });

        holder.newgiftItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openGaoDeMap(context, item.lat,item.lng, item.address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, so onBindViewHolder never needs the position.
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // The single row is always tagged with view type 2.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.currentgift_item_name)
        TextView newgiftItemName;
        @BindView(R.id.currentgift_item_address)
        TextView newgiftItemAddress;
        @BindView(R.id.currentgift_item_km)
        TextView newgiftItemKm;
        @BindView(R.id.currentgift_item_look)
        LinearLayout newgiftItemLook;
        @BindView(R.id.currentgift_item_item)
        LinearLayout itemitem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
