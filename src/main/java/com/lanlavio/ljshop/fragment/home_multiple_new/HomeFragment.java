/*
 * Builds and drives a shop home screen: a pull-to-refresh list whose sections are rebuilt from one
 * home-data request, plus a title bar, a cart badge and a back-to-top button. onActivityCreated
 * wires the VirtualLayoutManager, the DelegateAdapter and the listeners, then fires the first
 * request. Each successful response clears the DelegateAdapter and re-adds the section adapters in
 * a fixed order, reusing some adapter instances kept in fields. Event-bus messages and visibility
 * changes re-run the home request or one of two cart-count requests, picked by whether a token is
 * stored. Once the first load has ended, regaining window focus checks the clipboard for a
 * prefixed encrypted payload that routes to a detail or distribution screen.
 */
package com.lanlavio.ljshop.fragment.home_multiple_new;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.permission.PermissionsActivity;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.CityChooseActivity;
import com.lanlavio.ljshop.activity.CollageDetailsActivity;
import com.lanlavio.ljshop.activity.CutDetailsActivity;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.InvokeDistributionActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.NewMemberInfomationActivity;
import com.lanlavio.ljshop.activity.ScanQRCodeActivity;
import com.lanlavio.ljshop.activity.SearchActivity;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.conn.HomeConnPost;
import com.lanlavio.ljshop.conn.LoginCarNumberPost;
import com.lanlavio.ljshop.conn.NoLoginCarNumberPost;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeHdzqAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeOnePicAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeXpssAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeYszqAdapter;
import com.lanlavio.ljshop.dialog.NewPersonGiftDialog;
import com.lanlavio.ljshop.entity.GoodDistributiorInfo;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.ScanQRCodeBean;
import com.lanlavio.ljshop.eventbus.AddCarAnim;
import com.lanlavio.ljshop.eventbus.CarRefresh;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.eventbus.TimerRefreshEvent;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.location.LocationModular;
import com.lanlavio.ljshop.recycler.item.CityItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.ClipBoardUtil;
import com.lanlavio.ljshop.utils.ConverUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.PropertyUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.BezierAnim;
import com.lanlavio.ljshop.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeFragment extends AppV4Fragment {

    @BindView(R.id.home_title_city)
    LinearLayout title;

    @BindView(R.id.home_title_sys)
    RelativeLayout sys;

    @BindView(R.id.home_title_search)
    LinearLayout search;

    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    @BindView(R.id.home_title_bg)
    LinearLayout bg;

    @BindView(R.id.title_bar_high13)
    View titleBarHigh13;

    @BindView(R.id.home_title_shop)
    TextView shop;


    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;

    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;

    /**
     * Created in onActivityCreated and shared by the DelegateAdapter and onScroll, which reads the
     * first visible position from it to drive the back-to-top button.
     */
    private VirtualLayoutManager virtualLayoutManager;

    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    @BindView(R.id.home_title_newhometabbg)
    ImageView newhometabbg;


    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    //轮播图
    private HomeFragmentBannerAdapter bannerAdapter;

    //分类
    private HomeFragmentTabAdapter tabAdapter;

    //秒杀时间
    private HomeFragmentRushAdapter fourAdapter;

    //限时购
    private HomeLimitBuyAdapter limitAdapter;

    //商品推荐
    private HomeGoodRecommendAdapter recommendAdapter;

    //商品推荐title
    private HomeRecommendTitleAdapter recommendTitleAdapter;

    //商品推荐
    private HomeRecommendAdapter homeRecommendAdapter;

    /**
     * Kept across responses so later loads call setData on the same instance instead of building a
     * new one; it is added on every successful load, even when album is empty.
     */
    private HomeClassAdapter homeClassAdapter;
    private HomeHorizontalAdapter horizontalAdapter;

    /**
     * Created on at most one qualifying response while BaseApplication.isShow is true, and
     * dismissed in onPause if it exists.
     */
    public NewPersonGiftDialog newPersonDialog;

    /**
     * Own pool handed to the RecyclerView so the per-type recycle limits set in onActivityCreated
     * apply to this list.
     */
    private RecyclerView.RecycledViewPool viewPool;


    /**
     * Holds every section of the list; because it is cleared and refilled on each successful
     * response, the order of addAdapter calls in onSuccess is the order on screen.
     */
    private DelegateAdapter adapter;

    /**
     * Last accepted UserInfo state (0, 1, 2, 4 or 8), starting at 0; while it is 8 the popup step
     * after a successful load is skipped.
     */
    private int mState;


    private List<HomeDataBean.DataBean.BannerBean> banners = new ArrayList<>();


    /**
     * True while the back-to-top button is shown, so the slide-in and slide-out animations each
     * run once per change and not on every scroll callback.
     */
    public boolean isGoTopAlive;

    /**
     * Set in onEnd of the home request and never reset, so the clipboard check on focus gain only
     * runs after the first home request has finished.
     */
    boolean isLoadMainData = false;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_ljsc;
    }


    /**
     * One request object serves every refresh path; the first load passes true as the first
     * execute argument and all later reloads pass false.
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean dataBeans) throws Exception {
            super.onSuccess(toast, type, dataBeans);
            // Only code 0 rebuilds the list; any other code leaves the current sections in place,
            // while onEnd still stops the refresh indicators.
            if (dataBeans.getCode() == 0) {
                HomeDataBean.DataBean data = dataBeans.getData();

                // Clearing first makes each response replace the sections rather than append to
                // them; instances held in fields are refreshed with setData and then added again.
                adapter.clear();

                if (bannerAdapter != null) {
                    bannerAdapter.setData(data.getBanner());
                } else {
                    bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), data.getBanner());
                }

                // The banner section is always first and always added, even for an empty banner
                // list.
                adapter.addAdapter(bannerAdapter);

                // The nav list must be non-null here; its items are split into two rows for the
                // tab section.
                List<HomeDataBean.DataBean.NavBean> nav = data.getNav();
                List<HomeDataBean.DataBean.NavBean> n1 = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> n2 = new ArrayList<>();
                // More than ten items alternate between rows by index: 12 items give n1 indices
                // 0,2,…,10 and n2 1,3,…,11, six each. Otherwise indices 0 to 4 fill n1 and the
                // rest go to n2: 8 items give five and three, and 3 items leave n2 empty.
                if (nav.size() > 10) {
                    for (int i = 0; i < nav.size(); i++) {
                        if (i % 2 == 0) {
                            n1.add(nav.get(i));
                        } else {
                            n2.add(nav.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < nav.size(); i++) {
                        if (i <= 4) {
                            n1.add(nav.get(i));
                        } else {
                            n2.add(nav.get(i));
                        }
                    }
                }
                // Unlike the banner, the tab adapter is rebuilt on every response; it receives the
                // full nav list, both rows and the hot list.
                tabAdapter = new HomeFragmentTabAdapter(getActivity()
                        , nav
                        , n1
                        , n2
                        , data.getHot_list());
                adapter.addAdapter(tabAdapter);

                // This section is added with the limit list before any size check, so it is
                // present even when the list is empty; getLimit must not return null.
                adapter.addAdapter(new HomeHdzqAdapter(getActivity(), data.getLimit()));


                // The limit-buy section is only added when there is at least one limit item, and
                // it is a new adapter each time.
                if (data.getLimit().size() > 0) {
                    if (data.getLimit().size() > 0) {
                        limitAdapter = new HomeLimitBuyAdapter(getActivity(), data.getLimit());
                        adapter.addAdapter(limitAdapter);
                    }
                }

                // The advance list is read as a field, must be non-null, and its section is only
                // shown when it has items.
                if (data.advance.size() > 0) {
                    adapter.addAdapter(new HomeYszqAdapter(getActivity(), data.advance));
                }


                // New-arrival section only appears for a non-empty list; a fresh adapter is built
                // each time.
                if (data.getNew_arrival().size() > 0) {
                    adapter.addAdapter(new HomeXpssAdapter(getActivity(), data.getNew_arrival()));
                }

                // A single-image section sits just above the popularity list, only when
                // TextUtil.isNull reports the image value as present.
                if (!TextUtil.isNull(dataBeans.getData().popularity_top_img)) {
                    adapter.addAdapter(new HomeOnePicAdapter(getActivity(), dataBeans.getData().popularity_top_img));
                }
                // Popularity reuses its adapter across responses; when the list is empty the
                // section is left out for this load, but the old instance is kept for the next
                // one.
                if (data.getPopularity().size() > 0) {
                    if (recommendAdapter != null) {
                        recommendAdapter.setData(data.getPopularity());
                    } else {
                        recommendAdapter = new HomeGoodRecommendAdapter(getActivity(), data.getPopularity());
                    }
                    adapter.addAdapter(recommendAdapter);
                }

                if (homeClassAdapter != null) {
                    homeClassAdapter.setData(data.album);
                } else {
                    homeClassAdapter = new HomeClassAdapter(getActivity(), data.album);
                }
                adapter.addAdapter(homeClassAdapter);

                // The title and the recommend list are added as a pair and only when the recommend
                // list has items; the title adapter is created once and re-added on later loads.
                if (data.getRecommend_list().size() > 0) {
                    if (recommendTitleAdapter != null) {
                        adapter.addAdapter(recommendTitleAdapter);
                    } else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                        adapter.addAdapter(recommendTitleAdapter);
                    }
                    if (homeRecommendAdapter != null) {
                        homeRecommendAdapter.setData(data.getRecommend_list());
                    } else {
                        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), data.getRecommend_list());
                    }
                    adapter.addAdapter(homeRecommendAdapter);
                }
                // One notifyDataSetChanged after every addAdapter call redraws the rebuilt list in
                // a single pass.
                adapter.notifyDataSetChanged();
                // The popup needs three things: mState is not 8, popup_adv_status is "1", and
                // BaseApplication.isShow is still true.
                if (mState != 8) {
                    if ("1".equals(dataBeans.getData().getSet().getPopup_adv_status())) {
                        if (BaseApplication.isShow) {
                            // The shared flag is cleared before the dialog is built, so later
                            // responses skip this block while the flag stays false.
                            BaseApplication.isShow = false;
                            newPersonDialog = new NewPersonGiftDialog(getContext(), dataBeans.getData().gift_bag_list) {
                                @Override
                                public void onGet() {

                                }
                            };
                            // The dialog is only shown when it is not already showing and
                            // isNoLoginShown returns false.
                            if (!newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                                newPersonDialog.show();
                            }
                        }
                    }
                }


                // The parameter block is saved to preferences on every successful response, after
                // the list has been rebuilt.
                BaseApplication.basePreferences.saveParamter(dataBeans.getData().getParameter());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished here because pull-to-refresh starts this request and
            // load-more is disabled.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Marks that the first home request has ended, which enables the clipboard check in
            // the focus listener.
            isLoadMainData=true;
        }
    });

    /**
     * Timer events reload the home data quietly; the cart count is not refreshed on this path.
     */
    @Subscribe
    public void onTimerRefresh(TimerRefreshEvent refreshEvent) {
        homeConnPost.execute(false, 1);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the subscribers below
        // receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        // Sizes the spacer view to the notice height reported by PropertyUtils so the title bar
        // sits below the status bar.
        ConverUtils.setStatusBarHeight(titleBarHigh13, PropertyUtils.getNoticeHeight(getContext()));
        // Fills the city label before the list is set up; it may register a location callback when
        // no city is saved.
        setCity();
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        //设置最大可回收的个数
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);

        ChangeUtils.setImageColor(newhometabbg);

        // The DelegateAdapter must be built on the same VirtualLayoutManager that was set on the
        // RecyclerView for its sections to lay out.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        // Load-more is switched off; the onLoadMore override below only finishes both indicators
        // if it is ever reached.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //实现下拉刷新逻辑
                homeConnPost.execute(false, 1);
                // An empty token picks the guest cart-count request, otherwise the logged-in one;
                // the same choice is repeated in every cart refresh path.
                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                    noLoginCarNumberPost.execute(false);
                else
                    loginCarNumberPost.execute(false); //获取购物车商品数量，显示徽标

            }
        });

        // API 23 and later use View.OnScrollChangeListener; older devices use the RecyclerView
        // scroll listener; both call onScroll.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }


        ChangeUtils.setViewColor(addcarNumber);

        // First home load, the only call that passes true; the cart badge is filled later by
        // onHiddenChanged or cart events.
        homeConnPost.execute(true, 1);
        // The focus listener is attached after the first request starts, and isLoadMainData keeps
        // it idle until that request ends.
        addOnWindowFocusChangeListener();
    }

    @OnClick({R.id.home_title_city, R.id.home_title_fkm, R.id.home_title_search, R.id.home_title_sys, R.id.home_recycler_gotop, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:

                // The picked city only updates the label and is broadcast as a CityItem event; it
                // is not written to preferences here.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String city) {
                        ((TextView) title.getChildAt(0)).setText(city);
                        EventBus.getDefault().post(new CityItem(city));
                    }
                });
                break;
            case R.id.home_recycler_gotop:
                // Smooth-scrolls to the first item; onScroll then hides the button once the first
                // visible position drops below 2.
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_fkm:

                // Opens the member screen only after the login check passes, passing the string
                // from the login callback as the "file" extra; 200 is passed straight to
                // CheckLoginStartActivity.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String info) {
                        getActivity().startActivity(new Intent(getActivity(), NewMemberInfomationActivity.class).putExtra("file", info));
                    }
                }, 200);

                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // Asks for the camera permission first; once granted, the scanner opens and its
                // result is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            public void onQr(String result) {
                                ToastUtils.showShort(result);
                            }
                        });
                    }
                });
                break;
            case R.id.home_addcar:
                // Posts MainItem(3) on the event bus; what happens next is up to its subscriber.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a cart-count refresh; hiding the fragment does nothing.
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                noLoginCarNumberPost.execute(false);
            else
                loginCarNumberPost.execute(false); //获取购物车商品数量，显示徽标
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed in onPause and the location callback is removed; neither is
        // restored on resume, since setCity only runs from onActivityCreated.
        if (newPersonDialog != null)
            newPersonDialog.dismiss();
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }

    /**
     * Label precedence: the near city first, then the saved city, which is also copied into the
     * near city, and otherwise the first location fix.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.basePreferences.getNearCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.basePreferences.getNearCity());
        } else {
            if (!TextUtil.isNull(BaseApplication.basePreferences.readCity())) {
                ((TextView) title.getChildAt(0)).setText(BaseApplication.basePreferences.readCity());
                BaseApplication.basePreferences.saveNearCity(BaseApplication.basePreferences.readCity());
            } else {
                BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
            }
        }
    }

    /**
     * Saves the position and place names from the first fix, then unregisters itself so later
     * fixes neither overwrite the values nor touch the label.
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.basePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.basePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.basePreferences.saveCountry(aMapLocation.getCountry());

            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // On error it only shows a toast and stays registered, so a later successful fix can
            // still fill in the city.
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Drives the back-to-top button from the first visible position: above 1 while hidden it
     * slides in, below 2 while shown it slides out, and at position 0 it is hidden at once.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                // The two thresholds leave a band: at position 1 a hidden button stays hidden and
                // a shown one is hidden, so the button never flickers between positions 1 and 2.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    // The button's visibility is switched in onAnimationStart, when the animation
                    // begins.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                gotop.setVisibility(View.GONE);
                View view = virtualLayoutManager.getChildAt(0);

                Float f1 = new Float(Math.abs(view.getTop()));
                Float f2 = new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));

            }

        } catch (Exception e) {

        }
    }

    /**
     * Switches the title bar between two looks: type 0 gives a white bar with dark icons and grey
     * text, and any other value gives white icons and white text on the existing background.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * 获取用户信息
     *
     * @param userInfo
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        // Only states 0, 1, 2, 4 and 8 are acted on; any other state is logged and ignored.
        if (2 == userInfo.state || 4 == userInfo.state || 0 == userInfo.state
                || 8 == userInfo.state || 1 == userInfo.state) {
            mState = userInfo.state;
            // The new token goes into the home request before it runs, so the reload is made with
            // the updated login.
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.execute(false, 1);
            // The cart request is chosen by the token stored in preferences, not by
            // userInfo.token; only the logged-in request is given the event's token.
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                noLoginCarNumberPost.execute(false);
            else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false); //获取购物车商品数量，显示徽标
            }
        }
    }

    /**
     * Guest cart count: a count of 0 hides the cart button; any other value shows it and writes
     * the number through MoneyUtils.setmessage.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });


    /**
     * Logged-in cart count, handled the same way as the guest result so both paths drive the same
     * badge.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });


    /**
     * 获取购物车数据
     *
     * @param refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh refresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        // Only type 0 refreshes the count; other CarRefresh types are logged and ignored.
        if (refresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
                noLoginCarNumberPost.execute(false);
            else
                loginCarNumberPost.execute(false); //获取购物车商品数量，显示徽标
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim carAnim) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
    }

    /**
     * The listener on ll_root fires on every window focus change, but does nothing until
     * isLoadMainData is set.
     */
    private void addOnWindowFocusChangeListener() {
        ll_root.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                Log.i("i", "addOnWindowFocusChangeListener: " + hasFocus);
                if (isLoadMainData){
                    ClipBoardIntent(hasFocus, getActivity());
                }

            }
        });
    }

    /**
     * Runs only when focus is gained on API 29 or newer. It reads the clipboard, and if the text
     * contains the fixed prefix it strips every occurrence, decrypts the rest with SecretRSA and
     * reads routing fields from the resulting JSON.
     */
    private void ClipBoardIntent(boolean hasFocus, Context context) {
        if (hasFocus) {
            if (Build.VERSION.SDK_INT > 28) {
                String content = ClipBoardUtil.paste(context);
                Log.i("i", "ClipBoardIntent");
                if (content != null) {
                    if (content.contains("ljshop:")) {
                        content = content.replace("ljshop:", "");
                        // SecretRSA is built from the two key file names given here; the decrypted
                        // text is parsed as a JSON object.
                        SecretRSA rsa = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                        try {
                            Log.e("剪切板内容: ", rsa.decrypt(content));
                            JSONObject object = new JSONObject(rsa.decrypt(content));
                            ScanQRCodeBean bean = new ScanQRCodeBean();
                            bean.type = object.optString("type");
                            bean.scene = object.optString("scene");
                            bean.from = object.optString("from");
                            // The JSON key cid supplies goods_id; every field is read with
                            // optString, so missing keys give empty strings instead of throwing.
                            bean.goods_id = object.optString("cid");
                            String distributionId = object.optString("distribution_id");
                            String avatar = object.optString("avatar");
                            String nickname = object.optString("nickname");
                            // Only scene "1" is routed; any other scene, including a missing one,
                            // falls through to clearing the clipboard.
                            if (bean.scene.equals("1")) {
                                // The superior id is stored before routing, so every branch below,
                                // guest or logged in, keeps it.
                                BaseApplication.basePreferences.saveSuperiorId(distributionId);
                                if ("goods".equals(bean.from)) {
                                    // Goods with no token: the bind flag is set to false and the
                                    // product opens with receive_noLogin set; the distributor
                                    // details are posted as an event one second later.
                                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                                        intent.putExtra("integral_order_id", bean.goods_id);
                                        intent.putExtra("receive_noLogin", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo goodinfo = new GoodDistributiorInfo();
                                                goodinfo.avatar = avatar;
                                                goodinfo.nickname = nickname;
                                                goodinfo.superiorId = distributionId;
                                                EventBus.getDefault().post(goodinfo);
                                            }
                                        }, 1000);
                                    } else {
                                        // Logged in with distribution id "0": a bind request is
                                        // sent with the superior id, and the product opens from
                                        // its onEnd, followed by the same delayed event.
                                        if (BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                                                    intent.putExtra("integral_order_id", bean.goods_id);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            GoodDistributiorInfo goodinfo = new GoodDistributiorInfo();
                                                            goodinfo.avatar = avatar;
                                                            goodinfo.nickname = nickname;
                                                            goodinfo.superiorId = distributionId;
                                                            EventBus.getDefault().post(goodinfo);
                                                        }
                                                    }, 1000);
                                                }
                                            });

                                            post.superior = distributionId;
                                            post.execute(false);
                                        } else {
                                            // Already bound: the product opens directly with no
                                            // bind request, followed by the same delayed
                                            // distributor event.
                                            Intent intent = new Intent(getContext(), GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", bean.goods_id);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo goodinfo = new GoodDistributiorInfo();
                                                    goodinfo.avatar = avatar;
                                                    goodinfo.nickname = nickname;
                                                    goodinfo.superiorId = distributionId;
                                                    EventBus.getDefault().post(goodinfo);
                                                }
                                            }, 1000);
                                        }
                                    }
                                } else if ("group".equals(bean.from)) {
                                    // Group and cut links open their detail screens directly, with
                                    // no login or binding step; cut also passes status false.
                                    Intent intent = new Intent(getContext(), CollageDetailsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("integral_order_id", bean.goods_id);
                                    startActivity(intent);
                                } else if ("cut".equals(bean.from)) {
                                    Intent intent = new Intent(getContext(), CutDetailsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("order_id", bean.goods_id);
                                    intent.putExtra("status", false);
                                    startActivity(intent);
                                } else {
                                    // Any other from value goes to the distribution screen, with
                                    // the same guest, unbound and bound split as the goods branch.
                                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                                        Intent intent = new Intent(getContext(), InvokeDistributionActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("receive", true);
                                        intent.putExtra("avatar", avatar);
                                        intent.putExtra("nickname", nickname);
                                        intent.putExtra("superiorId", distributionId);
                                        startActivity(intent);
                                    } else {
                                        if (BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int type) throws Exception {
                                                    // In this branch the bind flag is set to true once
                                                    // the bind request has ended; the goods branch never
                                                    // sets it to true.
                                                    BaseApplication.basePreferences.saveIsBindDistribution(true);
                                                    Intent intent = new Intent(getContext(), InvokeDistributionActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("receive", true);
                                                    intent.putExtra("avatar", avatar);
                                                    intent.putExtra("nickname", nickname);
                                                    intent.putExtra("superiorId", distributionId);
                                                    startActivity(intent);
                                                }
                                            });

                                            post.superior = distributionId;
                                            post.execute(false);

                                        } else {
                                            Intent intent = new Intent(getContext(), InvokeDistributionActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("receive", true);
                                            intent.putExtra("avatar", avatar);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("superiorId", distributionId);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }
                        // Clearing runs after the try block whether decoding and routing succeeded
                        // or failed, so the same payload is not handled again on the next focus
                        // gain.
                        ClipBoardUtil.clear(context);
                    }
                }

            }
        }
    }
}
