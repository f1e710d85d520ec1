package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.DistributionInsInfo;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;

/**
 * Bottom sheet with the delivery ways of a goods (express, city delivery, store pickup) and where
 * it ships from. The pickup row calls onSelfLifting, the express row onAllMail, the button
 * onComplete and closes the sheet.
 */
public abstract class DistributionDialog extends BaseDialog {
    public DistributionInsInfo info;

    public DistributionDialog(Context context, DistributionInsInfo info, GoodTitleItem titleItem) {
        super(context);
        this.info = info;
        setContentView(R.layout.dialog_distribution);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView address = findViewById(R.id.distribution_address);
        // Joined with no separator: province "P" and city "C" show as "PC".
        address.setText(titleItem.province + titleItem.city);
        View express = findViewById(R.id.distribution_express);
        // Each way shows only when its flag is set. With all three false, only the address and the
        // button remain.
        express.setVisibility(titleItem.is_express ? View.VISIBLE : View.GONE);
        // The express and pickup rows only call back and leave the sheet open.
        express.setOnClickListener(v -> onAllMail());
        // The city row is shown or hidden but gets no click handler.
        findViewById(R.id.distribution_city).setVisibility(titleItem.is_city ? View.VISIBLE : View.GONE);
        View self = findViewById(R.id.distribution_self);
        self.setVisibility(titleItem.is_shop ? View.VISIBLE : View.GONE);
        self.setOnClickListener(v -> onSelfLifting());
        findViewById(R.id.distribution_complete).setOnClickListener(v -> {
            onComplete();
            dismiss();
        });
    }

    public abstract void onSelfLifting();

    public abstract void onAllMail();

    public abstract void onComplete();
}
