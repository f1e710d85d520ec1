/*
 * Lists one row per entry in wntjItem, inside a vlayout delegate layout. Each row holds a nested
 * vertical list of that entry's goods, shown through EvalauateSuccessGoodView. All nested lists
 * draw their item views from one RecycledViewPool that the caller supplies. The row's qpj button
 * opens EvaluateActivity, passing the entry's store_list and order_goods_evaluate.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.EvaluateActivity;
import com.lanlavio.ljshop.entity.EvaluateSuccessList;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * Rows are laid out one under another by a single LinearLayoutHelper.
 */
public class EvalauateSuccessAdapter extends DelegateAdapter.Adapter<EvalauateSuccessAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Given to every nested recycler, so rows scrolled off screen hand their goods views back for
     * reuse by other rows.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Held by reference, not copied. Positions in onBindViewHolder and the count in getItemCount
     * both read this same list.
     */
    public List<EvaluateSuccessList.ResultBean.DataBean> wntjItem;

    public EvalauateSuccessAdapter(Activity activity, List<EvaluateSuccessList.ResultBean.DataBean> list, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = list;
        this.viewPool = recycledViewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, since the RecyclerView
        // attaches it itself. It is then passed through loadViewGroup before the holder binds its
        // fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.home_evluate_success_list, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Position i indexes wntjItem directly, so it must lie between 0 and size minus 1.
        final EvaluateSuccessList.ResultBean.DataBean dataBean = this.wntjItem.get(i);
        // A new layout manager and a new inner adapter are made on every bind. A recycled row
        // therefore drops the goods of the entry it showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.recyclerview.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerview.setRecycledViewPool(this.viewPool);
        viewHolder.recyclerview.setAdapter(new EvalauateSuccessGoodView(this.activity, dataBean.order_goods_evaluate));
        // Child 1 of qpj is cast to TextView and child 0 to ImageView. If the layout changes that
        // child order, these casts throw ClassCastException.
        ChangeUtils.setTextColor((TextView) viewHolder.qpj.getChildAt(1));
        ChangeUtils.setImageColor((ImageView) viewHolder.qpj.getChildAt(0));
        ChangeUtils.setstroke(viewHolder.qpj, 1);
        // setOnClickListener replaces any listener from an earlier bind. The final dataBean
        // captured here means each click sends the entry last bound to this row.
        viewHolder.qpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvalauateSuccessAdapter.this.activity.startActivity(new Intent(EvalauateSuccessAdapter.this.activity, EvaluateActivity.class).putExtra("shop", dataBean.store_list).putExtra("good", dataBean.order_goods_evaluate));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.wntjItem.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 keeps these rows apart from the types used by the other adapters here: 0 for the
        // title, 2 for the bottom, 7 for goods.
        return 1;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class before the holder
     * is used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_bottom_qpj)
        LinearLayout qpj;
        @BindView(R.id.evaluate_success_item_rec)
        MyRecyclerview recyclerview;
        @BindView(R.id.evaluate_success_shop)
        LinearLayout shop;
        @BindView(R.id.order_shop_title_state)

        TextView state;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
