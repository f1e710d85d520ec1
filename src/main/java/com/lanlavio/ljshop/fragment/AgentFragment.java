/*
 * Shows the spokesperson screen in one of four states (the rules to apply, an application under
 * review, a one-time success page, or a paged goods list) and sends taps to the matching activity.
 * Control starts with rulePost: its success stores the rule info in mInfo and, when a token is
 * stored, chains to distributionInfomationPost, whose answer picks the state. The goods state then
 * drives goodSearchListPost through the refresh layout. Both network callbacks branch on a type
 * value: 0 builds the layout, while the calls made after a tap or a login pass 1 and navigate
 * instead. EventBus login-state events reset the tokens on both posts and restart the chain.
 */
package com.lanlavio.ljshop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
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
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.ApplyEndorsementActivity;
import com.lanlavio.ljshop.activity.DistSuccessActivity;
import com.lanlavio.ljshop.activity.EndorsementActivity;
import com.lanlavio.ljshop.activity.EndorsementGoodActivity;
import com.lanlavio.ljshop.activity.EndorsenmentGoodNewActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.conn.DistributionInfomationPost;
import com.lanlavio.ljshop.conn.DistributionRebecomePost;
import com.lanlavio.ljshop.conn.DistributionRulePost;
import com.lanlavio.ljshop.conn.GoodSearchListPost;
import com.lanlavio.ljshop.deleadapter.EmptyView;
import com.lanlavio.ljshop.deleadapter.TwoListGoodsView;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.Dist;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.ConverUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.PropertyUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the default EventBus from onActivityCreated until onDestroy, so onEvent receives
 * UserInfo posts only in that span.
 */
public class AgentFragment extends AppV4Fragment {


    @BindView(R.id.title_bar_high9)
    View titleBarHigh9;
    @BindView(R.id.agaenttitle_name)
    TextView agaenttitleName;
    @BindView(R.id.spoke_person_rule1)
    LinearLayout mSpokePersonRule1;
    @BindView(R.id.spoke_person_rule2)
    RelativeLayout mSpokePersonRule2;
    @BindView(R.id.spoke_person_sqdy2)
    RelativeLayout mSpokePersonSqdy2;
    @BindView(R.id.spoke_person_rule)
    LinearLayout mSpokerule;
    @BindView(R.id.spoke_norule)
    LinearLayout mSpokeNorule;
    @BindView(R.id.spoke_norule_dist)
    TextView dist;
    @BindView(R.id.apply_en_zq)
    ImageView mApplyEnZq;
    @BindView(R.id.apply_en_zgg)
    TextView mApplyEnZgg;
    @BindView(R.id.apply_en_bg)
    ImageView mApplyEnBg;
    @BindView(R.id.dist_success)
    TextView distSuccess;
    @BindView(R.id.agaent_nologin_rule)
    ViewGroup nologinRule;
    @BindView(R.id.agaent_review)
    ViewGroup review;
    @BindView(R.id.agaent_success)
    LinearLayout success;
    @BindView(R.id.adaent_goods_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.adaent_goods_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.spoke_person_rule3)
    RelativeLayout mSpokePersonRule3;
    @BindView(R.id.spoke_person_title2)
    LinearLayout mSpokePersonTitle2;
    @BindView(R.id.spoke_person_rulr)
    TextView rulr;
    @BindView(R.id.spoke_person_sqdy1)
    RelativeLayout mSpokePersonSqdy1;
    @BindView(R.id.spoke_person_sqdy3)
    RelativeLayout mSpokePersonSqdy3;

    /**
     * 获取代言人规则
     */
    public DistributionRulePost rulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRulePost.Info info) throws Exception {

            // Any other code leaves the screen unchanged.
            if (info.code == 0) {

                // Stored before any layout work because showRuler and the tap handlers read mInfo.
                // The type 0 branch of distributionInfomationPost can also call showRuler, and in
                // this class that request is started only from here, so mInfo is set whenever that
                // happens.
                mInfo = info;
                hideLayout();
                // Type 0 is the plain load: with no stored token the rules are shown at once,
                // otherwise the spokesperson record decides the state. The login callbacks pass 1
                // and reach the else branch.
                if (type == 0) {
                    if (BaseApplication.basePreferences.getToken().isEmpty()) {
                        showRuler();
                    } else {
                        nologinRule.setVisibility(View.GONE);
                        distributionInfomationPost.execute(0);
                    }

                } else {//点击申请后按审核状态跳转
                    // Only rule type 1 navigates. An audit_status of 2, 1 or 0 opens the
                    // endorsement, endorsement goods or apply screen, and any other value opens
                    // nothing.
                    if (mInfo.type == 1) {
                        if (mInfo.audit_status == 2) {
                            startVerifyActivity(EndorsementActivity.class);

                        } else if (mInfo.audit_status == 1) {

                            startVerifyActivity(EndorsementGoodActivity.class);

                        } else if (mInfo.audit_status == 0) {

                            startVerifyActivity(ApplyEndorsementActivity.class);
                        }

                    }

                }


            }
        }
    });

    /**
     * Fills the rule panel from mInfo.type. Type 1 shows block one with the title in its first
     * row. Type 2 shows the shared title with block two, type 3 with block three, and type 4 with
     * blocks two and three. Type 5 swaps the whole panel for the no-rule view. Any other type
     * leaves the block visibility as it was. Expects mInfo to be non-null.
     */
    private void showRuler() {

        nologinRule.setVisibility(View.VISIBLE);
        mSpokerule.setVisibility(View.VISIBLE);
        mSpokeNorule.setVisibility(View.GONE);
        //按规则类型显示对应的申请布局
        if (mInfo.type == 1) {
            ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(0)).getChildAt(1)).setText(mInfo.title);
            mSpokePersonRule1.setVisibility(View.VISIBLE);
            mSpokePersonTitle2.setVisibility(View.GONE);
            mSpokePersonRule2.setVisibility(View.GONE);
            mSpokePersonRule3.setVisibility(View.GONE);
        }

        else if (mInfo.type == 2) {
            ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(mInfo.title);
            mSpokePersonTitle2.setVisibility(View.VISIBLE);
            mSpokePersonRule1.setVisibility(View.GONE);
            mSpokePersonRule2.setVisibility(View.VISIBLE);
            mSpokePersonRule3.setVisibility(View.GONE);
        }
        else if (mInfo.type == 3) {
            ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(mInfo.title);
            mSpokePersonTitle2.setVisibility(View.VISIBLE);
            mSpokePersonRule1.setVisibility(View.GONE);
            mSpokePersonRule3.setVisibility(View.VISIBLE);
            // The condition text is written first and then read back from the view for
            // highlighting. The fixed prefix is eight characters, so index 8 is where
            // mInfo.condition begins. With condition "99", the highlight call receives 8 and 6.
            mSpokePersonRule2.setVisibility(View.GONE);
            ((TextView) mSpokePersonRule3.getChildAt(1)).setText("在商城任意下单满" + mInfo.condition + "元即可成\n为代言人");
            ((TextView) mSpokePersonRule3.getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(getContext(), ((TextView) mSpokePersonRule3.getChildAt(1)).getText().toString(), 8, mInfo.condition.length() + 4, R.color.s82));
        }
        else if (mInfo.type == 4) {
            ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(mInfo.title);
            mSpokePersonTitle2.setVisibility(View.VISIBLE);
            mSpokePersonRule1.setVisibility(View.GONE);
            mSpokePersonRule3.setVisibility(View.VISIBLE);
            // Type 4 differs from type 3 only in also showing block two.
            mSpokePersonRule2.setVisibility(View.VISIBLE);
            ((TextView) mSpokePersonRule3.getChildAt(1)).setText("在商城任意下单满" + mInfo.condition + "元即可成\n为代言人");
            ((TextView) mSpokePersonRule3.getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(getContext(), ((TextView) mSpokePersonRule3.getChildAt(1)).getText().toString(), 8, mInfo.condition.length() + 4, R.color.s82));
        }
        else if (mInfo.type == 5) {
            // Hides the rule container and shows the no-rule view with its own apply button.
            mSpokerule.setVisibility(View.GONE);
            mSpokeNorule.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_agaent;
    }

    /**
     * The last rule info answered with code 0. It stays null until the first rule request
     * succeeds.
     */
    private DistributionRulePost.Info mInfo;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Refetches the rules each time the fragment is shown again, so the state follows the
        // latest server answer.
        if (!hidden) {

            rulePost.execute(false);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh9, PropertyUtils.getNoticeHeight(getContext()));
        agaenttitleName.setText("成为代言人");
        // The first rule request; its success starts the state chain.
        rulePost.execute(getContext(), true);
        ChangeUtils.setViewColor(dist);
        ChangeUtils.setTextColor(((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)));
        ChangeUtils.setTextColor(((TextView) mSpokePersonRule2.getChildAt(1)));
        ChangeUtils.setTextColor(((TextView) mSpokePersonRule3.getChildAt(1)));
        // The next two statements recolor fixed text taken from the layout, using the index pairs
        // 3 and 13 for the first rule's second row and 2 and 28 for block two. These numbers must
        // be rechecked if that layout text changes.
        ChangeUtils.setTextColor(rulr);
        ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).
                setText(MoneyUtils.setMiddleRedColor(getContext(),
                        ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).getText().toString(), 3, 13, R.color.s82));
        ((TextView) (mSpokePersonRule2.getChildAt(1))).
                setText(MoneyUtils.setMiddleRedColor(getContext(),
                        ((TextView) (mSpokePersonRule2.getChildAt(1))).getText().toString(), 2, 28, R.color.s82));
        rulePost.execute();

        ChangeUtils.setViewColor(mSpokePersonSqdy1);
        ChangeUtils.setViewColor(mSpokePersonSqdy2);
        ChangeUtils.setViewColor(mSpokePersonSqdy3);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while total exceeds current_page times per_page. With total 25
                // and per_page 10, page 3 is requested after page 2 (25 > 20), but nothing follows
                // page 3 (25 > 30 is false).
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {// 加载更多
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    // Type 1 makes the goods callback append to the existing list instead of
                    // rebuilding it.
                    goodSearchListPost.execute(getContext(), false, 1);
                } else {// 结束加载更多
                    // There is nothing more to load, so both indicators are closed to stop the
                    // spinner.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with no explicit type; the callback rebuilds the
                // adapter in its type 0 branch.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(getContext(), false);
            }
        });
    }

    /**
     * Hides the four state containers; each caller then turns on the one that applies, so no two
     * states overlap.
     */
    public void hideLayout() {
        smartRefreshLayout.setVisibility(View.GONE);
        success.setVisibility(View.GONE);
        review.setVisibility(View.GONE);
        nologinRule.setVisibility(View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "代理更新数据" + userInfo.state);
        if (userInfo.state == 2) {
            rulePost.refreshToken(userInfo.token);
            distributionInfomationPost.refreshToken(userInfo.token);
            rulePost.execute(getContext(), true);
        } else if (userInfo.state == 1) {
            rulePost.refreshToken(userInfo.token);
            distributionInfomationPost.refreshToken(userInfo.token);
            rulePost.execute(getContext(), true);
        } else if (userInfo.state == 0) {
            rulePost.refreshToken("");
            distributionInfomationPost.refreshToken("");
            rulePost.execute(getContext(), true);
        } else if (userInfo.state == 8) {
            rulePost.refreshToken("");
            distributionInfomationPost.refreshToken("");
            rulePost.execute(getContext(), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.spoke_person_sqdy3, R.id.spoke_person_sqdy2, R.id.spoke_person_sqdy1,
            R.id.spoke_norule_dist, R.id.apply_en_zgg,
            R.id.dist_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spoke_norule_dist://成为代言人跳登陆或者处理登录
                if (BaseApplication.basePreferences.getToken().isEmpty()) {// 未登录 验证登录
                    // After a successful login the callback stores the token on both posts and
                    // refetches the rules with type 1, so the rule callback navigates by audit
                    // status instead of redrawing.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            rulePost.refreshToken(token);
                            distributionInfomationPost.refreshToken(token);
                            rulePost.execute(getContext(), true, 1);
                        }
                    }, 200);
                } else {//已登录 执行申请接口
                    // The application is submitted directly; distributionRebecomePost handles the
                    // result.
                    distributionRebecomePost.execute();
                }
                break;
            case R.id.apply_en_zgg:
                // Posts a MainItem event carrying 0 for other subscribers and does nothing else
                // here.
                MainItem mainItem = new MainItem(0);
                EventBus.getDefault().post(mainItem);

                break;
            case R.id.dist_success://获取代言人详情后跳转
                // Type 1 makes the info callback open a goods screen instead of redrawing.
                distributionInfomationPost.execute(1);
                break;
            case R.id.spoke_person_sqdy1://第一种规则申请代言人样式
                if (BaseApplication.basePreferences.getToken().isEmpty()) {// 未登录 验证登录
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            rulePost.refreshToken(token);
                            distributionInfomationPost.refreshToken(token);
                            rulePost.execute(getContext(), true, 1);
                        }
                    }, 200);
                } else {//已登录 按审核状态跳转
                    // Uses the rule info loaded last; on this button only rule type 1 navigates.
                    if (mInfo.type == 1) {
                        if (mInfo.audit_status == 2) {
                            startVerifyActivity(EndorsementActivity.class);
                        } else if (mInfo.audit_status == 1) {
                            startVerifyActivity(EndorsementGoodActivity.class);
                        } else if (mInfo.audit_status == 0) {

                            startVerifyActivity(ApplyEndorsementActivity.class);
                        }
                    }
                }
                break;
            case R.id.spoke_person_sqdy2://第二种规则申请代言人样式
            // Rule types 2 to 4 share this handler. With a token they request the record and let
            // its click field choose the screen.
            case R.id.spoke_person_sqdy3://第三种规则申请代言人样式
                if (BaseApplication.basePreferences.getToken().isEmpty()) {// 未登录 验证登录
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            rulePost.refreshToken(token);
                            distributionInfomationPost.refreshToken(token);
                            rulePost.execute(getContext(), true, 1);
                        }
                    }, 200);
                } else {//已登录 执行获取代言人详情接口
                    distributionInfomationPost.execute(1);
                }
                break;
        }

    }

    /**
     * 申请代言人
     */
    private DistributionRebecomePost distributionRebecomePost = new DistributionRebecomePost(new AsyCallBack<Info>() {
        // Shows the server message whatever the code. Only code 0 posts a Dist event and opens the
        // success screen.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new Dist());
                startVerifyActivity(DistSuccessActivity.class);

            }
        }

    });
    /**
     * 商品列表适配器
     */
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Created together with virtualLayoutManager when the goods state is shown.
     * goodSearchListPost's callback uses both, and the list requests start from that state.
     */
    private DelegateAdapter adapter;

    /**
     * The last successful goods page. onLoadMore reads its paging numbers and does nothing while
     * it is null.
     */
    private GoodListInfo currentInfo;
    /**
     * Keeps the goods delegate of the current list so that later pages can be appended to its
     * goodsItem.
     */
    private TwoListGoodsView twoListGoodsView;
    /**
     * Loads the user's spokesperson record. The type 0 branch picks the screen state from
     * data.cur, and the other branch follows data.click after a tap.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {

            if (type == 0) {
                // A null cur means there is no record, so the rule panel is drawn from mInfo.
                hideLayout();

                //没有代言人信息，显示成为代言人界面
                if (distriInfomationList.data.cur == null) {
                    nologinRule.setVisibility(View.VISIBLE);
                    showRuler();

                }
                //申请中布局
                else if (distriInfomationList.data.cur.audit_status.equals("0")) {
                    // An audit_status of "0" is the pending state. It shows the review container,
                    // starts the review animation on its image, and tints the button and
                    // background.
                    agaenttitleName.setText("申请代言");
                    nologinRule.setVisibility(View.GONE);
                    review.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.
                            loadAnimation(getContext(), R.anim.endoresmentshz);
                    animation.setInterpolator(new LinearInterpolator());
                    mApplyEnZq.startAnimation(animation);

                    ChangeUtils.setViewColor(mApplyEnZgg);
                    ChangeUtils.setImageColor(mApplyEnBg);
                }
                //申请成功
                else {

                    // The first-visit flag is cleared right after the success page is shown, so
                    // later loads go straight to the goods list.
                    if (BaseApplication.basePreferences.readIsFirstAgent()) {
                        //首次进入代言
                        agaenttitleName.setText("去代言");
                        success.setVisibility(View.VISIBLE);
                        ChangeUtils.setViewColor(distSuccess);

                        BaseApplication.basePreferences.saveIsFirstAgent(false);
                    } else {

                        agaenttitleName.setText("代言专区");
                        // Each visit to this state builds a new layout manager and adapter,
                        // replacing any earlier list.
                        smartRefreshLayout.setVisibility(View.VISIBLE);

                        //显示代言商品列表
                        virtualLayoutManager = new VirtualLayoutManager(getActivity());
                        recyclerview.setLayoutManager(virtualLayoutManager);
                        adapter = new DelegateAdapter(virtualLayoutManager);
                        recyclerview.setAdapter(adapter);
                        // Load-more stays off until the first page's callback enables it from the
                        // paging numbers.
                        smartRefreshLayout.setEnableLoadMore(false);
                        // The filter fields are set before the first request. Later refresh and
                        // load-more calls reuse them and change only page.
                        goodSearchListPost.is_distributor = "0";
                        goodSearchListPost.is_distribution = "2";
                        goodSearchListPost.page = 1;
                        goodSearchListPost.execute(getContext(), true);

                    }
                }
            }
            //点击后按返回结果跳转
            else {
                // Only the click value appointSpeaker opens the new goods screen; any other value
                // opens EndorsementGoodActivity.
                if (distriInfomationList.data.click.equals("appointSpeaker")) {

                    startVerifyActivity(EndorsenmentGoodNewActivity.class);

                } else {
                    startVerifyActivity(EndorsementGoodActivity.class);

                }
            }


        }
    });
    /**
     * 列表数据获取
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo entity) throws Exception {
            // A non-zero code changes nothing here, though onEnd still closes the indicators.
            if (entity.code == 0) {
                currentInfo = entity;
                //商品列表
                smartRefreshLayout.setEnableLoadMore(entity.total > entity.current_page * entity.per_page);
                smartRefreshLayout.setEnableRefresh(entity.total != 0);
                if (type == 0) {// 设置数据
                    // Type 0 replaces all delegates. An empty page shows the no-result view built
                    // from an image and a string resource. Otherwise a new TwoListGoodsView holds
                    // the page and the list scrolls to the top.
                    adapter.clear();
                    if (entity.list.size() == 0) {// 空数据
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.no_search);
                        list.list.add(R.string.no_search_good);
                        EmptyView emptyView = new EmptyView(getActivity(), list);
                        adapter.addAdapter(emptyView);
                    } else {// 非空数据
                        adapter.addAdapter(twoListGoodsView = new TwoListGoodsView(getActivity(), entity.list));
                        virtualLayoutManager.scrollToPositionWithOffset(0, 0);
                    }
                } else {// 追加数据
                    // The append path needs twoListGoodsView from an earlier non-empty type 0
                    // page.
                    twoListGoodsView.goodsItem.addAll(entity.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both the refresh and the load-more indicators when a goods request ends,
            // whatever the response code.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


}
