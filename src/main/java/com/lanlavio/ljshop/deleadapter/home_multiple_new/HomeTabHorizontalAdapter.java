/*
 * Renders the home page's navigation tiles as vlayout items and turns taps into screen navigation.
 * Each item pairs a top tile from one list with the bottom tile at the same index of a second
 * list. The top list alone sets the item count, and the bottom list may be shorter. Both tiles'
 * clicks feed onTabClick, which opens a search for type 2 entries and otherwise dispatches on the
 * entry's name. The "distribution" name fires the jump request instead, and its callback picks a
 * screen from the reply.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.ApplyEndorsementActivity;
import com.lanlavio.ljshop.activity.BrandSelectionActivity;
import com.lanlavio.ljshop.activity.CollageActivity;
import com.lanlavio.ljshop.activity.CutPriceActivity;
import com.lanlavio.ljshop.activity.EndorsementActivity;
import com.lanlavio.ljshop.activity.EndorsementGoodActivity;
import com.lanlavio.ljshop.activity.EndorsenmentGoodNewActivity;
import com.lanlavio.ljshop.activity.GetCouponActivity;
import com.lanlavio.ljshop.activity.InvitationActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.MemberInfomationActivity;
import com.lanlavio.ljshop.activity.NewIntegralActivity;
import com.lanlavio.ljshop.activity.RandkingListActivity;
import com.lanlavio.ljshop.activity.RechargeActivity;
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.activity.ShopAdmissionActivity;
import com.lanlavio.ljshop.conn.DistributionShareJumpPost;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.entity.Invoke;

import java.util.List;

/**
 * 水平列表数据
 */
public class HomeTabHorizontalAdapter extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper layoutHelper;
    private List<HomeDataBean.DataBean.NavBean> mTops;//主要展示
    private List<HomeDataBean.DataBean.NavBean> mBottoms;//底部展示

    /**
     * Keeps the caller's list objects as given, not copies; getItemCount and the bind and click
     * code read them on every call.
     */
    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> top, List<HomeDataBean.DataBean.NavBean> bottom) {
        this.mContext = context;
        layoutHelper = new LinearLayoutHelper();
        this.mTops = top;
        this.mBottoms = bottom;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_vertical_item_layout, parent,false);
        // The inflated root is cast to ViewGroup, so the layout's root must be one; the holder
        // wraps whatever loadViewGroup returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Top and bottom halves sit in separate try blocks, so a failure in one does not skip the
        // other. Example: 5 tops and 3 bottoms give 5 items; at position 4 the bottom get throws
        // IndexOutOfBoundsException and is caught, while the top tile still binds.
        try {
            GlideLoader.getInstance().get(mContext, mTops.get(position).getImg(), holder.ivTop);
            holder.tvTop.setText(mTops.get(position).getTitle());
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(mContext, mBottoms.get(position).getImg(), holder.ivBottom);
            holder.tvBottom.setText(mBottoms.get(position).getTitle());
        } catch (Exception e) {

        }

        // Looks the entry up in mTops at tap time, using the position captured when this bind ran.
        holder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(mTops.get(position));
            }
        });
        holder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItemCount follows mTops only, so a shorter mBottoms may have no entry for the
                // tapped bottom tile.
                if (position < mBottoms.size()) {
                    onTabClick(mBottoms.get(position));
                }
            }
        });
    }

    private void onTabClick(HomeDataBean.DataBean.NavBean value) {
        // Type 2 entries open search results with the entry's name as goods_classify_id and an
        // empty goods_name, and return before the name switch.
        if(value.getType() == 2) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_classify_id", value.getName())
                    .putExtra("goods_name", ""));
            return;
        }
        // getName() must be non-null here because switching on a null String throws
        // NullPointerException; names matching no case do nothing.
        switch (value.getName()){
            case "sign_in":     //签到
                // The integral screen starts only from the callback's login method, so it opens
                // only if CheckLoginStartActivity calls login; invit and vip follow the same
                // pattern.
                LoginActivity.CheckLoginStartActivity(mContext,new LoginActivity.LoginCallBack(){

                    @Override
                    public void login(String userinfo) {
                        mContext.startActivity(new Intent(mContext, NewIntegralActivity.class));
                    }
                },200);
                break;

            case "group":    //拼
                mContext.startActivity(new Intent(mContext,CollageActivity.class)
                        .putExtra("status",true));
                break;

            case "cut":     //砍
                mContext.startActivity(new Intent(mContext,CutPriceActivity.class)
                        .putExtra("status",true));
                break;

            case "coupon":      //券
                // status is a String here, unlike the boolean status sent by group and cut, so the
                // receiving screen must read it with the matching type.
                mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status","0"));
                break;

            case "ranking":     //榜
                mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                break;

            case "invit":      //邀请
                LoginActivity.CheckLoginStartActivity(mContext,new LoginActivity.LoginCallBack(){

                    @Override
                    public void login(String userinfo) {

                        mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                    }
                },200);
                break;

            case "brand":  // 品牌
                mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                break;

            case "vip":  // vip 会员
                LoginActivity.CheckLoginStartActivity(mContext,new LoginActivity.LoginCallBack(){

                    @Override
                    public void login(String userinfo) {

                        mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                    }
                },200);
                break;

            case "recharge": //充值
                mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                break;

            case "merchant": //商家入住
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
                break;

            case "distribution": //分销商
                // Only sends the request; any navigation happens later in the onSuccess callback
                // of jump.
                jump.execute(true);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Item count follows mTops alone; an empty mTops gives no items.
        return mTops.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type shared by every item of this adapter.
        return 2;
    }

    /**
     * Fields are package-private because HomeTabHorizontalAdapter$ViewHolder_ViewBinding assigns
     * them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback reads mContext when it runs, not when this field initializer runs before the
     * constructor body, so it sees the context the constructor set.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke info) throws Exception {
            // Constant-first equals means a null is_open or app_click matches nothing. Only
            // is_open "1" routes by app_click, and an app_click outside the four names opens no
            // screen.
            if("1".equals(info.data.is_open)){
                if("form".equals(info.data.app_click)){//开通分销
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                }else if("speaker".equals(info.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                }else if("UnderReview".equals(info.data.app_click)){//审核中
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                }else if("appointSpeaker".equals(info.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

}
