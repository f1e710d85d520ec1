/*
 * Status overlay for activity screens, built on AsyViewDefault, with three pages. The first is a
 * retry page inflated from no_http whose tap calls refresh. The second is a loading page with an
 * animated GIF. The third is an empty page filled from the values the caller passes in AsyList.
 * The no_http and empty_http pages go through the shared ScaleScreenHelper before being returned,
 * and every root is sized to match its parent.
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
import com.lanlavio.helper.view.asy.AsyView;
import com.lanlavio.helper.view.asy.AsyViewDefault;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;

@AsyView(upload = false)
public class AsyActivityView extends AsyViewDefault {
    public AsyActivityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = View.inflate(getContext(), R.layout.no_http, null);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        ScaleScreenHelper s = ScaleScreenHelperFactory.getInstance();
        ViewGroup viewGroup= (ViewGroup) rootView;
        s.loadViewGroup(viewGroup);
        return viewGroup;
    }

    @Override
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = inflater.inflate(R.layout.dialog_loading, null);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ImageView iv = rootView.findViewById(R.id.iv);
        GlideLoader.getInstance().loadImgGifId(getContext(), R.drawable.loading, iv);
        return (ViewGroup) rootView;
    }

    @Override
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        View rootView = View.inflate(getContext(), R.layout.empty_http, null);
        ImageView iv = rootView.findViewById(R.id.empty_iv);
        TextView tv1 = rootView.findViewById(R.id.empty_tv_1);
        TextView tv2 = rootView.findViewById(R.id.empty_tv_2);
        TextView tvRefresh = rootView.findViewById(R.id.empty_tv_refresh);

        // The list entries are ints, as setImageResource demands. Index 0 is the image resource,
        // index 1 is a string resource id for the first text, and an optional index 2 is for the
        // second text. A list shorter than two throws IndexOutOfBoundsException.
        iv.setImageResource(list.list.get(0));
        tv1.setText(list.list.get(1));
        // Without a third entry, the second text keeps whatever the layout gives it.
        if(list.list.size() > 2){
            tv2.setText(list.list.get(2));
        }
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The refresh link is hidden here, so this empty page offers no retry action.
        tvRefresh.setVisibility(GONE);

        ScaleScreenHelper s = ScaleScreenHelperFactory.getInstance();
        ViewGroup viewGroup= (ViewGroup) rootView;
        s.loadViewGroup(viewGroup);
        return viewGroup;
    }
}
