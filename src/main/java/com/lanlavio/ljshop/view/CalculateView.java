package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Quantity stepper "- n +". The buttons report the shown number to the callback, which decides
 * the new value and sets it with setNumber. Plus stops at the maximum set by setMaxNumber (0 means
 * none); minus can be switched off and on by the caller.
 */
public class CalculateView extends LinearLayout {

    public interface OnCalculateCallBack {
        void addNum(int number);

        void delNum(int number);
    }

    private final TextView del;
    private final TextView number;
    private final TextView add;
    private OnCalculateCallBack onCalculateCallBack;
    private int maxNumber;

    /**
     * Kept in a field so setOnDelClickListener can put the same listener back.
     */
    private final OnClickListener onDelClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onCalculateCallBack != null)
                onCalculateCallBack.delNum(Integer.parseInt(getNubmer()));
        }
    };

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        del = cell(context, "-");
        // Shows 1 until setNumber is called.
        number = cell(context, "1");
        add = cell(context, "+");
        del.setOnClickListener(onDelClick);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseInt throws on text that is not a whole number, so setNumber must only be
                // given digits; minus parses the same way.
                int n = Integer.parseInt(getNubmer());
                // The cap is checked before the callback, so addNum only ever sees numbers below
                // maxNumber.
                if (maxNumber > 0 && n >= maxNumber) {
                    ToastUtils.showShort("已达到购买上限");
                    return;
                }
                if (onCalculateCallBack != null)
                    onCalculateCallBack.addNum(n);
            }
        });
    }

    private TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // 8 dp worked out by hand, e.g. at density 2 the sides get 16 px and top and bottom 8 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setText(text);
        // Cells are added in creation order, which gives the "- n +" layout.
        addView(tv);
        return tv;
    }

    public String getNubmer() {
        return number.getText().toString();
    }

    public void setNumber(String n) {
        number.setText(n);
    }

    /**
     * @param maxNumber cap for plus; 0 or less means no cap
     * @param type      kind of cap (1 time-limited, 2 group buy); both cap the same way
     */
    public void setMaxNumber(int maxNumber, int type) {
        this.maxNumber = maxNumber;
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    /** Turns minus back on. */
    public void setOnDelClickListener() {
        del.setOnClickListener(onDelClick);
    }

    /** Turns minus off until setOnDelClickListener. */
    public void setOnDelClickNull() {
        del.setOnClickListener(null);
    }
}
