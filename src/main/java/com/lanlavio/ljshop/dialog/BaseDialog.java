package com.lanlavio.ljshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.lanlavio.ljshop.R;

/**
 * Base of the app's dialogs: no title, transparent frame, as wide as the screen, so the content
 * layout draws the whole dialog; subclasses set the gravity.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Full screen width and content height, applied each time the dialog starts.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
