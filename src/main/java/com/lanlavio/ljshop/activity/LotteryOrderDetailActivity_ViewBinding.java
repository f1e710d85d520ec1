/*
 * Binds the lottery order detail screen's view fields by finding each view id in a source view,
 * casting it to the field's type and storing it on the activity, and clears those fields again on
 * unbind. The one-argument constructor searches the activity's whole window. Construction fills
 * all nineteen fields, and unbind nulls the same nineteen and may run only once.
 */
package com.lanlavio.ljshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is set to null there, which is how a repeated
     * unbind is detected.
     */
    private LotteryOrderDetailActivity target;

    public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an error naming the quoted field when
        // the id is absent or the view has another type, so every view below must exist in the
        // layout.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.functionBar = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_orderbar, "field 'functionBar'", LotteryFunctionBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.llPsxx = Utils.findRequiredViewAsType(source, R.id.ll_psxx, "field 'llPsxx'", LinearLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llDz = Utils.findRequiredViewAsType(source, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LotteryOrderDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so this binding object keeps no reference to the
        // activity even if clearing stops partway.
        this.target = null;

        // Nulling each field leaves the activity holding no references to its old views after
        // unbind.
        target.mTitleName = null;
        target.smartRefreshLayout = null;
        target.functionBar = null;
        target.tvStatus = null;
        target.ivStatus = null;
        target.tvTel = null;
        target.llPsxx = null;
        target.tvLocation = null;
        target.tvAddress = null;
        target.llDz = null;
        target.ivGood = null;
        target.tvTitle = null;
        target.tvAttr = null;
        target.tvNum = null;
        target.tvOrderNo = null;
        target.tvCopy = null;
        target.tvTime = null;
        target.iv_bg = null;
        target.rl_bg = null;
    }
}
