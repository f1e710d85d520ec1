package com.lanlavio.ljshop.dialog;

import android.content.Context;

/**
 * Invoice dialog of the confirm-order screens; they only keep a field of this type (BillDialog is
 * the one they open).
 */
public class ConformOrderInvoiceDialog extends BaseDialog {

    public ConformOrderInvoiceDialog(Context context) {
        super(context);
    }
}
