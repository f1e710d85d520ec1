/*
 * Lists the given red packets as check boxes in the coupon sheet layout, retitled 红包. A listener
 * on each box clears the others whenever the user checks one, and confirm copies each box state
 * into the matching RedPocketItem before calling onComplete.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.RedPocketItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

/**
 * Bottom dialog with one row per usable red packet; an order takes one packet, so checking a row
 * unchecks the others. Confirm writes the checks into isChoose and hands the list to onComplete.
 */
public abstract class ConfirmOrderPocketDialog extends BaseDialog implements View.OnClickListener {
    public List<RedPocketItem> list;
    private LinearLayout rows;

    public ConfirmOrderPocketDialog(Context context, List<RedPocketItem> list) {
        super(context);
        this.list = list;
        setContentView(R.layout.dialog_confirm_order_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.confirm_coupon_title)).setText("红包");
        rows = findViewById(R.id.confirm_coupon_list);
        for (RedPocketItem pocket : list) {
            CheckBox box = new CheckBox(context);
            box.setText(pocket.title + "  " + pocket.actual_price + "元");
            // The check is set before the listener is attached, so the stored states are shown as
            // they are without clearing any others.
            box.setChecked(pocket.isChoose);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Returning on uncheck stops the cascade: each setChecked(false) below fires
                    // this listener again, which exits here.
                    if (!checked) return;
                    for (int i = 0; i < rows.getChildCount(); i++) {
                        if (rows.getChildAt(i) != button) ((CheckBox) rows.getChildAt(i)).setChecked(false);
                    }
                }
            });
            rows.addView(box);
        }
        TextView complete = findViewById(R.id.confirm_coupon_complete);
        ChangeUtils.setViewBackground(complete);
        complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Child i is read for packet i, so the container must hold only these boxes in list order;
        // if the user unchecks the only checked box, every isChoose becomes false.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChoose = ((CheckBox) rows.getChildAt(i)).isChecked();
        }
        onComplete(list);
        dismiss();
    }

    public abstract void onComplete(List<RedPocketItem> coupon);
}
