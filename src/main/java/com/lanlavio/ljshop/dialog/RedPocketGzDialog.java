/*
 * Centred popup that sets the given title and loads url into a WebView straight from the
 * constructor; the close button or an outside tap dismisses it.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanlavio.ljshop.R;

/**
 * Rules dialog: a title and the rules page at url.
 */
public class RedPocketGzDialog extends BaseDialog {

    public RedPocketGzDialog(Activity activity, String title, String url) {
        super(activity);
        setContentView(R.layout.dialog_red_pocket_gz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.gz_title)).setText(title);
        ((WebView) findViewById(R.id.gz_web)).loadUrl(url);
        findViewById(R.id.gz_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
