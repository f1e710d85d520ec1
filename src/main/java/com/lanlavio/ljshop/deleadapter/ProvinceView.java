/*
 * Shows ExpressAddressItem names as one vlayout section and keeps a single-choice selection
 * through each entry's isChoose flag. Binding colours the chosen name through ChangeUtils and
 * gives other names the s20 colour. A tap starts a UtilAsyHandler whose doHandler clears every
 * flag and marks the tapped entry. Its doComplete then redraws all rows and posts the tapped item
 * on the default EventBus.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.helper.util.UtilAsyHandler;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceView extends DelegateAdapter.Adapter<ProvinceView.ViewHolder> {
    private Activity context;
    /**
     * Public and read on every count and bind; the isChoose flags of its entries hold the
     * selection, changed in place by taps.
     */
    public List<ExpressAddressItem> list;
    private LayoutHelper layoutHelper;

    public ProvinceView(Activity context, List<ExpressAddressItem> list) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_chose_area, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.text.setText(item.name);
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.text);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // Clearing every flag before marking the tapped item leaves exactly one
                        // entry chosen, even if several were chosen before; tapping the chosen row
                        // keeps it chosen.
                        for (int i = 0; i < ProvinceView.this.list.size(); i++) {
                            ProvinceView.this.list.get(i).isChoose = false;
                        }
                        item.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object obj) {
                        // A full refresh is used because two rows change colour at once, the old
                        // choice and the new one.
                        ProvinceView.this.notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }
                };
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed type 3.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.area_name)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
