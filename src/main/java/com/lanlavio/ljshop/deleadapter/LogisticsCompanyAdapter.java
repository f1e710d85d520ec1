/*
 * Shows one selectable company row in a vlayout DelegateAdapter list. When the row is tapped, it
 * hands that Company to LogisticsCompanyActivity's static callback and closes that activity. The
 * row's first child shows the company name, and the click is handled by a listener set on each
 * bind.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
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
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LogisticsCompanyActivity;
import com.lanlavio.ljshop.recycler.item.Company;

public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {
    public Context context;
    public Company company;
    private LinearLayoutHelper layoutHelper;

    public LogisticsCompanyAdapter(Context context, Company company) {
        this.context = context;
        this.company = company;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistic_company, parent, false));
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.mLogisticsCompany.getChildAt(0)).setText(company.name);
        // The getChildAt(0) call just above needs the RelativeLayout in logistic_company to have a
        // TextView as its first child. A fresh listener replaces the previous one on each bind,
        // and it reads the company field when clicked, so any later change to that public field is
        // what gets delivered.
        holder.mLogisticsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, the tap does nothing and the activity stays open.
                // With one, the company is delivered first and then ActivityStack finishes
                // LogisticsCompanyActivity.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                    ActivityStack.finishActivity(LogisticsCompanyActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_company)
        RelativeLayout mLogisticsCompany;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
