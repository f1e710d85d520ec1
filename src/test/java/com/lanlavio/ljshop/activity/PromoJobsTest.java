/*
 * Drives the app's promotion screens under Robolectric: every test first logs in, then opens an
 * activity or sends a request object directly, and waits on view text, dialogs, toasts or the next
 * started activity to check the server's answer and the UI's reaction. The helpers here do the
 * waiting. find walks the view tree, the await variants poll until a condition holds, and click
 * waits out the app-wide fast-tap guard before tapping and draining the main looper. goods and
 * startCut run their posts and block on a Done holder for the callback's result. Tests that change
 * static state, such as the WeChat account, put it back before returning.
 */
package com.lanlavio.ljshop.activity;

import static com.lanlavio.ljshop.neworder.OrderJobsTest.addAddress;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.nextAfter;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.order;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.row;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.rows;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.setPayPassword;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.helper.service.CountDownService;
import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CutNowPost;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.conn.DistributionInfomationPost;
import com.lanlavio.ljshop.conn.GoodDetailsPost;
import com.lanlavio.ljshop.conn.MemberGetCodePost;
import com.lanlavio.ljshop.conn.RegisterPost;
import com.lanlavio.ljshop.dialog.AffirmDialog;
import com.lanlavio.ljshop.dialog.CollageCollageBuyDialog;
import com.lanlavio.ljshop.dialog.CollageSingleBuyDialog;
import com.lanlavio.ljshop.dialog.CollageSuccessShareDialog;
import com.lanlavio.ljshop.dialog.CutMoneyDialog;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.dialog.InteExchangeDialog;
import com.lanlavio.ljshop.dialog.PrizeDialog;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points, lottery, coupons, bargains, group buys and the spokesperson programme, from their openers, against the shop server stand-in. */
public class PromoJobsTest extends AppTestBase {

    /**
     * Passes an empty Intent to the base open, for screens that need no extras.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    private static Intent started(Class<?> cls) {
        // getNextStartedActivity removes the intent from the queue and returns null when none is
        // queued. Callers whose start happens after a request completes therefore first await
        // peekNextStartedActivity, which leaves the intent in place.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps v once the app's fast-tap guard (one window for the whole app, kept across tests) lets a tap through. */
    private static void click(View v) {
        while (!Utils.notFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Advances the main looper clock a further 600 ms once the guard allows a tap, so work
        // posted with delays up to then has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        // Runs everything the tap posted without moving the clock, so the effects of synchronous
        // handlers are visible when click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view must exist and be a TextView; otherwise this throws instead of returning a value.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first shown TextView under root whose text starts with prefix, or null. */
    private static TextView find(View root, String prefix) {
        // A hidden root prunes its whole subtree. Because every level of the recursion checks
        // this, a match counts only when every ancestor below the search root is visible too. The
        // assertNull checks after a tab switch rely on this.
        if (root.getVisibility() != View.VISIBLE) return null;
        // An empty prefix matches any visible TextView; toast() uses this to read the first text
        // in a custom toast view.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order, so the result is the earliest match in pre-order.
                TextView t = find(((ViewGroup) root).getChildAt(i), prefix);
                if (t != null) return t;
            }
        return null;
    }

    private static TextView await(Activity a, String prefix) {
        // Searches the whole decor view, so text in the title bar or the content both counts.
        return await(a.getWindow().getDecorView(), prefix);
    }

    private static TextView await(View root, String prefix) {
        // Polls until a match exists, then searches again to return it. Nothing runs between the
        // two searches, so the second finds the same view.
        await(() -> find(root, prefix) != null);
        return find(root, prefix);
    }

    private static <T extends Dialog> T awaitDialog(Class<T> cls) {
        // Only the most recent dialog is checked, and it must still be showing. A matching dialog
        // that another dialog covered later never satisfies this.
        await(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return cls.cast(ShadowDialog.getLatestDialog());
    }

    /** The latest toast's text; ToastUtils shows it in a view of its own. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String s = ShadowToast.getTextOfLatestToast();
        // && binds tighter than ||, so the shadow's text is used when it is non-empty or the toast
        // has no view. Otherwise the first visible text in the toast's own view is read, as in a
        // toast built with setView and no text.
        return s != null && !s.isEmpty() || t.getView() == null ? s : find(t.getView(), "").getText().toString();
    }

    private static void awaitToast(String toast) {
        // Matches the whole toast text exactly, unlike the prefix matching of await.
        await(() -> toast.equals(toast()));
    }

    private static GoodDetailInfo goods(String id) {
        Done<GoodDetailInfo> done = new Done<>();
        GoodDetailsPost post = new GoodDetailsPost(done);
        post.goods_id = id;
        // Fetches goods details without the UI. Done.await blocks until the post's callback hands
        // over the result.
        post.execute(false);
        return done.await();
    }

    /** Starts a bargain on the 500g apple as the spec dialog does. */
    private static String startCut() {
        Done<CutNowPost.Info> done = new Done<>();
        CutNowPost post = new CutNowPost(done);
        post.goods_id = "1";
        post.goods_attr = "500g";
        post.products_id = "101";
        // Goods 1, spec 500g and product 101 are the ones the spec dialog sends in startBargain.
        // restartHelpedBargain calls this twice as the same member and expects the second call to
        // lead to the bargain its friends already cut.
        post.execute(false);
        return done.await().cut_activity_id;
    }

    private static CutDetailsActivity cutDetails(String cut) {
        // Opens with status false. restartHelpedBargain alone passes true, when the owner reopens
        // the bargain.
        return open(CutDetailsActivity.class, new Intent().putExtra("order_id", cut).putExtra("status", false));
    }

    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A RecyclerView binds no rows until it is measured and laid out. Forcing a 1080 by 4000
        // pixel layout binds enough rows for getChildAt(n) and find to reach them; rows below 4000
        // pixels stay unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void pointsSignInTasks() {
        // The member starts with 200 points, and the daily sign-in task is worth 5.
        login();
        NewIntegralActivity a = open(NewIntegralActivity.class);
        await(() -> "200".equals(text(a, R.id.newinte_meinte)));
        await(a, "每日签到+5积分");
        // the review task's cap is a daily one, not the member's count of reviews
        await(() -> find(laidOut(a, R.id.newinte_rec), "发表1次评价+10积分 (每日最多50分)") != null);
        assertEquals("签到", text(a, R.id.newinte_sign));
        click(a.findViewById(R.id.newinte_sign));
        // 200 + 5 = 205 after the one sign-in, and the button label switches to the signed-in
        // text.
        await(() -> "205".equals(text(a, R.id.newinte_meinte)));
        assertEquals("已签到", text(a, R.id.newinte_sign));
        await(a, "已签到");
    }

    /** A second sign-in on one day, from a screen opened before the first: refused, points kept. */
    @Test
    public void secondSignInOnOneDayIsRefused() {
        login();
        NewIntegralActivity first = open(NewIntegralActivity.class), second = open(NewIntegralActivity.class);
        // Both screens load before either tap, so the second still offers sign-in when the first
        // has already used it.
        await(() -> "签到".equals(text(first, R.id.newinte_sign)) && "签到".equals(text(second, R.id.newinte_sign)));
        click(first.findViewById(R.id.newinte_sign));
        await(() -> "205".equals(text(first, R.id.newinte_meinte)));
        click(second.findViewById(R.id.newinte_sign));
        awaitToast("今天已签到");
        // The refused screen keeps its stale 200, while the freshly opened screen below shows 205.
        // This proves the server counted only one sign-in.
        assertEquals("200", text(second, R.id.newinte_meinte));
        NewIntegralActivity again = open(NewIntegralActivity.class);
        await(() -> "205".equals(text(again, R.id.newinte_meinte)));
    }

    @Test
    public void pointsMall() {
        login();
        NewIntegralActivity home = open(NewIntegralActivity.class);
        click(home.findViewById(R.id.newinte_shop));
        IntegralShopActivity a = next(IntegralShopActivity.class);
        await(a, "帆布袋");
        assertEquals("200", text(a, R.id.inte_shop_jf));
        assertEquals("演示用户", text(a, R.id.inte_shop_nickname));
        // The first list and the list behind the inte_shop_hgsp tab are disjoint. The second list
        // prices items in points plus cash, as the combined text below shows.
        assertNull(find(a.getWindow().getDecorView(), "电动牙刷"));
        click(a.findViewById(R.id.inte_shop_hgsp));
        assertEquals("200积分+¥29.90", await(a, "200积分").getText().toString());
        assertNull(find(a.getWindow().getDecorView(), "帆布袋"));
    }

    /** Exchanging points for a coupon, then too few points left for the next coupon. */
    @Test
    public void exchangePointsForCoupon() {
        login();
        IntegralShopActivity a = open(IntegralShopActivity.class);
        await(a, "帆布袋");
        click(a.findViewById(R.id.inte_shop_hhq));
        await(a, "新人满50减10");
        // The rows must be laid out before getChildAt(0) can return the first coupon row.
        RecyclerView rows = laidOut(a, R.id.inte_shop_rec);
        click(rows.getChildAt(0).findViewById(R.id.change_coupon_item1_changenow));
        InteExchangeDialog offer = awaitDialog(InteExchangeDialog.class);
        assertEquals("新人满50减10", RestJobsTest.text(offer, R.id.inte_exchange_title));
        assertEquals("100积分", RestJobsTest.text(offer, R.id.inte_exchange_integral));
        // Opening the confirm dialog for the first coupon row.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.inte_exchange_pic3).getVisibility()); // every goods is in its scope
        click(offer.findViewById(R.id.inte_exchange_duihuan));
        awaitToast("兑换成功");
        // A freshly opened screen reloads the balance from the server: 200 - 100 = 100.
        IntegralShopActivity b = open(IntegralShopActivity.class);
        await(b, "帆布袋");
        assertEquals("100", text(b, R.id.inte_shop_jf));
        click(b.findViewById(R.id.inte_shop_hhq));
        await(b, "新人满50减10");
        click(laidOut(b, R.id.inte_shop_rec).getChildAt(2).findViewById(R.id.change_coupon_item1_changenow));
        offer = awaitDialog(InteExchangeDialog.class);
        // Row 2's coupon costs more than the 100 points left, so the exchange is refused by toast.
        assertEquals(View.INVISIBLE, offer.findViewById(R.id.inte_exchange_pic3).getVisibility()); // its store has two goods
        click(offer.findViewById(R.id.inte_exchange_duihuan));
        awaitToast("积分不足");
    }

    @Test
    public void lottery() {
        login();
        NewIntegralActivity home = open(NewIntegralActivity.class);
        click(home.findViewById(R.id.newinte_cj));
        LotteryActivity a = next(LotteryActivity.class);
        await(a, "每次抽奖消耗10积分");
        click(a.findViewById(R.id.lottery_start));
        String prize = ((TextView) awaitDialog(PrizeDialog.class).findViewById(R.id.prize_title)).getText().toString();
        assertTrue(prize, prize.equals("谢谢参与") || prize.startsWith("恭喜获得"));
        NewIntegralActivity after = open(NewIntegralActivity.class);
        // A draw costs 10 points, so 200 - 10 = 190. A points prize adds its number: for a title
        // such as 恭喜获得20积分, replaceAll keeps the digits 20, giving 210. Any other prize, or no
        // prize, leaves 190.
        String points = String.valueOf(190 + (prize.matches("恭喜获得\\d+积分") ? Integer.parseInt(prize.replaceAll("\\D", "")) : 0));
        await(() -> points.equals(text(after, R.id.newinte_meinte)));
    }

    @Test
    public void myPrizes() {
        login();
        // The address picker needs at least one saved address for row 0 to exist.
        addAddress();

        MyLuckDrawActivity a = open(MyLuckDrawActivity.class);
        await(a, "已发货");
        click(await(a, "填写地址"));
        AddressActivity picker = next(AddressActivity.class);
        await(picker, "张三");
        // Picking row 0 returns to the prize list, and the prize that needed an address moves to
        // awaiting shipment.
        click(laidOut(picker, R.id.address_rec).getChildAt(0));
        await(a, "待发货");
        click(await(a, "确认收货"));
        // Receipt needs confirming in an AffirmDialog before the status changes.
        click(awaitDialog(AffirmDialog.class).findViewById(R.id.affirm_confirm));
        await(a, "已收货");
        // Row index 1 is expected to be the prize whose address was just set, so its detail shows
        // that address and goods.
        click(laidOut(a, R.id.my_luck_draw_rec).getChildAt(1));
        LotteryOrderDetailActivity detail = next(LotteryOrderDetailActivity.class);
        await(() -> "待发货".equals(text(detail, R.id.tv_status)));
        assertEquals("张三", text(detail, R.id.tv_location));
        assertEquals("保温杯", text(detail, R.id.tv_title));
    }

    /** A bargain row shows its floor and shop prices and leads to the goods page; the spec dialog there starts the bargain. */
    @Test
    public void startBargain() {
        login();
        CutPriceActivity zone = open(CutPriceActivity.class, new Intent().putExtra("status", true));
        // Climbs two levels from the title to the row view that holds the price and add views;
        // this depends on the item layout's nesting.
        View row = (View) await(zone, "红富士苹果").getParent().getParent();
        assertEquals("¥9.90", ((TextView) row.findViewById(R.id.small_good_price)).getText().toString());
        assertEquals("¥20.00", ((TextView) row.findViewById(R.id.tv_normal_price)).getText().toString());
        click(row.findViewById(R.id.small_good_add));
        GoodDeatilsActivity page = next(GoodDeatilsActivity.class);
        // The row passes the goods id under the integral_order_id key.
        assertEquals("1", page.getIntent().getStringExtra("integral_order_id"));
        await(page, "红富士苹果");
        RecyclerView sections = page.findViewById(R.id.good_details_rec);
        await(() -> row(sections, 0) != null && find(sections, "选择 规格") != null); // lays the whole page out, down to its spec row
        click((View) find(sections, "选择 规格").getParent());
        GoodAttributeDialog dialog = awaitDialog(GoodAttributeDialog.class);
        click(await(dialog.getWindow().getDecorView(), "500g"));
        // Waiting for the stock text confirms the 500g spec is selected before confirming.
        await(dialog.getWindow().getDecorView(), "(库存50)");
        click(dialog.findViewById(R.id.good_attribute_cutconfirm));
        // Confirming starts the bargain through a request, so the details page opens only after
        // the reply.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CutDetailsActivity d = next(CutDetailsActivity.class);
        await(() -> "¥20.00".equals(text(d, R.id.cut_details_xjprice)));
        assertEquals("底价9.90元", text(d, R.id.cut_details_djprice));
        // A new bargain starts at the full 20.00 shop price, with a floor of 9.90 and no helpers
        // yet.
        assertEquals("0人砍价成功", text(d, R.id.cut_details_ren));
    }

    /** The bargain's countdown, sharing it, and a friend cutting the price. */
    @Test
    public void followShareHelpBargain() {
        // Creates CountDownService under Robolectric before the details page opens.
        Robolectric.setupService(CountDownService.class);
        login();
        String cut = startCut();
        CutDetailsActivity d = cutDetails(cut);
        await(() -> "¥20.00".equals(text(d, R.id.cut_details_xjprice)));
        View timer = d.findViewById(R.id.cut_details_cutview);
        // The remaining time reads days hh:mm:ss with a day count of 00 or 01. endedBargain ends a
        // bargain by passing 86401 seconds, one second over a day.
        assertTrue(((TextView) ((ViewGroup) timer).getChildAt(0)).getText().toString().matches("0[01]天 \\d\\d:\\d\\d:\\d\\d"));
        click(d.findViewById(R.id.cut_details_fxhy));
        click(awaitDialog(CollageSuccessShareDialog.class).findViewById(R.id.share_wechat));
        // With no WeChat account set, sharing fails. Setting one below makes it succeed, and it is
        // cleared again so later tests start without it.
        awaitToast("分享失败");
        Wechat.setAccount(new PlatformDb("u1", "union1", "演示用户", ""));
        click(d.findViewById(R.id.cut_details_fxhy));
        click(awaitDialog(CollageSuccessShareDialog.class).findViewById(R.id.share_wechat));
        awaitToast("分享成功");
        Wechat.setAccount(null);

        // A second member opens the same bargain as a friend.
        login("13800000002", "abc123456");
        CutDetailsActivity friend = cutDetails(cut);
        await(friend, "帮朋友砍一刀");
        click(friend.findViewById(R.id.cut_details_greenbg));
        // The friend's cut raises the helper count from 0 to 1 and shows a dialog with the amount
        // cut.
        await(() -> "1人砍价成功".equals(text(friend, R.id.cut_details_ren)));
        await(awaitDialog(CutMoneyDialog.class).getWindow().getDecorView(), "砍掉了");
        await(friend, "我也要参加砍价活动");
    }

    /** Starting the bargain again once two friends have cut it opens its page with one cut dialog, not one per friend. */
    @Test
    public void restartHelpedBargain() {
        login();
        String cut = startCut();
        // Registers a third member, with an SMS code request first and the code read back from the
        // server, so that two distinct friends can help.
        Done<Info> sent = new Done<>();
        MemberGetCodePost code = new MemberGetCodePost(sent);
        code.phone = "13900000041";
        code.type = "1";
        code.execute(false);
        sent.await();
        Done<RegisterPost.Info> registered = new Done<>();
        RegisterPost register = new RegisterPost(registered);
        register.phone = "13900000041";
        register.password = "abc123456";
        register.code = server.smsCode("13900000041");
        register.execute(false);
        registered.await();
        // Each friend cuts once, and the page then turns to the join-a-bargain offer.
        for (String friendPhone : new String[]{"13800000002", "13900000041"}) {
            login(friendPhone, "abc123456");
            CutDetailsActivity friend = cutDetails(cut);
            await(friend, "帮朋友砍一刀");
            click(friend.findViewById(R.id.cut_details_greenbg));
            await(friend, "我也要参加砍价活动");
        }
        login();
        // Counts the dialogs shown so far, so only those shown after the restart are counted
        // below.
        int shown = ShadowDialog.getShownDialogs().size();
        CutDetailsActivity d = open(CutDetailsActivity.class, new Intent().putExtra("order_id", startCut()).putExtra("status", true));
        await(() -> "2人砍价成功".equals(text(d, R.id.cut_details_ren)));
        // Laying out the list binds a row per helper. The assertion checks that binding two helper
        // rows still leaves exactly one CutMoneyDialog.
        laidOut(d, R.id.cut_details_rec);
        assertEquals(1, ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size()).stream().filter(dialog -> dialog instanceof CutMoneyDialog).count());
    }

    @Test
    public void buyBargainedGoods() {
        login();
        CutDetailsActivity d = cutDetails(startCut());
        // The pay button appears only once the bargain has loaded, so both conditions are awaited
        // together.
        await(() -> d.findViewById(R.id.cut_details_pay).getVisibility() == View.VISIBLE && "¥20.00".equals(text(d, R.id.cut_details_xjprice)));
        click(d.findViewById(R.id.cut_details_pay));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent order = started(NewSingleOrderActivity.class);
        // Order type 3 marks a bargain order; groupBuy checks 1 for buying group goods alone and 2
        // for a group order.
        assertEquals("3", order.getStringExtra("order_type"));
        assertEquals("20.00", order.getStringExtra("price"));
        // The details page finishes itself after starting the order screen.
        assertTrue(d.isFinishing());
    }

    /** A bargain whose time ran out: its owner is offered a new one, a friend can no longer help. */
    @Test
    public void endedBargain() {
        login();
        String cut = startCut();
        // Moves the server clock 86401 seconds, one second past a day, so the bargain has ended.
        server.passTime(86401);
        CutDetailsActivity d = cutDetails(cut);
        await(d, "重砍一单");
        assertEquals(View.GONE, d.findViewById(R.id.cut_details_pay).getVisibility());
        click(d.findViewById(R.id.cut_details_greenbg));
        // On an ended bargain the same button leads to the bargain zone, opened with status true.
        assertTrue(started(CutPriceActivity.class).getBooleanExtra("status", false));
        login("13800000002", "abc123456");
        CutDetailsActivity friend = cutDetails(cut);
        // The ended bargain no longer offers the friend a cut, only the offer to start one of
        // their own.
        await(friend, "我也要参加砍价活动");
    }

    /**
     * From the goods page buy the group goods alone, or start a group and pay for it: the
     * order's detail shows the group, whose page it opens; join an open group from its page.
     */
    @Test
    public void groupBuy() {
        login();
        addAddress();
        // The password set here is typed at the cashier below.
        setPayPassword("123456");
        GoodDeatilsActivity g = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "1"));
        await(g, "单独购买");
        click(g.findViewById(R.id.good_detail_add_car));
        View alone = awaitDialog(CollageSingleBuyDialog.class).getWindow().getDecorView();
        // Confirming before a spec is chosen asks for one and leaves the dialog open to choose it.
        click(alone.findViewById(R.id.collage_single_confirm));
        // The confirm is refused until a spec is chosen, and the dialog stays open.
        awaitToast("请选择属性");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(await(alone, "500g"));
        await(alone, "(库存50)");
        click(alone.findViewById(R.id.collage_single_confirm));
        // Buying alone creates order type 1.
        assertEquals("1", nextAfter(NewSingleOrderActivity.class).getIntent().getStringExtra("order_type"));
        assertEquals("发起拼团", text(g, R.id.good_detail_buy));
        click(g.findViewById(R.id.good_detail_buy));
        View start = awaitDialog(CollageCollageBuyDialog.class).getWindow().getDecorView();
        await(start, "(库存50)"); // the spec chosen to buy alone stays chosen
        click(start.findViewById(R.id.collage_collage_confirm));
        NewSingleOrderActivity buy = nextAfter(NewSingleOrderActivity.class);
        assertEquals("2", buy.getIntent().getStringExtra("order_type"));
        // The group price is 15.00, against the 20.00 shop price that buying alone and bargaining
        // start from.
        assertEquals("15.00", buy.getIntent().getStringExtra("price"));
        rows(buy, R.id.confirm_order_rec, 4);
        click(buy.findViewById(R.id.confirm_order_submit_order));
        ShouYinActivity cashier = nextAfter(ShouYinActivity.class);
        // Pays from the balance with the password set above; success opens OrderSuccessActivity.
        click(cashier.findViewById(R.id.shouyin_balance));
        click(cashier.findViewById(R.id.shouyin_pay));
        typePassword("123456");
        nextAfter(OrderSuccessActivity.class);
        MyOrderDetailsActivity detail = open(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", order("2").order_attach_id));
        click((View) await(detail, "拼团进行中").getParent());
        await(next(CollageDetailsActivity.class), "还差1人成团");

        // Takes the first open group listed in the goods details, the one just started, which
        // still needs one more member.
        String group = goods("1").collageBroItem.collageingGroupLists.get(0).group_activity_attach_id;
        CollageDetailsActivity a = open(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", group));
        await(a, "还差1人成团");
        click(a.findViewById(R.id.collage_details_join));
        View join = awaitDialog(CollageCollageBuyDialog.class).getWindow().getDecorView();
        click(await(join, "500g"));
        // Stock is 49 now, one less than the 50 before the paid group order.
        await(join, "(库存49)");
        click(join.findViewById(R.id.collage_collage_confirm));
        assertEquals("2", nextAfter(NewSingleOrderActivity.class).getIntent().getStringExtra("order_type"));
    }

    /** A full group, found among my groups, offers no way to join. */
    @Test
    public void fullGroupCannotBeJoined() {
        login();
        CollageActivity mine = open(CollageActivity.class, new Intent().putExtra("status", false));
        await(mine, "红富士苹果");
        click(laidOut(mine, R.id.collage_rec).getChildAt(0).findViewById(R.id.my_collage_pgxq));
        CollageDetailsActivity d = next(CollageDetailsActivity.class);
        await(d, "拼团成功");
        // A full group shows its success state and hides the join button.
        assertEquals(View.GONE, d.findViewById(R.id.collage_details_join).getVisibility());
    }

    @Test
    public void becomeSpokesperson() {
        login();
        SpokespersonActivity s = open(SpokespersonActivity.class);
        View apply = s.findViewById(R.id.spoke_norule_dist);
        // The apply button exists at once but is waited on until it is shown, with every ancestor
        // visible.
        await(() -> apply.isShown());
        click(apply);
        awaitToast("您已成为代言人");
        // Becoming a spokesperson toasts the result and then opens the success page.
        DistSuccessActivity done = next(DistSuccessActivity.class);
        assertEquals("恭喜您成为代言人", text(done, R.id.promo_plain_message));
    }

    @Test
    public void spokespersonGoodsZone() {
        login("13800000002", "abc123456");
        // The second member is used here, and the first-agent flag is saved as false before the
        // screen opens.
        BaseApplication.basePreferences.saveIsFirstAgent(false);
        SpokespersonActivity s = open(SpokespersonActivity.class);
        await(s, "红富士苹果");
        assertEquals("代言专区", text(s, R.id.agaenttitle_name));
        View zone = laidOut(s, R.id.adaent_goods_rec);
        assertTrue(find(zone, "纯棉T恤") != null);
        // The zone lists the T-shirt but not the presale goods.
        assertNull(find(zone, "新米预售"));
    }

    /** Binding a referrer from a shared invite link, then the same referrer again: refused, already bound. */
    @Test
    public void bindReferrer() throws Exception {
        login();
        // The invite is a JSON payload encrypted with the bundled RSA keys. Placed on the
        // clipboard after the ljshop: prefix, it is read when GetCouponActivity opens, which then
        // routes to InvokeDistributionActivity.
        String invite = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem").encrypt(new JSONObject()
                .put("type", "dist").put("scene", "1").put("from", "dist").put("distribution_id", "1").put("nickname", "推广员").put("avatar", "").toString());
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "ljshop:" + invite));
        open(GetCouponActivity.class);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && InvokeDistributionActivity.class.getName().equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName()));
        Done<DistriInfomationList> info = new Done<>();
        new DistributionInfomationPost(info).execute(false);
        // The member's referrer now carries the nickname from the invite.
        assertEquals("推广员", info.await().data.dist.nickname);
        Done<Info> again = new Done<>();
        DistributionBindPost bind = new DistributionBindPost(again);
        bind.superior = "1";
        bind.execute(false);
        // Binding referrer id 1 a second time is refused with the already-bound message.
        assertEquals("您已绑定推荐人", again.await().message);
    }

    @Test
    public void receiveCoupon() {
        login();
        // The status extra is passed as the string "0", not a number.
        GetCouponActivity a = open(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        await(a, "旗舰店满20减3");
        click(a.findViewById(R.id.get_coupon_item1_getnow));
        awaitToast("领取成功");
        // Once claimed, the row shows the coupon's threshold and amount with two decimals instead
        // of the claim button.
        await(a, "满20.00减3.00");
        GetCouponActivity again = open(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        await(again, "满20.00减3.00");
        // A fresh screen still shows the claimed coupon, and no claim button is left anywhere on
        // the page.
        assertNull(find(again.getWindow().getDecorView(), "立即领取"));
    }
}
