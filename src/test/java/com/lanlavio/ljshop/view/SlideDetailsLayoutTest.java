/*
 * Lays out a SlideDetailsLayout with two pages in a 300 by 600 window. Opening must scroll one
 * page height down to the second page and closing must scroll back, with each change reported once
 * to the status listener.
 */
package com.lanlavio.ljshop.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SlideDetailsLayoutTest {

    @Test
    public void openShowsTheDetailsPageAndCloseTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideDetailsLayout layout = new SlideDetailsLayout(activity, null);
        layout.addView(new View(activity));
        layout.addView(new View(activity));
        activity.setContentView(layout, new FrameLayout.LayoutParams(300, 600));
        final List<SlideDetailsLayout.Status> changes = new ArrayList<>();
        layout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                changes.add(status);
            }
        });
        ShadowLooper.idleMainLooper();
        // The second page sits directly below the first, one window height down.
        assertEquals(600, layout.getChildAt(1).getTop());

        layout.smoothOpen(true);
        // The open animates, so the main looper runs a second of posted frames before the scroll
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(600, layout.getScrollY());
        layout.smoothOpen(true);
        // Opening while already open sends no second OPEN. Closing with false moves at once, since
        // the assert follows with no idling.
        layout.smoothClose(false);
        assertEquals(0, layout.getScrollY());
        assertEquals("[OPEN, CLOSE]", changes.toString());
    }
}
