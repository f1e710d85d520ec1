/*
 * Shows the single-store home page: a recycler view laid out by vlayout, whose DelegateAdapter is
 * rebuilt from every home response, plus a cart-count badge. onActivityCreated sets up the list
 * and the refresh layout and then calls load, and pull-to-refresh calls load again. load sends the
 * home request and one of two cart-count requests, chosen by whether a token is stored. The
 * request callbacks are fields created with the fragment, but they write to the bound views and
 * the adapter, which exist only after onActivityCreated. Title-bar and badge clicks are all
 * handled in onClick.
 */
package com.lanlavio.ljshop.fragment.home_single_fresh;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.permission.PermissionsActivity;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.NewMemberInfomationActivity;
import com.lanlavio.ljshop.activity.ScanQRCodeActivity;
import com.lanlavio.ljshop.activity.SearchActivity;
import com.lanlavio.ljshop.conn.HomeConnPost;
import com.lanlavio.ljshop.conn.LoginCarNumberPost;
import com.lanlavio.ljshop.conn.NoLoginCarNumberPost;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lanlavio.ljshop.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.utils.ConverUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.PropertyUtils;
import com.lanlavio.ljshop.view.BezierAnim;
import com.lanlavio.ljshop.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-store home: the title bar (search, scan, member code), the home feed's banner, nav grid
 * and recommendations from index/index with pull-to-refresh, and the cart badge; its title actions
 * do what HomeFragment's do.
 */
public class NewHomeFragmentDan extends AppV4Fragment {
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    /**
     * Status-bar spacer of the title; onActivityCreated sets its height.
     */
    @BindView(R.id.home_title_view)
    View view;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_bz)
    BezierAnim bz;

    /**
     * Created in onActivityCreated; the home callback clears and refills it, so it must exist
     * before any response arrives.
     */
    private DelegateAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_home_dan;
    }

    /**
     * Acts only when the code is 0; any other code leaves the current list on screen. It clears
     * the adapter and re-adds the sections in order, and that order is the on-screen order:
     * banner, the nav/hot block, then the recommend title and list only when recommendations
     * exist.
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean dataBeans) throws Exception {
            if (dataBeans.getCode() == 0) {
                HomeDataBean.DataBean data = dataBeans.getData();
                adapter.clear();
                adapter.addAdapter(new HomeFragmentBannerAdapter(getActivity(), data.getBanner()));
                List<HomeDataBean.DataBean.NavBean> nav = data.getNav();
                List<HomeDataBean.DataBean.NavBean> n1 = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> n2 = new ArrayList<>();
                // Splits nav by index: 0 to 4 go to n1 and the rest to n2. For example, 8 entries
                // give n1 of 5 and n2 of 3, while 5 or fewer leave n2 empty. The full list is
                // still passed alongside both halves.
                for (int i = 0; i < nav.size(); i++) {
                    if (i <= 4) n1.add(nav.get(i));
                    else n2.add(nav.get(i));
                }
                adapter.addAdapter(new HomeFragmentTabAdapter(getActivity(), nav, n1, n2, data.getHot_list()));
                if (data.getRecommend_list().size() > 0) {
                    adapter.addAdapter(new HomeRecommendTitleAdapter(getActivity()));
                    adapter.addAdapter(new HomeRecommendAdapter(getActivity(), data.getRecommend_list()));
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-down refresh animation. It also runs after the first load, when no
            // refresh is showing.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * The guest cart count hides the badge at 0 and shows it otherwise; MoneyUtils.setmessage
     * writes the number into addcarNumber.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * Same as the guest callback, for the logged-in cart count.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the spacer to the height PropertyUtils reports, so the title content sits below
        // the system bar.
        ConverUtils.setStatusBarHeight(view, PropertyUtils.getNoticeHeight(getContext()));
        // DelegateAdapter must get the same VirtualLayoutManager that the recycler uses, since
        // that manager lays out the sub-adapters.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        // Only pull-down refresh is enabled; the page has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        homeConnPost.execute(false, 1);
        // TextUtils.isEmpty treats both null and "" as no token, which selects the guest count
        // request.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
            noLoginCarNumberPost.execute(false);
        else
            loginCarNumberPost.execute(false);
    }

    @OnClick({R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            // Scanning first asks for the camera permission; a scanned result is only shown as a
            // toast.
            case R.id.home_title_sys:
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
            // Opening the member code requires login; the string handed to the login callback is
            // passed on as the "file" extra.
            case R.id.home_title_fkm:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String info) {
                        getActivity().startActivity(new Intent(getActivity(), NewMemberInfomationActivity.class).putExtra("file", info));
                    }
                }, 200);
                break;
            case R.id.home_addcar:
                // Posts MainItem(3) on the default EventBus instead of opening a screen here; the
                // subscriber decides what 3 selects.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }
}
