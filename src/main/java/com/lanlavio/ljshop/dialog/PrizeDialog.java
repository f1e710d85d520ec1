/*
 * Centred popup whose prize title is filled in later by setPrize; the confirm button and an
 * outside tap both dismiss it.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.ljshop.R;

/**
 * Tells the user which prize was won; the button closes it.
 */
public class PrizeDialog extends BaseDialog {

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.prize_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so calls can chain, e.g. new PrizeDialog(ctx).setPrize(title).show().
     */
    public PrizeDialog setPrize(String title) {
        ((TextView) findViewById(R.id.prize_title)).setText(title);
        return this;
    }
}
