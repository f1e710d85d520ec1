package com.lanlavio.ljshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlavio.ljshop.activity.GuideActivity;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app: the shop server stand-in, then WelcomeActivity under Robolectric (through the
 * first-run guide) until MainActivity shows its home tab; prints that screen. Not a *Test, so the
 * default test run skips it:  mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity main = launch();
        // The home feed loads asynchronously. "为你推荐" appears only once it has arrived.
        await(() -> screen(main).contains("为你推荐"));
        System.out.println("[start] " + main.getClass().getName() + " with the shop server at " + server.baseUrl());
        for (String text : screen(main)) System.out.println("  " + text);
    }

    /** The launcher screen, followed the way the app goes (the guide on the first run) to MainActivity. */
    static MainActivity launch() {
        welcome();
        Intent next = started();
        // GuideActivity is started only on the first run. Otherwise the welcome screen starts
        // MainActivity directly.
        if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
            ViewPager pager = guide.findViewById(R.id.guide_pager);
            // The start button is shown only on the last page (job1 checks this), so the pager
            // jumps there before the tap.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            guide.findViewById(R.id.guide_start).performClick();
            next = started();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Tests use navigationHelper to switch tabs, so launch() returns only after it is set.
        await(() -> main.navigationHelper != null);
        return main;
    }

    /**
     * Opens the launcher screen after dropping the starts still queued (a MainActivity's permission
     * request), so started() cannot answer one of those before the screen's own start.
     */
    static void welcome() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    /** The next activity the app started. */
    static Intent started() {
        // A one-element array lets the lambda keep the intent that ended the wait. Each poll
        // consumes a queued start.
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts shown on the activity's screen, in layout order, after a layout pass. */
    static List<String> screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080×1920 pass makes lists bind their rows. What screen() reports therefore
        // depends on this size: rows beyond it are not laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are INVISIBLE or GONE are skipped together with their children, so hidden
        // tabs and pages add no texts.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
