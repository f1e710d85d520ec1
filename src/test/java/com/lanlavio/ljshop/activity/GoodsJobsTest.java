package com.lanlavio.ljshop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanlavio.helper.permission.PermissionsActivity;
import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.dialog.DistributionDialog;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.dialog.NewPersonGiftDialog;
import com.lanlavio.ljshop.fragment.GoodsInfoFragment;
import com.lanlavio.ljshop.location.LocationModular;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;
import com.lanlavio.ljshop.neworder.OrderJobsTest;

import com.module.zxing.camera.CameraManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods jobs (3, 6-11, 13, 14, 16-18) from the screens their openers start, against the shop server stand-in. */
@Config(qualifiers = "h2000dp")
public class GoodsJobsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent awaitNext() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = next()) != null);
        return next[0];
    }

    /** The first TextView under root showing exactly text, or null. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps view after the fast-tap window of the previous tap has passed. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast());
    }

    private static String text(Toast toast) {
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Whether a toast showing text has been shown, whatever toast came after it. */
    private boolean shown(String text) {
        for (Toast toast : shadowOf(app).getShownToasts())
            if (text.equals(text(toast))) return true;
        return false;
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Scrolls the list to its end and pulls it up past its footer, as a user asks for the next page. */
    static void pullUp(Activity a, int listId, int layoutId) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = a.findViewById(layoutId);
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static int rows(SearchResultActivity r) {
        return ((RecyclerView) r.findViewById(R.id.search_resault_recyclerview)).getAdapter().getItemCount();
    }

    /** The home tab, loaded. */
    private MainActivity home() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        await(() -> find(decor(main), "为你推荐") != null);
        return main;
    }

    /** Taps the view showing text under root (its clickable ancestor takes the tap). */
    private static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** Taps the home nav tile titled text, scrolling the grid to it. */
    private static void navTile(MainActivity main, String text) {
        RecyclerView grid = main.findViewById(R.id.recycler);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = grid.getLayoutManager().findViewByPosition(i);
            for (int[] tile : new int[][]{{R.id.tv_top, R.id.ll_top}, {R.id.tv_bottom, R.id.ll_bottom}})
                if (item != null && text.equals(text(item, tile[0]))) {
                    click(item.findViewById(tile[1]));
                    return;
                }
        }
        throw new AssertionError("no tile " + text);
    }

    private static String link(String json) throws Exception {
        return new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem").encrypt(json);
    }

    /** A 400x400 camera frame (luminance) of a freshly made share code of goods 4. */
    private static byte[] goodsCode() {
        try {
            return frame(link("{\"type\":\"goods\",\"cid\":\"4\"}"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A 400x400 camera frame (luminance) of a QR code of text. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[400 * 400];
        for (int y = 0; y < 400; y++)
            for (int x = 0; x < 400; x++) frame[y * 400 + x] = code.get(x, y) ? 0 : (byte) 255;
        return frame;
    }

    private static void clip(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private GoodDeatilsActivity detail(String goodsId) {
        GoodDeatilsActivity a = open(GoodDeatilsActivity.class, new Intent(app, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId));
        await(() -> a.findViewById(R.id.good_title_title) != null);
        return a;
    }

    /** A goods page shows its sections; buy now with a chosen spec opens the order confirmation. */
    @Test
    public void goodsDetailAndBuyNow() {
        login();
        GoodDeatilsActivity a = detail("4");
        assertEquals("纯棉T恤", text(a, R.id.good_title_title));
        assertNotNull(find(a.getWindow().getDecorView(), "选择 规格"));
        click(a.findViewById(R.id.good_detail_buy));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(find(sheet, "黑色"));
        awaitRequests(); // the lookup of the colour alone answers before the full spec's
        click(find(sheet, "M"));
        await(() -> text(sheet, R.id.good_attribute_kucun).equals("(库存5)"));
        assertEquals("¥85", text(sheet, R.id.good_attribute_price));
        click(sheet.findViewById(R.id.good_attribute_buy));
        Intent order = awaitNext();
        assertEquals(NewSingleOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("order_type"));
        assertEquals("85", order.getStringExtra("price"));
    }

    /** The comment row of a goods page turns to the page of its comments, the tabs with their counts over the comments. */
    @Test
    public void goodsComments() {
        GoodDeatilsActivity a = detail("1");
        await(() -> a.findViewById(R.id.good_comment_more) != null);
        click(a.findViewById(R.id.good_comment_more));
        assertEquals(1, a.mNormalGoodDetailContent.getCurrentItem());
        View comments = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodDeatilsActivity.CommentFragment).findFirst().get().getView();
        await(() -> find(comments, "很新鲜") != null);
        assertNotNull(find(comments, "全部(2)"));
        assertNotNull(find(comments, "好评(1)"));
        assertNotNull(find(comments, "有几个坏了"));
        tap(comments, "差评(1)");
        await(() -> find(comments, "很新鲜") == null);
        assertNotNull(find(comments, "有几个坏了"));
        tap(comments, "有图(1)");
        await(() -> find(comments, "有几个坏了") == null);
        assertNotNull(find(comments, "很新鲜"));
    }

    /** Search from the search screen; the result list holds the matching goods only. */
    @Test
    public void searchByKeyword() {
        SearchActivity s = open(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("type", 0));
        ((TextView) s.findViewById(R.id.title_keyword)).setText("牛奶");
        click(s.findViewById(R.id.search_search));
        SearchResultActivity r = open(SearchResultActivity.class, next());
        await(() -> find(decor(r), "纯牛奶整箱") != null);
        assertNull(find(decor(r), "纯棉T恤"));
    }

    /** Sales sorts descending, price ascending then descending on the next tap; pulling up loads the next page in that order, also after the combined sort's popup closes unused, until all are shown. */
    @Test
    public void sortTogglesAndPaging() {
        server.pageSize(2);
        SearchResultActivity r = open(SearchResultActivity.class, new Intent(app, SearchResultActivity.class).putExtra("goods_name", ""));
        await(() -> rows(r) == 1);
        click(r.findViewById(R.id.search_resault_tab_volume));
        await(() -> "纯牛奶整箱".equals(text(r, R.id.goodlist2_item_title)));
        click(r.findViewById(R.id.search_resault_tab_price_layout));
        await(() -> "红富士苹果".equals(text(r, R.id.goodlist2_item_title)));
        assertEquals("洗衣液", text(r, R.id.goodlist2_item_title2));
        click(r.findViewById(R.id.search_resault_tab_price_layout));
        await(() -> "纯棉T恤".equals(text(r, R.id.goodlist2_item_title)));
        click(r.findViewById(R.id.search_resault_tab_multiple)); // the combined sort's popup opens
        click(r.findViewById(R.id.search_resault_tab_multiple)); // and closes with nothing chosen
        pullUp(r, R.id.search_resault_recyclerview, R.id.search_resault_refreshLayout);
        await(() -> rows(r) == 2);
        RecyclerView list = r.findViewById(R.id.search_resault_recyclerview);
        assertEquals("纯牛奶整箱", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.goodlist2_item_title));
        pullUp(r, R.id.search_resault_recyclerview, R.id.search_resault_refreshLayout);
        await(() -> rows(r) == 3);
    }

    /** A keyword nothing matches shows the empty page. */
    @Test
    public void emptySearch() {
        SearchResultActivity r = open(SearchResultActivity.class, new Intent(app, SearchResultActivity.class).putExtra("goods_name", "不存在的商品"));
        await(() -> find(decor(r), "没有找到相关商品") != null);
        assertEquals(0, rows(r));
    }

    /** A shared goods link on the clipboard opens that goods when any screen comes up; the link is used once. */
    @Test
    public void sharedLinkFromClipboard() throws Exception {
        clip("ljshop:" + link("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"goods\",\"cid\":\"4\",\"distribution_id\":\"9\",\"nickname\":\"小明\"}"));
        open(SearchActivity.class, new Intent(app, SearchActivity.class));
        Intent intent = next();
        assertEquals(GoodDeatilsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("receive_noLogin", false));
        assertEquals("9", BaseApplication.basePreferences.getSuperiorId());
        assertEquals("", clip());
        GoodDeatilsActivity goods = open(GoodDeatilsActivity.class, intent);
        await(() -> goods.findViewById(R.id.good_title_title) != null);
        assertEquals("纯棉T恤", text(goods, R.id.good_title_title));
    }

    /** A link that does not decrypt opens nothing and is dropped from the clipboard. */
    @Test
    public void undecodableLink() {
        clip("ljshop:bm90IGEgbGluaw==");
        open(SearchActivity.class, new Intent(app, SearchActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next());
        assertEquals("", clip());
    }

    /** A newcomer's home shows the gift popup with the gift bags; a guest taking one logs in through 去登录 and then has the gift. */
    @Test
    public void newPersonGiftPopup() {
        BaseApplication.isShow = true;
        home();
        await(() -> ShadowDialog.getLatestDialog() instanceof NewPersonGiftDialog);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> find(popup, "新人满50减10") != null);
        tap(popup, "新人满50减10");
        assertEquals(View.VISIBLE, popup.findViewById(R.id.new_person_gift_nologin).getVisibility());
        click(popup.findViewById(R.id.new_person_gift_login));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        LoginActivity login = open(LoginActivity.class, awaitNext());
        click(login.findViewById(R.id.login_up_login));
        ((TextView) login.findViewById(R.id.login_name_zh)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_name_password)).setText("abc123456");
        click(login.findViewById(R.id.login_login));
        // the home page's location callback may toast 定位失败 at any moment (the host grants no location permission)
        await(() -> shown("领取成功"));
        assertTrue(login.isFinishing());
        CouponActivity coupons = open(CouponActivity.class, new Intent());
        assertEquals("新人满50减10", OrderJobsTest.text(OrderJobsTest.row(OrderJobsTest.rows(coupons, R.id.coupon_rec, 1), 0).findViewById(R.id.my_coupon_title)));
    }

    /** The home city opens the city list; choosing a city shows it on home and keeps it. */
    @Test
    public void chooseCity() {
        MainActivity main = home();
        click(main.findViewById(R.id.home_title_city));
        CityChooseActivity cities = open(CityChooseActivity.class, next());
        await(() -> find(decor(cities), "广州市") != null);
        click(find(decor(cities), "广州市"));
        assertTrue(cities.isFinishing());
        assertEquals("广州市", BaseApplication.basePreferences.getNearCity());
        assertNotNull(find(decor(main), "广州市"));
    }

    /** The home scan icon asks for the camera, then the scanner reads a shared goods code, or a goods-URL code, and opens the goods. */
    @Test
    public void scanQrCode() throws Exception {
        MainActivity main = home();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.home_title_sys));
        open(PermissionsActivity.class, next());
        ScanQRCodeActivity scan = open(ScanQRCodeActivity.class, next());
        // zxing finds no code in about 1 in 25 of these frames (each share code differs: the RSA padding is random)
        // and the scanner then waits for its next frame, so frames of fresh share codes follow until it reads one
        await(() -> CameraManager.feed(goodsCode(), 400, 400) && scan.isFinishing());
        Intent intent = awaitNext();
        assertEquals(GoodDeatilsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("integral_order_id"));
        assertTrue(scan.isFinishing());
        // a goods-URL code opens its goods too
        click(main.findViewById(R.id.home_title_sys));
        open(PermissionsActivity.class, next());
        ScanQRCodeActivity again = open(ScanQRCodeActivity.class, next());
        byte[] url = frame("https://mall.example/GoodDetail?goods_id=1");
        await(() -> CameraManager.feed(url, 400, 400) && again.isFinishing());
        assertEquals("1", awaitNext().getStringExtra("integral_order_id"));
    }

    /** The goods page's delivery row waits for a location fix once; the district it keeps lets the next goods page ask at once. */
    @Test
    public void deliveryAfterLocation() throws Exception {
        GoodDeatilsActivity a = detail("4");
        await(() -> a.findViewById(R.id.good_distribution_bg) != null);
        click(a.findViewById(R.id.good_distribution_bg));
        AMapLocation here = new AMapLocation("gps");
        here.setProvince("广东省");
        here.setCity("深圳市");
        here.setDistrict("南山区");
        Field callback = GoodsInfoFragment.class.getDeclaredField("onLocateionChangeCallBack");
        callback.setAccessible(true);
        for (Fragment page : a.getSupportFragmentManager().getFragments())
            if (page instanceof GoodsInfoFragment) ((LocationModular.OnLocateionChangeCallBack) callback.get(page)).onLocationChange(here);
        await(() -> ShadowDialog.getLatestDialog() instanceof DistributionDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        GoodDeatilsActivity b = detail("1");
        await(() -> b.findViewById(R.id.good_distribution_bg) != null);
        click(b.findViewById(R.id.good_distribution_bg));
        await(() -> ShadowDialog.getLatestDialog() instanceof DistributionDialog && ShadowDialog.getLatestDialog() != first);
    }

    /** The home pay-code icon (logged in) shows the member's payment-code page, which shows member 1's code. */
    @Test
    public void memberCode() throws Exception {
        login();
        MainActivity main = home();
        click(main.findViewById(R.id.home_title_fkm));
        NewMemberInfomationActivity code = open(NewMemberInfomationActivity.class, next());
        WebView web = code.findViewById(R.id.member_code_web);
        assertEquals(server.baseUrl() + "my/payment_code", shadowOf(web).getLastLoadedUrl());
        assertEquals(BaseApplication.basePreferences.getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        java.net.URLConnection page = new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.setRequestProperty("token", shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("880000000001"));
    }

    /** The home banner opens a store with its goods; the hot article line and the hot list open articles. */
    @Test
    public void bannerStoreAndHotArticle() {
        MainActivity main = home();
        click((View) main.findViewById(R.id.findcheap_image).getParent());
        NewShopActivity shop = open(NewShopActivity.class, next());
        await(() -> find(decor(shop), "纯棉T恤") != null);
        assertNull(find(decor(shop), "纯牛奶整箱"));
        click(main.findViewById(R.id.rl));
        HotDetailsActivity article = open(HotDetailsActivity.class, next());
        assertTrue(shadowOf((WebView) article.findViewById(R.id.hot_details_web)).getLastLoadedUrl().endsWith("article_id=1"));
        click(main.findViewById(R.id.home_tt_sctt));
        HotspotActivity hot = open(HotspotActivity.class, next());
        await(() -> find(decor(hot), "夏季饮品推荐") != null);
        tap(decor(hot), "夏季饮品推荐");
        assertEquals("2", next().getStringExtra("order_id"));
        // With the first page failed, pulling up for the next page leaves the list as it is.
        stopServer();
        HotspotActivity offline = open(HotspotActivity.class, new Intent());
        awaitRequests();
        pullUp(offline, R.id.hotspot_rec, R.id.hotspot_refreshLayout);
        assertNull(find(decor(offline), "夏季饮品推荐"));
    }

    /** The home nav grid opens the screen of each tile. */
    @Test
    public void homeNavGrid() {
        MainActivity main = home();
        navTile(main, "拼团");
        assertEquals(CollageActivity.class.getName(), next().getComponent().getClassName());
        // The bottom row holds one tile, so the 拼团 column's bottom half is empty: tapping it opens nothing.
        click(((RecyclerView) main.findViewById(R.id.recycler)).getLayoutManager().findViewByPosition(1).findViewById(R.id.ll_bottom));
        assertNull(next());
        navTile(main, "领券");
        assertEquals(GetCouponActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A category tile lists that category's goods. */
    @Test
    public void goodsListByCategory() {
        MainActivity main = home();
        navTile(main, "水果");
        SearchResultActivity r = open(SearchResultActivity.class, next());
        await(() -> find(decor(r), "红富士苹果") != null);
        assertNull(find(decor(r), "纯牛奶整箱"));
    }

    /** Reserving a presale goods from the home presale block opens its presale order; each row reserves its own goods. */
    @Test
    public void reservePresale() {
        login();
        MainActivity main = home();
        await(() -> find(decor(main), "明前新茶") != null);
        String[][] rows = {{"新米预售", "3", "39.00"}, {"明前新茶", "6", "58.00"}};
        for (String[] row : rows) {
            View item = find(decor(main), row[0]);
            while (item.findViewById(R.id.yszq_list_yd) == null) item = (View) item.getParent();
            Dialog before = ShadowDialog.getLatestDialog();
            click(item.findViewById(R.id.yszq_list_yd));
            await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof GoodAttributeDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.getWindow().getDecorView().findViewById(R.id.good_attribute_tomorrey));
            Intent order = awaitNext();
            assertEquals(NewSingleOrderActivity.class.getName(), order.getComponent().getClassName());
            assertEquals("5", order.getStringExtra("order_type"));
            assertEquals(row[1], order.getStringExtra("goods_id"));
            assertEquals(row[2], order.getStringExtra("price"));
            dialog.dismiss();
        }
    }

    /** The goods page's favourite control puts the goods into My → 收藏商品 and takes it out again. */
    @Test
    public void favouriteFromGoodsPage() {
        login();
        GoodDeatilsActivity a = detail("2");
        TextView collect = a.findViewById(R.id.good_detail_collect);
        TextView stale = detail("2").findViewById(R.id.good_detail_collect); // opened before the goods is favourited
        assertEquals("收藏", collect.getText().toString());
        click(collect);
        await(() -> "收藏成功".equals(toast()));
        assertEquals("已收藏", collect.getText().toString());
        MyCollectActivity list = open(MyCollectActivity.class, new Intent().putExtra("status", true));
        assertEquals("纯牛奶整箱", OrderJobsTest.text(OrderJobsTest.row(OrderJobsTest.rows(list, R.id.collect_rec, 1), 0).findViewById(R.id.collect_good_name)));
        click(stale); // the server toggles the favourite off; the page shows the state it answers
        await(() -> "已取消收藏".equals(toast()));
        assertEquals("收藏", stale.getText().toString());
        OrderJobsTest.rows(open(MyCollectActivity.class, new Intent().putExtra("status", true)), R.id.collect_rec, 0);
    }

    /** A spec out of stock cannot be bought: the quantity drops to the stock and a toast says so. */
    @Test
    public void specOutOfStock() {
        login();
        GoodDeatilsActivity a = detail("4");
        click(a.findViewById(R.id.good_detail_buy));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(find(sheet, "黑色"));
        awaitRequests(); // the lookup of the colour alone answers before the full spec's
        click(find(sheet, "L"));
        await(() -> text(sheet, R.id.good_attribute_kucun).equals("(库存0)"));
        click(sheet.findViewById(R.id.good_attribute_buy));
        await(() -> "该商品数量不足".equals(toast()));
        assertNull(next());
    }
}
