/*
 * Bottom row of one shop's section on the order confirmation list. It keeps the buyer message in
 * sync with the bound item, shows the item count and subtotal, and shows and edits the invoice
 * choice. setInv writes the invoice label both at load and when the invoice dialog closes, so the
 * row reflects whatever orderBottomItem.invoice holds at that moment.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.CarGoodViewHolder;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.BillDialog;
import com.lanlavio.ljshop.dialog.ChooseZtdDialog;
import com.lanlavio.ljshop.dialog.ConformOrderInvoiceDialog;
import com.lanlavio.ljshop.eventbus.ConfirmOrderChange;
import com.lanlavio.ljshop.eventbus.Invoice;
import com.lanlavio.ljshop.recycler.item.OrderBottomItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class OrderBottomView extends CarGoodViewHolder<OrderBottomItem> {
    @BindView(R.id.car_order_bottom_message)
    EditText message;
    @BindView(R.id.car_order_bottom_count)
    TextView count;
    @BindView(R.id.car_order_bottom_money)
    TextView total;
    private ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();
   public ConformOrderInvoiceDialog dialog;
    public ChooseZtdDialog chooseZtdDialog;
    /**
     * Watcher now attached to message. It is removed before a new one is added, so edits never
     * reach an item bound earlier.
     */
    private TextWatcher textWatcher;
    @BindView(R.id.car_order_bottom_invoice)
    RelativeLayout mRlinvoice;

    public OrderBottomView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom;
    }

    @Override
    public boolean reuse() {
        return false;
    }

    @Override
    public void load(final Context context, AppCarAdapter adapter, final OrderBottomItem orderBottomItem, boolean select) {
        if (textWatcher != null) {
            message.removeTextChangedListener(textWatcher);
        }
        // The watcher is attached before the setText below. Showing the stored message therefore
        // fires afterTextChanged once and writes the same text back into the item.
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                orderBottomItem.message = message.getText().toString();
            }
        });
        Log.e("xxxx: ","orderBottomItem.is_shop"+orderBottomItem.is_shop);
        Log.e("xxxx: ","orderBottomItem.is_city"+orderBottomItem.is_city);
        Log.e("xxxx: ","orderBottomItem.is_express"+orderBottomItem.is_express);
        Log.e("xxxx: ","orderBottomItem.paytype"+orderBottomItem.paytype);
        message.setText(orderBottomItem.message);
        // For example, a count of 3 shows 共3件商品 followed by 小计: as the count and subtotal line.
        count.setText("共" + orderBottomItem.count + "件商品  小计:");
        double price = orderBottomItem.total;
        if (price <= 0) {
            price = 0.1;
        }
        total.setText("¥" + UtilFormat.getInstance().formatPrice(price));

        Log.e("load: ","支付方式改变了"+((OrderShopItem) orderBottomItem.shopItem).payType);
        ChangeUtils.setTextColor(total);

        // orderBottomItem.invoice must be non-null here and in the click handler, because setInv
        // reads its fields directly.
        setInv(orderBottomItem.invoice);

        mRlinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type passed to the dialog is 0 when is_added_value_tax is exactly "0" and 1
                // for any other value. The field must not be null.
                int ordertype = orderBottomItem.is_added_value_tax.equals("0")?0:1;
                Invoice data = orderBottomItem.invoice;
                // The item's own Invoice reference is handed to the dialog.
                final BillDialog billDialog = new BillDialog(context, ordertype, data);
                // On dismiss, the label is rebuilt from whatever object orderBottomItem.invoice
                // holds then, so the row updates without a full reload.
                billDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setInv(orderBottomItem.invoice);
                    }
                });
                billDialog.show();
            }
        });
    }

    /**
     * Writes the invoice summary into child 1 of mRlinvoice, so that child must be a TextView in
     * the layout. A chosen invoice with choose_invoice_type "0" and rise_type "1" shows 个人(普通发票).
     * Type "0" with another rise_type shows rise_name followed by (普通发票). Any other type shows
     * rise_name followed by (增值税专用发票). For example, type "1" with rise_name A gives A(增值税专用发票).
     */
    private void setInv(Invoice invoice){
        if (invoice.isChoose){
            // choose_invoice_type and, for type "0", rise_type must be non-null when isChoose is
            // true, since equals is called on them.
            if (invoice.choose_invoice_type.equals("0")) {
                if (invoice.rise_type.equals("1")){
                    ((TextView)mRlinvoice.getChildAt(1)).setText("个人(普通发票)");
                }else {
                    ((TextView)mRlinvoice.getChildAt(1)).setText(invoice.rise_name+"(普通发票)");
                }
            }else {
                ((TextView)mRlinvoice.getChildAt(1)).setText(invoice.rise_name+"(增值税专用发票)");
            }
            // Chosen invoices get the highlight colour. The unchosen branch sets plain colour s20
            // again, which a reused row needs.
            ChangeUtils.setTextColor(((TextView)mRlinvoice.getChildAt(1)));
        }else {
            ((TextView)mRlinvoice.getChildAt(1)).setText("开具发票");
            ((TextView)mRlinvoice.getChildAt(1)).setTextColor(context.getResources().getColor(R.color.s20));

        }

    }

    private void setTab(TextView textView, boolean enable) {
        if (enable) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(textView,1);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.s20));
            textView.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }
}
