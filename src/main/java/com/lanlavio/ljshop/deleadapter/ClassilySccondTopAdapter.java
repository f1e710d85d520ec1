/*
 * Shows a vlayout list of ClssfyThreeTitleItem titles, with single selection held in each item's
 * isSelect flag. Binding colors the selected title through ChangeUtils and the rest with the s20
 * color. A tap, or an outside call to selectItem, clears every flag and marks one item. It then
 * redraws and reports that item to the OnItemSeletcCallBack given to the constructor.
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
import com.lanlavio.ljshop.recycler.item.ClssfyThreeTitleItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

public class ClassilySccondTopAdapter extends DelegateAdapter.Adapter<ClassilySccondTopAdapter.ViewHolder> {


    private LayoutHelper layoutHelper;
    private Activity activity;
    private List<ClssfyThreeTitleItem> wntjItem;
    private OnItemSeletcCallBack onItemSeletcCallBack;
    /**
     * Keeps the caller's list and callback as passed; both are used on every bind or selection, so
     * neither may be null.
     */
    public ClassilySccondTopAdapter(Activity activity, List<ClssfyThreeTitleItem> wntjItem, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_newclassily_top, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holderT, int position) {
        final ClssfyThreeTitleItem info = wntjItem.get(position);
        if (info.isSelect) {
            ChangeUtils.setTextColor(holderT.name);
        } else {
            holderT.name.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        holderT.name.setText(info.title);
        holderT.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is overridden by selectItem, which always leaves info.isSelect true.
                // Tapping an already selected title keeps it selected and still fires the callback
                // with isShow true.
                info.isSelect=!info.isSelect;
                selectItem(info,true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * isShow passes untouched to onItemClick. Unlike the two category adapters, this one redraws
     * the rows before the callback runs.
     */
    public void selectItem(final ClssfyThreeTitleItem info,final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                for (int i = 0; i < wntjItem.size(); i++) {
                    wntjItem.get(i).isSelect = false;
                }
                info.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();

                onItemSeletcCallBack.onItemClick(info,isShow);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newclass_item_secname)
        TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the item just selected and the isShow flag given to selectItem; taps always pass
     * true.
     */
    public interface OnItemSeletcCallBack {
        void onItemClick(ClssfyThreeTitleItem info ,boolean isShow);
    }
}
