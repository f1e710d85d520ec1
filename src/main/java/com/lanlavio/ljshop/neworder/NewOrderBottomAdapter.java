/*
 * Renders the single summary row at the bottom of a new-order page inside a vlayout
 * DelegateAdapter. The row holds a buyer message box, the item count and subtotal, and an invoice
 * row. The NewOrderInfo passed in is both read and written: typing in the message box writes back
 * into its orderBottomItem. Tapping the invoice row opens a BillDialog on that same invoice
 * object, and the label is refreshed from it afterwards. setInv turns the invoice's flags into the
 * row's label text and color.
 */
package com.lanlavio.ljshop.neworder;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.BillDialog;
import com.lanlavio.ljshop.dialog.ConformOrderInvoiceDialog;
import com.lanlavio.ljshop.eventbus.Invoice;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

public class NewOrderBottomAdapter extends DelegateAdapter.Adapter<NewOrderBottomAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    public NewOrderInfo info;
    /**
     * Kept so that the previous listener can be detached before a new one is attached on each
     * bind.
     */
    private TextWatcher textWatcher;
    public ConformOrderInvoiceDialog dialog;

    public NewOrderBottomAdapter(Context context, NewOrderInfo info) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Without removing the old watcher first, rebinding the same holder would stack up
        // listeners that all write the message back.
        if (textWatcher != null) holder.message.removeTextChangedListener(textWatcher);
        holder.message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole current text into the model after every edit, so the message
                // survives rebinding.
                info.orderBottomItem.message = holder.message.getText().toString();
            }
        });

        Log.e("xxxx: ", "orderBottomItem.is_shop" + info.orderBottomItem.is_shop);
        Log.e("xxxx: ", "orderBottomItem.is_city" + info.orderBottomItem.is_city);
        Log.e("xxxx: ", "orderBottomItem.is_express" + info.orderBottomItem.is_express);

        Log.e("xxxx: ", "orderBottomItem.paytype" + info.orderBottomItem.paytype);
        // This runs after the watcher is attached, so setting the text triggers afterTextChanged,
        // which writes the same value back into the model.
        holder.message.setText(info.orderBottomItem.message);
        holder.count.setText("共" + info.orderBottomItem.count + "件商品  小计:");
        double total = info.orderBottomItem.total;
        // A subtotal of zero or below is shown as 0.1; for example, a total of 0.0 becomes 0.1
        // before formatting.
        if (total <= 0) {
            total = 0.1;
        }
        holder.total.setText("¥" + UtilFormat.getInstance().formatPrice(total));
        // The cast requires shopItem to be an OrderShopItem, even though the value is only logged.
        Log.e("load: ", "支付方式改变了" + ((OrderShopItem) info.orderBottomItem.shopItem).payType);
        ChangeUtils.setTextColor(holder.total);
        setInv(info.orderBottomItem.invoice, holder.mRlinvoice);
        holder.mRlinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int value;
                // value is 0 only when is_added_value_tax is exactly "0", and any other string
                // gives 1; value and the current invoice are both handed to the dialog.
                if (!info.orderBottomItem.is_added_value_tax.equals("0")) {
                    value = 1;
                } else {
                    value = 0;
                }
                BillDialog dialog = new BillDialog(context, value, info.orderBottomItem.invoice);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        setInv(info.orderBottomItem.invoice, holder.mRlinvoice);
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Child 1 of the row must be a TextView. If no invoice is chosen, it shows the prompt "开具发票"
     * in color s20. If one is chosen with choose_invoice_type "0", it shows "个人(普通发票)" when
     * rise_type is "1", and otherwise rise_name followed by "(普通发票)". Any other type shows
     * rise_name followed by "(增值税专用发票)".
     */
    private void setInv(Invoice inv, RelativeLayout relat) {
        if (inv.isChoose) {

            if (inv.choose_invoice_type.equals("0")) {
                if (inv.rise_type.equals("1")) {
                    ((TextView) relat.getChildAt(1)).setText("个人" + "(普通发票)");
                } else {
                    ((TextView) relat.getChildAt(1)).setText(inv.rise_name + "(普通发票)");
                }
            } else {
                ((TextView) relat.getChildAt(1)).setText(inv.rise_name + "(增值税专用发票)");
            }

            ChangeUtils.setTextColor(((TextView) relat.getChildAt(1)));
        } else {
            ((TextView) relat.getChildAt(1)).setText("开具发票");
            ((TextView) relat.getChildAt(1)).setTextColor(context.getResources().getColor(R.color.s20));
        }

    }

    @Override
    public int getItemCount() {
        // The bottom section always holds exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_order_bottom_message)
        EditText message;
        @BindView(R.id.car_order_bottom_count)
        TextView count;
        @BindView(R.id.car_order_bottom_money)
        TextView total;
        @BindView(R.id.car_order_bottom_invoice)
        RelativeLayout mRlinvoice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 3, which differs from the goods section's type 2.
        return 3;
    }

}
