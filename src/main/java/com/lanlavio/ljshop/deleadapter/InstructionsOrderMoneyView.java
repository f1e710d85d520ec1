/*
 * Shows the single money summary row of an order details page: the amount to pay, the goods total,
 * the coupon and pocket amounts, the points returned, and two contact buttons. Values come from
 * the InstructionsOrderMoneyItem passed in. The payable amount is parsed as a float and formatted
 * twice, once for the top total and once for the paid line. The contact rows do no work
 * themselves; they post events on the default EventBus. A global switch object decides whether the
 * discount block is shown.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.UnderOrderInfo;
import com.lanlavio.ljshop.eventbus.ContactItem;
import com.lanlavio.ljshop.recycler.item.InstructionsOrderMoneyItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

import org.greenrobot.eventbus.EventBus;

public class InstructionsOrderMoneyView extends DelegateAdapter.Adapter<InstructionsOrderMoneyView.ViewHolder> {
    private Activity activity;

    private LayoutHelper layoutHelper;

    private InstructionsOrderMoneyItem plateItem;

    /**
     * Posted as the event itself when the lxmj row is tapped, so subscribers receive this exact
     * object.
     */
    private UnderOrderInfo mInfo;


    public InstructionsOrderMoneyView(Activity activity, InstructionsOrderMoneyItem plateItem, UnderOrderInfo mInfo) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.plateItem = plateItem;
        this.mInfo = mInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InstructionsOrderMoneyView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new InstructionsOrderMoneyView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order_details_money, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // payMoney must be a numeric string; Float.valueOf throws NumberFormatException on text
        // such as abc, and a null value also throws.
        holder.money.setText(UtilFormat.getInstance().formatPrice(Float.valueOf(plateItem.payMoney)));
        // These amounts are shown as given, with a currency sign in front and no formatting,
        // unlike payMoney.
        holder.goodmoney.setText("¥" + plateItem.goodmoney);
        holder.jf.setText(MoneyUtils.setMiddleRedColor(activity, "返积分" + plateItem.jf + "点", 3, 1, R.color.s20));
        holder.couponmoney.setText("¥" + plateItem.couponmoney);
        holder.pocketmoney.setText("¥" + plateItem.pocketmoney);
        holder.truemoney.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(plateItem.payMoney)));
        ChangeUtils.setTextColor(holder.jftext);
        ChangeUtils.setstroke(holder.jftext, 1);
        ChangeUtils.setTextColor(holder.jf);
        ChangeUtils.setTextColor(holder.truemoney);

        holder.mOrderDetailsBddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers tell this tap apart by the ContactItem type; the other contact row
                // posts an UnderOrderInfo instead.
                EventBus.getDefault().post(new ContactItem());
            }
        });

        holder.mOrderDetailsLxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mInfo);
            }
        });

        // The discount block hides only when both switches equal the string 0; any other value,
        // such as 1 on either switch, shows it. swichInfo and both of its fields must be non-null
        // here, since equals is called on them.
        if (BaseApplication.swichInfo.is_coupon.equals("0")&&BaseApplication.swichInfo.is_red_packet.equals("0")){
            holder.rl_yh.setVisibility(View.GONE);
        }else {
            holder.rl_yh.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // One summary row per adapter.
        return 1;
    }

    public int getItemViewType(int position) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.down_pay_money)
        TextView money;
        @BindView(R.id.down_pay_jf)
        TextView jf;
        @BindView(R.id.down_pay_jftext)
        TextView jftext;
        @BindView(R.id.down_pay_goodmoney)
        TextView goodmoney;
        @BindView(R.id.down_pay_couponmoney)
        TextView couponmoney;
        @BindView(R.id.down_pay_pocketmoney)
        TextView pocketmoney;
        @BindView(R.id.down_pay_truemoney)
        TextView truemoney;
        @BindView(R.id.order_details_lxmj)
        LinearLayout mOrderDetailsLxmj;
        @BindView(R.id.order_details_bddh)
        LinearLayout mOrderDetailsBddh;
        @BindView(R.id.rl_yh)
        RelativeLayout rl_yh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
