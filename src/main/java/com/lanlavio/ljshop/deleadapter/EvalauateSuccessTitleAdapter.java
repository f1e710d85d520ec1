/*
 * Shows a single header row for the review-success screen. Its background uses the colour string
 * stored in preferences, or R.color.main_color when that string is empty. The look button opens
 * MyEvaluateActivity. The message line reads the size of the result list it was given to tell the
 * user whether anything is left to review.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MyEvaluateActivity;
import com.lanlavio.ljshop.entity.EvaluateSuccessList;

public class EvalauateSuccessTitleAdapter extends DelegateAdapter.Adapter<EvalauateSuccessTitleAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, so the message reflects the list's size at the moment of binding.
     */
    private EvaluateSuccessList mInfo;

    public EvalauateSuccessTitleAdapter(Activity activity2, EvaluateSuccessList evaluateSuccessList) {
        this.activity = activity2;
        this.layoutHelper = new LinearLayoutHelper();
        this.mInfo = evaluateSuccessList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.home_evluate_success, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Only emptiness is checked, and the same preference string is read twice.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
            // Color.parseColor accepts forms such as "#FF5500" or "#80FF5500". Any other text
            // makes it throw IllegalArgumentException.
            viewHolder.bg.setBackgroundColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        } else {
            viewHolder.bg.setBackgroundColor(this.activity.getResources().getColor(R.color.main_color));
        }
        viewHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvalauateSuccessTitleAdapter.this.activity.startActivity(new Intent(EvalauateSuccessTitleAdapter.this.activity, MyEvaluateActivity.class));
            }
        });
        // result and data must be non-null. A size of 0 shows "暂无可评价订单" (no orders to review); a
        // size such as 3 shows "接着评下去吧" (keep reviewing).
        viewHolder.tv_msg.setText(this.mInfo.result.data.size() == 0 ? "暂无可评价订单" : "接着评下去吧");
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row, whatever the data holds.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0, distinct from the list (1), bottom (2) and goods (7) rows.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_success_title_bg)
        RelativeLayout bg;
        @BindView(R.id.evaluate_success_title_look)
        TextView look;
        @BindView(R.id.tv_msg)
        TextView tv_msg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
