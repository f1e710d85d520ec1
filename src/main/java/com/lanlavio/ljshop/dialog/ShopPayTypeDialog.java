/*
 * Shows a bottom-anchored dialog listing the payment entries of a ShopPayTypeItem in a
 * RecyclerView, with divider rows between them. The adapter's OnChange callback stores the picked
 * OrderShopItem and type string in the shared fields shopPay and Ptype. Tapping the complete view
 * copies that type onto the stored item and passes it to the subclass's onComplete. Any click the
 * dialog handles then dismisses it.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.ShopPayTypeAdapter;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.ShopPayLineItem;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ShopPayTypeDialog extends BaseDialog implements View.OnClickListener
{

    public RecyclerView recyclerView;
    public ShopPayTypeAdapter shopPayTypeAdapter;
    public ImageView dis;
    public TextView complete;
    /**
     * Set only when the adapter reports an item equal to an entry of info.list; it stays null
     * until then, so onComplete can receive null.
     */
    public OrderShopItem shopPay;
    public List<Item> items=new ArrayList<>();
    public String Ptype;

    public ShopPayTypeDialog(@NonNull final Context context, final ShopPayTypeItem info)
    {
        super(context);
        setContentView(R.layout.pay_type_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        recyclerView=findViewById(R.id.shop_type_rec);
        dis=findViewById(R.id.shop_type_dismiss);
        dis.setOnClickListener(this);
        complete=findViewById(R.id.shop_type_complete);
        complete.setOnClickListener(this);

        shopPayTypeAdapter=new ShopPayTypeAdapter(context, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem item,String type)
            {
                if(null!=item)
                {
                    for(int a=0;a<info.list.size();a++)
                    {
                        // Filters callbacks to entries that belong to this dialog's list; an item
                        // not found in info.list leaves the previous choice untouched.
                        if(item.equals(info.list.get(a)))
                        {
                            ShopPayTypeDialog.this.shopPay=item;
                            Ptype=type;
                        }
                    }

                }

            }
        });

        recyclerView.setAdapter(shopPayTypeAdapter);
        recyclerView.setLayoutManager(shopPayTypeAdapter.verticalLayoutManager(context));

        ChangeUtils.setViewBackground(complete);

        // Every entry is followed by a divider row, so n entries give 2n rows.
        for (int a=0;a<info.list.size();a++)
        {
            items.add(info.list.get(a));
            items.add(new ShopPayLineItem());
        }
        // Drops the trailing divider, so n entries end up as 2n-1 rows (3 entries give 6 rows,
        // then 5); an empty list stays empty.
        if(items.size()>1)
            items.remove(items.size()-1);

        shopPayTypeAdapter.setList(items);
    }

    @Override
    public void onClick(View v)
    {
        // Only the complete view reports a result; the dismiss icon falls through to dismiss()
        // alone.
        if(v.getId()==R.id.shop_type_complete)
        {
            // Ptype is assigned together with shopPay, so whenever shopPay is non-null it holds
            // the type from that same callback.
            if(null!=shopPay)
                shopPay.payType=Ptype;
            onComplete(shopPay);
        }

        dismiss();
    }

    public abstract void onComplete(OrderShopItem info);

    /**
     * Redraws all rows; call it after changing the shared items list or its entries from outside.
     */
    public void notifyList()
    {
        shopPayTypeAdapter.notifyDataSetChanged();
    }
}
