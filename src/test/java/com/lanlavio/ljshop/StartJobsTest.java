/*
 * Drives the app's start-up screens and its main tabs under Robolectric, building each activity
 * itself and checking what ends up on screen. Helpers open the tab screen with the guide already
 * marked as seen, idle the main looper after each tap, wait for texts to appear, find the visible
 * fragment and find list rows by their text. Tests that need a member call login() first. Cart
 * lines are added through the post classes before the screen opens, so the page's first request
 * already sees them.
 */
package com.lanlavio.ljshop;

import static com.lanlavio.ljshop.StartApp.screen;
import static com.lanlavio.ljshop.StartApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.activity.GuideActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.activity.MemberActivity;
import com.lanlavio.ljshop.activity.PrivateStoreOrderActivity;
import com.lanlavio.ljshop.activity.WelcomeActivity;
import com.lanlavio.ljshop.conn.AddCarNoLoginPost;
import com.lanlavio.ljshop.conn.AddCarPost;
import com.lanlavio.ljshop.dialog.UpDataDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.fragment.AgentFragment;
import com.lanlavio.ljshop.fragment.CarFragment;
import com.lanlavio.ljshop.fragment.MyFragment;
import com.lanlavio.ljshop.fragment.NewClassfyFragment;
import com.lanlavio.ljshop.fragment.home_multiple_new.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The start, the update prompt, the tabs, home, category, cart, My page and the Spokesperson tab's screen, from the launcher, against the shop server stand-in. */
public class StartJobsTest extends AppTestBase {

    private static MainActivity open() {
        // The guide flag is saved before StartApp.launch(), so each test that opens the tabs this
        // way starts from the same stored state.
        BaseApplication.basePreferences.saveIsGuide(true);
        return StartApp.launch();
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving the clock, so posted UI
        // work such as a fragment transaction is done before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        // A click often only posts its follow-up work to the looper, so idling afterwards lets
        // that work run before the caller asserts.
        idle();
    }

    private static void awaitText(Activity a, String... texts) {
        try {
            await(() -> screen(a).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            // If the wait fails, its AssertionError is replaced by one that lists both the wanted
            // texts and the texts actually on screen.
            throw new AssertionError("not shown: " + Arrays.asList(texts) + " in " + screen(a));
        }
    }

    private static Fragment shown(MainActivity main) {
        // Idling first commits any pending tab transaction. The first visible fragment in manager
        // order is returned, or null if none is visible.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    /** The row of a list that shows text (the list laid out by screen()). */
    private static View row(Activity a, int list, String text) {
        // screen(a) is called only to lay out the list. Even so, only rows attached as children
        // are searched, so a row scrolled out of view counts as absent.
        screen(a);
        RecyclerView rv = a.findViewById(list);
        // A row matches when any one TextView inside it shows exactly the text. Substrings of a
        // longer label do not match.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Walks depth-first in child order. Buttons and edit fields are collected too, because
        // they extend TextView.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** A pull-down past the refresh header, as a finger does. */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        // All three events share down time t and are 50 ms apart. The finger drags from y 100 to y
        // 700, which is 600 pixels down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 700, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 700, 0));
    }

    /** The class of the next screen the app started, permission requests skipped. */
    private static String startedClass() {
        return next().getComponent().getClassName();
    }

    @Test
    public void startShowsTheGuideOnceThenLandsOnTheTabs() {
        // setup() takes the welcome screen through create, start and resume, so its start-up work
        // has run before started() is read.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = started();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", BaseApplication.swichInfo.is_coupon);
        assertNotNull(BaseApplication.locationModular);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        View go = guide.findViewById(R.id.guide_start);
        // The start button stays hidden until the pager reaches index 2, the third page.
        assertEquals(View.GONE, go.getVisibility());
        ((ViewPager) guide.findViewById(R.id.guide_pager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, go.getVisibility());
        click(go);
        next = started();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        awaitText(main, "首页", "分类", "代言人", "购物车", "我的", "为你推荐");
        assertTrue(shown(main) instanceof HomeFragment);

        // A second run of the welcome screen after the guide was passed goes straight to the tabs,
        // so the guide shows only once.
        StartApp.welcome();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void updatePromptOnlyForANewerVersionAndOpensTheStorePage() {
        MainActivity main = open();
        awaitText(main, "为你推荐");
        // No newer version is published yet, so no update dialog may appear.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpDataDialog);

        server.publishVersion(2, "1.1.0", "新增分类页");
        // Opening the tabs again after publishing version 2 makes the start-up check find it. The
        // dialog must then show the version name and its notes.
        open();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpDataDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("1.1.0", "新增分类页")));
        click(dialog.findViewById(R.id.updatadia_now));
        // The update button must start an ACTION_VIEW intent for the store page and dismiss the
        // dialog.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.lanlavio.ljshop", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tabsSwitchByTapAndByTheTabEvent() {
        MainActivity main = open();
        click(main.findViewById(R.id.navigation2));
        assertTrue(shown(main) instanceof NewClassfyFragment);
        click(main.findViewById(R.id.navigation3));
        assertTrue(shown(main) instanceof AgentFragment);
        click(main.findViewById(R.id.navigation5));
        assertTrue(shown(main) instanceof MyFragment);
        // The tab event selects by index: 3 shows the cart and 0 shows home. The taps above cover
        // category, spokesperson and My.
        EventBus.getDefault().post(new MainItem(3));
        assertTrue(shown(main) instanceof CarFragment);
        EventBus.getDefault().post(new MainItem(0));
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void homeFeedShowsTheShopAndPullToRefreshShowsTheCartBadge() {
        MainActivity main = open();
        awaitText(main, "限时抢购", "抢购中", "纯牛奶整箱", "为你推荐", "红富士苹果", "新米预售");
        // The album's first row, the apple on bargain, shows its bargain price.
        assertEquals("¥9.90", ((TextView) main.findViewById(R.id.zjtj_list_money)).getText().toString());
        View badge = main.findViewById(R.id.home_addcar);
        assertEquals(View.GONE, badge.getVisibility());

        // A one-element array lets the anonymous callback set a flag that the await lambda can
        // read, because captured locals must be effectively final.
        final boolean[] added = {false};
        AddCarNoLoginPost add = new AddCarNoLoginPost(new AsyCallBack<Info>() {
            @Override
            public void onEnd(String toast, int type) {
                added[0] = true;
            }
        });
        add.goods_id = "5";
        add.number = "2";
        add.execute(false);
        await(() -> added[0]);
        // The pull reloads home after the guest add, so the badge now reads the cart count: 2 for
        // goods 5.
        pull(main.findViewById(R.id.home_refreshLayout));
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) main.findViewById(R.id.home_carnumber)).getText().toString());
    }

    @Test
    public void categoryTabListsGoodsAndFiltersByCategory() {
        MainActivity main = open();
        click(main.findViewById(R.id.navigation2));
        awaitText(main, "全部", "水果", "粮油乳品", "上衣", "洗衣液", "红富士苹果");
        // The title inside the category row is tapped. The list filter then drops goods of other
        // categories, such as the detergent.
        click(row(main, R.id.classfy_tabs, "水果").findViewById(R.id.classily_one_title));
        await(() -> !screen(main).contains("洗衣液"));
        assertTrue(screen(main).contains("红富士苹果"));
    }

    @Test
    public void cartSelectsTotalsChangesNumbersAndDeletes() {
        login();
        // Each pair is a goods id and a number: goods 2 once and goods 5 twice, both added as the
        // logged-in member before the cart opens.
        for (String[] line : new String[][]{{"2", "1"}, {"5", "2"}}) {
            final boolean[] done = {false};
            AddCarPost add = new AddCarPost(new AsyCallBack<Info>() {
                @Override
                public void onEnd(String toast, int type) {
                    done[0] = true;
                }
            });
            add.goods_id = line[0];
            add.number = line[1];
            add.execute(false);
            await(() -> done[0]);
        }
        MainActivity main = open();
        click(main.findViewById(R.id.navigation4));
        // Nothing is selected at first, so the total is ¥0 and the settle count is 0.
        awaitText(main, "自营旗舰店", "纯牛奶整箱", "洗衣液", "合计：¥0", "结算(0)");
        click(row(main, R.id.car_recycler, "洗衣液").findViewById(R.id.car_good_check_layout));
        // Selecting the two detergents gives ¥59.8, that is 29.9 each, with a count of 2.
        // Selecting all gives ¥118.8, which leaves 59.0 for the one milk box.
        awaitText(main, "合计：¥59.8", "结算(2)");
        click(main.findViewById(R.id.car_all));
        awaitText(main, "合计：¥118.8", "结算(3)");
        ViewGroup stepper = row(main, R.id.car_recycler, "纯牛奶整箱").findViewById(R.id.car_good_calculate);
        // Child 2 of the stepper raises the milk to 2 boxes: 118.8 + 59.0 = 177.8, with a count of
        // 4.
        click(stepper.getChildAt(2));
        awaitText(main, "合计：¥177.8", "结算(4)");

        // In edit mode the settle button becomes delete, so selecting all and tapping it removes
        // every line and leaves the empty cart page.
        click(main.findViewById(R.id.car_edit));
        awaitText(main, "完成", "删除");
        click(main.findViewById(R.id.car_all));
        click(main.findViewById(R.id.car_settle));
        awaitText(main, "购物车还是空的，去逛逛吧");
    }

    @Test
    public void myPageShowsTheMemberWalletAndOrders() {
        login();
        MainActivity main = open();
        click(main.findViewById(R.id.navigation5));
        awaitText(main, "演示用户", "500.00元", "200", "我的订单", "待付款", "我的小助手");
        // one unread order notice, and the member's level badge opens the member level screen
        TextView unread = main.findViewById(R.id.mine_message_num);
        // The unread count and the level badge come from the logged-in member's data, so both must
        // be visible.
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
        View level = main.findViewById(R.id.mine_level);
        assertEquals(View.VISIBLE, level.getVisibility());
        click(level);
        // startedClass() reads the next started intent, so each tap is checked right after it
        // happens.
        assertEquals(MemberActivity.class.getName(), startedClass());
        click(main.findViewById(R.id.mine_order_all));
        assertEquals(PrivateStoreOrderActivity.class.getName(), startedClass());
    }

    @Test
    public void spokespersonTabShowsHowToBecomeOne() {
        MainActivity main = open();
        click(main.findViewById(R.id.navigation3));
        awaitText(main, "成为代言人", "无需条件，即可成为代言人");
        click(main.findViewById(R.id.spoke_norule_dist));
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void failedRequestShowsTheRetryPage() {
        MainActivity main = open();
        awaitText(main, "为你推荐");
        // The server stops only after home has loaded, so only the cart tab's request fails.
        stopServer();
        click(main.findViewById(R.id.navigation4));
        // The retry page's text holds two line breaks, and awaitText matches it whole.
        awaitText(main, "网络不给力\n\n请点击重新加载");
    }

    @Test
    public void emptyGuestCartShowsItsEmptyPageAndTheLoginRow() {
        MainActivity main = open();
        click(main.findViewById(R.id.navigation4));
        // A guest's cart is empty and shows a login row. The settle count stays 0.
        awaitText(main, "购物车还是空的，去逛逛吧", "去登录", "结算(0)");
        click(main.findViewById(R.id.car_title_login));
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void loggedOutMyPageShowsTheGuestAndAsksToLogIn() {
        MainActivity main = open();
        click(main.findViewById(R.id.navigation5));
        // Logged out, the My page shows the register prompt and a zero balance. Orders then lead
        // to login instead of the order list.
        awaitText(main, "登录/注册", "0元", "我的订单");
        click(main.findViewById(R.id.mine_order_all));
        assertEquals(LoginActivity.class.getName(), startedClass());
    }
}
