/*
 * Drives CalculateView's buttons with a callback that owns the count, as the attribute dialogs do.
 * The view passes the shown number to addNum or delNum, and the callback writes the next number
 * back with setNumber or disarms minus with setOnDelClickNull.
 */
package com.lanlavio.ljshop.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculateViewTest {

    @Test
    public void plusStopsAtTheCapAndMinusObeysItsSwitch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final CalculateView view = new CalculateView(activity, null);
        final List<String> calls = new ArrayList<>();
        // stepping as the attribute dialogs do: the callback sets the new number
        view.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                calls.add("+" + number);
                view.setNumber("" + (number + 1));
            }

            @Override
            public void delNum(int number) {
                calls.add("-" + number);
                if (number > 1)
                    view.setNumber("" + (number - 1));
                else
                    view.setOnDelClickNull();
            }
        });
        view.setMaxNumber(2, 1);
        // Child 2 is plus and child 0 is minus. The count starts at 1, so this click logs +1 and
        // sets 2, and the next click hits the cap of 2 without reaching addNum.
        view.getChildAt(2).performClick();
        view.getChildAt(2).performClick();
        assertEquals("2", view.getNubmer());

        view.getChildAt(0).performClick();
        view.getChildAt(0).performClick();
        view.getChildAt(0).performClick();
        // Minus logs -2 and sets 1, then logs -1 and disarms itself, so the third click reaches no
        // callback and 1 remains.
        assertEquals("1", view.getNubmer());
        view.setOnDelClickListener();
        view.getChildAt(0).performClick();
        // setOnDelClickListener re-arms minus, which reports 1 again and logs a last -1.
        assertEquals("[+1, -2, -1, -1]", calls.toString());
    }
}
