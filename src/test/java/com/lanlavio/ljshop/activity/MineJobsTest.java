/*
 * Drives the My-page screens from start to finish. Each test logs in, often seeds server state by
 * running a conn Post with execute(false) and reading its result through a Done, then opens an
 * activity and checks what it renders. rows, row and deleteFirst hold the shared list handling.
 * Each RecyclerView is given a fixed 1080x1920 layout so that view holders exist before they are
 * read. Tests move between screens with next. The collection tests rely on deleteFirst's fixed
 * order of steps: edit toggle, empty delete, mark, delete.
 */
package com.lanlavio.ljshop.activity;

import static com.lanlavio.ljshop.neworder.OrderJobsTest.click;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollectArticlePost;
import com.lanlavio.ljshop.conn.CollectGoodPost;
import com.lanlavio.ljshop.conn.CollectShopPost;
import com.lanlavio.ljshop.conn.GoodDetailsPost;
import com.lanlavio.ljshop.conn.MyInfoPost;
import com.lanlavio.ljshop.conn.ReceiveCouponPost;
import com.lanlavio.ljshop.dialog.HeadDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.rongyun.MyMessage;
import com.lanlavio.ljshop.utils.RongUtils;
import com.lanlavio.ljshop.view.CheckView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;

/** The screens of the My page, its wallet and the merchant entry, against the shop server stand-in. */
public class MineJobsTest extends AppTestBase {

    /**
     * Used only to read the intents the application was asked to start, such as the dial intent in
     * chatWithCustomerService.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Awaits n rows in the list, lays it out and returns it. */
    private static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // The count must equal n exactly, so a list that already holds more rows than expected
        // never satisfies the wait.
        await(() -> rv.getAdapter().getItemCount() == n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so this throws unless rows, or a fresh layout call, has run since the data changed.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns on delete mode, marks the first row (its mark is the view check), deletes it and awaits the left rows. */
    private static void deleteFirst(Activity a, int check, int left) {
        // The title's right-hand text switches on delete mode. Pressing delete with nothing marked
        // must only show the choose toast, which proves an empty delete removes nothing.
        click(a.findViewById(R.id.title_right_name));
        click(a.findViewById(R.id.bottom_allbar_deleteall));
        assertEquals(a.getString(R.string.collect_choose), ShadowToast.getTextOfLatestToast());
        // left + 1 because the row about to be deleted is still in the list at this point.
        RecyclerView rv = rows(a, R.id.collect_rec, left + 1);
        // The check marks appear only after the adapter rebinds, so each poll lays the list out
        // again before reading the first row's mark.
        await(() -> {
            rv.layout(0, 0, 1080, 1920);
            return row(rv, 0).findViewById(check).getVisibility() == View.VISIBLE;
        });
        // Tapping the row marks it. The second delete then removes it, and rows waits until
        // exactly left rows remain.
        click(row(rv, 0));
        click(a.findViewById(R.id.bottom_allbar_deleteall));
        rows(a, R.id.collect_rec, left);
    }

    @Test
    public void pickMainProjectAndApplyAsMerchant() {
        login();
        ShopAdmissionActivity a = open(ShopAdmissionActivity.class, new Intent().putExtra("in_state", "0"));
        // Opened with in_state "0", the screen shows the empty form, and submitting it only yields
        // the fill-in toast.
        click(a.findViewById(R.id.admission_submit));
        assertEquals(a.getString(R.string.admission_fill), ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.admission_project));
        MainProjectActivity picker = next(MainProjectActivity.class);
        RecyclerView rv = rows(picker, R.id.project_rec, 2);
        // The picker offers two projects. Choosing the first writes its name back into the
        // admission field and finishes the picker.
        click(row(rv, 0).findViewById(R.id.main_project_item));
        assertEquals("超市", text(a.findViewById(R.id.admission_project)));
        assertTrue(picker.isFinishing());

        ((TextView) a.findViewById(R.id.admission_store_name)).setText("水果铺");
        ((TextView) a.findViewById(R.id.admission_name)).setText("张三");
        ((TextView) a.findViewById(R.id.admission_phone)).setText("13900000000");
        click(a.findViewById(R.id.admission_submit));
        // A complete submit swaps the form for the state panel. Both visibilities are checked so
        // that a screen showing both panels would fail.
        await(() -> a.findViewById(R.id.admission_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.admission_form).getVisibility());

        // Opened from the home nav (no extra), the screen asks for the state: still under review.
        ShopAdmissionActivity again = open(ShopAdmissionActivity.class, new Intent());
        await(() -> again.findViewById(R.id.admission_state).getVisibility() == View.VISIBLE);
    }

    @Test
    public void chatWithCustomerService() {
        login();
        CustomerServiceActivity a = open(CustomerServiceActivity.class, new Intent());
        // Both the phone text and the chat button must be ready, which means the service info has
        // loaded.
        await(() -> "400-000-0000".equals(text(a.findViewById(R.id.customer_phone))) && a.findViewById(R.id.customer_chat).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.customer_phone));
        // getNextStartedActivity removes the intent from the application's queue, so the dial
        // intent is read before the chat taps can start anything else.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // No IM connection: the token is fetched and kept, but no chat opens.
        click(a.findViewById(R.id.customer_chat));
        await(() -> !BaseApplication.basePreferences.getRongToken().isEmpty());
        // The kept token is "rc" followed by the member id. The chat target id stays null, which
        // shows that no conversation was opened.
        assertEquals("rc" + BaseApplication.basePreferences.readMemberId(), BaseApplication.basePreferences.getRongToken());
        assertNull(RongIM.getInstance().getChatTargetId());

        // Connected, with the kept token: the chat with the service account opens.
        RongIM.setConnectAnswer(BaseApplication.basePreferences.readMemberId());
        click(a.findViewById(R.id.customer_chat));
        assertEquals("kefu", RongIM.getInstance().getChatTargetId());
        assertEquals("示例商城", RongIM.getInstance().getChatTitle());

        // With a merchant (a goods' store): the goods card goes first, then the chat opens.
        RongUtils.connect(a, "store1", "自营旗舰店", "红富士苹果", "1", "img/apple.png", "20.00");
        assertEquals("store1", RongIM.getInstance().getChatTargetId());
        MyMessage card = (MyMessage) RongIM.getInstance().getSentMessages().get(0).getContent();
        assertEquals("红富士苹果", card.title);
        assertEquals("1", card.house_id);
        assertEquals("20.00", card.price);
    }

    @Test
    public void avatarFromAlbumIsDroppedBehindSignChecker() {
        login();
        // Storage is reported as mounted before the screen opens, so the album route can run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PersonalInfoActivity a = open(PersonalInfoActivity.class, new Intent());
        await(() -> "演示用户".equals(text(a.findViewById(R.id.personal_nickname))));
        assertEquals("13800000001", text(a.findViewById(R.id.personal_phone)));

        click(a.findViewById(R.id.personal_avatar_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HeadDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.head_album));
        assertTrue(!dialog.isShowing());
        // The pick intent is read back and handed to receiveResult. Robolectric matches the result
        // to the request through that same intent, so the activity receives it under its own
        // request code.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // The picked photo comes back, but SignChecker refuses: nothing is uploaded, the avatar stays.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Runs the work the result handler posted, so any upload would have been attempted before
        // the profile is read again.
        shadowOf(Looper.getMainLooper()).idle();
        Done<MyInfoPost.Info> info = new Done<>();
        // Reads the profile afresh from the server. The avatar path is still the seeded one, which
        // shows that nothing replaced it.
        new MyInfoPost(info).execute(false);
        assertEquals("img/avatar1.png", info.await().result.avatar);
    }

    @Test
    public void myFavouriteGoodsAndStoresListedAndDeleted() {
        login();
        // Three goods are collected one at a time, each awaited, so that all three are stored
        // before the list opens.
        for (String id : new String[]{"1", "2", "3"}) {
            Done<Info> done = new Done<>();
            CollectGoodPost post = new CollectGoodPost(done);
            post.goods_id = id;
            post.execute(false);
            done.await();
        }
        Done<Info> store = new Done<>();
        CollectShopPost shopPost = new CollectShopPost(store);
        shopPost.store_id = "1";
        shopPost.execute(false);
        store.await();

        // The "status" extra picks the list: true shows collected goods, false (used below) shows
        // collected stores.
        MyCollectActivity goods = open(MyCollectActivity.class, new Intent().putExtra("status", true));
        RecyclerView rv = rows(goods, R.id.collect_rec, 3);
        assertEquals(goods.getString(R.string.collect_goods), text(goods.findViewById(R.id.title_name)));
        // The first name is kept so that, after the delete, the new first row can be shown to
        // differ from it.
        String first = text(row(rv, 0).findViewById(R.id.collect_good_name));
        deleteFirst(goods, R.id.collect_good_check, 2);
        // Lays the list out again so that row 0 reflects the data left after the delete.
        rv.layout(0, 0, 1080, 1920);
        assertTrue(!first.equals(text(row(rv, 0).findViewById(R.id.collect_good_name))));
        click(goods.findViewById(R.id.bottom_allbar_layout)); // select all marks the rows left
        RecyclerView left = rows(goods, R.id.collect_rec, 2);
        // Select-all takes effect through a rebind, so both check views are polled with a fresh
        // layout until both report checked.
        await(() -> {
            left.layout(0, 0, 1080, 1920);
            return ((CheckView) row(left, 0).findViewById(R.id.collect_good_check)).isCheck() && ((CheckView) row(left, 1).findViewById(R.id.collect_good_check)).isCheck();
        });
        // Deleting with every row marked must leave the list empty.
        click(goods.findViewById(R.id.bottom_allbar_deleteall));
        rows(goods, R.id.collect_rec, 0);

        MyCollectActivity stores = open(MyCollectActivity.class, new Intent().putExtra("status", false));
        rv = rows(stores, R.id.collect_rec, 1);
        assertEquals("自营旗舰店", text(row(rv, 0).findViewById(R.id.collect_shop_name)));
        // The one collected store is deleted through the shop row's check view, leaving zero rows.
        deleteFirst(stores, R.id.collect_shop_check, 0);
    }

    @Test
    public void browseHistoryListedAndDeleted() {
        login();
        // Opening a goods' details while logged in records it, so the history screen then lists
        // that one goods with its price.
        Done<GoodDetailInfo> viewed = new Done<>();
        GoodDetailsPost post = new GoodDetailsPost(viewed);
        post.goods_id = "1";
        post.execute(false);
        viewed.await();
        BrowseHistoryActivity a = open(BrowseHistoryActivity.class, new Intent());
        RecyclerView rv = rows(a, R.id.collect_rec, 1);
        assertEquals("红富士苹果", text(row(rv, 0).findViewById(R.id.collect_good_name)));
        assertEquals("¥20.00", text(row(rv, 0).findViewById(R.id.collect_good_price)));
        deleteFirst(a, R.id.collect_good_check, 0);
    }

    @Test
    public void collectedContentsListedAndDeleted() {
        login();
        Done<Info> done = new Done<>();
        // Collecting article 1 gives the content list one row, showing its title and a collect
        // count of one.
        CollectArticlePost post = new CollectArticlePost(done);
        post.article_id = "1";
        post.execute(false);
        done.await();
        ContentActivity a = open(ContentActivity.class, new Intent());
        RecyclerView rv = rows(a, R.id.collect_rec, 1);
        assertEquals("苹果怎么挑", text(row(rv, 0).findViewById(R.id.content_item_title)));
        assertEquals("1人收藏", text(row(rv, 0).findViewById(R.id.content_item_collect)));
        // Content rows have no separate check view. Their item layout itself is what deleteFirst
        // waits to see visible.
        deleteFirst(a, R.id.content_item_layout, 0);
    }

    @Test
    public void myCouponsByState() {
        login();
        Done<Info> done = new Done<>();
        // Receiving coupon 3 shows as one unused and none used in the tab counts. Switching to the
        // used tab empties the list.
        ReceiveCouponPost post = new ReceiveCouponPost(done);
        post.coupon_id = "3";
        post.execute(false);
        done.await();
        CouponActivity a = open(CouponActivity.class, new Intent());
        RecyclerView rv = rows(a, R.id.coupon_rec, 1);
        assertEquals("未使用(1)", text(a.findViewById(R.id.coupon_tab_unused)));
        assertEquals("已使用(0)", text(a.findViewById(R.id.coupon_tab_used)));
        assertEquals("旗舰店满20减3", text(row(rv, 0).findViewById(R.id.my_coupon_title)));
        assertEquals("满20.00元可用", text(row(rv, 0).findViewById(R.id.my_coupon_condition)));
        click(a.findViewById(R.id.coupon_tab_used));
        rows(a, R.id.coupon_rec, 0);
    }

    @Test
    public void walletBalanceRecordsAndRechargeOffers() {
        login();
        MineWalletActivity wallet = open(MineWalletActivity.class, new Intent());
        RecyclerView rv = rows(wallet, R.id.wallet_rec, 4);
        // The wallet list shows the balance with a currency-word suffix in row 0, while row 3
        // shows a bare number. The balance screen then shows the same amount with no suffix.
        assertEquals("500.00元", text(row(rv, 0).findViewById(R.id.mywallet_child_value)));
        assertEquals("200", text(row(rv, 3).findViewById(R.id.mywallet_child_value)));
        click(row(rv, 0).findViewById(R.id.mywallet_child_click));
        AccountBalanceActivity balance = next(AccountBalanceActivity.class);
        assertEquals("500.00", text(balance.findViewById(R.id.balance_money)));
        rv = rows(balance, R.id.balance_rec, 1);
        assertEquals("充值", text(row(rv, 0).findViewById(R.id.balance_record_describe)));
        // The only balance record is the top-up, shown with a leading plus sign.
        assertEquals("+500.00", text(row(rv, 0).findViewById(R.id.balance_record_price)));
        click(balance.findViewById(R.id.balance_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        android.view.ViewGroup offers = recharge.findViewById(R.id.recharge_offers);
        // Recharge offers are added as child views of a plain ViewGroup, not as rows in a
        // RecyclerView, so the number of children is polled.
        await(() -> offers.getChildCount() == 2);
        assertEquals("奖励10元现金存入钱包账户", text(offers.getChildAt(0).findViewById(R.id.holder5_jlj)));
    }

    @Test
    public void myMessagesTellMyOrders() {
        login();
        MessageActivity a = open(MessageActivity.class, new Intent().putExtra("status", "0"));
        // With status "0", the message list holds one entry, and its text ends with the shipped
        // state of the seeded order.
        RecyclerView rv = rows(a, R.id.message_rec, 1);
        assertTrue(text(row(rv, 0).findViewById(R.id.message_content)).endsWith("已发货"));
    }
}
