/*
 * Status overlay for fragment screens, built on AsyViewDefault. It has a retry page from no_http
 * whose tap calls refresh, a centered loading page with an animated GIF, and an empty page filled
 * from the caller's AsyList. Each of the three pages passes through the shared ScaleScreenHelper
 * before being returned. It differs from AsyActivityView in two ways: the loading page is centered
 * and scaled, and the empty page leaves its refresh text as the layout sets it.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.scale.ScaleScreenHelper;
import com.lanlavio.helper.view.asy.AsyViewDefault;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;

public class AsyFragmentView extends AsyViewDefault {
    public AsyFragmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = View.inflate(getContext(), R.layout.no_http, null);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rootView.setOnClickListener( new OnClickListener(){

            @Override
            public void onClick(View v) {
                // The outer-class qualifier makes it explicit that refresh belongs to this view,
                // not to the anonymous listener.
                AsyFragmentView.this.refresh();
            }
        });
        ScaleScreenHelper s = ScaleScreenHelperFactory.getInstance();
        ViewGroup viewGroup = (ViewGroup) rootView;
        s.loadViewGroup(viewGroup);
        return viewGroup;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = inflater.inflate(R.layout.dialog_loading, null);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Adds CENTER_IN_PARENT on top of MATCH_PARENT, which applies once the root is placed in a
        // RelativeLayout.
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootView.setLayoutParams(rl);
        ImageView iv = rootView.findViewById(R.id.iv);
        GlideLoader.getInstance().loadImgGifId(getContext(), R.drawable.loading, iv);
        ScaleScreenHelper s = ScaleScreenHelperFactory.getInstance();
        ViewGroup viewGroup= (ViewGroup) rootView;
        s.loadViewGroup(viewGroup);
        return viewGroup;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = View.inflate(getContext(), R.layout.empty_http, null);
        ImageView iv = rootView.findViewById(R.id.empty_iv);
        TextView tv1 = rootView.findViewById(R.id.empty_tv_1);
        TextView tv2 = rootView.findViewById(R.id.empty_tv_2);
        TextView tvRefresh = rootView.findViewById(R.id.empty_tv_refresh);

        // Entries are int resources: index 0 is the image, index 1 is the first text's string id,
        // and index 2, if present, is the second text's. Fewer than two entries throws
        // IndexOutOfBoundsException.
        iv.setImageResource(list.list.get(0));
        tv1.setText(list.list.get(1));
        if(list.list.size() > 2){
            tv2.setText(list.list.get(2));
        }
        // Unlike AsyActivityView, tvRefresh keeps the visibility that empty_http gives it.
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ScaleScreenHelper s = ScaleScreenHelperFactory.getInstance();
        ViewGroup viewGroup= (ViewGroup) rootView;
        s.loadViewGroup(viewGroup);
        return viewGroup;
    }
}
