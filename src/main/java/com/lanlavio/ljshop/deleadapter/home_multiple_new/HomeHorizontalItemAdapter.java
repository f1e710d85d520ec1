/*
 * Plain RecyclerView adapter, not a DelegateAdapter section, that inflates one
 * home_horizontal_adv_item view per advert in the list it is given. Holders keep no child views
 * and binding writes nothing into them.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.HomeDataBean;

import java.util.List;

/**
 * One picture per home advert in the horizontal advert row.
 */
public class HomeHorizontalItemAdapter extends RecyclerView.Adapter<HomeHorizontalItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as passed, so later changes to that list show only after the owner notifies this
     * adapter.
     */
    private List<HomeDataBean.DataBean.AdvListBean> mAdvList;

    public HomeHorizontalItemAdapter(Context context, List<HomeDataBean.DataBean.AdvListBean> advList) {
        this.mContext = context;
        this.mAdvList = advList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_horizontal_adv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mAdvList != null ? mAdvList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
