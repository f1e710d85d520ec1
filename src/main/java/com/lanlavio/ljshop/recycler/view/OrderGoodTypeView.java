/*
 * Renders the order-confirmation block for one Address row, where the buyer takes goods either
 * from a pickup point or by delivery. load reads data.payType: "3" shows only pickup, "2" shows
 * only delivery, and any other value shows both behind two tabs. The chosen mode is written back
 * to data.orderpayType ("3" for pickup, "2" for delivery). The same Address also fills the
 * delivery address, the pickup contact and the pickup point. Clicks open the address, contacts and
 * pickup-point screens, whose callbacks either change the Address in place and refresh the text or
 * adapter, or post a ConfirmOrderChange on EventBus.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.activity.ContactsActivity;
import com.lanlavio.ljshop.activity.NewSelfLiftingActivity;
import com.lanlavio.ljshop.conn.DistributionInstructionsPost;
import com.lanlavio.ljshop.dialog.ServiceTimeDialog;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.listener.OnZtdChoose;
import com.lanlavio.ljshop.recycler.item.DistributionInsInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.utils.TimeUtils;
import com.lanlavio.ljshop.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodTypeView extends ViewHolder<Address> {

    /**
     * 最开始的自提与外送
     */
    @BindView(R.id.order_confirm_ziti)
    TextView orderConfirmZiti;
    @BindView(R.id.order_confirm_waisong)
    TextView orderConfirmWaisong;

    /**
     * 自提点相关信息
     */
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
    private ServiceTimeDialog serviceTimeDialog;

    public OrderGoodTypeView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);

    }


    /**
     * One request object per holder, reused on every pickup-point click, with its fields
     * overwritten before each execute. On success it opens the pickup-point chooser with the
     * returned data; on failure it shows the error as a short toast.
     */
    public DistributionInstructionsPost distributionInstructionsPost = new DistributionInstructionsPost(new AsyCallBack<DistributionInsInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object o, DistributionInsInfo distributionInsInfo) throws Exception {


            // The chosen point is stored by casting the Object argument to Address. load passes
            // the row's Address to execute, and the cast depends on that.
            NewSelfLiftingActivity.chooseSelfLifting(context, distributionInsInfo,new OnZtdChoose() {
                @Override
                public void onZtd(SelfLiftingItem selfLiftingItem) {

                    ((Address) o).selfLiftingItem = selfLiftingItem;

                    // Refreshing the whole adapter re-runs load, which copies the new point's
                    // name, city and distance into the views and stamps its zititime.
                    adapter.notifyDataSetChanged();



                }
            });

        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {

            ToastUtils.showShort(error);
        }
    });


    @Override
    public void load(int position, Address data) {


        // payType must be non-null, since equals is called on it. "3" means pickup only: the
        // paytype2 header is shown, the delivery section is hidden and orderpayType is forced to
        // "3".
        if (data.payType.equals("3")) {
            paytype2.setVisibility(View.VISIBLE);
            paytype3.setVisibility(View.GONE);
            paytype4.setVisibility(View.GONE);


            orderConfirmZitill.setVisibility(View.VISIBLE);
            orderConfirmWaisongll.setVisibility(View.GONE);

            /**
             * 自提时间
             */
            data.orderpayType = "3";
            // The pickup time text is rebuilt on every bind and copied, trimmed, into the selected
            // point, so the item carries exactly the text shown.
            orderConfirmZititime.setText("今天" + TimeUtils.getNow(1) + "以后");
            if (data.selfLiftingItem != null) {
                data.selfLiftingItem.zititime = orderConfirmZititime.getText().toString().trim();
            }



        } else if (data.payType.equals("2")) {


            // payType "2" means delivery only: orderpayType is forced to "2" and only the paytype3
            // header and the delivery section stay visible.
            data.orderpayType = "2";
            paytype3.setVisibility(View.VISIBLE);
            paytype2.setVisibility(View.GONE);
            paytype4.setVisibility(View.GONE);

            orderConfirmZitill.setVisibility(View.GONE);
            orderConfirmWaisongll.setVisibility(View.VISIBLE);

            // Uses today's date when TimeUtils.isToday() holds and tomorrow's otherwise, formatted
            // as 【weekday】 and the date followed by servicecTimes.time, so servicecTimes must be
            // non-null here.
            if (TimeUtils.isToday()) {
                orderConfirmWaisongtimer.setText("【"+TimeUtils.getWeek(TimeUtils.getToday(0))+ "】 "+TimeUtils.getToday(1)+" "+data.servicecTimes.time);
            } else {
                orderConfirmWaisongtimer.setText("【"+TimeUtils.getWeek(TimeUtils.getTomorroy(0))+"】 "+TimeUtils.getTomorroy(1)+" "+data.servicecTimes.time);
            }


        } else {

            // In the mixed case pickup is the default mode unless delivery was already chosen,
            // and the visible section and tabs follow that mode.
            if (!"2".equals(data.orderpayType)) {
                data.orderpayType = "3";
            }

            paytype4.setVisibility(View.VISIBLE);
            paytype2.setVisibility(View.GONE);
            paytype3.setVisibility(View.GONE);


            // Worked case: a first bind with orderpayType null sets it to "3", so setType(0)
            // selects the pickup tab. After the delivery tab sets "2", later binds keep it and
            // call setType(1).
            setType("2".equals(data.orderpayType) ? 1 : 0);


            // Both time texts are filled in the mixed case because the user can switch tabs
            // without a rebind.
            orderConfirmZititime.setText("今天" + TimeUtils.getNow(1) + "以后");

            if (data.selfLiftingItem != null) {
                data.selfLiftingItem.zititime = orderConfirmZititime.getText().toString().trim();
            }


            if (TimeUtils.isToday()) {
                orderConfirmWaisongtimer.setText("【"+TimeUtils.getWeek(TimeUtils.getToday(0))+ "】 "+TimeUtils.getToday(1)+" "+data.servicecTimes.time);
            } else {
                orderConfirmWaisongtimer.setText("【"+TimeUtils.getWeek(TimeUtils.getTomorroy(0))+"】 "+TimeUtils.getTomorroy(1)+" "+data.servicecTimes.time);

            }

        }

        // Colour is applied after the texts are set, and to both times whichever section is
        // visible.
        ChangeUtils.setTextColor(orderConfirmZititime);
        ChangeUtils.setTextColor(orderConfirmWaisongtimer);

        // The delivery address counts as present only when both name and phone are non-empty. The
        // address line joins province, city, area, street and address with no separator.
        if (!TextUtil.isNull(data.name) && !TextUtil.isNull(data.phone)) {
            orderConfirmWaisonghasaddress.setVisibility(View.VISIBLE);
            orderConfirmWaisongnoaddress.setVisibility(View.GONE);
            orderConfirmWaisongname.setText("收货人: " + data.name + "    " + data.phone);
            orderConfirmWaisongaddress.setText(data.province + data.city + data.area + data.street + data.address);
        } else {
            orderConfirmWaisonghasaddress.setVisibility(View.GONE);
            orderConfirmWaisongnoaddress.setVisibility(View.VISIBLE);
        }


        // The pickup contact falls back to the add prompt when constant is null or lacks a name or
        // phone.
        if (data.constant != null) {
            if (!TextUtil.isNull(data.constant.name) && !TextUtil.isNull(data.constant.phone)) {
                orderConfirmZitipersonname.setText("收货人: " + data.constant.name + "    " + data.constant.phone);
            } else {

                orderConfirmZitipersonname.setText("添加收货人");
            }
        } else {

            orderConfirmZitipersonname.setText("添加收货人");
        }

        // Without a selected point, only the name view gets the choose prompt.
        if (data.selfLiftingItem != null) {
            orderConfirmZitiname.setText(data.selfLiftingItem.anme);
            orderConfirmZiticity.setText(data.selfLiftingItem.city);
            orderConfirmZitidistance.setText("距您" + data.selfLiftingItem.distance + "km");
        } else {
            orderConfirmZitiname.setText("附近没有自提点，请选择");
        }



        // Listeners are set again on every bind because they close over this bind's data; a
        // recycled holder would otherwise act on the previous row's Address.
        orderConfirmWaisongnoaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The picked address takes over the current pickup contact before it is posted, so
                // replacing the delivery address keeps the chosen contact.
                AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {

                        ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();

                        address.constant = data.constant;

                        confirmOrderChange.address = address;

                        EventBus.getDefault().post(confirmOrderChange);

                    }
                });

            }
        });


        orderConfirmWaisonghasaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {

                        ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();

                        // Here the picked address is posted as returned, without copying
                        // data.constant onto it.
                        confirmOrderChange.address = address;

                        EventBus.getDefault().post(confirmOrderChange);

                    }
                });

            }
        });


        orderConfirmWaisongtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        orderConfirmZiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs restyles at once and records the mode on the Address, so the next
                // bind of this row reopens the same tab.
                setType(0);
                data.orderpayType = "3";
            }
        });

        orderConfirmWaisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(1);
                data.orderpayType = "2";
            }
        });


        /**
         * 选择自提点
         */
        orderConfirmChooseziti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Proceeds only when Utils.notFastClick() returns true.
                if (Utils.notFastClick()) {

                    // Fills the shared request with this row's store, goods, coordinates and
                    // region before sending. lat and lng are sent as their String.valueOf text,
                    // and data itself goes to execute for the success callback.
                    distributionInstructionsPost.store_id = data.store_id;
                    distributionInstructionsPost.goods_price = data.goods_price;
                    distributionInstructionsPost.goods_id = data.goods_id;
                    distributionInstructionsPost.lat = String.valueOf(data.lat);
                    distributionInstructionsPost.lng = String.valueOf(data.lng);
                    distributionInstructionsPost.city = data.city;
                    distributionInstructionsPost.province = data.province;
                    distributionInstructionsPost.area = data.area;
                    distributionInstructionsPost.execute(data);

                }
            }
        });
        orderConfirmChooseperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null contact from the picker is ignored. Otherwise it is stored on the Address
                // and the label is updated directly, without an adapter refresh.
                ContactsActivity.StartActivity(context, new ContactsActivity.ConstantCallBack() {
                    @Override
                    public void onAddress(Constant constant) {


                        if (constant != null) {

                            data.constant = constant;

                            orderConfirmZitipersonname.setText("收货人: " + constant.name + "    " + constant.phone);

                        }


                    }
                });
            }
        });





    }


    @Override
    protected void inject(int position, Address data) {
        super.inject(position, data);


    }

    /**
     * 0：自提
     * 1：外卖
     *
     * @param ziti
     */
    private void setType(int ziti) {

        // Any value other than 0 selects delivery. The selected tab gets a solid background and
        // white text, then ChangeUtils.setViewColor. The other tab gets a white background,
        // ChangeUtils text colour and a stroke of 1. The matching section is shown and the other
        // is hidden.
        if (ziti == 0) {
            orderConfirmZiti.setBackgroundResource(R.drawable.shape_e7_solid_corners_left);
            orderConfirmZiti.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(orderConfirmZiti);
            orderConfirmWaisong.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_right);
            ChangeUtils.setTextColor(orderConfirmWaisong);
            ChangeUtils.setstroke(orderConfirmWaisong, 1);
            orderConfirmWaisongll.setVisibility(View.GONE);
            orderConfirmZitill.setVisibility(View.VISIBLE);

        } else {
            orderConfirmWaisong.setBackgroundResource(R.drawable.shape_e7_solid_corners_right);
            orderConfirmWaisong.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(orderConfirmWaisong);
            orderConfirmZiti.setBackgroundResource(R.drawable.shape_white_stroke_e7_corners_left);
            ChangeUtils.setTextColor(orderConfirmZiti);
            ChangeUtils.setstroke(orderConfirmZiti, 1);
            orderConfirmZitill.setVisibility(View.GONE);
            orderConfirmWaisongll.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int resourceId() {
        return R.layout.orderconfirm_address_type;
    }


}
