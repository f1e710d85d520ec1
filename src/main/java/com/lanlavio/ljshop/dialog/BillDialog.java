/*
 * Bottom sheet that edits an Invoice object in place. The constructor shows the VAT option only
 * when type is 1, then loads the radio buttons and text fields from the invoice's current values.
 * Tapping complete either marks no invoice or checks the title and writes every field back; a
 * failed check leaves the dialog open and the invoice untouched.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.Invoice;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.TextUtil;

/**
 * Invoice choice of an order, written into the given Invoice on confirm: none, an ordinary invoice
 * (personal or company title, choose_invoice_type "0") or, when type is 1 (the store is VAT
 * registered), a VAT invoice ("1"). A company or VAT title needs its name and tax number.
 */
public class BillDialog extends BaseDialog implements View.OnClickListener {
    private final Invoice invoice;
    private RadioButton none, normal, vat, person, company;
    private EditText riseName, identification, address, phone, bank, account;

    public BillDialog(Context context, int type, Invoice invoice) {
        super(context);
        this.invoice = invoice;
        setContentView(R.layout.dialog_bill);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        none = findViewById(R.id.bill_none);
        normal = findViewById(R.id.bill_normal);
        vat = findViewById(R.id.bill_vat);
        person = findViewById(R.id.bill_person);
        company = findViewById(R.id.bill_company);
        riseName = findViewById(R.id.bill_rise_name);
        identification = findViewById(R.id.bill_identification);
        address = findViewById(R.id.bill_address);
        phone = findViewById(R.id.bill_phone);
        bank = findViewById(R.id.bill_bank);
        account = findViewById(R.id.bill_account);
        vat.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Not chosen selects none; choose_invoice_type "1" selects VAT even when the VAT option is
        // hidden; anything else selects ordinary.
        if (!invoice.isChoose) none.setChecked(true);
        else if ("1".equals(invoice.choose_invoice_type)) vat.setChecked(true);
        else normal.setChecked(true);
        // A null or empty rise_type counts as personal, so a fresh invoice opens on the personal
        // title.
        if ("1".equals(invoice.rise_type) || TextUtil.isNull(invoice.rise_type)) person.setChecked(true);
        else company.setChecked(true);
        riseName.setText(invoice.rise_name);
        identification.setText(invoice.identification);
        address.setText(invoice.invoice_address);
        phone.setText(invoice.invoice_phone);
        bank.setText(invoice.bank);
        account.setText(invoice.account);
        TextView complete = findViewById(R.id.bill_complete);
        ChangeUtils.setViewBackground(complete);
        complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Choosing none only clears isChoose; the stored title and tax fields stay for the next
        // opening.
        if (none.isChecked()) {
            invoice.isChoose = false;
            dismiss();
            return;
        }
        boolean isVat = vat.isChecked();
        // A VAT invoice always takes the company path, whatever the personal button shows.
        boolean isPerson = !isVat && person.isChecked();
        String name = riseName.getText().toString().trim();
        String tax = identification.getText().toString().trim();
        // E.g. company checked with a name but a blank tax number: a toast appears and the dialog
        // stays open.
        if (!isPerson && (TextUtil.isNull(name) || TextUtil.isNull(tax))) {
            ToastUtils.showShort("请填写发票抬头和纳税人识别号");
            return;
        }
        invoice.isChoose = true;
        invoice.choose_invoice_type = isVat ? "1" : "0";
        invoice.rise_type = isPerson ? "1" : "2";
        // A personal title is stored as the fixed text 个人 with an empty tax number, discarding
        // what was typed.
        invoice.rise_name = isPerson ? "个人" : name;
        invoice.identification = isPerson ? "" : tax;
        // Address, phone, bank and account are saved as typed, even when empty, for every title
        // kind.
        invoice.invoice_address = address.getText().toString().trim();
        invoice.invoice_phone = phone.getText().toString().trim();
        invoice.bank = bank.getText().toString().trim();
        invoice.account = account.getText().toString().trim();
        dismiss();
    }
}
