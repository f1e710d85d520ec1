/*
 * Renders the upper part of a goods detail page and its pull-up detail layer, driven by EventBus.
 * Each GoodDetailInfo event rebuilds the section list: every part present in the data becomes one
 * DelegateAdapter section in a fixed order, with a pull prompt always last, and the child web
 * fragment in fl_content receives the goods introduction. ScrollProgress events either open the
 * slide layer or start the delivery-info flow. That flow needs a location from preferences or,
 * failing that, from a one-shot location callback before its post runs and its dialog is shown.
 * Sliding the layer open or closed toggles the host activity's scrolling and swaps two header
 * children with a 300 ms animation.
 */
package com.lanlavio.ljshop.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.NewSelfLiftingActivity;
import com.lanlavio.ljshop.conn.DistributionInstructionsPost;
import com.lanlavio.ljshop.deleadapter.CollageBroView;
import com.lanlavio.ljshop.deleadapter.CollageRuleView;
import com.lanlavio.ljshop.deleadapter.CutRuleView;
import com.lanlavio.ljshop.deleadapter.GoodAttrView;
import com.lanlavio.ljshop.deleadapter.GoodBannerView;
import com.lanlavio.ljshop.deleadapter.GoodCouponView;
import com.lanlavio.ljshop.deleadapter.GoodDistributionView;
import com.lanlavio.ljshop.deleadapter.GoodEndorsementView;
import com.lanlavio.ljshop.deleadapter.GoodEvaluateView;
import com.lanlavio.ljshop.deleadapter.GoodParameterView;
import com.lanlavio.ljshop.deleadapter.GoodPromotionView;
import com.lanlavio.ljshop.deleadapter.GoodRecommendView;
import com.lanlavio.ljshop.deleadapter.GoodTitleView;
import com.lanlavio.ljshop.deleadapter.PullDetailView;
import com.lanlavio.ljshop.dialog.DistributionDialog;
import com.lanlavio.ljshop.dialog.ServiceTagDialog;
import com.lanlavio.ljshop.entity.GoodDistributiorInfo;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.eventbus.ScrollProgress;
import com.lanlavio.ljshop.eventbus.TagClickEvent;
import com.lanlavio.ljshop.listener.OnZtdChoose;
import com.lanlavio.ljshop.location.LocationModular;
import com.lanlavio.ljshop.recycler.item.DistributionInsInfo;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.lanlavio.ljshop.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus from onCreateView until onDestroy, and receives its own
 * SlideDetailsLayout's status changes through onStatucChanged.
 */
public class GoodsInfoFragment extends AppV4Fragment implements SlideDetailsLayout.OnSlideDetailsListener {

    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;

    /**
     * Created by the first successful delivery-info post and then reused: later progress-2 events
     * only show it again, so it keeps the first response's data.
     */
    public DistributionDialog distributionDialog;
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;

    /**
     * Sections currently in the delegate adapter, in display order; onData clears and refills it,
     * and onGoodDistribute checks membership against it.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.slide_scroll_view)
    SlideDetailsLayout mSlideScrollView;
    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;
    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set in onAttach by casting the host context, so the fragment can lock the activity's content
     * scrolling and animate its header group.
     */
    public GoodDeatilsActivity activity;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Child fragment now shown in fl_content; switchFragment compares against it but does not
     * update it, so callers assign it after switching.
     */
    private AppV4Fragment nowFragment;
    private int nowIndex = 0;
    /**
     * Last GoodDetailInfo accepted by onData; null until the first one arrives, and once set only
     * events with the same goods_id replace it.
     */
    public GoodDetailInfo info;

    public GoodsInfoWebFragment goodsInfoWebFragment;
    /**
     * Built once here and reused across rebuilds, so its identity lets onGoodDistribute find it in
     * adapters.
     */
    private GoodRecommendView goodRecommendView;
    /**
     * Title data from the latest progress-2 event, later passed into the delivery dialog.
     */
    private GoodTitleItem titleItem;
    private GoodBannerView bannerView;

    private List<AppV4Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Layout manager, view pool and delegate adapter are wired once here; onData only swaps
        // the sections. The pool keeps up to 10 recycled views of view type 0.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setAdapter(delegateAdapter);
        adapters.clear();

        // Load-more is disabled, and its handler only releases videos and ends both indicators, so
        // nothing is ever loaded from it.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                JzvdStd.releaseAllVideos();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh stops any playing video and posts an empty GoodTitleItem on
                // EventBus; the refresh indicator is ended by finishRefresh in onData.
                JzvdStd.releaseAllVideos();
                EventBus.getDefault().post(new GoodTitleItem());
            }
        });

        // API 23 and up use the View scroll-change callback, older versions the RecyclerView
        // scroll listener; both post the layout manager itself on every scroll so subscribers can
        // read the current position from it.
        if (Build.VERSION.SDK_INT >= 23) {
            mRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });
        } else {
            mRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });
        }

        // Status changes arrive in onStatucChanged below.
        mSlideScrollView.setOnSlideDetailsListener(this);  //设置滑动监听器

        //幕布替换界面
        goodsInfoWebFragment = new GoodsInfoWebFragment();
        // The web fragment is the initial and only entry of fragmentList; it is not placed in the
        // container until onData runs.
        fragmentList.add(goodsInfoWebFragment);
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getChildFragmentManager();

        goodRecommendView = new GoodRecommendView(getActivity());
    }

    /**
     * Pauses the current video when the fragment pauses; onDestroy releases all of them.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Does nothing when to is already current. A fragment not yet added is added after hiding
     * from; any fragment other than the web one first gets info.attr under key "str", so info must
     * already be loaded. commitAllowingStateLoss lets the commit run after state is saved, at the
     * cost of the change being lost on restore.
     */
    private void switchFragment(AppV4Fragment from, AppV4Fragment to) {
        if (nowFragment != to) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到fl_content中
                if (to.equals(goodsInfoWebFragment)) {
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("str", info.attr);
                    to.setArguments(bundle);
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                }
            } else {
                // 隐藏当前的fragment，显示下一个
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Runs on the main thread. Progress 2 starts the delivery-info flow the first time by filling
     * the post with store, goods and price from the title item, then running it with the cached
     * location or waiting for a location fix; once the dialog exists it is only shown again.
     * Progress 5 opens the detail layer with animation; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress scrollProgress) {
        switch (scrollProgress.progress) {
            case 2:
                titleItem = scrollProgress.titleItem;
                if (distributionDialog == null) {
                    distributionInstructionsPost.store_id = scrollProgress.titleItem.store_id;
                    distributionInstructionsPost.goods_id = scrollProgress.titleItem.good_id;
                    distributionInstructionsPost.goods_price = scrollProgress.titleItem.shop_price;
                    // All five cached fields (lat, lng, province, city, district) must be
                    // non-empty; if any one is empty, a location callback is registered and the
                    // post runs from onLocationChange instead.
                    if (TextUtils.isEmpty(BaseApplication.basePreferences.readLat()) || TextUtils.isEmpty(BaseApplication.basePreferences.readLng()) || TextUtils.isEmpty(BaseApplication.basePreferences.readProvince()) || TextUtils.isEmpty(BaseApplication.basePreferences.readCity()) || TextUtils.isEmpty(BaseApplication.basePreferences.readDistrict())) {
                        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
                    } else {
                        distributionInstructionsPost.lat = BaseApplication.basePreferences.readLat();
                        distributionInstructionsPost.lng = BaseApplication.basePreferences.readLng();
                        distributionInstructionsPost.city = BaseApplication.basePreferences.readCity();
                        distributionInstructionsPost.province = BaseApplication.basePreferences.readProvince();
                        distributionInstructionsPost.area = BaseApplication.basePreferences.readDistrict();
                        // The cached-location path calls execute(true), while the callback path
                        // calls execute() with no argument.
                        distributionInstructionsPost.execute(true);
                    }
                } else
                    distributionDialog.show();
                break;
            case 5:
                mSlideScrollView.smoothOpen(true);
                break;
        }
    }

    /**
     * Without a threadMode this runs on the posting thread; it reads info.tagEntityList, so onData
     * must have run first.
     */
    @Subscribe
    public void onTagClick(TagClickEvent tagClickEvent) {
        new ServiceTagDialog(getActivity(), info.tagEntityList).show();
    }

    /**
     * Forwards distribution data only while the recommend section is in the current list;
     * otherwise the event is dropped.
     */
    @Subscribe
    public void onGoodDistribute(GoodDistributiorInfo goodDistributiorInfo) {
        if (adapters.contains(goodRecommendView))
            goodRecommendView.setInfo(goodDistributiorInfo);
    }

    /**
     * Rebuilds every section from scratch on the main thread. Data whose goods_id differs from the
     * goods already shown is ignored, so the first goods received stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(GoodDetailInfo goodDetailInfo) {
        if (null != info && !info.goods_id.equals(goodDetailInfo.goods_id)) {
            return;
        }
        info = goodDetailInfo;
        // Both lists are cleared before refilling, so repeated events replace sections rather than
        // append them.
        adapters.clear();
        delegateAdapter.clear();
        if (info.advertItem != null) {
            bannerView = new GoodBannerView(getActivity(), goodDetailInfo.advertItem);
            adapters.add(bannerView);
        }

        // The recommend section needs is_distribution "1"; a logged-in user (non-empty token) also
        // needs distribution id "0". For example, with a token set and distribution id "5", no
        // recommend section is added.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            if (info.distributionItem.goodTitleItem.is_distribution.equals("1"))
                adapters.add(goodRecommendView);
        } else {
            if (BaseApplication.basePreferences.getDistributionId().equals("0") && info.distributionItem.goodTitleItem.is_distribution.equals("1"))
                adapters.add(goodRecommendView);
        }
        if (info.goodTitleItem != null) {
            adapters.add(new GoodTitleView(getActivity(), goodDetailInfo.goodTitleItem));
        }
        if (info.goodEndormengItem != null && info.goodEndormengItem.is_distribution.equals("1") && info.goodEndormengItem.distribution_is_open.equals("1")) {
            adapters.add(new GoodEndorsementView(getActivity(), goodDetailInfo.goodEndormengItem));
        }

        Log.e("", "");
        // Coupons are skipped for advance-sale goods; otherwise they need coupon data and the
        // global is_coupon switch set to "1".
        if (!info.goodTitleItem.is_advance)
            if (info.goodCouponItem != null && BaseApplication.swichInfo.is_coupon.equals("1"))
                adapters.add(new GoodCouponView(getActivity(), goodDetailInfo.goodCouponItem));
        //优惠活动标签
        if (info.goodPromotionItem != null) {
            adapters.add(new GoodPromotionView(getActivity(), goodDetailInfo.goodPromotionItem));
        }
        if (info.distributionItem != null)
            adapters.add(new GoodDistributionView(getActivity(), goodDetailInfo.distributionItem, info));
        //属性选择
        if (info.attrs.size() > 0)
            adapters.add(new GoodAttrView(getActivity()));
        //商品参数
        if (info.goodParameterItem != null) {
            adapters.add(new GoodParameterView(getActivity(), goodDetailInfo.goodParameterItem));
        }
        // Group-buy data adds two sections, its broadcast and its rule; bargain goods below add a
        // cut-rule section.
        if (info.collageBroItem != null) {
            adapters.add(new CollageBroView(getActivity(), goodDetailInfo.collageBroItem));
            adapters.add(new CollageRuleView(getActivity()));
        }
        if (info.goodTitleItem.is_bargain) {
            adapters.add(new CutRuleView(getActivity()));
        }
        //商品评价
        if (info.goodEvaluateItem != null) {
            adapters.add(new GoodEvaluateView(getActivity(), goodDetailInfo.goodEvaluateItem));
        }
        //继续拉动
        adapters.add(new PullDetailView(getActivity()));

        // The pull prompt added just above is always the last section; the whole list is handed
        // over at once and the adapter notified.
        delegateAdapter.addAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();

        // Re-highlights the detail tab label after each rebuild.
        ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));

        // Puts nowFragment (the web fragment unless switched) into fl_content and gives the web
        // fragment the goods introduction under "str". Any exception from the transactions or from
        // setArguments is printed and swallowed, so the refresh still finishes below.
        try {
            fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
            Bundle bundle = new Bundle();
            bundle.putString("str", info.Goods_introduce);
            goodsInfoWebFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends the pull-to-refresh started in onRefresh and keeps load-more off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * OPEN shows the go-top button and background, locks the activity's content scrolling and
     * plays the header animation forward; any other status undoes all four.
     */
    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        if (status == SlideDetailsLayout.Status.OPEN) {

            goTop.setVisibility(View.VISIBLE);
            bg.setVisibility(View.VISIBLE);
            activity.mNormalGoodDetailContent.setNoScroll(true);
            setAni(activity.mNormalGoodDetailAnim, 0);
        } else {
            bg.setVisibility(View.GONE);
            goTop.setVisibility(View.GONE);
            activity.mNormalGoodDetailContent.setNoScroll(false);
            setAni(activity.mNormalGoodDetailAnim, 1);
        }
    }

    /**
     * Slides the first two children of prant vertically by 83 units scaled through
     * ScaleScreenHelperFactory, both together over 300 ms. With pos 0, child 1 moves from +83 to 0
     * and child 0 from 0 to -83, then child 0 is hidden and child 1 shown. Any other pos runs the
     * reverse and swaps visibility back. prant needs at least two children.
     */
    public void setAni(ViewGroup prant, int pos) {
        if (pos == 0) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(prant.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(prant.getChildAt(0), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-83));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator, animator1);
            set.setDuration(300);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility is changed on activity.mNormalGoodDetailAnim, not on prant; the
                    // two only match when that group is passed in, as onStatucChanged does.
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(prant.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(83));
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(prant.getChildAt(0), "translationY", -ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator, animator1);
            set.setDuration(300);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    /**
     * Registers with EventBus once the view exists; the matching unregister is in onDestroy, not
     * in onDestroyView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * The detail tab acts only when another index is current: it recolours both labels and
     * switches back to the web fragment. The config tab has no action. Go-top closes the detail
     * layer and scrolls the list to the first section.
     */
    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config, R.id.wv_detail_go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                if (nowIndex != 0) {
                    nowIndex = 0;
                    ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));
                    ((TextView) mLlGoodsConfig.getChildAt(0)).setTextColor(getResources().getColor(R.color.s66));
                    switchFragment(nowFragment, goodsInfoWebFragment);
                    nowFragment = goodsInfoWebFragment;
                }
                break;
            case R.id.ll_goods_config:
                break;
            case R.id.wv_detail_go_top:
                mSlideScrollView.smoothClose(true);
                mRecyclerview.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Removes the location callback in case a fix never arrived, releases all videos, then
     * unregisters from EventBus after the base onDestroy.
     */
    @Override
    public void onDestroy() {

        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

        Jzvd.releaseAllVideos();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The host must be a GoodDeatilsActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GoodDeatilsActivity) context;
    }

    /**
     * Delivery-info request whose fields are set by onEvent or the location callback before it
     * runs. On success it builds and shows the delivery dialog from the response and the saved
     * titleItem; on failure it shows the returned toast.
     */
    public DistributionInstructionsPost distributionInstructionsPost = new DistributionInstructionsPost(new AsyCallBack<DistributionInsInfo>() {
        @Override
        public void onSuccess(String toast, int type, DistributionInsInfo info) throws Exception {
            // Inside this callback, info is the DistributionInsInfo response, which shadows the
            // fragment's GoodDetailInfo field.
            distributionDialog = new DistributionDialog(getContext(), info, titleItem) {
                @Override
                public void onSelfLifting() {
                    // Choosing self pickup opens the pickup-point chooser for this response; the
                    // chosen item and the mail and complete callbacks are not handled here.
                    NewSelfLiftingActivity.chooseSelfLifting(getContext(), info, new OnZtdChoose() {
                        @Override
                        public void onZtd(SelfLiftingItem selfLiftingItem) {

                        }
                    });
                }

                @Override
                public void onAllMail() {

                }

                @Override
                public void onComplete() {

                }
            };
            distributionDialog.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * One-shot location listener: it saves the fix to preferences so later requests skip locating,
     * unregisters itself, then fills the post and runs it.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.basePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.basePreferences.saveDistrict(aMapLocation.getDistrict());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            distributionInstructionsPost.lat = String.valueOf(aMapLocation.getLatitude());
            distributionInstructionsPost.lng = String.valueOf(aMapLocation.getLongitude());
            distributionInstructionsPost.city = aMapLocation.getCity();
            distributionInstructionsPost.province = aMapLocation.getProvince();
            distributionInstructionsPost.area = aMapLocation.getDistrict();
            distributionInstructionsPost.execute();
        }

        @Override
        public void onLocationError(AMapLocation errLocation) {
            // A failed fix only shows a toast; the callback stays registered until the next
            // successful fix or onDestroy.
            ToastUtils.showShort("定位失败");
        }
    };
}
