/*
 * Centered dialog with a claim button and a close button. Claiming opens a PrizeDialog, and both
 * buttons then dismiss this dialog; a touch outside also closes it.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.ljshop.R;

/**
 * 立即领取dialog
 */

public class ImmediatelyReceiveDialog extends BaseDialog {
    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);

        // Content is set before binding so the bound ids exist in the window.
        setContentView(R.layout.immediately_receive);

        //居中显示
        getWindow().setGravity(Gravity.CENTER);
        //是否可以点击取消
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView; calling it earlier would fail because the required
        // views are not yet inflated.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.receive_ljlq, R.id.receive_delete})
    public void onClick(View view) {
        // Only receive_ljlq opens the prize dialog, before this one is dismissed; receive_delete
        // just falls through to dismiss.
        if (view.getId() == R.id.receive_ljlq) {
            new PrizeDialog(getContext()).show();
        }
        dismiss();
    }
}
