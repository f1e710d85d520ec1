/*
 * Shows one bargain (price-cut) activity and rebuilds the whole screen from each details response:
 * the price labels, the progress bar, the countdown, the helper list, and which action button or
 * background is shown, chosen by the status and state codes. Three request objects drive the flow.
 * The details request fills currentinfo. The help request lets a visitor cut the price once and
 * then reloads details. The order-confirm request, fired after a login check from the pay button,
 * turns currentinfo into a one-item order and opens the order screen. Outcomes from the share
 * dialog come back through the PlatformActionListener methods at the end.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.helper.service.CountDownService;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CutDetailsGet;
import com.lanlavio.ljshop.conn.MyCutHelpPost;
import com.lanlavio.ljshop.deleadapter.CutDetailsFriendsListAdapter;
import com.lanlavio.ljshop.dialog.CollageSuccessShareDialog;
import com.lanlavio.ljshop.dialog.CutMoneyDialog;
import com.lanlavio.ljshop.dialog.RedPocketGzDialog;
import com.lanlavio.ljshop.entity.MyCutHelpModle;
import com.lanlavio.ljshop.neworder.ConfirmOrderSinglePost;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.recycler.item.CutOrderItem;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;
import com.lanlavio.ljshop.utils.TimeContact;
import com.lanlavio.ljshop.view.CircleImageView;
import com.lanlavio.ljshop.view.CutDetailTimerView;

import java.util.HashMap;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 砍价详情界面
 */

public class CutDetailsActivity extends BaseActivity  implements PlatformActionListener{
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;

    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;

    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;

    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;


    /**
     * Holds the helper-list sub-adapter. It is created in onAsyLayoutInit and cleared on every
     * successful details load, so it must exist before the first details response arrives.
     */
    public DelegateAdapter adapter;
    /**
     * Built on the first share tap and then reused, so its link and text keep the details that
     * were loaded at that moment.
     */
    public CollageSuccessShareDialog shareDialog;
    /**
     * Rules dialog, created on the first tap of the rules label and reused afterwards.
     */
    public RedPocketGzDialog redPocketGzDialog;
    public VirtualLayoutManager virtualLayoutManager;
    /**
     * Latest successful details response. It is null until the first load succeeds, and both the
     * pay button and the order callback read it.
     */
    public CutDetailsGet.Info currentinfo;
    /**
     * Help-cut request. Its activity id, goods id and goods_attr are copied from the loaded
     * details just before each execute.
     */
    private MyCutHelpPost cutHelpPost;



    /**
     * Field initializers run before this body, so cutDetailsGet already exists when the help
     * callback below calls it to reload.
     */
    public CutDetailsActivity() {
        cutHelpPost=new MyCutHelpPost(new AsyCallBack<MyCutHelpModle>() {
            @Override
            public void onSuccess(String toast, int type, MyCutHelpModle modle) throws Exception {

                    // The server message is shown whatever the code. Only code 0 continues to the
                    // dialog and the reload.
                    UtilToast.show(modle.message);
                    if (modle.code==0){
                        // Builds a member entry for the dialog from the stored nickname and avatar
                        // plus the random amount the server returned.
                        CutDetailsGet.Info.CutMember member=new CutDetailsGet.Info.CutMember();
                        // help_id receives the activity id that was set on the request before it
                        // ran.
                        member.help_id=cutHelpPost.cut_activity_id;
                        member.nickname= BaseApplication.basePreferences.readNickname();
                        member.avatar=BaseApplication.basePreferences.readAvatar();
                        member.cut_price=modle.random_price;
                        new CutMoneyDialog(context,member).show();
                        // Reloads details with execute(false), so the prices, progress and helper
                        // list pick up the new cut.
                        cutDetailsGet.execute(false);
                    }

            }

        });
    }
    private String goods_attr;
    /**
     * Details callback. On code 0 it stores the response, picks the buttons and background by
     * status and state, then fills the shared labels and rebuilds the helper list.
     */
    private CutDetailsGet cutDetailsGet = new CutDetailsGet(new AsyCallBack<CutDetailsGet.Info>() {

        @Override
        public void onSuccess(String toast, int code, CutDetailsGet.Info info) throws Exception {
            if (info.code==0){
                currentinfo=info;
                // products_id and goods_attr are kept in fields for the later order request.
                products_id = info.products_id;
                goods_attr=info.goods_attr;
                // Clearing first keeps each reload from stacking a second helper list below the
                // first one.
                adapter.clear();
                {
                    // Status "2": pay and share are hidden, the timer row is hidden, and the only
                    // button closes this screen.
                    if (info.status.equals("2")) {
                        mCutDetailsPay.setVisibility(View.GONE);
                        mCutDetailsFxhy.setVisibility(View.GONE);
                        ChangeUtils.setTextColor(haspay);
                        haspay.setVisibility(View.VISIBLE);
                        greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                        cuttime.setVisibility(View.GONE);
                        haspay.setText("去逛逛其他砍价");
                        haspay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });

                    } else if (info.status.equals("1")) {//砍价进行中
                        // Compares parsed floats, so "50" and "50.00" count as equal. Text that is
                        // not a number throws NumberFormatException out of onSuccess. At the floor
                        // price, the screen shows the same close-only button as status "2".
                        if (Float.valueOf(info.present_price) - Float.valueOf(info.cut_price) == 0)  {//已砍到底价
                            greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                            haspay.setVisibility(View.VISIBLE);
                            mCutDetailsFxhy.setVisibility(View.GONE);
                            cuttime.setVisibility(View.GONE);
                            mCutDetailsPay.setVisibility(View.GONE);
                            haspay.setText("去逛逛其他砍价");
                            haspay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        }else{//未砍到底价
                            ChangeUtils.setTextColor( mCutDetailsPay);
                            // State "1" shows the pay and share buttons, the timer background and
                            // the countdown row, and hides the close button.
                            if (info.state.equals("1")) {

                                mCutDetailsPay.setVisibility(View.VISIBLE);
                                ChangeUtils.setTextColor(mCutDetailsFxhy);
                                mCutDetailsFxhy.setVisibility(View.VISIBLE);
                                mCutDetailsFxhy.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // On failure the exception is only printed. The share link
                                        // carries the member ids and goods id, plus the activity
                                        // id RSA-encrypted with the bundled key files. The helper
                                        // count and floor price are passed for the dialog text.
                                        if (shareDialog == null) {
                                            try {
                                                shareDialog = new CollageSuccessShareDialog(CutDetailsActivity.this,
                                                        "https://mall.example/v2.0/bargain/view_web?member_id="+ BaseApplication.basePreferences.readMemberId()+"&cut_activity_id="
                                                                + new SecretRSA("rsa_public_key.pem","pkcs8_rsa_private_key.pem").encrypt(cutDetailsGet.cut_activity_id) + "&type=2&member_id="
                                                                + BaseApplication.basePreferences.readUid() +"&goods_id="+info.goods_id,
                                                        info.file,"我发现一件好货，帮我把价格砍掉吧",
                                                        info.goods_name,"2",""+info.cutMembers.size(), info.cut_price);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                            // Share results arrive in onComplete, onError and
                                            // onCancel of this activity.
                                            shareDialog.setPlatformActionListener(CutDetailsActivity.this);
                                        }
                                        shareDialog.show();
                                    }
                                });


                                haspay.setVisibility(View.GONE);
                                greenbg.setBackgroundResource(R.mipmap.kj_bg);
                                cuttime.setVisibility(View.VISIBLE);




                                Log.e("onSuccess: ","怎么不显示");



                                // Binds the countdown service and runs a timer toward
                                // expiration_time under the CUTDTAILS prefix plus the activity id.
                                // Its callback closes the screen when it reports false while
                                // status is still "1".
                                CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                                    @Override
                                    public void onService(CountDownService mService) {
                                        mService.countDown(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id,
                                                info.expiration_time, new CountDownService.OnTimerStateCallBack() {

                                                    @Override
                                                    public void onTimerState(boolean finish) throws Exception {
                                                        if (!finish&&info.status.equals("1")) {
                                                            finish();
                                                        }
                                                    }
                                                });

                                        // The timer view tag here is the same key followed by the
                                        // literal text "info.state" and the state value.
                                        mCutDetailsCutview.setTimerTag(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id+"info.state"+info.state);

                                    }
                                });


                            } else if (info.state.equals("2")) {//我也要参加砍价活动
                                // State "2": tapping the green area opens CutPriceActivity with
                                // status true and closes this screen.
                                greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                                haspay.setVisibility(View.VISIBLE);
                                mCutDetailsFxhy.setVisibility(View.GONE);
                                cuttime.setVisibility(View.GONE);
                                mCutDetailsPay.setVisibility(View.GONE);
                                haspay.setText("我也要参加砍价活动");
                                greenbg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                                        finish();
                                    }
                                });

                            }else if (info.state.equals("3")){//帮朋友砍一刀
                                // State "3": tapping the green area copies the ids and goods_attr
                                // from this response into the help request and sends it. The
                                // result is handled by the callback built in the constructor.
                                greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                                haspay.setVisibility(View.VISIBLE);
                                mCutDetailsFxhy.setVisibility(View.GONE);
                                cuttime.setVisibility(View.GONE);
                                mCutDetailsPay.setVisibility(View.GONE);
                                haspay.setText("帮朋友砍一刀");
                                greenbg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        UtilToast.show("帮朋友砍一刀");
                                        cutHelpPost.cut_activity_id=info.cut_activity_id;
                                        cutHelpPost.goods_id=info.goods_id;
                                        cutHelpPost.goods_attr=info.goods_attr;
                                        cutHelpPost.execute(true);
                                    }
                                });
                            }
                            // Runs after whichever state branch was taken, as long as the floor
                            // price is not reached. It uses the same key and expiry, and tags the
                            // timer view with the key alone, without the state suffix.
                            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                                @Override
                                public void onService(CountDownService mService) {
                                    mService.countDown(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id,
                                            info.expiration_time, new CountDownService.OnTimerStateCallBack() {

                                                @Override
                                                public void onTimerState(boolean finish) throws Exception {
                                                    if (!finish&&info.status.equals("1")) {
                                                        finish();
                                                    }
                                                }
                                            });

                                    mCutDetailsCutview.setTimerTag(TimeContact.CUTDTAILS + cutDetailsGet.cut_activity_id);

                                }
                            });
                        }//砍价进行中end

                    } else if (info.status.equals("3")) {
                        mCutDetailsPay.setVisibility(View.GONE);
                        mCutDetailsFxhy.setVisibility(View.GONE);
                        haspay.setVisibility(View.VISIBLE);
                        greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                        cuttime.setVisibility(View.GONE);
                        if (info.state.equals("1")){
                            greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                            haspay.setVisibility(View.VISIBLE);
                            mCutDetailsFxhy.setVisibility(View.GONE);
                            cuttime.setVisibility(View.GONE);
                            mCutDetailsPay.setVisibility(View.GONE);
                            haspay.setText("重砍一单");
                            greenbg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                                    finish();
                                }
                            });

                        }else {
                            greenbg.setBackgroundResource(R.mipmap.kjcomplete);
                            haspay.setVisibility(View.VISIBLE);
                            mCutDetailsFxhy.setVisibility(View.GONE);
                            cuttime.setVisibility(View.GONE);
                            mCutDetailsPay.setVisibility(View.GONE);
                            haspay.setText("我也要参加砍价活动");
                            greenbg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                                    finish();
                                }
                            });
                        }

                    }
                }

                // Everything from here on is filled for every code-0 response, whatever the
                // status.
                mCutDetailsTznickname.setText(info.nickname);
                GlideLoader.getInstance().get(CutDetailsActivity.this, info.avatar, mCutDetailsAvatar);
                GlideLoader.getInstance().get(CutDetailsActivity.this, info.file, mCutDetailsPic);
                mCutDetailsTitle.setText(info.goods_name);
                mCutDetailsDjprice.setText("底价" + info.cut_price + "元");
                mCutDetailsDjprice.setBackgroundResource(R.drawable.shape_fd);
                // When a theme color is saved, the floor-price badge is tinted with that RGB at
                // alpha 40 of 255. The cast relies on shape_fd inflating to a GradientDrawable.
                if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())){
                    GradientDrawable myGrad = (GradientDrawable)mCutDetailsDjprice.getBackground();
                    //为GradientDrawable设置颜色
                    myGrad.setColor(Color.argb(40, BaseApplication.basePreferences.getRed(), BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
                }else {
                    mCutDetailsDjprice.setBackgroundResource(R.drawable.shape_fd);
                }
                mCutDetailsYjprice.setText("¥" + info.original_price);
                MoneyUtils.setLine(mCutDetailsYjprice);
                mCutDetailsXjprice.setText("¥" + info.present_price);
                mCutDetailsRen.setText(info.cut_success_num + "人砍价成功");
                // Amount already cut is original minus present, and the amount still possible is
                // present minus floor. For example, 100, 70 and 50 give 30 and 20 before
                // formatting.
                mCutDetailsYkmoney.setText(UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(info.original_price) - Float.valueOf(info.present_price))));
                mCutDetailsHcmoney.setText(UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(info.present_price) - Float.valueOf(info.cut_price))));

                // Progress is the cut amount over the total cuttable amount, and the denominator
                // reduces to original minus floor. With 100, 70 and 50 this is 30/50 = 0.6, shown
                // as 60. If the original equals the floor, 0/0 gives NaN, and casting floor(NaN)
                // to int yields 0.
                mCutDetailsPb.setProgress((int) Math.floor(((Float.valueOf(info.original_price) - Float.valueOf(info.present_price)) / (Float.valueOf(info.original_price) - Float.valueOf(info.present_price) + Float.valueOf(info.present_price) - Float.valueOf(info.cut_price)))*100));
                mCutDetailsYjgray2.setText("原价" + info.original_price);
                MoneyUtils.setLine(mCutDetailsYjgray2);
                mCutDetailsDjgray2.setText("底价" + info.cut_price);

                // The boolean "status" extra of the launching Intent goes to the helper list
                // adapter, defaulting to false when absent.
                adapter.addAdapter(new CutDetailsFriendsListAdapter(context, info.cutMembers
                        ,getIntent().getBooleanExtra("status",false)));
                recyclerView.setAdapter(adapter);
            }else {
                // A non-zero code only shows the message and leaves the screen as it was.
                UtilToast.show(info.message);
            }






        }


    });
    /**
     * Stays empty until a details load succeeds. It is then copied into the order line and passed
     * to the order screen.
     */
    private String products_id = "";
    public ConfirmOrderSinglePost confirmOrderBuyNowPost = new ConfirmOrderSinglePost(new AsyCallBack<NewOrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, NewOrderInfo data) throws Exception {
            // On code 0, one goods line is built from currentinfo at quantity 1 and present_price,
            // so a present price of 70 gives totals of 70. Order type "3" and the cut activity id
            // mark it as a bargain order, and the group activity id is blanked.
            if (data.code == 0) {
                OrderGoodItem goodItem = new OrderGoodItem(data.orderShopItem);
                data.orderShopItem.products_id = products_id;
                goodItem.isCar = false;
                data.orderShopItem.order_type = "3";
                data.orderShopItem.cut_activity_id = currentinfo.cut_activity_id;
                data.orderShopItem.group_activity_id = "";
                goodItem.goods_id = currentinfo.goods_id;
                goodItem.title = currentinfo.goods_name;
                goodItem.thumb_img = currentinfo.file;

                goodItem.attr = currentinfo.attr;
                goodItem.goods_attr = currentinfo.goods_attr;
                goodItem.number = 1;
                goodItem.price = Float.valueOf(currentinfo.present_price);

                data.orderGoodItem.add(goodItem);
                data.orderBottomItem.total = goodItem.number * goodItem.price;
                data.orderBottomItem.count = goodItem.number;
                data.orderPublicItem.total = goodItem.number * goodItem.price;
                data.orderPublicItem.id_set = goodItem.goods_id;
                data.orderPublicItem.order_type = data.orderShopItem.order_type;
                // Opens the order screen with the confirmed data and the same request parameters.
                // It then posts a CutOrderItem event and closes this screen.
                NewSingleOrderActivity.startActivity(CutDetailsActivity.this, data, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, "0", CutDetailsActivity.this.products_id);

                EventBus.getDefault().post(new CutOrderItem());
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed confirmation only shows the toast; the screen stays open.
            UtilToast.show(toast);

        }
    });

    /**
     * Fills the order request from the given details after the login check, then sends it with
     * execute(). The pay button below does the same from currentinfo.
     */
    private void goToPay(CutDetailsGet.Info info) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                confirmOrderBuyNowPost.refreshToken(token);
                confirmOrderBuyNowPost.store_id = info.store_id;
                confirmOrderBuyNowPost.number = "1";
                confirmOrderBuyNowPost.goods_id = info.goods_id;
                confirmOrderBuyNowPost.price = info.present_price;
                confirmOrderBuyNowPost.products_id = info.products_id;
                confirmOrderBuyNowPost.order_type = "3";
                confirmOrderBuyNowPost.execute();
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are only bound in onAsyLayoutInit, so none of the bound fields may be touched
        // here.
        setContentViewAsy(R.layout.activity_cut_detailsjl);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before any view access. The layout manager and adapter are created
        // before the request starts, so the callback can clear and fill them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjxq));
        mCutDetailsDjprice.setBackgroundColor(Color.parseColor("#ffecec"));
        virtualLayoutManager=new VirtualLayoutManager(this);
        adapter=new DelegateAdapter(virtualLayoutManager);
        recyclerView.setLayoutManager(virtualLayoutManager);


        // The "order_id" extra is used as the activity id of the details request, and
        // execute(context, true) starts the first load.
        cutDetailsGet.cut_activity_id = getIntent().getStringExtra("order_id");
        cutDetailsGet.execute(context, true);


    }

    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                // The rules dialog gets its title from the kjgz string and a fixed article link.
                if (redPocketGzDialog==null){
                    redPocketGzDialog=new RedPocketGzDialog(this,getResources().getString(R.string.kjgz),"https://mall.example/v2.0/html/article_view?article_id=21");
                }
                redPocketGzDialog.show();
                break;
            case R.id.cut_details_pay:
                // Pay: after the login check, sets store, goods, products id and present_price
                // from currentinfo, with quantity 1 and type "3". The response is handled by
                // confirmOrderBuyNowPost's callback, so currentinfo must already be loaded.
                LoginActivity.CheckLoginStartActivity(CutDetailsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        confirmOrderBuyNowPost.refreshToken(token);
                        confirmOrderBuyNowPost.store_id = currentinfo.store_id;
                        confirmOrderBuyNowPost.number = "1";
                        confirmOrderBuyNowPost.products_id = currentinfo.products_id;
                        confirmOrderBuyNowPost.goods_id = currentinfo.goods_id;
                        confirmOrderBuyNowPost.price = currentinfo.present_price;
                        confirmOrderBuyNowPost.order_type = "3";
                        confirmOrderBuyNowPost.execute(CutDetailsActivity.this);
                    }
                }, 200);

        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the same CutOrderItem event as the order callback, after the default back handling
        // has run.
        EventBus.getDefault().post(new CutOrderItem());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        Log.e("onError: ", String.valueOf(throwable.getMessage()));
        Log.e("onError: ", throwable.toString());
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
