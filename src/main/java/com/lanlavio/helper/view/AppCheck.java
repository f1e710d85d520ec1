package com.lanlavio.helper.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A check box drawn with the subclass's two images; the checked one is tinted with the colour of
 * setColorId when isReColor(). A tap toggles it when getOnClick().
 */
public abstract class AppCheck extends ImageView {

    private boolean check;
    private int colorId;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before the subclass constructor body, so getCheckNo and getCheckYes must not rely
        // on subclass fields.
        show();
    }

    protected abstract int getCheckNo();

    protected abstract int getCheckYes();

    protected abstract boolean getOnClick();

    protected boolean isReColor() {
        return true;
    }

    /** color is a colour value (not a resource id). */
    public void setColorId(int color) {
        this.colorId = color;
        show();
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    /** notify false changes the state without telling the listener. */
    public void setCheck(boolean check, boolean notify) {
        // The listener is told even when check did not change.
        this.check = check;
        show();
        if (notify && onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(this, check);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public boolean performClick() {
        if (getOnClick()) {
            // Toggled before super.performClick, so an OnClickListener already sees the new state.
            setCheck(!check);
        }
        return super.performClick();
    }

    private void show() {
        setImageResource(check ? getCheckYes() : getCheckNo());
        // colorId 0 means no tint, so fully transparent black cannot be set; SRC_IN paints the
        // colour over the image's opaque pixels.
        if (check && colorId != 0 && isReColor()) {
            setColorFilter(colorId, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View v, boolean checked);
    }
}
