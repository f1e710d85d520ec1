/*
 * Builds the account page as a stack of section adapters inside one DelegateAdapter, and rebuilds
 * that stack each time the MyPost request succeeds. onActivityCreated registers for EventBus and
 * wires the layout manager and the composite adapter. onResume, and onHiddenChanged when the
 * fragment is shown, both start the request. onEvent reacts to UserInfo login events by changing
 * the token on myPost and setting each section's state flag to 1 or 0. Taps inside sections come
 * back through MineFragmentListen, which puts each navigation behind a login check before it
 * starts the target activity.
 */
package com.lanlavio.ljshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.BrowseHistoryActivity;
import com.lanlavio.ljshop.activity.CollageActivity;
import com.lanlavio.ljshop.activity.ContentActivity;
import com.lanlavio.ljshop.activity.CustomerServiceActivity;
import com.lanlavio.ljshop.activity.CutPriceActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.MyCollectActivity;
import com.lanlavio.ljshop.activity.MyEvaluateActivity;
import com.lanlavio.ljshop.activity.MyLuckDrawActivity;
import com.lanlavio.ljshop.activity.PrivateStoreOrderActivity;
import com.lanlavio.ljshop.activity.RefundReturnActivity;
import com.lanlavio.ljshop.activity.ShopAdmissionActivity;
import com.lanlavio.ljshop.conn.MyPost;
import com.lanlavio.ljshop.deleadapter.MineDistribuAdapter;
import com.lanlavio.ljshop.deleadapter.MineOrderAdapter;
import com.lanlavio.ljshop.deleadapter.MyEndorsementAdapter;
import com.lanlavio.ljshop.deleadapter.MyInfomationAdapters;
import com.lanlavio.ljshop.deleadapter.MyMyWalletAdapter;
import com.lanlavio.ljshop.deleadapter.MyXzsAdapter;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.listener.OnCustomListen;
import com.lanlavio.ljshop.view.AsyFragmentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends AppV4Fragment {

    /**
     * Composite adapter that holds one sub-adapter per page section. It is created in initDate, so
     * it is null until onActivityCreated has run, and both request callbacks call it without a
     * check.
     */
    public DelegateAdapter adapter;

    private VirtualLayoutManager virtualLayoutManager;

    @BindView(R.id.my_rec)
    RecyclerView recyclerView;

    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;

    /**
     * These section adapters are kept in fields so that failures and login events can change their
     * state flag without rebuilding the list. They stay null until the first successful response,
     * which is why onFail and onEvent check them.
     */
    private MyInfomationAdapters myInfomationAdapter;
    private MineOrderAdapter mineOrderAdapter;
    private MyMyWalletAdapter myMyWalletAdapter;
    private MineDistribuAdapter mineDistribuAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    private MyXzsAdapter myXzsAdapter;

    /**
     * Holds the most recent response body. It starts as an empty MineModle and is replaced on
     * every success. The store-entry action reads its user info later.
     */
    public MineModle infos = new MineModle();

    //是否已经登录默认未登陆
    private int loginType = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so UserInfo events reach onEvent for the whole
        // life of the fragment.
        EventBus.getDefault().register(this);
        // Must run before any request completes, because onSuccess and onFail call methods on
        // adapter.
        initDate();
    }

    private void initDate() {
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager that the RecyclerView
        // uses. The manager lays out each sub-adapter with that sub-adapter's own layout helper.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    // 请求网络
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {

        @Override
        public void onSuccess(String toast, int type, MineModle info) throws Exception {

            // Stored for the later storeIn action, which reads user info from the latest response.
            infos = info;
            // Clearing first makes every success a full rebuild. Without it, each resume would
            // append another copy of every section.
            adapter.clear();
            // The login flag comes from the saved token: an empty string gives 0, any other value
            // gives 1. Every section adapter built below receives this value.
            if (BaseApplication.basePreferences.getToken().equals(""))
                loginType = 0;
            else
                loginType = 1;

            //个人信息
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, info));
            //订单
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(),loginType,info,new MineFragmentListen()));
            //我的钱包
            adapter.addAdapter(myMyWalletAdapter = new MyMyWalletAdapter(getContext(),loginType,info.data.myWallet));

            //判断是否店家
            if (info.data.distribution.distribution_status.equals("1")) {
                //分销 (是则显示 否则影藏)
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(), loginType, info,new MineFragmentListen()));
            }
            // The id is saved whatever the distribution status is. An id of "0" or "" stores false
            // for the store flag, and any other value, such as "57", stores true.
            String id = info.data.distribution.distribution_id;
            BaseApplication.basePreferences.saveDistributionId(id);
            //用于判断是否开通店铺
            if (id.equals("0") || id.equals(""))
                BaseApplication.basePreferences.saveIsDistribution(false);
            else
                BaseApplication.basePreferences.saveIsDistribution(true);

            //小助手
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, info,new MineFragmentListen()));

            //刷新数据
            adapter.notifyDataSetChanged();

            //参数
            BaseApplication.basePreferences.saveParamter(info.data.encrypt.parameter);

        }

        // On failure nothing is cleared, so the sections from the last success stay on screen.
        // Each section adapter that exists and is handled here is set to state 0 and the list is
        // redrawn.
        @Override
        public void onFail(String toast, int type) throws Exception {
            if (myXzsAdapter != null) myXzsAdapter.state = 0;
            if (myMyWalletAdapter != null) myMyWalletAdapter.state = 0;
            if (endorsementAdapter != null) endorsementAdapter.state = 0;
            if (myInfomationAdapter != null) myInfomationAdapter.state = 0;

            adapter.notifyDataSetChanged();
        }
    });


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes every time the fragment becomes visible again after being hidden. It passes
        // false here, while onResume passes true.
        if (!hidden) myPost.execute(false);
    }

    public boolean isReloading;

    /**
     * POSTING delivers the event on whatever thread posted it, with no switch to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + info.state);
        // State codes: 2 only replaces the token on myPost. 1 re-requests and marks sections as 1.
        // 0 clears the token, marks sections as 0 and may drop a section. 8 clears the token and
        // requests with the no-argument execute. Any other value does nothing.
        if (info.state == 2) {
            myPost.refreshToken(info.token);
        } else if (info.state == 1) {
            // The flags below are set and redrawn in this same call, without waiting for the
            // request's callback.
            myPost.execute(false);
            if (myMyWalletAdapter != null) {
                myXzsAdapter.state = 1;
                myMyWalletAdapter.state = 1;
            }

            if (myInfomationAdapter != null) {
                myXzsAdapter.state = 1;
                myInfomationAdapter.state = 1;
            }

            if (endorsementAdapter != null) {
                myXzsAdapter.state = 1;
                endorsementAdapter.state = 1;
            }
            adapter.notifyDataSetChanged();
        } else if (info.state == 0) {
            // Logging out clears the token on myPost but does not start a request here. The
            // sections are only redrawn with state 0.
            myPost.refreshToken("");
            if (myMyWalletAdapter != null) {
                myXzsAdapter.state = 0;
                myMyWalletAdapter.state = 0;
            }

            if (myInfomationAdapter != null) {
                myXzsAdapter.state = 0;
                myInfomationAdapter.state = 0;
            }

            if (endorsementAdapter != null) {
                myXzsAdapter.state = 0;
                endorsementAdapter.state = 0;
            }
            // Index 2 is the third section added in onSuccess. The endorsement adapter is removed
            // only when it is the one at that position.
            DelegateAdapter.Adapter adapter1 = adapter.findAdapterByIndex(2);
            //退出登录是  去掉认可
            if (adapter1 == endorsementAdapter)
                adapter.removeAdapter(endorsementAdapter);
            adapter.notifyDataSetChanged();

        } else if (info.state == 8) {
            myPost.refreshToken("");
            myPost.execute();
        }
    }

    @Override
    protected int layoutId() {
        // The layout that holds the views with ids my_rec and my_asy, which the generated binding
        // looks up.
        return R.layout.fragment_my;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any activity launched below rebuilds all
        // sections from a fresh response.
        myPost.execute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery before the fragment is gone, so onEvent no longer touches adapters
        // that belong to a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new instance is handed to each section adapter that takes a listener. The type string
     * picks the action: "全部订单" opens the order list, "订单选择" expects o to be
     * MineModle.OrderStatData, and "xzs" expects MineModle.AssistantData. Any other type string,
     * or any key not matched below, does nothing. Passing an object of the wrong class for its
     * type throws ClassCastException at the cast.
     */
    private class MineFragmentListen implements OnCustomListen {

        @Override
        public void setListen(final int pos, String type, Object o) {
            switch (type) {
                case "全部订单":
                    // Every action puts its startActivity inside the login callback given to
                    // CheckLoginStartActivity, along with 200. The activity starts only when that
                    // method calls login.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                case "订单选择":
                    MineModle.OrderStatData orderStatData = (MineModle.OrderStatData) o;
                    // Each order status is matched by its key field, not by its position in the
                    // section.
                    switch (orderStatData.key) {
                        // 代付款
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // The state extra is the tapped position plus one, so pos 0
                                    // sends state 1 and pos 3 sends state 4. All four status keys
                                    // use this same rule. afterSale opens a different activity and
                                    // passes no extra.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        //  代收货
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        //  待领取
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        //    待评价
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        //  退换/售后
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;
                case "xzs":
                    MineModle.AssistantData assistantData = (MineModle.AssistantData) o;
                    // Assistant entries are matched by key. Several of them reuse one activity and
                    // tell the cases apart with a boolean status extra.
                    switch (assistantData.key) {
                        //关注的店铺
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // MyCollectActivity gets status false for followed stores
                                    // here, and status true for followed goods in the next case.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        ///关注的商品
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;
                        //内容收藏
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;
                        // 浏览记录
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        //    我的团购
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // The group-buy and price-cut entries each pass status false
                                    // to their own activity.
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        //   我砍的价
                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        //    我的抽奖
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        //    我的评价
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        //  客户服务
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // in_state is read from whatever response is in infos at the
                                    // moment login is called, not from the response that was
                                    // current when the tap happened.
                                    if (infos != null) {
                                        String  in_state = infos.data.userInfo.in_state;
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", infos.data.userInfo.in_state));
                                    }
                                }
                            }, 200);
                            break;
                    }
                    break;
            }
        }
    }
}
