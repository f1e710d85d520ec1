/*
 * Shows two tabs over one recycler. Tapping a tab recolours both labels and fetches that tab's
 * list, and the callback replaces the recycler's contents with a new delegate adapter. Waiting
 * orders use EvalauateSuccessAdapter with the shared view pool. Written reviews use the inner
 * EvaluatedAdapter, a linear list of three text lines per review.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.MyEvaluateListPost;
import com.lanlavio.ljshop.conn.OrdeEvaluateListPost;
import com.lanlavio.ljshop.deleadapter.EvalauateSuccessAdapter;
import com.lanlavio.ljshop.entity.EvaluateSuccessList;
import com.lanlavio.ljshop.entity.MyEvaluateInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * My reviews in two tabs: orders waiting for a review (order/orderEvaluateList, each opening
 * EvaluateActivity) and the reviews written (evaluate/myEvaluateList).
 */
public class MyEvaluateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two tab labels; onClick tells them apart by comparing the clicked view with toEvaluate.
     */
    private TextView toEvaluate, evaluated;

    private OrdeEvaluateListPost ordeEvaluateListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList list) throws Exception {
            // A non-zero code or a missing result leaves the current list on screen.
            if (list.code == 0 && list.result != null)
                setList(new EvalauateSuccessAdapter(MyEvaluateActivity.this, list.result.data, getViewPool()));
        }
    });

    private MyEvaluateListPost myEvaluateListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo info) throws Exception {
            setList(new EvaluatedAdapter(info.list));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        setTitleName("我的评价");
        initRecyclerview((MyRecyclerview) findViewById(R.id.my_evaluate_rec));
        toEvaluate = findViewById(R.id.my_evaluate_tab_to);
        evaluated = findViewById(R.id.my_evaluate_tab_done);
        toEvaluate.setOnClickListener(this);
        evaluated.setOnClickListener(this);
        // Calling the listener directly selects the waiting tab and loads it when the screen
        // opens.
        onClick(toEvaluate);
    }

    @Override
    public void onClick(View v) {
        // Only the two labels carry this listener, so any view other than toEvaluate is the done
        // tab.
        boolean to = v == toEvaluate;
        // The selected label gets its colour from ChangeUtils and the other label is reset to the
        // s20 colour.
        ChangeUtils.setTextColor(to ? toEvaluate : evaluated);
        (to ? evaluated : toEvaluate).setTextColor(getResources().getColor(R.color.s20));
        // Each tap fetches again, even on the tab already selected.
        if (to) ordeEvaluateListPost.execute(this);
        else myEvaluateListPost.execute(this);
    }

    /**
     * One row per review, bound from the list handed in, which is kept as given.
     */
    private class EvaluatedAdapter extends DelegateAdapter.Adapter<EvaluatedAdapter.ViewHolder> {
        private final LayoutHelper layoutHelper = new LinearLayoutHelper();
        private final List<MyEvaluateInfo.Evaluate> list;

        EvaluatedAdapter(List<MyEvaluateInfo.Evaluate> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(MyEvaluateActivity.this).inflate(R.layout.item_my_evaluate, parent, false)));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MyEvaluateInfo.Evaluate evaluate = list.get(position);
            // Time, two spaces, then the star count, so star 4 gives a line ending in "  4星".
            holder.time.setText(evaluate.myEvalauateTimeItem.time + "  " + evaluate.goodItem.star + "星");
            holder.content.setText(evaluate.myEvalauateTimeItem.evaluate);
            holder.goods.setText(evaluate.goodItem.title + " " + evaluate.goodItem.attr);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // One view type for every row. DelegateAdapter recycles views among its delegates by
            // type, so this value has to stay distinct from delegates with other layouts on this
            // recycler.
            return 3;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView time, content, goods;

            /**
             * Looks up the three text views once per holder, so binding only sets text.
             */
            ViewHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(R.id.my_evaluate_time);
                content = itemView.findViewById(R.id.my_evaluate_content);
                goods = itemView.findViewById(R.id.my_evaluate_goods);
            }
        }
    }
}
