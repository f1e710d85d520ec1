/*
 * Runs the points shop screen: once the layout is ready it fetches the member header, then the
 * goods categories, then the first page of goods, each request started from the previous one's
 * success callback. Three tabs share one list, and the field type records which tab is active. The
 * first two tabs reload goods through integralGoodListPost, and the third loads exchangeable
 * coupons through exchangePost. Load-more reads the last response kept in currentInfo or
 * exchangeCoupon to decide whether another page exists, then requests it in append mode.
 * Pull-to-refresh is turned off, so the refresh listener only closes open indicators.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CouponCenterExchangePost;
import com.lanlavio.ljshop.conn.IntegralGoodListPost;
import com.lanlavio.ljshop.conn.IntegralHomePost;
import com.lanlavio.ljshop.conn.SigninClassfyPost;
import com.lanlavio.ljshop.deleadapter.CouponFiveView;
import com.lanlavio.ljshop.deleadapter.CouponSixView;
import com.lanlavio.ljshop.deleadapter.EmptyView;
import com.lanlavio.ljshop.deleadapter.InteGlideGoodAdapter;
import com.lanlavio.ljshop.entity.IntegralHomeInfo;
import com.lanlavio.ljshop.recycler.BaseArrayList;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;
import com.lanlavio.ljshop.recycler.item.CouponFiveItem;
import com.lanlavio.ljshop.recycler.item.CouponSixItem;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.ClassilyTabView;
import com.lanlavio.ljshop.view.GoodTypeListView;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class IntegralShopActivity extends BaseActivity {
    @BindView(R.id.inte_shop_dhsp)
    TextView all;
    @BindView(R.id.inte_shop_hgsp)
    TextView income;
    @BindView(R.id.inte_shop_hhq)
    TextView expenditure;
    @BindView(R.id.inte_shop_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.inte_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.inte_shop_jfdetails)
    TextView inteShopJfdetails;
    @BindView(R.id.inte_shop_dhjl)
    TextView inteShopDhjl;
    @BindView(R.id.inte_shop_zjf)
    TextView inteShopZjf;
    @BindView(R.id.inte_shop_mypic)
    RoundedImageView pic;
    @BindView(R.id.inte_shop_nickname)
    TextView nickname;
    @BindView(R.id.inte_shop_jf)
    TextView jf;
    @BindView(R.id.inte_shop_type_choose)
    GoodTypeListView goodTypeListView;

    /**
     * Active tab: 0 and 1 are the two goods tabs and 2 is coupons. It starts at 0 to match the
     * goods list loaded on start, and onClick compares against it so tapping the active tab does
     * nothing.
     */
    public int type = 0;
    /**
     * Last goods response, stored on every success before its code is checked; load-more reads its
     * paging fields.
     */
    private IntegralGoodListPost.Info currentInfo;

    /**
     * Last coupon response whose code was 0; while it is null, coupon load-more just closes the
     * footer.
     */
    private CouponCenterExchangePost.Info exchangeCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and the first request wait for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_integral_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because every later line in this method uses bound views.
        ButterKnife.bind(this);
        setTitleName("积分商城");
        setRightImage(R.mipmap.jf_wt);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        // One listener serves paging for all tabs, choosing the coupon or goods request by the
        // type field at the moment the footer is pulled.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type==2){
                    // More pages exist while total exceeds current_page times per_page. With total
                    // 25 and per_page 10, current_page 2 gives 25 > 20, so page 3 is requested;
                    // current_page 3 gives 25 > 30, which is false, so the footer just closes.
                    // Mode 1 makes setDate append instead of clearing.
                    if (exchangeCoupon!=null&&exchangeCoupon.total>exchangeCoupon.current_page*exchangeCoupon.per_page){
                        exchangePost.page = exchangeCoupon.current_page + 1;
                        exchangePost.execute(context,false,1);
                    }else {
                        // No request is sent, so no onEnd will close the indicators; they are
                        // closed here directly.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                }else {
                    if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                        // The next page comes from the server's current_page, so a failed request
                        // is retried for the same page.
                        integralGoodListPost.page = currentInfo.current_page + 1;
                        // Mode 2 appends the new page to the existing goods adapter.
                        integralGoodListPost.execute(context, false, 2);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Starts the load chain that continues in integralTaskPost and then signinClassfyPost.
        integralTaskPost.execute();
    }

    /**
     * Goods request shared by the tabs, category picks and paging. Its page, type and
     * integral_classify_id fields are set before each execute and persist between calls, so a tab
     * switch keeps the last picked category.
     */
    private IntegralGoodListPost integralGoodListPost = new IntegralGoodListPost(new AsyCallBack<IntegralGoodListPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, final IntegralGoodListPost.Info info) throws Exception {
            currentInfo = info;
            if (info.code == 0) {
                try {
                    // Load-more is enabled only when another page exists, using the same test as
                    // onLoadMore.
                    smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                } catch (Exception ignored) {
                }
                if (type == 0) {
                    setList(inteGlideGoodAdapter = new InteGlideGoodAdapter(context, currentInfo.arrayList));

                    notifyDate();
                }
                else if (type == 1){
                    Log.e("onSuccess: ","info.arrayList"+info.arrayList.size() );
                    // A fresh list drops the old items, so a category pick shows only its first
                    // page. This branch needs inteGlideGoodAdapter from an earlier mode 0 load.
                    inteGlideGoodAdapter.list = new BaseArrayList();
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    inteGlideGoodAdapter.notifyDataSetChanged();

                }
                else if (type==2){
                    // Appends to the shown list, so the page must belong to the same tab and
                    // category as the items already shown.
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    notifyDate();
                }
            }
        }
    });
    /**
     * Created by the mode 0 branch and reused by modes 1 and 2.
     */
    private InteGlideGoodAdapter inteGlideGoodAdapter;

    /**
     * Coupon request for the third tab; onClick resets its page to 1 on tab entry and onLoadMore
     * advances it.
     */
    private CouponCenterExchangePost exchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            if (info.code == 0) {
                // Only a code 0 response replaces exchangeCoupon, so a failed page leaves paging
                // at the previous response.
                exchangeCoupon = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    setDate(info,type);
                    // After setDate has cleared the adapter, an empty first page is replaced by an
                    // EmptyView showing the no-coupon image and text.
                    if (info.list.size()==0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_coupon2);
                        setList(new EmptyView(context, asyList));
                    }
                } else {
                    setDate(info,type);
                }
            }
        }
    });

    /**
     * Turns coupon items into views on the activity's adapter: mode 0 clears it first, and any
     * other mode appends. Classes are matched exactly with getClass, so subclasses and any other
     * item class get no view.
     */
    private void setDate(CouponCenterExchangePost.Info info,int mode){
        if(mode == 0)   adapter.clear();
        for (int i = 0; i < info.list.size(); i++) {
            if (info.list.get(i).getClass().equals(CouponFiveItem.class))
                adapter.addAdapter(new CouponFiveView(context, (CouponFiveItem) info.list.get(i)));
            else if (info.list.get(i).getClass().equals(CouponSixItem.class))
                adapter.addAdapter(new CouponSixView(context, (CouponSixItem) info.list.get(i)));
        }
        notifyDate();
    }
    /**
     * Category request, started after the header loads. Its success wires the category click
     * handler, fills the category bar and starts the first goods load with category 0, page 1 and
     * type 0.
     */
    private SigninClassfyPost signinClassfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, Object last, ClassilyTabItem classilyTabItem) throws Exception {
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    Log.e("classilyItem==", classilyItem.id);
                    integralGoodListPost.page = 1;
                    integralGoodListPost.integral_classify_id = classilyItem.id;
                    integralGoodListPost.execute(context, true, 1);
                }
            };
            goodTypeListView.load(classilyTabItem);
            integralGoodListPost.integral_classify_id = "0";
            integralGoodListPost.page = 1;
            integralGoodListPost.type = "0";
            integralGoodListPost.execute(context, true, 0);
        }
    });

    /**
     * First request in the chain. Nothing below the header loads unless it returns code 0, and the
     * header is filled only when memberInfo is present.
     */
    private IntegralHomePost integralTaskPost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, final IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                if (info.memberInfo != null) {
                    GlideLoader.getInstance().get(context, info.memberInfo.avatar, pic);
                    nickname.setText(info.memberInfo.nickname);
                    jf.setText(info.memberInfo.pay_points);
                }
                signinClassfyPost.execute();
            }
        }
    });

    @Override
    public void onRightItemClick(View v) {
        // The right title image opens a fixed article page in WebActivity.
        WebActivity.startActivitys(context, "积分说明", "https://mall.example/v2.0/html/article_view?article_id=27");
    }

    /**
     * Tab clicks act only when the tab changes; each one resets paging to page 1 and restyles all
     * three tabs so the chosen one stands out. The remaining ids open the points detail or record
     * screens, guarded by Utils.notFastClick, or close this screen.
     */
    @OnClick({R.id.inte_shop_dhsp, R.id.inte_shop_hgsp, R.id.inte_shop_hhq, R.id.inte_shop_jfdetails, R.id.inte_shop_dhjl, R.id.inte_shop_zjf})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.inte_shop_dhsp:
                if (type != 0) {
                    type = 0;
                    // The category bar is shown for the goods tabs and hidden for the coupon tab.
                    goodTypeListView.setVisibility(View.VISIBLE);

                    integralGoodListPost.type = "0";
                    integralGoodListPost.page=1;

                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);

                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);

                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);

                    // Mode 0 installs a fresh goods adapter for the newly chosen tab.
                    integralGoodListPost.execute(context, true, 0);
                }
                break;
            case R.id.inte_shop_hgsp:
                if (type != 1) {
                    type = 1;
                    goodTypeListView.setVisibility(View.VISIBLE);

                    integralGoodListPost.type = "1";
                    integralGoodListPost.page=1;

                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);

                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);

                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);

                    integralGoodListPost.execute(context, true, 0);
                }
                break;
            case R.id.inte_shop_hhq:
                if (type != 2) {
                    type = 2;
                    // Categories do not apply to coupons, so the bar is hidden while this tab is
                    // active.
                    goodTypeListView.setVisibility(View.GONE);

                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);

                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);

                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    //兑换卡券接口
                    exchangePost.page=1;
                    exchangePost.execute();
                }
                break;
            case R.id.inte_shop_jfdetails:
                if (Utils.notFastClick()) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
                break;
            case R.id.inte_shop_dhjl:
                if (Utils.notFastClick()) {
                    context.startActivity(new Intent(context, IntegralRecordActivity.class));
                }
                break;
            case R.id.inte_shop_zjf:
                finish();
                break;
        }
    }
}
