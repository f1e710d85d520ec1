/*
 * Binds each bank card entry to a row of item_bank_card_view, showing the bank name and a masked
 * card number.
 */
package com.lanlavio.ljshop.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv, item.card_bank_name);
        // The mask prefix is fixed and card_number_enc is appended as it is, so a value of "1234"
        // shows as "**** **** **** 1234".
        String cardId = "**** **** **** " + item.card_number_enc;
        helper.setText(R.id.item_bank_cardId_tv, cardId);
    }
}
