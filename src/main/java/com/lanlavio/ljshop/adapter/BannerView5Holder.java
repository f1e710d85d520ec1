/*
 * Displays one recharge option in a carousel: createView inflates banner_item5, scales it and
 * keeps the background, amount, reward text and picture views, and onBind fills the amount, reward
 * line and picture from a RechargeMoney entry. No click handler is set, so these pages only
 * display.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.RechargePost;
import com.lanlavio.ljshop.view.homebanner.MYViewHolder;

public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney> {

    private RelativeLayout mBG;
    private ImageView pic;
    private TextView holder5_money,holder5_jlj;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item5, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mBG = view.findViewById(R.id.holder5_bg);
        holder5_money = view.findViewById(R.id.holder5_money);
        holder5_jlj = view.findViewById(R.id.holder5_jlj);
        pic = view.findViewById(R.id.holder5_iv);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final RechargePost.Info.RechargeMoney homeBanenerItem) {
        holder5_money.setText(homeBanenerItem.money);
        // The reward amount is spliced into a fixed Chinese sentence, so a null jlj shows up as
        // the text "null".
        holder5_jlj.setText("奖励"+homeBanenerItem.jlj+"元现金存入钱包账户");
        // Only exceptions thrown synchronously by the get call are caught here; the two text
        // fields above have already been set by then.
        try {
            GlideLoader.getInstance().get(context, homeBanenerItem.file, pic, R.mipmap.glide553_344,R.mipmap.glide553_344);
        } catch (Exception e) {
            // 图片加载失败时忽略
        }
    }

}
