package com.lanlavio.ljshop.dialog;

import android.content.Context;

/**
 * Pickup-point dialog; the order bottom row only keeps a field of this type (points are chosen on
 * NewSelfLiftingActivity).
 */
public class ChooseZtdDialog extends BaseDialog {

    /**
     * Only hands the context to BaseDialog; no layout, gravity or listeners are set here.
     */
    public ChooseZtdDialog(Context context) {
        super(context);
    }
}
