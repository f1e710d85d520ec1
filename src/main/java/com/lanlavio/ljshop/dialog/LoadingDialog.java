package com.lanlavio.ljshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.lanlavio.ljshop.R;

/**
 * Spinner shown by Http while a request that asked for it runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(new ProgressBar(context));
        // Outside taps do not close the spinner; the back key is not blocked here.
        setCanceledOnTouchOutside(false);
    }
}
