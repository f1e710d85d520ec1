/*
 * Shows the member's points balance, sign-in state and a list of point-earning tasks, and opens
 * the points detail, lottery and points shop screens. Each resume fires the home request. When it
 * succeeds, it stores the response in currentInfo, fills in the balance and sign-in label, and
 * then fires the task request. The task request's success builds eight task rows into beanList and
 * installs them in a new NewInteTaskView. Signing in, from either the header label or a task row,
 * is requested only while sign_state is "0". A successful sign-in re-runs the home request, which
 * refreshes the label and then the task list.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.IntegralHomePost;
import com.lanlavio.ljshop.conn.IntegralTaskPost;
import com.lanlavio.ljshop.conn.SignInPost;
import com.lanlavio.ljshop.deleadapter.NewInteTaskView;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.IntegralHomeInfo;
import com.lanlavio.ljshop.entity.IntetastBean;
import com.lanlavio.ljshop.listener.OnSelectListener;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */

public class NewIntegralActivity extends BaseActivity {


    @BindView(R.id.newinte_meinte)
    TextView newinteMeinte;
    @BindView(R.id.newinte_sign)
    TextView newinteSign;
    @BindView(R.id.newinte_details)
    TextView newinteDetails;
    @BindView(R.id.newinte_cj)
    LinearLayout newinteCj;
    @BindView(R.id.newinte_shop)
    LinearLayout newinteShop;
    @BindView(R.id.newinte_rec)
    MyRecyclerview recyclerview;
    /**
     * Response from the latest successful home request, and null until then, so both sign-in paths
     * check it. The task callback reads sign_state from it without a check, because the task
     * request is only started after it has been set.
     */
    private IntegralHomeInfo currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_integral);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.integral));
        setRightImage(R.mipmap.inte_queswhite);
        initRecyclerview(recyclerview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once in onCreate, so coming back from another screen reloads
        // the balance and, through the chained task request, the task list.
        integralHomePost.execute();
    }

    /**
     * 积分首页
     */
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            // A non-zero code keeps the previous balance, label and list, and skips the task
            // request.
            if (info.code == 0) {
                currentInfo = info;
                newinteMeinte.setText(info.memberInfo.pay_points);
                // Only "0" shows the sign-in prompt; any other value shows the signed-in text.
                if (info.memberInfo.sign_state.equals("0")) {
                    newinteSign.setText("签到");
                } else {
                    newinteSign.setText("已签到");
                }
                // Chained here rather than started in onResume because the task callback needs
                // currentInfo to already hold this response.
                integralTaskPost.execute();
            }
        }
    });
    /**
     * 签到
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the sign-in succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reloads the home data so the header label and the sign-in task row show the new
                // state.
                integralHomePost.execute(context, true);
            }
        }
    });
    /**
     * Task rows handed to each newly built adapter; the list is refilled in place on every task
     * response.
     */
    private List<IntetastBean> beanList = new ArrayList<>();
    /**
     * 积分任务
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            if (info.code == 0) {
                // Cleared first so that repeated loads, such as one after a sign-in, do not stack
                // duplicate rows.
                beanList.clear();
                IntetastBean bean = new IntetastBean();
                bean.name=getString(R.string.signday);
                // The sign-in row takes its state from the home response, not from the task
                // response.
                bean.state=currentInfo.memberInfo.sign_state;
                bean.integral=info.sign_integral;
                beanList.add(bean);//签到

                IntetastBean bean1 = new IntetastBean();
                bean1.name=getString(R.string.share_good);
                bean1.state=info.share_state;
                bean1.number=info.share_number;
                // Appending an empty string turns the share amount into the text field that the
                // other rows assign directly.
                bean1.integral=info.share_integral+"";
                beanList.add(bean1);//分享

                IntetastBean bean2 = new IntetastBean();
                bean2.name=getString(R.string.browseadv);
                bean2.integral=info.adv_integral;
                // The advertisement row gets only a name and an amount, with no state or count.
                beanList.add(bean2);//浏览广告

                IntetastBean bean3 = new IntetastBean();
                bean3.name=getString(R.string.wsgrxx);
                bean3.state=info.info_state;
                bean3.integral=info.info_integral;
                beanList.add(bean3);//完善个人信息

                IntetastBean bean4 = new IntetastBean();
                bean4.name=getString(R.string.boundphone);
                bean4.state=info.phone_state;
                bean4.integral=info.phone_integral;
                beanList.add(bean4);//绑定手机

                IntetastBean bean5 = new IntetastBean();
                bean5.name=getString(R.string.bddsf);
                bean5.state=info.third_state;
                bean5.integral=info.third_integral;
                beanList.add(bean5);//绑定第三方

                IntetastBean bean6 = new IntetastBean();
                bean6.name=getString(R.string.pjsp);
                bean6.state=info.evaluate_state;
                bean6.number=info.evaluate_number;
                bean6.integral=info.evaluate_integral+"";
                beanList.add(bean6);//评价商品

                IntetastBean bean7 = new IntetastBean();
                bean7.name=getString(R.string.shopping);
                // The shopping row carries only its name.
                beanList.add(bean7);//购物

                // A fresh adapter is built on every load. Its select callback repeats the header
                // label's guard, so a tap sends a sign-in only while sign_state is "0".
                setList(new NewInteTaskView(context, beanList, new OnSelectListener() {
                    @Override
                    public void onSelect() {
                        if (currentInfo != null && currentInfo.memberInfo.sign_state.equals("0")) {
                            signInPost.execute();
                        }
                    }
                }));
                adapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    public void onRightItemClick(View v) {
        // The right title-bar image set in onCreate opens a web page titled with the points
        // explanation.
        WebActivity.startActivitys(context, "积分说明","https://mall.example/v2.0/html/article_view?article_id=27");

    }

    /**
     * One handler serves all four bound views, told apart by view id.
     */
    @OnClick({R.id.newinte_sign, R.id.newinte_details, R.id.newinte_cj, R.id.newinte_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newinte_sign:
                // The guard skips the request before home data has arrived, or once the member is
                // already signed in.
                if (currentInfo != null && currentInfo.memberInfo.sign_state.equals("0")) {
                    signInPost.execute();
                }
                break;
            case R.id.newinte_details:
                // Each navigation is gated by Utils.notFastClick, so taps that check rejects start
                // nothing.
                if (Utils.notFastClick())
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                break;
            case R.id.newinte_cj:
                if (Utils.notFastClick())
                    context.startActivity(new Intent(context, LotteryActivity.class));
                break;
            case R.id.newinte_shop:
                if (Utils.notFastClick())
                    context.startActivity(new Intent(context, IntegralShopActivity.class));
                break;
        }
    }
}
