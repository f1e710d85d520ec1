/*
 * Bottom sheet offering four actions for a group or bargain page: share the link straight to
 * WeChat, open a CollageEwmDialog with the url and type, open a poster dialog, or cancel. The
 * constructor keeps the share data in final fields and picks the heading from type. The poster
 * dialog calls back into share, so both paths send the same WeChat webpage card with the listener
 * from setPlatformActionListener.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanlavio.ljshop.R;

/**
 * Shares a group or bargain page link to WeChat friends; type "2" is a bargain, number the helpers
 * so far and price its floor price.
 */
public class CollageSuccessShareDialog extends BaseDialog implements View.OnClickListener {
    private final String url;
    private final String image;
    private final String title;
    private final String text;
    private final String type;
    private final String price;
    /**
     * Null until setPlatformActionListener is called; share hands it to the platform as is, so set
     * it before the user can tap.
     */
    private PlatformActionListener platformActionListener;

    public CollageSuccessShareDialog(Activity activity, String url, String image, String title, String text, String type, String number, String price) {
        super(activity);
        setContentView(R.layout.dialog_collage_success_share);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.url = url;
        this.image = image;
        this.title = title;
        this.text = text;
        this.type = type;
        this.price = price;
        ((TextView) findViewById(R.id.share_title)).setText("2".equals(type) ? number + "人已帮砍，最低可砍至¥" + price : title);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_qr).setOnClickListener(this);
        findViewById(R.id.share_poster).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_wechat) {
            share();
        } else if (v.getId() == R.id.share_qr) {
            new CollageEwmDialog(getContext(), url, type).show();
        } else if (v.getId() == R.id.share_poster) {
            new GoodSharePosterDialog(getContext(), image, text, price, url) {
                @Override
                public void coShare() {
                    // Calls this outer dialog's share, which reads only final fields and the
                    // listener, so it still works after this sheet is dismissed.
                    share();
                }
            }.show();
        }
        // Every tap, cancel included, closes this sheet; the dialogs opened above are separate
        // windows and stay open.
        dismiss();
    }

    private void share() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(image);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(params);
    }
}
