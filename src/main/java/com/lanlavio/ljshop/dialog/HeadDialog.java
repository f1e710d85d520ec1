/*
 * Bottom-anchored dialog that offers album, camera and cancel. A tap calls the subclass's onAlbum
 * or onCamera hook for those two buttons, and every tap then dismisses the dialog.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanlavio.ljshop.R;

/**
 * 头像对话框
 */
public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set in onCreate, so the three buttons exist only once the dialog is being
        // shown, not right after construction.
        setContentView(R.layout.dialog_head);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning if a keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Gravity.BOTTOM anchors the window to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);

        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_camera:
                //相机
                onCamera();
                break;
            case R.id.head_album:
                //相册
                onAlbum();
                break;
            case R.id.head_cancel:
                break;
            default:
                break;
        }
        // dismiss runs after the hook for every id, including cancel and any unexpected view, so
        // the dialog always closes on a tap.
        dismiss();
    }

    protected abstract void onCamera();

    protected abstract void onAlbum();

}
