/*
 * Centred dialog with a single text button. Tapping it runs the subclass's complete and then
 * closes the dialog, so callers supply the action by subclassing.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.ljshop.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {


    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;
    public CollageImageSuccessDialog(Context context) {

        super(context);
        setContentView(R.layout.dialog_collage_success);
        // Must come after setContentView so the bound button exists.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);


    }


    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        // complete runs before dismiss, so the dialog is still showing while the action runs.
        complete();
        dismiss();

    }

    /**
     * Subclasses put the button's action here; it runs once for each debounced tap.
     */
    public abstract void complete();
}
