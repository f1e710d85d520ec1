/*
 * Turns the list inside a ClassilyTabItem into one vlayout section of single-column rows, each
 * showing an entry's title. For each row, the RecyclerView first gets a holder that inflates and
 * rescales the row layout, then binds it by position against wntjItem.list. Tapping a row hands
 * that ClassilyItem to the static callback on MainProjectActivity and closes that activity; with
 * no callback set, the tap does nothing.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MainProjectActivity;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;

public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read on every count and bind; the adapter shows this list as it stands and never changes it.
     */
    private ClassilyTabItem wntjItem;

    public ProjectMemberView(Activity context, ClassilyTabItem wntjItem) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is passed through the screen-scaling helper before ButterKnife binds the holder
        // to it, so bound views carry the scaled sizes.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_project_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position maps straight onto wntjItem.list, the same list getItemCount measures, so
        // changes to that list need a notify call to keep both in step.
        final ClassilyItem item = wntjItem.list.get(position);
        ((TextView) holder.pro.getChildAt(0)).setText(item.title);
        holder.pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the finish, so the chosen item is delivered while
                // MainProjectActivity is still open; without a callback the screen stays open.
                if (MainProjectActivity.companyCallBack!=null){
                    MainProjectActivity.companyCallBack.onAddress(item);
                    ActivityStack.finishActivity(MainProjectActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed type 7, unlike the 3 and 12 returned by the other adapters
        // in this package.
        return 7;
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.main_project_item)
        LinearLayout pro;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
