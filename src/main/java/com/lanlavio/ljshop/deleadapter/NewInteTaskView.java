/*
 * Shows a list of point-earning tasks as one linear section of a vlayout DelegateAdapter.
 * onCreateViewHolder inflates one row per task. onBindViewHolder picks the task kind by comparing
 * the item's name with localized string resources, then fills in that kind's description, icon,
 * state button and click action. A state of "1" marks a finished task, which gets a completed look
 * and no click handler. Unfinished tasks open the matching screen, post an event, or call the
 * listener given at construction.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AccountAssociationActivity;
import com.lanlavio.ljshop.activity.BingPhoneActivity;
import com.lanlavio.ljshop.activity.HotspotActivity;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.activity.MyEvaluateActivity;
import com.lanlavio.ljshop.activity.PersonalInfoActivity;
import com.lanlavio.ljshop.entity.IntetastBean;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.listener.OnSelectListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class NewInteTaskView extends DelegateAdapter.Adapter<NewInteTaskView.ViewHolder> {
    /**
     * A single linear helper is created once per adapter and returned whenever the DelegateAdapter
     * asks for this section's layout.
     */
    private LayoutHelper layoutHelper;
    /**
     * Used to inflate rows, to read strings, colors and images, and as the context for launching
     * task screens.
     */
    private Activity activity;
    /**
     * Task rows, stored as passed in. getItemCount and binding read this list directly, so changes
     * must be made to this same list and followed by a RecyclerView notify call.
     */
    private List<IntetastBean> wntjItem;
    /**
     * Only the sign-in row uses this listener. It may be null, and tapping that row then does
     * nothing.
     */
    private OnSelectListener onSelectListener;

    public NewInteTaskView(Activity activity, List<IntetastBean> wntjItem, OnSelectListener onSelectListener) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NewInteTaskView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, since RecyclerView attaches the row itself. The
        // root goes through loadViewGroup before it is wrapped in a holder.
        return new NewInteTaskView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.new_intetask_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(NewInteTaskView.ViewHolder holder, int position) {
        // position is always within 0..getItemCount()-1, so get stays in range as long as the list
        // is not changed between notifications.
        IntetastBean item = wntjItem.get(position);
        holder.newInttaskItemName.setText(item.name);

        // The reward count and its icon are shown only when integral is non-null. Both lines test
        // the same condition, so the two views stay in step.
        holder.newInttaskItemNumber.setVisibility((item.integral != null) ? View.VISIBLE : View.GONE);
        holder.image.setVisibility((item.integral == null) ? View.GONE : View.VISIBLE);

        // This text is set even when integral is null, but the view is hidden in that case, so the
        // placeholder is never seen.
        holder.newInttaskItemNumber.setText("奖励+" + item.integral);
        // Branches are tried in order and the first matching name wins, so item.name must be
        // non-null. A name that matches none of them leaves the detail, icon, state button and
        // click listener as the recycled holder last had them.
        if (item.name.equals(activity.getResources().getString(R.string.wsgrxx))) {
            holder.newInttaskItemDetail.setText("补全个人信息+" + item.integral + "积分");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtaskperson, holder.newInttaskItemPic);
            // item.state must be non-null here. Any value other than "1" counts as not finished.
            if (item.state.equals("1")) {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.hascomplete));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.inteeast_nocom);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.newred));
                // Clearing the listener matters because holders are reused. Without it, a finished
                // row could keep the click action of an unfinished row that was bound to the same
                // holder earlier.
                holder.itemView.setOnClickListener(null);
            } else {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.gocomplete));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PersonalInfoActivity.class));
                    }
                });
            }

        } else if (item.name.equals(activity.getResources().getString(R.string.boundphone))) {
            // Phone-binding row. It uses the same finished/unfinished split as the profile row,
            // with its own icon and BingPhoneActivity as the target.
            holder.newInttaskItemDetail.setText("绑定手机号+" + item.integral + "积分");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtaskphone, holder.newInttaskItemPic);
            if (item.state.equals("1")) {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.hascomplete));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.inteeast_nocom);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.newred));
                holder.itemView.setOnClickListener(null);
            } else {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.gobound));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, BingPhoneActivity.class));
                    }
                });
            }

        } else if (item.name.equals(activity.getResources().getString(R.string.bddsf))) {
            // Third-party account row. When unfinished it shows the same gobound label as the
            // phone row but opens AccountAssociationActivity.
            holder.newInttaskItemDetail.setText("将本账号与第三方账号管理+" + item.integral + "积分");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtaskthree, holder.newInttaskItemPic);
            if (item.state.equals("1")) {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.hascomplete));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.inteeast_nocom);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.newred));
                holder.itemView.setOnClickListener(null);
            } else {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.gobound));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, AccountAssociationActivity.class));
                    }
                });
            }

        } else if (item.name.equals(activity.getResources().getString(R.string.shopping))) {
            // The shopping row has no finished state and no integral in its text. It always shows
            // the go-shopping button and stays clickable.
            holder.newInttaskItemDetail.setText("购物越多 (实际支付金额) , 获得积分越多");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtaskshop, holder.newInttaskItemPic);
            holder.newInttaskItemState.setText(activity.getResources().getString(R.string.go_shop3));
            holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
            holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts MainItem(0) on the default EventBus for its subscribers, then calls
                    // retainActivity with MainActivity.
                    EventBus.getDefault().post(new MainItem(0));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            });

        } else if (item.name.equals(activity.getResources().getString(R.string.signday))) {
            // Daily sign-in row. When unfinished, the click is handed to onSelectListener instead
            // of opening a screen.
            holder.newInttaskItemDetail.setText("每日签到+" + item.integral + "积分");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtasksign, holder.newInttaskItemPic);
            if (item.state.equals("1")) {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.hassign));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.inteeast_nocom);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.newred));
                holder.itemView.setOnClickListener(null);
            } else {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.gosign));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectListener != null)
                            onSelectListener.onSelect();
                    }
                });
            }

        } else if (item.name.equals(activity.getResources().getString(R.string.pjsp))) {
            // The daily cap is number times integral parsed as an int. For example, integral "5"
            // and number 3 give "每日最多15分". parseInt throws NumberFormatException when integral is
            // null or not an integer string, and that exception propagates out of
            // onBindViewHolder.
            holder.newInttaskItemDetail.setText("发表1次评价+" + item.integral + "积分 (每日最多" + (item.number * Integer.parseInt(item.integral)) + "分)");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtaskevelua, holder.newInttaskItemPic);
            if (item.state.equals("1")) {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.hasevaluate));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.inteeast_nocom);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.newred));
                holder.itemView.setOnClickListener(null);
            } else {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.goevaluate));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, MyEvaluateActivity.class));
                    }
                });
            }

        } else if (item.name.equals(activity.getResources().getString(R.string.share_good))) {
            // The cap is computed the same way as for evaluations, so integral "2" and number 5
            // show 10. The same parse precondition applies.
            holder.newInttaskItemDetail.setText("将链接分享到其他平台+" + item.integral + "积分" + " (每日最多" + (item.number * Integer.parseInt(item.integral)) + "分)");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtaskshare, holder.newInttaskItemPic);
            if (item.state.equals("1")) {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.hasshare));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.inteeast_nocom);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.newred));
                holder.itemView.setOnClickListener(null);
            } else {
                holder.newInttaskItemState.setText(activity.getResources().getString(R.string.goshare));
                holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
                holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the shopping row, this row posts no MainItem event before calling
                        // retainActivity.
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }
                });
            }

        } else if (item.name.equals(activity.getResources().getString(R.string.browseadv))) {
            // Like the shopping row, the ad row ignores state and is always clickable, opening
            // HotspotActivity.
            holder.newInttaskItemDetail.setText("查看一条广告+" + item.integral + "积分");
            GlideLoader.getInstance().loadImgId(activity, R.mipmap.newtasklook, holder.newInttaskItemPic);
            holder.newInttaskItemState.setText(activity.getResources().getString(R.string.gobrows));
            holder.newInttaskItemState.setBackgroundResource(R.mipmap.intetast_complate);
            holder.newInttaskItemState.setTextColor(activity.getResources().getColor(R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, HotspotActivity.class));

                }
            });

        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports type 7, so all rows share one holder type and any holder from
        // this adapter can be rebound to any task.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Reads the live list size on every call.
        return wntjItem.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The fields are
     * package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_inttask_item_pic)
        ImageView newInttaskItemPic;
        @BindView(R.id.new_inttask_item_name)
        TextView newInttaskItemName;
        @BindView(R.id.new_inttask_item_detail)
        TextView newInttaskItemDetail;
        @BindView(R.id.new_inttask_item_mn)
        ImageView image;
        @BindView(R.id.new_inttask_item_number)
        TextView newInttaskItemNumber;
        @BindView(R.id.new_inttask_item_state)
        TextView newInttaskItemState;

        public ViewHolder(View view) {
            super(view);
            // Fills the six annotated fields from view. This must run before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, view);
        }
    }


}
