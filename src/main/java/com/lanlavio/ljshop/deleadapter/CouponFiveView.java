/*
 * Shows one coupon card in a vlayout linear section, built from the single CouponFiveItem given at
 * construction. Binding fills the image, title, price, threshold and points, tints them, and wires
 * the exchange button. After a login check, the first press sends CouponExchangeNowPost. A code 0
 * reply builds an InteExchangeDialog and stores it in dialog, and later presses only show that
 * stored dialog again. In the dialog, the exchange action sends ExchangeCouponPost and posts
 * Refresh(1) on EventBus on success. The other two wired actions open the shop list or, after
 * login, the points screen.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.NewIntegralActivity;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.conn.CouponExchangeNowPost;
import com.lanlavio.ljshop.conn.ExchangeCouponPost;
import com.lanlavio.ljshop.dialog.InteExchangeDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.Refresh;
import com.lanlavio.ljshop.recycler.item.CouponFiveItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

public class CouponFiveView extends DelegateAdapter.Adapter<CouponFiveView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private CouponFiveItem couponFiveItem;
    /**
     * Public and kept for the adapter's life. coupon_id and the token are set on it before each
     * execute.
     */
    public CouponExchangeNowPost exchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, final CouponExchangeNowPost.Info info) throws Exception {
            if (info.code == 0) {
                dialog = new InteExchangeDialog(context, info.details) {
                    @Override
                    public void onPic1() {

                    }

                    @Override
                    public void onPic2() {

                    }

                    @Override
                    public void onPic3() {

                    }

                    @Override
                    public void onLooKAllGood() {
                        // The details' classify value is sent as "integral_order_id", whatever the
                        // coupon's type.
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", info.details.classify));
                    }

                    @Override
                    public void onDuiHuan() {
                        // A new request object is built on each exchange press, so repeated
                        // presses send repeated exchange requests.
                        ExchangeCouponPost post = new ExchangeCouponPost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    EventBus.getDefault().post(new Refresh(1));
                                }
                            }
                        });
                        post.coupon_id = info.details.coupon_id;
                        // Type "0" sends classify as store_id with an empty goods_classify_id. Any
                        // other type sends it as goods_classify_id with an empty store_id. A null
                        // type throws.
                        if (info.details.type.equals("0")) {//商家
                            post.store_id = info.details.classify;
                            post.goods_classify_id = "";
                        } else {
                            post.store_id = "";
                            post.goods_classify_id = info.details.classify;
                        }
                        post.execute();
                    }

                    @Override
                    public void onGetInte() {
                        // getContext() here is the dialog's context. The same request code, 200,
                        // is used as on the exchange button.
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                getContext().startActivity(new Intent(getContext(), NewIntegralActivity.class));
                            }
                        }, 200);
                    }
                };
                dialog.show();
            }
        }
    });
    /**
     * Null until the first code 0 reply. After that it is never reset in this class, so each later
     * press reshows the details from that first reply.
     */
    private InteExchangeDialog dialog;

    public CouponFiveView(Activity context, CouponFiveItem couponFiveItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.couponFiveItem = couponFiveItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_change_couopn, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context,couponFiveItem.couponItem.file,holder.pic,R.mipmap.coupon_icon,R.mipmap.coupon_icon);
        // Below, children 0 and 1 of money and child 1 of integral are cast to TextView, so the
        // row layout must keep those children in that order and of that type.
        holder.title.setText(couponFiveItem.couponItem.title);
        ((TextView) holder.money.getChildAt(0)).setText("¥" +couponFiveItem.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText("满" + couponFiveItem.couponItem.price + "使用");

        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? holder.money.getChildAt(1).getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);

        ((TextView) holder.integral.getChildAt(1)).setText(couponFiveItem.couponItem.integral);

        // Above, the threshold's background uses the stored main text color, or R.color.main_color
        // when that string is empty. mutate() keeps the alpha of 30 out of 255 from reaching other
        // views that share the drawable's state.
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(1)));
        ChangeUtils.setTextColor(((TextView) holder.integral.getChildAt(1)));
        ChangeUtils.setTextColor(holder.xhjf);

        holder.changenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // Only the first press, or a press after a reply without code 0, sends a
                        // request. Otherwise the stored dialog is shown again.
                        if (dialog == null) {
                            exchangeNowPost.coupon_id = couponFiveItem.couponItem.coupon_id;
                            // The token from the login callback is applied to the request and is
                            // also passed to execute.
                            exchangeNowPost.refreshToken(token);
                            exchangeNowPost.execute(context, true, token);
                        } else {
                            dialog.show();
                        }
                    }
                }, 200);
            }
        });

        ChangeUtils.setTextColor(holder.xhjf);
        // The exchange button takes the theme color through setViewColor, while the texts above
        // use setTextColor.
        ChangeUtils.setViewColor(holder.changenow);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the coupon passed to the constructor.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row reports view type 5.
        return 5;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are non-null once the
     * holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.change_coupon_item1_pic)
        ImageView pic;
        @BindView(R.id.change_coupon_item1_title)
        TextView title;
        @BindView(R.id.change_coupon_item1_bg)
        LinearLayout money;
        @BindView(R.id.change_coupon_item1_changenow)
        TextView changenow;
        @BindView(R.id.change_coupon_item1_xhjf)
        TextView xhjf;
        @BindView(R.id.change_coupon_item1_ll)
        LinearLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
