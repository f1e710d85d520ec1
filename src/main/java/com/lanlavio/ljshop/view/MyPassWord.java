/*
 * A single-line password field, masked by default, whose key listener accepts only ASCII letters
 * and digits. getTextString validates the text and returns it, or shows a toast and throws.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyPassWord extends EditText {
    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setSingleLine(true);
        setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"));
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setPasswordHidden(true);
    }

    public void setPasswordHidden(boolean password) {
        setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Puts the cursor after the last character once the transformation has changed.
        setSelection(getText().toString().length());
    }

    /**
     * Checks run in this order: empty (the toast shows the hint), shorter than 6, the pattern,
     * then equality with repass. Example: "abc12" fails on length, "abcdef" fails on the pattern,
     * and "abc123" passes. Every failure throws an Exception with an empty message.
     */
    public String getTextString(MyPassWord repass) throws Exception {
        String textString = super.getText().toString();
        if (textString.length() == 0) {
            ToastUtils.showShort(getHint());
            throw new Exception("");
        }
        if (textString.length() < 6) {
            ToastUtils.showShort("密码不能小于6位");
            throw new Exception("");
        }
        if (!match(textString)) {
            ToastUtils.showShort("密码需由字母、数字或符号两种以上组合");
            throw new Exception("");
        }

        // repass validates itself with null, so its own toast and exception can come first, and
        // the recursion stops there.
        if (null != repass && !textString.equals(repass.getTextString(null))) {
            ToastUtils.showShort("两次密码输入不符");
            throw new Exception("");
        }
        return textString;
    }

    public boolean match(String str) {
        // Accepts only strings with no whitespace that contain at least two kinds among digits,
        // letters and other characters.
        Pattern p = Pattern.compile("^(((?=.*[0-9])(?=.*[a-zA-Z])|(?=.*[0-9])(?=.*[^\\s0-9a-zA-Z])|(?=.*[a-zA-Z])(?=.*[^\\s0-9a-zA-Z]))[^\\s]+)$");
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
