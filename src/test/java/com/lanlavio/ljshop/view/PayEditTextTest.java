/*
 * Wires a Keyboard to a PayEditText the way the pay-password screen does. It checks that the
 * finished listener fires once per six digits entered, that the delete key takes one digit back,
 * and that the blank key does nothing.
 */
package com.lanlavio.ljshop.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayEditTextTest {

    private Keyboard keyboard;

    /**
     * Keys sit in rows of three, so position 11 is row 3, column 2, and position 9 is row 3,
     * column 0.
     */
    private void tap(int position) {
        ((ViewGroup) keyboard.getChildAt(position / 3)).getChildAt(position % 3).performClick();
    }

    @Test
    public void sixDigitsFromTheKeyboardCompleteThePassword() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        keyboard = new Keyboard(activity, null);
        final PayEditText payEditText = new PayEditText(activity, null);
        final List<String> finished = new ArrayList<>();
        // wired as SetPayPswActivity wires them
        keyboard.setKeyboardKeys(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"});
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String key) {
                // Position 9 is the blank key and 11 is the delete key; every other key adds its
                // label.
                if (position < 11 && position != 9)
                    payEditText.add(key);
                else if (position == 11)
                    payEditText.remove();
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String str) {
                finished.add(str);
            }
        });

        tap(0);
        tap(8);
        tap(11);
        tap(9);
        for (int p : new int[]{1, 2, 3, 4})
            tap(p);
        // The 9 was deleted and the blank ignored, leaving "12345", one digit short.
        assertEquals(0, finished.size());
        tap(10);
        tap(6);
        // The "0" makes six digits and fires once; the "7" after it brings no second call.
        assertEquals("[123450]", finished.toString());

        // Emptying the field lets the next six taps build a fresh password.
        payEditText.removeAll();
        for (int i = 0; i < 6; i++)
            tap(6);
        assertEquals("[123450, 777777]", finished.toString());
    }
}
