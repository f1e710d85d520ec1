/*
 * Centred dialog showing the given message; both buttons share this class as their click listener
 * and are told apart by view id.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.ljshop.R;

/**
 * Asks the user to confirm a message; confirm runs onAffirm, both buttons close the dialog.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.affirm_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // onAffirm runs before dismiss, so it still sees the dialog open; the cancel button goes
        // straight to dismiss.
        if (v.getId() == R.id.affirm_confirm)
            onAffirm();
        dismiss();
    }

    public abstract void onAffirm();
}
