/*
 * Provides exactly one fixed row to a vlayout DelegateAdapter using a linear layout helper. The
 * row is inflated from the my_endorsement layout and scaled, and its holder binds six child views.
 * onBindViewHolder sets nothing, so the row appears as inflated. The constructor stores a state
 * value and a MineModle as public fields.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MineModle;

public class MyEndorsementAdapter extends DelegateAdapter.Adapter<MyEndorsementAdapter.ViewHolder> {

    private Context activity;

    /**
     * Created once in the constructor and returned by onCreateLayoutHelper, so the delegate
     * manager always receives the same helper for this section.
     */
    private LayoutHelper layoutHelper;

    public int state;

    public MineModle info;

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public MyEndorsementAdapter(Context activity, int state,MineModle info) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is scaled by ScaleScreenHelperFactory before the holder binds its
        // child views.
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_endorsement, parent, false)
                ));
    }

    /**
     * The body is empty, so binding leaves the row's views exactly as inflated from the layout.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one whatever state or info hold, so position is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type is reported for the one row.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.myendorsement_dis_title)
        TextView disTitle;
        @BindView(R.id.myendorsement_ll_dyzx)
        LinearLayout mMyendorsementLlDyzx;
        @BindView(R.id.myendorsement_ll_sy)
        LinearLayout mMyendorsementLlSy;
        @BindView(R.id.myendorsement_ll_fs)
        LinearLayout mMyendorsementLlFs;
        @BindView(R.id.myendorsement_ll_yq)
        LinearLayout mMyendorsementLlYq;
        @BindView(R.id.myendorsement_rl)
        RelativeLayout rl;

        /**
         * ButterKnife.bind fills the six annotated fields from itemView; each id must exist in the
         * inflated layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
