/*
 * Status overlay built on AsyViewDefault with three pages: a retry page built in code, a loading
 * page with an animated GIF, and a fixed empty page inflated from view_asy_car_nothing. The retry
 * page needs no layout file, since it is a centered TextView on a white RelativeLayout.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.view.asy.AsyViewDefault;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;

public class AsyCarLayoutView extends AsyViewDefault {
    public AsyCarLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        // The text view fills the root and centers its two-line message, so the whole area is the
        // tap target that calls refresh.
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        tv.setText("网络不给力\n\n请点击重新加载");
        tv.setTextColor(getResources().getColor(R.color.s21));
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        ScaleScreenHelperFactory.getInstance().loadViewSize(tv, 24);

        // The wrapper RelativeLayout is needed because this method must return a ViewGroup, and a
        // bare TextView is not one.
        RelativeLayout rlRoot = new RelativeLayout(getContext());
        rlRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rlRoot.setBackgroundColor(getResources().getColor(R.color.white));
        rlRoot.setGravity(Gravity.CENTER);
        rlRoot.addView(tv);

        return rlRoot;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        // Shares dialog_loading with the other overlays and loads the GIF into its iv through
        // GlideLoader.
        View rootView = inflater.inflate(R.layout.dialog_loading, null);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ImageView iv = rootView.findViewById(R.id.iv);
        GlideLoader.getInstance().loadImgGifId(getContext(), R.drawable.loading, iv);
        return (ViewGroup) rootView;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = inflater.inflate(R.layout.view_asy_car_nothing, null);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clearing the listener leaves the empty page with no tap action, so it cannot trigger
        // refresh.
        rootView.setOnClickListener(null);
        return (ViewGroup) rootView;
    }
}
