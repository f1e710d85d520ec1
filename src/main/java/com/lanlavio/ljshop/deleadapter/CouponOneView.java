/*
 * Shows one coupon in a single-row vlayout block, with one of two panels chosen by
 * couponItem.state. State 0 shows item1: an unclaimed coupon with prices, a remaining-stock
 * percent on an arc and a get-now button. Any other state shows item3: a threshold line, up to
 * three product pictures and a use button. Get-now first checks login through LoginActivity, then
 * sends ReceiveCouponPost; a reply with code 0 sets state to 1 and calls notifyDataSetChanged, so
 * the next bind draws item3. Colors come from the main text color stored in basePreferences.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.conn.ReceiveCouponPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.recycler.item.CouponOneItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

import static com.lanlavio.ljshop.BaseApplication.basePreferences;

public class CouponOneView extends DelegateAdapter.Adapter<CouponOneView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * Shared between binds and the network callback: onSuccess writes state here, and the next
     * onBindViewHolder reads it.
     */
    private CouponOneItem item;

    public CouponOneView(Activity context, CouponOneItem item) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching it to parent; the layout root must be a ViewGroup for the
        // cast to succeed.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both panels live in one row, so each branch sets both visibilities; otherwise a recycled
        // holder could keep the other panel visible.
        if (item.couponItem.state == 0) {
            holder.item1.setVisibility(View.VISIBLE);
            holder.item3.setVisibility(View.GONE);
            GlideLoader.getInstance().get(context, item.couponItem.file, holder.pic, R.mipmap.coupon_icon);

            holder.title.setText(item.couponItem.title);
            ((TextView) holder.money.getChildAt(0)).setText("¥" + item.couponItem.actual_price);
            // Money child 1 gets a solid main-color background and then alpha 30 of 255 on a
            // mutated drawable, so the tint stays faint and applies only to this view. An empty
            // stored color string falls back to R.color.main_color. A non-empty one must be a form
            // Color.parseColor accepts, or it throws.
            ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));
            ((TextView) holder.money.getChildAt(1)).setBackgroundColor(
                    TextUtils.isEmpty(basePreferences.getMainTextColorString())
                            ? holder.money.getChildAt(1).getResources().getColor(R.color.main_color)
                            : Color.parseColor(basePreferences.getMainTextColorString()));

            ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
            ((TextView) holder.money.getChildAt(1)).setText("满" + item.couponItem.price + "使用");
            ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(1)));
            ChangeUtils.setTextColor(holder.yq);
            ChangeUtils.setTextColor(holder.probg);
            // The finished and unfinished strokes both take the main color, with the same
            // empty-string fallback as the price tag.
            holder.arcProgress.setFinishedStrokeColor(TextUtils.isEmpty(basePreferences.getMainTextColorString())
                    ? context.getResources().getColor(R.color.main_color)
                    : Color.parseColor(basePreferences.getMainTextColorString()));
            holder.arcProgress.setUnfinishedStrokeColor(TextUtils.isEmpty(basePreferences.getMainTextColorString())
                    ? context.getResources().getColor(R.color.main_color)
                    : Color.parseColor(basePreferences.getMainTextColorString()));

            // Percent left, using integer division. Example: total 200 and exchanged 50 gives
            // 150*100/200 = 75%. If total_num is 0, this shows 0%.
            int percent = item.couponItem.total_num == 0 ? 0
                    : (item.couponItem.total_num - item.couponItem.exchange_num) * 100 / item.couponItem.total_num;
            // The same percent feeds the label and the arc, so the two always match; if
            // exchange_num exceeds total_num the value drops below 0.
            holder.probg.setText(percent + "%");
            holder.arcProgress.setProgress(percent);
            ChangeUtils.setViewColor(holder.getnow);
            // The listener is replaced on every bind, and the callbacks below capture this
            // adapter's item rather than the holder.
            holder.getnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The claim request runs only inside the login callback, which hands over the
                    // token used to authenticate it.
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            ReceiveCouponPost post = new ReceiveCouponPost(new AsyCallBack<Info>() {
                                @Override
                                public void onSuccess(String toast, int type, Info info) throws Exception {
                                    // The server message is shown for every reply, but only code 0
                                    // counts as a successful claim.
                                    ToastUtils.showShort(info.message);
                                    if (info.code == 0) {
                                        // Before the row is redrawn, a UserInfo built from the
                                        // stored token with state 1 goes to EventBus subscribers.
                                        UserInfo userInfo = new UserInfo();
                                        userInfo.token = basePreferences.getToken();
                                        userInfo.state = 1;
                                        EventBus.getDefault().post(userInfo);
                                        // Setting state to 1 and calling notifyDataSetChanged
                                        // makes the next bind take the else branch, which swaps
                                        // get-now for the use panel.
                                        item.couponItem.state = 1;
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                            // Every request field is filled before execute is called.
                            post.refreshToken(token);
                            post.coupon_id = item.couponItem.coupon_id;
                            // A type of "0" sends classify_id as store_id; any other type sends it
                            // as goods_classify_id, and the unused field is sent as an empty
                            // string. Example: type "0" with classify_id "12" gives store_id "12"
                            // and goods_classify_id "". type must not be null, or equals throws.
                            if (item.couponItem.type.equals("0")) {
                                post.store_id = item.couponItem.classify_id;
                                post.goods_classify_id = "";
                            } else {
                                post.store_id = "";
                                post.goods_classify_id = item.couponItem.classify_id;
                            }
                            post.execute();
                        }
                    }, 200);
                }
            });
        } else {
            holder.item1.setVisibility(View.GONE);
            holder.item3.setVisibility(View.VISIBLE);
            ((TextView) holder.money3.getChildAt(0)).setText("满" + item.couponItem.price + "减" + item.couponItem.actual_price);
            ((TextView) holder.money3.getChildAt(1)).setText(item.couponItem.title);
            ChangeUtils.setTextColor((TextView) holder.money3.getChildAt(0));
            // Each picture loads in its own try, so a short or null list skips only the missing
            // images. Example: with two urls, pic1 and pic2 load, get(2) throws, and pic3 is left
            // as it was.
            try {
                GlideLoader.getInstance().get(context, item.couponItem.list.get(0), holder.pic1);
            } catch (Exception e) {

            }
            try {
                GlideLoader.getInstance().get(context, item.couponItem.list.get(1), holder.pic2);
            } catch (Exception e) {

            }
            try {
                GlideLoader.getInstance().get(context, item.couponItem.list.get(2), holder.pic3);
            } catch (Exception e) {

            }
            // Reloading the shape resource on each bind, then calling mutate, gives this view its
            // own GradientDrawable, so setColor does not recolor other views that use the same
            // shape.
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            if (!TextUtils.isEmpty(basePreferences.getMainTextColorString())) {
                GradientDrawable myGrad = (GradientDrawable) holder.use.getBackground().mutate();
                // Alpha 160 of 255 is laid over the stored red, green and blue parts of the main
                // color.
                myGrad.setColor(Color.argb(160, basePreferences.getRed(), basePreferences.getGreen(), basePreferences.getBlue()));
            } else {
                holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
            }
            // These are the same two calls as the look button in CouponFourView: MainItem(0) on
            // the default bus, then retainActivity with MainActivity.
            holder.use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MainItem(0));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row per adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports 1 for every position; onCreateViewHolder does not read viewType.
        return 1;
    }

    /**
     * Holds the views of both panels; onBindViewHolder decides which container is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.get_coupon_item1_bg)
        RelativeLayout item1;
        @BindView(R.id.get_coupon_item3_bg)
        RelativeLayout item3;
        @BindView(R.id.get_coupon_item1_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item1_acp)
        ArcProgress arcProgress;
        @BindView(R.id.get_coupon_item1_title)
        TextView title;
        @BindView(R.id.get_coupon_item1_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item1_getnow)
        TextView getnow;
        @BindView(R.id.get_coupon_item1_probg)
        TextView probg;
        @BindView(R.id.get_coupon_item1_yq)
        TextView yq;
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money3;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
