/*
 * Supplies one home-page row with two image entries, placed by a LinearLayoutHelper in the vlayout
 * delegate chain. The row's content comes from its inflated layout, and binding only attaches
 * click handlers. The sign image goes through LoginActivity.CheckLoginStartActivity and opens
 * NewIntegralActivity from the login callback, while the second image opens CollageActivity
 * directly.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CollageActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.NewIntegralActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;

import java.util.List;

public class HomeHdzqAdapter extends DelegateAdapter.Adapter<HomeHdzqAdapter.ViewHolder> {

    private Context mContext;
    private LinearLayoutHelper linearLayoutHelper;
    private boolean isTimerTag;
    private List<HomeDataBean.DataBean.LimitBean> mLimit;


    public HomeHdzqAdapter(Context mContext, List<HomeDataBean.DataBean.LimitBean> limit) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mLimit = limit;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_jdzq_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are set on each bind and replace those from earlier binds, so each image has
        // one active listener.
        holder.hdzuItemSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // NewIntegralActivity is started from inside the LoginCallBack rather than
                // directly, so it opens only when CheckLoginStartActivity calls login.
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContext.startActivity(new Intent(mContext, NewIntegralActivity.class));
                    }
                }, 200);

            }
        });
        holder.hdzuItemPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CollageActivity with the boolean extra status set to true, without going
                // through the login check.
                mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
            }
        });


    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 56 is distinct from the types 1, 9 and 4 returned by the other home delegates.
        return 56;
    }

    /**
     * Holds the sign and pt images, which ButterKnife fills through the generated binding when the
     * row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hdzu_item_sign)
        ImageView hdzuItemSign;
        @BindView(R.id.hdzu_item_pt)
        ImageView hdzuItemPt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
