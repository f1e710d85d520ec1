/*
 * Bottom row of an invoice order in the cart list. It keeps an editable buyer message in sync with
 * the bound item and shows the freight, a fixed one-item count line and a total. Each load swaps
 * in one new TextWatcher, which writes every edit back into the item it was created for.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.CarBottomViewHolder;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.InvoiceOrderBottomItem;

public class InvoiceOrderBottomView extends CarBottomViewHolder<InvoiceOrderBottomItem> {
    @BindView(R.id.inv_order_bottom_message)
    EditText message;
    @BindView(R.id.inv_order_bottom_count)
    TextView count;
    @BindView(R.id.inv_order_bottom_money)
    TextView total;
    @BindView(R.id.inv_order_bottom_fright)
    TextView fright;
    /**
     * Watcher now attached to message. It is kept so the next load can detach it before another
     * item is bound.
     */
    private TextWatcher textWatcher;
    public InvoiceOrderBottomView(AppRecyclerAdapter adapter, Context context, View parent) {
        super(adapter, context, parent);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_invoice;
    }

    @Override
    public void load(Context context, AppCarAdapter adapter, InvoiceOrderBottomItem invoiceOrderBottomItem, boolean select) {
        // Without this removal, a reused holder would keep writing edits into the message of the
        // item bound before.
        if (textWatcher != null) {
            message.removeTextChangedListener(textWatcher);
        }
        // The text is set before the new watcher is attached, so showing the saved message does
        // not fire a write-back.
        message.setText(invoiceOrderBottomItem.message);
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invoiceOrderBottomItem.message = message.getText().toString();
            }
        });
        fright.setText(invoiceOrderBottomItem.freight+"元");
        count.setText("共1件商品  合计:");
        // The total shows the freight alone, floored at zero. A negative freight is displayed as
        // the formatted price of 0.
        double price = invoiceOrderBottomItem.freight;
        if (price <= 0) {
            price = 0;
        }
        total.setText("¥" + UtilFormat.getInstance().formatPrice(price));
    }
}
