/*
 * Drives the app's remaining screens and dialogs the way their openers do, under Robolectric: the
 * store map into AMap navigation, the navigation screen's failure and permission paths, Bugly's
 * upgrade callback, the bargain share sheet with its QR code and poster, the pickup voucher,
 * per-shop pay types and the prize claim. Each test builds an activity or a dialog and taps views
 * through click or tap, which run the main looper around the tap. It then checks the next started
 * intent, the latest dialog kept by ShadowDialog, or the latest toast through OrderJobsTest.toast.
 * Dialogs that no screen opens are shown on a RandkingListActivity from host().
 */
package com.lanlavio.ljshop.activity;

import static com.lanlavio.ljshop.neworder.OrderJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.wechat.friends.Wechat;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AmapNaviPage;
import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.bugly.BuglyManager;
import com.lanlavio.ljshop.bugly.UpgradeActivity;
import com.lanlavio.ljshop.dialog.CollageEwmDialog;
import com.lanlavio.ljshop.dialog.CollageImageSuccessDialog;
import com.lanlavio.ljshop.dialog.CollageSuccessShareDialog;
import com.lanlavio.ljshop.dialog.GoodSharePosterDialog;
import com.lanlavio.ljshop.dialog.ImmediatelyReceiveDialog;
import com.lanlavio.ljshop.dialog.PrizeDialog;
import com.lanlavio.ljshop.dialog.ShopPayTypeDialog;
import com.lanlavio.ljshop.dialog.ZtddThpzDialog;
import com.lanlavio.ljshop.location.LocationModular;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.item.PrivateStoreItem;
import com.lanlavio.ljshop.recycler.item.ShopPayTypeItem;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.proguard.B;
import com.tencent.bugly.proguard.x;
import com.tencent.bugly.proguard.y;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The remaining screens, from their openers. */
public class RestJobsTest extends AppTestBase {

    /** A tap; ButterKnife's debounced clicks take one only after the main looper has run. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // The idle after the tap runs whatever the handler posted, such as a new dialog, toast or
        // started activity, so the caller's next check sees it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the dialog has no view with that id.
     */
    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Taps the view showing this text, as the user would. */
    static void tap(View root, String label) {
        View v = find(root, label);
        assertNotNull("no view shows " + label, v);
        click(v);
    }

    /**
     * Depth-first search that checks v itself before its children, in child order. It returns the
     * first TextView (Buttons included, since they extend it) whose text equals label character
     * for character, or null if none does.
     */
    static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        // The instanceof test in the loop condition ends the loop at once for a leaf view, so
        // leaves need no separate branch.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Builds, creates, starts and resumes a new activity on every call, only to give a dialog a
     * window to attach to.
     */
    static Activity host() {
        return Robolectric.buildActivity(RandkingListActivity.class).setup().get();
    }

    /** The navigation screen's one-shot location callback, as LocationModular calls it. */
    static LocationModular.OnLocateionChangeCallBack locationCallback(NewMapActivity nav) throws Exception {
        // The callback is a private field, so it is read by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and both navigation tests fail. Calling it
        // directly replays what a real location fix would deliver.
        Field f = NewMapActivity.class.getDeclaredField("onLocateionChangeCallBack");
        f.setAccessible(true);
        return (LocationModular.OnLocateionChangeCallBack) f.get(nav);
    }

    /** The store map's button routes from the current position to the store through AMap's navigation page. */
    @Test
    public void navigateToStore() throws Exception {
        // The extras carry the store's name, address and double coordinates; the later assertions
        // expect exactly these coordinates as the route's end.
        StoreAMapActivity map = Robolectric.buildActivity(StoreAMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreAMapActivity.class)
                .putExtra("store_name", "自营旗舰店").putExtra("address", "科技园1号").putExtra("lat", 22.54).putExtra("lng", 113.95)).setup().get();
        assertEquals("自营旗舰店", ((TextView) map.findViewById(R.id.map_shop_name_tv)).getText().toString());
        assertEquals("科技园1号", ((TextView) map.findViewById(R.id.map_address_tv)).getText().toString());
        click(map.findViewById(R.id.map_btn));
        // getNextStartedActivity removes the intent from the queue; it is then passed unchanged to
        // NewMapActivity, so the destination extras travel with it.
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(NewMapActivity.class.getName(), next.getComponent().getClassName());
        NewMapActivity nav = Robolectric.buildActivity(NewMapActivity.class, next).setup().get();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(22.6);
        here.setLongitude(114.1);
        // A fix at 22.6, 114.1 starts the route. The assertions read AmapNaviPage's singleton
        // params: the end is the store's 22.54/113.95 and the start has the fix's latitude,
        // compared with zero delta because the values are passed through, not computed.
        locationCallback(nav).onLocationChange(here);
        assertEquals(22.54, AmapNaviPage.getInstance().getParams().getEnd().getCoordinate().latitude, 0);
        assertEquals(113.95, AmapNaviPage.getInstance().getParams().getEnd().getCoordinate().longitude, 0);
        assertEquals(22.6, AmapNaviPage.getInstance().getParams().getStart().getCoordinate().latitude, 0);
    }

    /** The store navigation's rules: a failed fix only toasts; a denied permission asks again, and "允许" opens the app's settings. */
    @Test
    public void navigationWithoutLocation() throws Exception {
        // Built without extras, because only the error and permission paths run here.
        NewMapActivity nav = Robolectric.buildActivity(NewMapActivity.class).setup().get();
        AMapLocation failed = new AMapLocation("gps");
        failed.setErrorInfo("定位失败");
        locationCallback(nav).onLocationError(failed);
        // Polls, because the toast can appear after the callback returns.
        await(() -> "定位失败".equals(toast()));
        // One denied fine-location result for request code 0; the screen answers by asking again
        // with an AlertDialog.
        nav.onRequestPermissionsResult(0, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("要允许开启此设备的定位信息吗？", shadowOf(ask).getTitle().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = shadowOf(nav).getNextStartedActivity();
        // Robolectric records a permission request as a started activity, so a request queued
        // during creation can come first; it is dropped before the check for the settings screen.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) next = shadowOf(nav).getNextStartedActivity(); // onCreate's own request
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    /** Bugly's upgrade check (listeners installed by BuglyManager.init) opens UpgradeActivity for a new version, else says it is the latest. */
    @Test
    public void upgradeThroughBugly() {
        // Installs Beta.upgradeListener, which the test then calls directly instead of through a
        // real check.
        BuglyManager.init(RuntimeEnvironment.getApplication(), "test-app", false);
        // A null UpgradeInfo means no newer version, so the only effect is the "latest version"
        // toast.
        Beta.upgradeListener.onUpgrade(0, null, true, false);
        await(() -> "已经是最新版本~".equals(toast()));
        B strategy = new B(); // the served Bugly's own strategy record, as its server's answer fills it
        strategy.j = new y();
        strategy.k = new x();
        strategy.q = new HashMap<>();
        // A non-null UpgradeInfo starts UpgradeActivity from the application context. That is why
        // the intent is taken from the application's shadow and must carry FLAG_ACTIVITY_NEW_TASK.
        Beta.upgradeListener.onUpgrade(0, new UpgradeInfo(strategy), true, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps other flags on the intent from failing the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Robolectric's legacy graphics cannot decode the saved poster back, which MediaStore's insertImage does: here it only checks the file. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMedia {
        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) throws FileNotFoundException {
            if (!new File(imagePath).isFile()) throw new FileNotFoundException(imagePath);
            return "content://media/external/images/media/1";
        }
    }

    /** The bargain's share sheet shows its QR code, and makes, saves and shares a goods poster. */
    @Test
    @Config(shadows = ShadowMedia.class)
    public void shareQrAndPoster() {
        Activity host = host();
        String link = "https://mall.example/v2.0/bargain/view_web?cut_activity_id=1";
        // A one-element array, because the anonymous listener cannot assign a captured local
        // boolean.
        final boolean[] shared = {false};
        // Sets the WeChat account before any share, so the share made from the success dialog has
        // an account.
        Wechat.setAccount(new PlatformDb("u1", "union1", "微信用户", ""));
        // Arguments: share link, image path, share text, title, two count strings and the price;
        // the title and the price come back on the poster.
        CollageSuccessShareDialog sheet = new CollageSuccessShareDialog(host, link, "img/tshirt.png", "我发现一件好货，帮我把价格砍掉吧", "纯棉T恤", "2", "3", "59.00");
        sheet.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                shared[0] = true;
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        sheet.show();
        // The sheet's options are found by their visible labels, not by id.
        tap(sheet.getWindow().getDecorView(), "面对面扫码");
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof CollageEwmDialog);
        assertEquals("用手机微信扫一扫二维码, 为我砍价", text(qr, R.id.collage_ewm_tv));
        // Checks only that a bitmap was set, not what it encodes.
        assertTrue(((ImageView) qr.findViewById(R.id.collage_ewm)).getDrawable() instanceof BitmapDrawable);
        qr.dismiss();

        // Shown again so the second option is tapped from the sheet.
        sheet.show();
        tap(sheet.getWindow().getDecorView(), "生成海报");
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof GoodSharePosterDialog);
        assertEquals("纯棉T恤", text(poster, R.id.good_share_title));
        assertTrue(text(poster, R.id.good_share_price).contains("59.00"));
        // Tapping the poster's background saves it. The toast is "图片保存到了" followed by the file
        // name, which the next lines cut off to find the file under Pictures/lijishop.
        click(poster.findViewById(R.id.good_share_bg));
        assertTrue(toast().startsWith("图片保存到了"));
        File saved1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "lijishop/" + toast().substring("图片保存到了".length()));
        // A non-zero length proves bytes were written, which the shadowed insertImage alone would
        // not show.
        assertTrue(saved1.length() > 0);
        Dialog saved = ShadowDialog.getLatestDialog();
        assertTrue(saved instanceof CollageImageSuccessDialog);
        // Saving closes the poster and opens the success dialog in its place.
        assertFalse(poster.isShowing());
        // This button shares; the listener's onComplete sets shared[0], and the share also closes
        // the dialog.
        click(saved.findViewById(R.id.collage_success_dialog_wxhy));
        assertTrue(shared[0]);
        assertFalse(saved.isShowing());
    }

    /** The pickup voucher (nothing opens it) shows the pickup code, store, goods, amount, QR and barcode. */
    @Test
    public void pickupVoucher() {
        Activity host = host();
        PrivateStoreItem item = new PrivateStoreItem();
        item.type = "2";
        item.documentTitle = "880012345678";
        item.address_name = "科技园自提点";
        item.address_address = "科技园1号";
        item.good_name = "纯牛奶整箱";
        item.good_price = "59.00";
        // Built directly from the item, since no screen opens this dialog.
        Dialog voucher = new ZtddThpzDialog(host, item);
        voucher.show();
        // Each label has two spaces after its colon; the goods line appends "等1件商品" after the
        // name, and the amount appends "元".
        assertEquals("提货码:  880012345678", text(voucher, R.id.good_attribut_thm));
        assertEquals("自提门店:  科技园自提点", text(voucher, R.id.ztdd_dia_address));
        assertEquals("商品信息:  纯牛奶整箱等1件商品", text(voucher, R.id.ztdd_dia_good));
        assertEquals("实付金额:  59.00元", text(voucher, R.id.ztdd_dia_money));
        // Checks only that both the QR and the barcode ImageViews got a bitmap.
        assertTrue(((ImageView) voucher.findViewById(R.id.good_attribut_qrcode)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) voucher.findViewById(R.id.good_attribut_hcode)).getDrawable() instanceof BitmapDrawable);
        // Tapping the goods line leaves the voucher open; only the close button dismisses it.
        click(voucher.findViewById(R.id.ztdd_dia_good));
        assertTrue(voucher.isShowing());
        click(voucher.findViewById(R.id.good_attribut_close));
        assertFalse(voucher.isShowing());
    }

    /**
     * is_pay_delivery "1" makes the shop offer cash on delivery and "0" hides it, as
     * payTypePerShop checks.
     */
    static OrderShopItem shop(String name, String payDelivery) {
        OrderShopItem shop = new OrderShopItem();
        shop.shopname = name;
        shop.is_pay_delivery = payDelivery;
        return shop;
    }

    /** The per-shop pay types, shown; picks go to picked. */
    static ShopPayTypeDialog payTypes(Activity host, ShopPayTypeItem payTypes, List<OrderShopItem> picked) {
        // The anonymous subclass records each pick in the caller's list. The dialog is shown
        // before it returns, so its recycler exists for layout.
        ShopPayTypeDialog dialog = new ShopPayTypeDialog(host, payTypes) {
            @Override
            public void onComplete(OrderShopItem info) {
                picked.add(info);
            }
        };
        dialog.show();
        return dialog;
    }

    /** The per-shop pay types (nothing opens them): only a shop that takes cash on delivery offers it. */
    @Test
    public void payTypePerShop() {
        Activity host = host();
        ShopPayTypeItem payTypes = new ShopPayTypeItem();
        payTypes.list.add(shop("自营旗舰店", "1"));
        payTypes.list.add(shop("棉语企业店", "0"));
        List<OrderShopItem> picked = new ArrayList<>();
        ShopPayTypeDialog dialog = payTypes(host, payTypes, picked);
        assertEquals(3, dialog.shopPayTypeAdapter.getItemCount()); // two shops and the line between them
        // measure(0, 0) asks for unspecified size; the layout at 1080 by 1920 then creates the
        // child views, without which getChildAt returns null. Child 2 is the second shop, because
        // child 1 is the divider line.
        dialog.recyclerView.measure(0, 0);
        dialog.recyclerView.layout(0, 0, 1080, 1920);
        // The second shop takes no cash on delivery, so only the first offers it.
        assertEquals(View.VISIBLE, dialog.recyclerView.getChildAt(0).findViewById(R.id.shop_pay_type_delivery).getVisibility());
        assertEquals(View.GONE, dialog.recyclerView.getChildAt(2).findViewById(R.id.shop_pay_type_delivery).getVisibility());
        // Picking cash on delivery for the first shop and confirming passes that same
        // OrderShopItem to onComplete, with payType set to "2", and closes the dialog.
        click(dialog.recyclerView.getChildAt(0).findViewById(R.id.shop_pay_type_delivery));
        click(dialog.findViewById(R.id.shop_type_complete));
        assertFalse(dialog.isShowing());
        assertSame(payTypes.list.get(0), picked.get(0));
        assertEquals("2", payTypes.list.get(0).payType);

        // Closing without a pick changes nothing.
        ShopPayTypeDialog again = payTypes(host, payTypes, picked);
        // Dismissing never calls onComplete, so picked keeps its one entry and the second shop
        // keeps payType "1".
        click(again.findViewById(R.id.shop_type_dismiss));
        assertEquals(1, picked.size());
        assertEquals("2", payTypes.list.get(0).payType);
        assertEquals("1", payTypes.list.get(1).payType);
    }

    /** "立即领取" opens the prize dialog; the close button only closes. */
    @Test
    public void claimPrize() {
        Activity host = host();
        ImmediatelyReceiveDialog receive = new ImmediatelyReceiveDialog(host);
        receive.show();
        // The close button opens nothing, so the latest dialog is still this one.
        click(receive.findViewById(R.id.receive_delete));
        assertFalse(receive.isShowing());
        assertSame(receive, ShadowDialog.getLatestDialog());
        receive.show();
        // "立即领取" closes this dialog and opens a PrizeDialog, which becomes the latest dialog.
        click(receive.findViewById(R.id.receive_ljlq));
        assertFalse(receive.isShowing());
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize instanceof PrizeDialog);
        assertTrue(prize.isShowing());
    }
}
