/*
 * Shows a single row about the recommender from a GoodDistributiorInfo that is supplied later
 * through setInfo. With info, the row shows the avatar and the nickname followed by a fixed
 * phrase. Without it, those two views are hidden and the plain tv text is shown instead. The
 * good_recommend_cwdyr button goes through LoginActivity.CheckLoginStartActivity and starts
 * SpokespersonActivity only from its login callback. The row is always present, whether or not
 * info has been set.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.SpokespersonActivity;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.entity.GoodDistributiorInfo;
import com.lanlavio.ljshop.entity.Info;

public class GoodRecommendView extends DelegateAdapter.Adapter<GoodRecommendView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    /**
     * Null until setInfo is called; a null value selects the fallback layout in onBindViewHolder.
     */
    private GoodDistributiorInfo mInfo;

    public GoodRecommendView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_recommend, parent, false));
        return new ViewHolder(view);
    }

    /**
     * notifyDataSetChanged rebinds the single row so the new info shows at once; passing null
     * switches the row back to the fallback text.
     */
    public void setInfo(GoodDistributiorInfo info) {
        this.mInfo = info;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set all three visibilities, because a recycled holder may come from the
        // other state.
        if (mInfo != null) {
            holder.mGoodRecommendIv.setVisibility(View.VISIBLE);
            holder.mGoodRecommendName.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
            // The image is loaded with the avatar view's own context rather than the stored
            // activity.
            GlideLoader.getInstance().get(holder.mGoodRecommendIv.getContext(), mInfo.avatar, holder.mGoodRecommendIv, R.mipmap.my_default_big);
            holder.mGoodRecommendName.setText(mInfo.nickname + "推荐你成为代言人");
        } else {
            holder.mGoodRecommendIv.setVisibility(View.GONE);
            holder.mGoodRecommendName.setVisibility(View.GONE);
            holder.tv.setVisibility(View.VISIBLE);
        }
        // The click listener is set in both states, so the button works whether or not info has
        // arrived.
        holder.mGoodRecommendCwdyr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SpokespersonActivity starts only from the login callback, and the value 200 is
                // passed through to the login check unchanged.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        activity.startActivity(new Intent(activity, SpokespersonActivity.class));
                    }
                }, 200);
            }
        });
    }

    /**
     * 推荐人关联自己
     */
    private void bindMeAndSuper() {
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken()) && !TextUtils.isEmpty(BaseApplication.basePreferences.getDistributionId()) && !BaseApplication.basePreferences.getIsBindDistribution()) {
            distributionBindPost.refreshToken(BaseApplication.basePreferences.getToken());
            distributionBindPost.superior = BaseApplication.basePreferences.getDistributionId();
            distributionBindPost.execute(false);
        }
    }

    @Override
    public int getItemCount() {
        // One row only, so setInfo changes what that row shows, never how many rows there are.
        return 1;
    }

    /**
     * ButterKnife.bind fills these four fields through the generated
     * GoodRecommendView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_recommend_iv)
        RoundedImageView mGoodRecommendIv;
        @BindView(R.id.good_recommend_name)
        TextView mGoodRecommendName;
        @BindView(R.id.good_recommend_cwdyr)
        TextView mGoodRecommendCwdyr;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 12 for its single row.
        return 12;
    }
}
