/*
 * Quantity stepper built in code: a minus TextView, a numeric EditText and a plus TextView, added
 * in that order. Each of the three handlers reads the field through current(), writes the new text
 * itself and only then notifies the optional callback, so the view already shows the change when
 * the callback runs. The EditText is the only store of the quantity.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper of a confirm-order row. Plus and minus change the shown number themselves
 * (never below 1) and report the number shown before the step; a number typed in and confirmed
 * with the keyboard's done key is reported through setNum.
 */
public class ConfirmOrderCalculateView extends LinearLayout {

    /**
     * addNum and delNum get the value read before the step; setNum gets the value after clamping
     * to at least 1.
     */
    public interface OnCalculateCallBack {
        void addNum(int number);

        void delNum(int number);

        void setNum(int number);
    }

    private final EditText number;
    private OnCalculateCallBack onCalculateCallBack;

    public ConfirmOrderCalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView del = button(context, "-");
        number = new EditText(context);
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        number.setImeOptions(EditorInfo.IME_ACTION_DONE);
        number.setGravity(Gravity.CENTER);
        // The field starts at 1 so the first tap has a number to read.
        number.setText("1");
        addView(number);
        TextView add = button(context, "+");
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = current();
                // When the field shows 1, or is empty (read as 0), the text is left as it is but
                // delNum is still reported. For example, at 1 the callback gets 1 and the field
                // stays 1.
                if (n > 1)
                    number.setText(String.valueOf(n - 1));
                if (onCalculateCallBack != null)
                    onCalculateCallBack.delNum(n);
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = current();
                // Plus has no upper cap here. From an empty field it shows 1 and reports 0.
                number.setText(String.valueOf(n + 1));
                if (onCalculateCallBack != null)
                    onCalculateCallBack.addNum(n);
            }
        });
        number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId is not checked, so any editor action runs this. An empty field or 0
                // becomes 1 and is written back, so the field always shows the number that setNum
                // reports.
                int n = Math.max(1, current());
                number.setText(String.valueOf(n));
                if (onCalculateCallBack != null)
                    onCalculateCallBack.setNum(n);
                // Returning false does not consume the action, so the system still applies its
                // usual handling.
                return false;
            }
        });
    }

    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setText(text);
        addView(tv);
        return tv;
    }

    private int current() {
        String s = number.getText().toString();
        // Empty text reads as 0. Text set through setNumber is not checked, so non-numeric text
        // makes parseInt throw on the next tap or editor action.
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    /**
     * Sets the text without notifying the callback, so a caller can sync the field with its own
     * data without receiving its own change back.
     */
    public void setNumber(String n) {
        number.setText(n);
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }
}
