/*
 * Lists pickup points as stacked rows in a vlayout DelegateAdapter, one row for each
 * SelfLiftingItem in the list passed in. Each bind fills in the name, address and distance, then
 * attaches two click handlers that capture the bound item. Tapping the entry reports the item to
 * the OnZtdChoose listener, and tapping the look area opens a map at the item's coordinates
 * through Utils. The adapter keeps the caller's list object itself, so the row count and contents
 * follow that list.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.List;

public class NewSelfLiftingAdapter extends DelegateAdapter.Adapter<NewSelfLiftingAdapter.ViewHolder> {

    private Context context;
    /**
     * This is held by reference and is public. getItemCount reads its size on every call, so it
     * must not be null.
     */
    public List<SelfLiftingItem> list;
    public LayoutHelper layoutHelper;
    /**
     * This may be null; taps on an entry then do nothing.
     */
    public OnZtdChoose onZtdChoose;

    public NewSelfLiftingAdapter(Context context, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.onZtdChoose = onZtdChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return
                new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.newself_lelting_item, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final NewSelfLiftingAdapter.ViewHolder holder, int position) {
        // position indexes the list directly, so it must lie between 0 and list.size() - 1.
        final SelfLiftingItem item = list.get(position);
        ChangeUtils.setTextColor(holder.newgiftItemKm);
        holder.newgiftItemName.setText(item.anme);
        holder.newgiftItemAddress.setText(item.address);
        // The distance is appended as it is; for example, a distance of 1.2 gives 距您1.2km, meaning
        // "1.2 km from you".
        holder.newgiftItemKm.setText("距您" + item.distance + "km");

        // Setting a listener replaces the one from an earlier bind, so a recycled row reports the
        // item it now shows.
        holder.itemitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onZtdChoose != null)
                    onZtdChoose.onZtd(item);
            }
        });

        holder.newgiftItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openGaoDeMap(context, item.lat, item.lng, item.address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so any holder from this adapter can be rebound to any
        // item.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newgift_item_name)
        TextView newgiftItemName;
        @BindView(R.id.newgift_item_address)
        TextView newgiftItemAddress;
        @BindView(R.id.newgift_item_km)
        TextView newgiftItemKm;
        @BindView(R.id.newgift_item_look)
        LinearLayout newgiftItemLook;
        @BindView(R.id.newgift_item_item)
        LinearLayout itemitem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
