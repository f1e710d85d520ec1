/*
 * Centred dialog showing a caller-given title, message and confirm label; the confirm and cancel
 * views share this click handler and are told apart by id.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.ljshop.R;

/**
 * Confirmation with a title and the confirm button on the left; confirm runs onAffirm, both
 * buttons close the dialog.
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Context context, String title, String message, String confirm) {
        super(context);
        setContentView(R.layout.dialog_affirm_left_confirm);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_message)).setText(message);
        TextView confirmView = findViewById(R.id.affirm_left_confirm);
        // The label comes from the caller, so each caller picks the wording of the action.
        confirmView.setText(confirm);
        confirmView.setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm id runs onAffirm, and it runs before dismiss.
        if (v.getId() == R.id.affirm_left_confirm)
            onAffirm();
        dismiss();
    }

    public abstract void onAffirm();
}
