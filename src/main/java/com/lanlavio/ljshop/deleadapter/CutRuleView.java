/*
 * Shows one tappable rules banner as a single-row section of a vlayout DelegateAdapter. A tap that
 * passes the fast-click check opens a RedPocketGzDialog, titled with the kjgz string resource and
 * given a fixed article address. The dialog is created on the first tap, reused after that, and
 * kept in a public field.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.RedPocketGzDialog;
import com.lanlavio.ljshop.utils.Utils;

public class CutRuleView extends DelegateAdapter.Adapter<CutRuleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public RedPocketGzDialog redPocketGzDialog;


    public CutRuleView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated rule row is scaled by the scale-screen helper before ButterKnife binds rule
        // inside it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.cut_good_play_rule_item, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps rejected by Utils.notFastClick return before any dialog work.
                if(!Utils.notFastClick())return ;
                // Creating the dialog lazily gives one dialog per adapter, shown again on later
                // taps rather than rebuilt.
                if (redPocketGzDialog==null){
                    redPocketGzDialog = new RedPocketGzDialog(activity, activity.getResources().getString(R.string.kjgz),"https://mall.example/v2.0/html/article_view?article_id=21");
                }
                redPocketGzDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, which needs no data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 10, unlike the 0 and 2 returned by the other section adapters here.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cut_rule_bg)
        RelativeLayout rule;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
