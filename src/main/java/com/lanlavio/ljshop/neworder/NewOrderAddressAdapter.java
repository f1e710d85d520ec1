/*
 * Shows the single delivery-choice row of an order confirmation list inside a vlayout
 * DelegateAdapter, and turns taps into changes on the shared info.address object. onBindViewHolder
 * reads payType to decide which option buttons and which detail block (orderConfirmZitill or
 * orderConfirmWaisongll) are visible. It then fills in the times, address, contact and
 * pickup-point text and installs the click handlers. The handlers write back to info.address and
 * then rebind through notifyDataSetChanged, post a ConfirmOrderChange on the default EventBus, or
 * open a dialog or activity whose callback does one of those. distributionInstructionsPost is the
 * request behind the pickup-point chooser; its success callback opens the selection screen.
 */
package com.lanlavio.ljshop.neworder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.ContactsActivity;
import com.lanlavio.ljshop.activity.NewSelfLiftingActivity;
import com.lanlavio.ljshop.conn.DistributionInstructionsPost;
import com.lanlavio.ljshop.dialog.ServiceTimeDialog;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.entity.ServicecTime;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.listener.OnZtdChoose;
import com.lanlavio.ljshop.recycler.item.DistributionInsInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.TimeUtils;
import com.lanlavio.ljshop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Always reports one item of view type 1, laid out by a LinearLayoutHelper.
 */
public class NewOrderAddressAdapter extends DelegateAdapter.Adapter<NewOrderAddressAdapter.ViewHolder> {

    /**
     * Used to inflate the row, resolve colours, and start the time dialog, the contact screen and
     * the pickup-point screen.
     */
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Mutable order state shared with the handlers: they write into info.address and the next bind
     * reads it back, so a rebind shows the latest choice.
     */
    public NewOrderInfo info;
    /**
     * Replaced by a new dialog on every tap of the time row.
     */
    private ServiceTimeDialog serviceTimeDialog;


    /**
     * One request object is reused for every pickup-point lookup; the click handler overwrites its
     * fields and calls execute(info.address). On success, address is cast to Address, so execute
     * must be given an Address. The chosen SelfLiftingItem is stored on it and the row is rebound
     * so its name, city and distance appear.
     */
    public DistributionInstructionsPost distributionInstructionsPost = new DistributionInstructionsPost(new AsyCallBack<DistributionInsInfo>() {
        @Override
        public void onSuccess(String s, int i, Object address, DistributionInsInfo distributionInsInfo) throws Exception {
            NewSelfLiftingActivity.chooseSelfLifting(context, distributionInsInfo, new OnZtdChoose() {
                @Override
                public void onZtd(SelfLiftingItem selfLiftingItem) {
                    ((Address) address).selfLiftingItem = selfLiftingItem;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            // On failure the callback's message is shown as a short toast and no state changes.
            ToastUtils.showShort(s);
        }
    });


    /**
     * Keeps the given info by reference, so changes made to that object elsewhere show up on the
     * next rebind.
     */
    public NewOrderAddressAdapter(Context context, NewOrderInfo info) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, then
        // passes the ViewGroup through the scale helper before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_address_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.e("onBindViewHolder: ", "我怎么不刷新呢" + info.address.payType);
        // payType "3" offers only the orderConfirmZitill block and "2" only the
        // orderConfirmWaisongll block. Any other value shows paytype4 so the user can switch, with
        // orderpayType deciding which block starts selected.
        if (info.address.payType.equals("3")) {
            holder.paytype2.setVisibility(View.VISIBLE);
            holder.paytype3.setVisibility(View.GONE);
            holder.paytype4.setVisibility(View.GONE);
            holder.orderConfirmZitill.setVisibility(View.VISIBLE);
            holder.orderConfirmWaisongll.setVisibility(View.GONE);
            // Forces orderpayType to match the only allowed option, so later reads see "3" even if
            // it held "2" before.
            info.address.orderpayType = "3";
            // For order_type "5" the time line is the date in info.ys_time followed by a fixed
            // suffix; otherwise it is TimeUtils.getNow(1) between a fixed prefix and suffix.
            if (info.order_type.equals("5")) {
                holder.orderConfirmZititime.setText(info.ys_time + " 08:00以后");
            } else {
                holder.orderConfirmZititime.setText("今天" + TimeUtils.getNow(1) + "以后");
            }
            // Copies the text just set into selfLiftingItem.zititime, so it must run after the
            // setText above; with no pickup point chosen there is nothing to update.
            if (info.address.selfLiftingItem != null) {
                info.address.selfLiftingItem.zititime = holder.orderConfirmZititime.getText().toString().trim();
            }
        } else if (info.address.payType.equals("2")) {
            info.address.orderpayType = "2";
            holder.paytype3.setVisibility(View.VISIBLE);
            holder.paytype2.setVisibility(View.GONE);
            holder.paytype4.setVisibility(View.GONE);
            holder.orderConfirmZitill.setVisibility(View.GONE);
            holder.orderConfirmWaisongll.setVisibility(View.VISIBLE);
            // For order_type "5" the text is ys_time, a space, then the slot's time; for example,
            // a ys_time of D and a time of T give "D T".
            if (info.order_type.equals("5")) {
                holder.orderConfirmWaisongtimer.setText(info.ys_time + " " + info.address.servicecTimes.time);
            } else {
                // Outside order_type "5", the date is today's when TimeUtils.isToday() is true and
                // tomorrow's otherwise, shown as the bracketed weekday, the date, then the slot
                // time.
                if (TimeUtils.isToday()) {
                    holder.orderConfirmWaisongtimer.setText("【" + TimeUtils.getWeek(TimeUtils.getToday(0)) + "】 " + TimeUtils.getToday(1) + " " + info.address.servicecTimes.time);
                } else {
                    holder.orderConfirmWaisongtimer.setText("【" + TimeUtils.getWeek(TimeUtils.getTomorroy(0)) + "】 " + TimeUtils.getTomorroy(1) + " " + info.address.servicecTimes.time);
                }
            }
        } else {
            // Both options are offered here, so both time lines are filled, unlike the two fixed
            // branches, which each fill only one.
            holder.paytype4.setVisibility(View.VISIBLE);
            holder.paytype2.setVisibility(View.GONE);
            holder.paytype3.setVisibility(View.GONE);
            if (info.order_type.equals("5")) {
                holder.orderConfirmZititime.setText(info.ys_time + " 08:00以后");
                holder.orderConfirmWaisongtimer.setText(info.ys_time + " " + info.address.servicecTimes.time);
            } else {
                if (TimeUtils.isToday()) {
                    holder.orderConfirmWaisongtimer.setText("【" + TimeUtils.getWeek(TimeUtils.getToday(0)) + "】 " + TimeUtils.getToday(1) + " " + info.address.servicecTimes.time);
                } else {
                    holder.orderConfirmWaisongtimer.setText("【" + TimeUtils.getWeek(TimeUtils.getTomorroy(0)) + "】 " + TimeUtils.getTomorroy(1) + " " + info.address.servicecTimes.time);
                }
                holder.orderConfirmZititime.setText("今天" + TimeUtils.getNow(1) + "以后");
            }
            // As in the "3" branch, the pickup item records the pickup time now on screen.
            if (info.address.selfLiftingItem != null) {
                info.address.selfLiftingItem.zititime = holder.orderConfirmZititime.getText().toString().trim();
            }
            // Only "3" selects the zitill block; any other orderpayType, including "2", goes
            // through setType(1, ...) and shows the waisongll block.
            if (info.address.orderpayType.equals("3")) {
                setType(0, holder.orderConfirmZiti, holder.orderConfirmWaisong, holder.orderConfirmWaisongll, holder.orderConfirmZitill);
                holder.orderConfirmZitill.setVisibility(View.VISIBLE);
                holder.orderConfirmWaisongll.setVisibility(View.GONE);
            } else {
                setType(1, holder.orderConfirmZiti, holder.orderConfirmWaisong, holder.orderConfirmWaisongll, holder.orderConfirmZitill);
                holder.orderConfirmZitill.setVisibility(View.GONE);
                holder.orderConfirmWaisongll.setVisibility(View.VISIBLE);
            }
        }

        // Re-applied on every bind, after visibility is settled, so a recycled row gets this
        // styling again.
        ChangeUtils.setTextColor(holder.orderConfirmZititime);
        ChangeUtils.setTextColor(holder.orderConfirmZitidistance);
        ChangeUtils.setViewColor(holder.paytype2.getChildAt(0));
        ChangeUtils.setViewColor(holder.paytype3.getChildAt(0));
        ChangeUtils.setTextColor(holder.orderConfirmWaisongtimer);
        // The address block appears only when both name and phone are present. The full address
        // joins province, city, area, street and address with no separator, so parts "A", "B",
        // "C", "D", "E" show as "ABCDE".
        if (!TextUtil.isNull(info.address.name) && !TextUtil.isNull(info.address.phone)) {
            Log.e("onBindViewHolder: ", "收货人: " + info.address.name);
            holder.orderConfirmWaisonghasaddress.setVisibility(View.VISIBLE);
            holder.orderConfirmWaisongnoaddress.setVisibility(View.GONE);
            holder.orderConfirmWaisongname.setText("收货人: " + info.address.name + "    " + info.address.phone);
            holder.orderConfirmWaisongaddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);

        } else {
            holder.orderConfirmWaisonghasaddress.setVisibility(View.GONE);
            holder.orderConfirmWaisongnoaddress.setVisibility(View.VISIBLE);
        }

        // A missing contact, or one lacking a name or phone, shows the placeholder text instead of
        // a name line.
        if (info.address.constant != null) {
            if (!TextUtil.isNull(info.address.constant.name) && !TextUtil.isNull(info.address.constant.phone)) {
                holder.orderConfirmZitipersonname.setText("收货人: " + info.address.constant.name + "    " + info.address.constant.phone);
            } else {
                holder.orderConfirmZitipersonname.setText("添加收货人");
            }
        } else {
            holder.orderConfirmZitipersonname.setText("添加收货人");
        }

        // The distance is placed between a fixed prefix and "km", so a distance of 1.5 ends the
        // text with "1.5km".
        if (info.address.selfLiftingItem != null) {
            holder.orderConfirmZitiname.setText(info.address.selfLiftingItem.anme);
            holder.orderConfirmZiticity.setText(info.address.selfLiftingItem.city);
            holder.orderConfirmZitidistance.setText("距您" + info.address.selfLiftingItem.distance + "km");
        } else {
            holder.orderConfirmZitiname.setText("附近没有自提点，请选择");
        }

        // Listeners are reinstalled on every bind, and each replaces the previous listener on the
        // same view, so a row keeps only the handlers from its latest bind.
        holder.orderConfirmWaisongnoaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks "2" as the chosen option and posts a change with type "0" for EventBus
                // subscribers; the row itself is not rebound here.
                info.address.orderpayType = "2";
                ConfirmOrderChange change = new ConfirmOrderChange();
                change.type = "0";
                EventBus.getDefault().post(change);
            }
        });

        // Has the same effect as the no-address area, so subscribers cannot tell which of the two
        // was tapped.
        holder.orderConfirmWaisonghasaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.address.orderpayType = "2";
                ConfirmOrderChange change = new ConfirmOrderChange();
                change.type = "0";
                EventBus.getDefault().post(change);
            }
        });

        holder.orderConfirmWaisongtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given info. A null choice is ignored; otherwise the slot is saved
                // on info.address.servicecTimes and notifyDataSetChanged rebinds, so the time line
                // shows the new slot.
                serviceTimeDialog = new ServiceTimeDialog(context, info) {
                    @Override
                    public void chooseTime(ServicecTime servicecTime) {
                        if (servicecTime != null) {
                            ConfirmOrderChange change = new ConfirmOrderChange();
                            info.address.servicecTimes = servicecTime;
                            change.servicecTime = servicecTime;
                            notifyDataSetChanged();
                        }
                    }
                };
                serviceTimeDialog.show();
            }
        });

        // Restyles the buttons at once through setType, then stores "3" and posts it as
        // change.paytype; the assignment must come first so paytype carries the new value.
        holder.orderConfirmZiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(0, holder.orderConfirmZiti, holder.orderConfirmWaisong, holder.orderConfirmWaisongll, holder.orderConfirmZitill);
                info.address.orderpayType = "3";
                ConfirmOrderChange change = new ConfirmOrderChange();
                change.paytype = info.address.orderpayType;
                EventBus.getDefault().post(change);
            }
        });

        // Mirrors the handler above, using setType(1, ...) and "2".
        holder.orderConfirmWaisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(1, holder.orderConfirmZiti, holder.orderConfirmWaisong, holder.orderConfirmWaisongll, holder.orderConfirmZitill);
                info.address.orderpayType = "2";
                ConfirmOrderChange change = new ConfirmOrderChange();
                change.paytype = info.address.orderpayType;
                EventBus.getDefault().post(change);
            }
        });

        holder.orderConfirmChooseziti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when Utils.notFastClick() returns true, so rapid repeat taps do not
                // start several lookups.
                if (Utils.notFastClick()) {
                    // The shared request gets its fields overwritten from the current info.address
                    // before each execute. lat and lng are sent as text, so 31.23 becomes "31.23".
                    distributionInstructionsPost.store_id = info.address.store_id;
                    distributionInstructionsPost.goods_price = info.address.goods_price;
                    distributionInstructionsPost.goods_id = info.address.goods_id;
                    distributionInstructionsPost.lat = String.valueOf(info.address.lat);
                    distributionInstructionsPost.lng = String.valueOf(info.address.lng);
                    distributionInstructionsPost.city = info.address.city;
                    distributionInstructionsPost.province = info.address.province;
                    distributionInstructionsPost.area = info.address.area;
                    distributionInstructionsPost.execute(info.address);
                }
            }
        });

        holder.orderConfirmChooseperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null contact is ignored; otherwise it is stored on info.address.constant and
                // the name line is set directly, without a rebind.
                ContactsActivity.StartActivity(context, new ContactsActivity.ConstantCallBack() {
                    @Override
                    public void onAddress(Constant constant) {
                        if (constant != null) {
                            info.address.constant = constant;
                            holder.orderConfirmZitipersonname.setText("收货人: " + constant.name + "    " + constant.phone);
                        }
                    }
                });
            }
        });
    }

    /**
     * type 0 gives ziti the filled left-corner style with white text, gives waisong the outlined
     * style, and shows zitilayout. Any other value does the reverse and shows waisonglayout.
     */
    private void setType(int type, TextView ziti, TextView waisong, LinearLayout waisonglayout, LinearLayout zitilayout) {
        if (type == 0) {
            ziti.setBackgroundResource(R.drawable.shape_e7_solid_corners_left);
            ziti.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(ziti);
            waisong.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_right);
            ChangeUtils.setTextColor(waisong);
            ChangeUtils.setstroke(waisong, 1);

            waisonglayout.setVisibility(View.GONE);
            zitilayout.setVisibility(View.VISIBLE);
        } else {
            waisong.setBackgroundResource(R.drawable.shape_e7_solid_corners_right);
            waisong.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(waisong);
            ziti.setBackgroundResource(R.drawable.shape_white_stroke_e7_corners_left);
            ChangeUtils.setTextColor(ziti);
            ChangeUtils.setstroke(ziti, 1);

            zitilayout.setVisibility(View.GONE);
            waisonglayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * An inner, non-static class, so each holder holds a reference to its adapter. The fields are
     * non-private because the generated binding class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_confirm_ziti)
        TextView orderConfirmZiti;
        @BindView(R.id.order_confirm_waisong)
        TextView orderConfirmWaisong;
        @BindView(R.id.order_confirm_zitiname)
        TextView orderConfirmZitiname;
        @BindView(R.id.order_confirm_ziticity)
        TextView orderConfirmZiticity;
        @BindView(R.id.order_confirm_zitidistance)
        TextView orderConfirmZitidistance;
        @BindView(R.id.order_confirm_chooseziti)
        LinearLayout orderConfirmChooseziti;
        @BindView(R.id.order_confirm_zitipersonname)
        TextView orderConfirmZitipersonname;
        @BindView(R.id.order_confirm_chooseperson)
        LinearLayout orderConfirmChooseperson;
        @BindView(R.id.order_confirm_zititime)
        TextView orderConfirmZititime;
        @BindView(R.id.order_confirm_zitill)
        LinearLayout orderConfirmZitill;
        @BindView(R.id.order_confirm_waisongaddress)
        TextView orderConfirmWaisongaddress;
        @BindView(R.id.order_confirm_waisongname)
        TextView orderConfirmWaisongname;
        @BindView(R.id.order_confirm_waisonghasaddress)
        LinearLayout orderConfirmWaisonghasaddress;
        @BindView(R.id.order_confirm_waisongnoaddress)
        LinearLayout orderConfirmWaisongnoaddress;
        @BindView(R.id.order_confirm_waisongtime)
        LinearLayout orderConfirmWaisongtime;
        @BindView(R.id.order_confirm_paytype4)
        LinearLayout paytype4;
        @BindView(R.id.order_confirm_type3)
        LinearLayout paytype3;
        @BindView(R.id.order_confirm_type2)
        LinearLayout paytype2;
        @BindView(R.id.order_confirm_waisongtimer)
        TextView orderConfirmWaisongtimer;
        @BindView(R.id.order_confirm_waisongll)
        LinearLayout orderConfirmWaisongll;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the fields through the generated
            // NewOrderAddressAdapter$ViewHolder_ViewBinding, which throws if any annotated id is
            // missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
