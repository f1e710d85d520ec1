/*
 * Centred popup built in the constructor from one CutMember: GlideLoader loads the avatar, text
 * views show the nickname and the amount cut, and the confirm button or an outside tap dismisses
 * it.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CutDetailsGet;

/**
 * Shows how much one helper cut off a bargain: avatar, nickname and the amount.
 */
public class CutMoneyDialog extends BaseDialog {

    public CutMoneyDialog(Context context, CutDetailsGet.Info.CutMember member) {
        super(context);
        // setContentView must run first, because every findViewById below searches this layout and
        // returns null before it is set.
        setContentView(R.layout.dialog_cut_money);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        GlideLoader.getInstance().get(context, member.avatar, (ImageView) findViewById(R.id.cut_money_avatar));
        ((TextView) findViewById(R.id.cut_money_nickname)).setText(member.nickname);
        ((TextView) findViewById(R.id.cut_money_price)).setText("砍掉了" + member.cut_price + "元");
        findViewById(R.id.cut_money_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
