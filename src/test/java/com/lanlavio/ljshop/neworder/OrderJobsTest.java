/*
 * Runs confirm-order and payment flows end to end against the test server from the base class.
 * Each test logs in and seeds an address, cart lines, a coupon or a pay password through the app's
 * own request classes. It opens the confirm screens with the extras their openers pass, submits,
 * and pays on ShouYinActivity. Requests run with execute(false) and a Done callback that the
 * helpers await. Screens that open further screens are followed through next and nextAfter, and
 * the saved order is read back with OrderListPost. The helpers are public static so the activity
 * tests reuse them, toast in particular.
 */
package com.lanlavio.ljshop.neworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.R;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.activity.ContactsActivity;
import com.lanlavio.ljshop.activity.NewSelfLiftingActivity;
import com.lanlavio.ljshop.activity.OrderSuccessActivity;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.conn.AddCarPost;
import com.lanlavio.ljshop.conn.CarListPost;
import com.lanlavio.ljshop.conn.LoginCarNumberPost;
import com.lanlavio.ljshop.conn.ReceiveCouponPost;
import com.lanlavio.ljshop.activity.ShouYinActivity;
import com.lanlavio.ljshop.conn.AddAddressPost;
import com.lanlavio.ljshop.conn.OrderListPost;
import com.lanlavio.ljshop.conn.SetPayPasswordPost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Confirming an order and paying for it, from the screens their openers start, against the shop server stand-in. */
public class OrderJobsTest extends AppTestBase {

    /**
     * Idles only after the tap, so work the handler posted has run before the caller checks.
     */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException for a view that is not a TextView.
     */
    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Awaits n rows in the list. */
    public static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // Polls until the adapter exists and holds exactly n items. The count covers every row
        // type, for example the four rows of a confirm screen.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /** Lays the list out (rows change after each answer) and returns the row's view. */
    public static View row(RecyclerView rv, int position) {
        // An exact 20000-pixel height lays out every row at once; findViewHolderForAdapterPosition
        // returns null for a row that was not laid out, and the itemView read would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Saves a pickup contact and chooses it on the ContactsActivity that the order's pickup row opens. */
    public static void chooseContact(RecyclerView rv) {
        // The contact is saved first with is_take "1", so ContactsActivity's list has exactly the
        // one row that is then tapped.
        Done<Info> saved = new Done<>();
        AddAddressPost contact = new AddAddressPost(saved);
        contact.name = "李四";
        contact.phone = "13900000009";
        contact.sex = "1";
        contact.is_take = "1";
        contact.execute(false);
        saved.await();
        // The pickup-person button starts ContactsActivity; tapping its row chooses the contact
        // and returns it to the order.
        click(row(rv, 0).findViewById(R.id.order_confirm_chooseperson));
        ContactsActivity contacts = next(ContactsActivity.class);
        click(row(rows(contacts, R.id.contacts_rec, 1), 0).findViewById(R.id.contact_item_itemview));
    }

    /** Lets the app-wide double-tap guard (Utils.notFastClick) pass, as a user's pause would. */
    public static void pause() {
        while (!Utils.notFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A tap on a view guarded by Utils.notFastClick. */
    public static void tap(View v) {
        // pause idles the looper in 600 ms steps until Utils.notFastClick passes, so a guarded
        // view takes the tap instead of ignoring it as a double tap.
        pause();
        click(v);
    }

    static void submit(Activity a) {
        // The submit button is guarded against fast repeat taps, so it goes through tap, not
        // click.
        tap(a.findViewById(R.id.confirm_order_submit_order));
    }

    /** The member's shipping address, saved through the app's own request. */
    public static void addAddress() {
        // is_take "0" makes this a shipping address and is_default "1" makes it the one the order
        // screens show first. A code of 0 is required as success.
        Done<Info> done = new Done<>();
        AddAddressPost post = new AddAddressPost(done);
        post.name = "张三";
        post.phone = "13800000001";
        post.province = "广东省";
        post.city = "深圳市";
        post.area = "南山区";
        post.address = "科技园1号";
        post.is_take = "0";
        post.is_default = "1";
        post.execute(false);
        await(() -> done.end);
        assertEquals(0, done.answer.code);
    }

    /** Buy-now as GoodAttributeDialog does it: the preview request, then NewSingleOrderActivity with its extras. */
    public static NewSingleOrderActivity buyNow(String goodsId, String productsId, String price, int number) {
        Done<NewOrderInfo> done = new Done<>();
        // Previews with order_type "1", then fills in the goods fields the answer lacks before
        // starting the screen.
        ConfirmOrderSinglePost post = new ConfirmOrderSinglePost(done);
        post.store_id = "1";
        post.goods_id = goodsId;
        post.products_id = productsId;
        post.price = price;
        post.number = "" + number;
        post.order_type = "1";
        post.execute(false);
        await(() -> done.end);
        NewOrderInfo info = done.answer;
        OrderGoodItem good = new OrderGoodItem(info.orderShopItem);
        // These fields are set after the OrderGoodItem is built from orderShopItem, so the good is
        // constructed before they are set.
        info.orderShopItem.products_id = productsId;
        info.orderShopItem.order_type = "1";
        info.orderShopItem.cut_activity_id = "";
        info.orderShopItem.group_activity_id = "";
        good.goods_id = goodsId;
        good.title = "红富士苹果";
        good.thumb_img = "img/apple.png";
        good.number = number;
        good.price = Float.valueOf(price);
        good.goods_attr = "11";
        info.orderGoodItem.add(good);
        // total = number × price, for example 2 × 20.00 = 40.0; the screen can show a different
        // total, such as ¥48 for this case in confirmSingleOrderAndSubmit.
        info.orderBottomItem.total = info.orderPublicItem.total = number * good.price;
        info.orderBottomItem.count = number;
        info.orderPublicItem.id_set = goodsId;
        info.orderPublicItem.order_type = "1";
        // The quantity and price go as strings, alongside the serialized preview in "shop_goods".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSingleOrderActivity.class)
                .putExtra("shop_goods", info).putExtra("goods_id", goodsId).putExtra("price", price).putExtra("quantity", "" + number)
                .putExtra("store_id", "1").putExtra("order_type", "1").putExtra("goods_type", "0").putExtra("products_id", productsId);
        return Robolectric.buildActivity(NewSingleOrderActivity.class, intent).setup().get();
    }

    public static void setPayPassword(String password) {
        Done<Info> done = new Done<>();
        SetPayPasswordPost post = new SetPayPasswordPost(done);
        post.pay_password = password;
        post.execute(false);
        await(() -> done.end);
    }

    public static OrderListPost.Order order(String status) {
        Done<OrderListPost.Info> done = new Done<>();
        OrderListPost post = new OrderListPost(done);
        post.status = status;
        post.execute(false);
        await(() -> done.end);
        // Returns the first order for the status, or null when the list is empty. An order reads
        // "1" before payment and "2" after, as the balance test checks.
        return done.answer.list.isEmpty() ? null : done.answer.list.get(0);
    }

    /** Types the pay password on the cashier's keyboard (keys 1-9, blank, 0, delete). */
    public static void typePassword(String password) {
        // The keyboard is the latest dialog's grid of rows of three. Only digits map to a key.
        ViewGroup keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.pay_password_keyboard);
        for (char c : password.toCharArray()) {
            // '1'..'9' map to indexes 0..8 and '0' maps to 10. For example '6' gives 5, which is
            // row 1, column 2; '0' gives row 3, column 1. Indexes 9 and 11 (blank and delete) are
            // never typed.
            int index = c == '0' ? 10 : c - '1';
            ((ViewGroup) keyboard.getChildAt(index / 3)).getChildAt(index % 3).performClick();
        }
        // The keys are clicked without idling, so one idle at the end runs the password check once
        // all six digits are in.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmSingleOrderAndSubmit() {
        login();
        addAddress();
        NewSingleOrderActivity a = buyNow("1", "101", "20.00", 2);
        // Row 0 holds the address and delivery time, row 2 the message and invoice, and row 3 the
        // coupon and red-packet choices.
        RecyclerView rv = rows(a, R.id.confirm_order_rec, 4);
        assertEquals("收货人: 张三    13800000001", text(row(rv, 0).findViewById(R.id.order_confirm_waisongname)));
        assertEquals("合计: ¥48", text(a.findViewById(R.id.confirm_order_price)));
        assertFalse(row(rv, 1).findViewById(R.id.confirm_order_culate).isShown());
        ((TextView) row(rv, 2).findViewById(R.id.car_order_bottom_message)).setText("放门口");
        click(row(rv, 0).findViewById(R.id.order_confirm_waisongtime));
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.service_time_rec);
        // Slot 5 is the one whose text ends in "18:00 - 20:00", which the next assertion expects.
        click(row(slots, 5).findViewById(R.id.time_dialog_name));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.service_time_complete));
        assertTrue(text(row(rv, 0).findViewById(R.id.order_confirm_waisongtimer)).endsWith("18:00 - 20:00"));
        ViewGroup invoice = row(rv, 2).findViewById(R.id.car_order_bottom_invoice);
        click(invoice);
        Dialog bill = ShadowDialog.getLatestDialog();
        click(bill.findViewById(R.id.bill_normal));
        // A company invoice needs a title and a tax number, so confirming without them only
        // toasts.
        click(bill.findViewById(R.id.bill_company));
        click(bill.findViewById(R.id.bill_complete));
        awaitToast("请填写发票抬头和纳税人识别号");
        ((TextView) bill.findViewById(R.id.bill_rise_name)).setText("某某公司");
        ((TextView) bill.findViewById(R.id.bill_identification)).setText("91440300MA5F000000");
        click(bill.findViewById(R.id.bill_complete));
        assertEquals("某某公司(普通发票)", text(invoice.getChildAt(1)));
        submit(a);
        // Waits until an activity start is queued, because submission is answered by the server.
        ShouYinActivity cashier = nextAfter(ShouYinActivity.class);
        assertEquals("¥48.00", text(cashier.findViewById(R.id.shouyin_money)));
        // The message and time typed on the screen must reach the saved order.
        OrderListPost.Order order = order("1");
        assertEquals("48.00", order.total_price);
        assertEquals("放门口", order.message);
        assertTrue(order.order_details.endsWith("18:00 - 20:00"));
    }

    @Test
    public void payByBalance_wrongPasswordOrTooLittleBalance_andUnpaidWallets() {
        login();
        addAddress();
        setPayPassword("123456");
        // 30 × 20.00 = 600 exceeds the member's balance, so the right password still gets "余额不足"
        // and the order stays at status "1".
        NewSingleOrderActivity big = buyNow("1", "101", "20.00", 30);
        rows(big, R.id.confirm_order_rec, 4);
        submit(big);
        ShouYinActivity broke = nextAfter(ShouYinActivity.class);
        click(broke.findViewById(R.id.shouyin_balance));
        click(broke.findViewById(R.id.shouyin_pay));
        typePassword("123456");
        awaitToast("余额不足");
        assertEquals("1", order("").status);
        NewSingleOrderActivity a = buyNow("1", "101", "20.00", 1);
        rows(a, R.id.confirm_order_rec, 4);
        submit(a);
        ShouYinActivity cashier = nextAfter(ShouYinActivity.class);
        // WeChat and Alipay each report an unfinished payment here and leave the cashier open for
        // another try.
        click(cashier.findViewById(R.id.shouyin_wechat));
        click(cashier.findViewById(R.id.shouyin_pay));
        awaitToast("微信支付未完成");
        click(cashier.findViewById(R.id.shouyin_alipay));
        click(cashier.findViewById(R.id.shouyin_pay));
        awaitToast("支付宝支付未完成");
        click(cashier.findViewById(R.id.shouyin_balance));
        click(cashier.findViewById(R.id.shouyin_pay));
        // A wrong password also leaves the order unpaid; the next attempt reopens the keyboard
        // with the pay button.
        typePassword("654321");
        awaitToast("支付密码错误");
        assertEquals("1", order("").status);
        click(cashier.findViewById(R.id.shouyin_pay));
        typePassword("123456");
        OrderSuccessActivity done = nextAfter(OrderSuccessActivity.class);
        // The success screen shows ¥28.00 for 1 × 20.00, the same 8 above the goods that the ¥48
        // case shows.
        assertEquals("¥28.00", text(done.findViewById(R.id.order_success_money)));
        assertEquals("2", order("").status);
    }

    /** The latest toast's text (ToastUtils puts it in the toast view's android.R.id.message). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Prefers the text in the toast's custom view. It falls back to ShadowToast's text when
        // there is no toast, no view or no message view.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    public static void awaitToast(String toast) {
        // Polls, because toasts often follow a server answer.
        await(() -> toast.equals(toast()));
    }

    /** Adds n of the milk (goods 2, no specs) to the member's cart and settles it as CarFragment does. */
    static NewConfirmOrderCarActivity cartOrder(int n) {
        Done<Info> added = new Done<>();
        AddCarPost add = new AddCarPost(added);
        add.goods_id = "2";
        add.store_id = "1";
        add.number = "" + n;
        add.execute(false);
        await(() -> added.end);
        Done<CarListPost.Info> lines = new Done<>();
        new CarListPost(lines).execute(false);
        await(() -> lines.end);
        String cartId = null;
        // The last CarGoodItem wins if the cart holds several, and cartId stays null if it holds
        // none.
        for (Item item : lines.answer.list) if (item instanceof CarGoodItem) cartId = ((CarGoodItem) item).cart_id;
        Done<NewOrderInfo> preview = new Done<>();
        NewConfirmOrderCarPost post = new NewConfirmOrderCarPost(preview);
        post.cart_id = cartId;
        post.execute(false);
        await(() -> preview.end);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewConfirmOrderCarActivity.class)
                .putExtra("shop_goods", preview.answer).putExtra("cart_id", cartId);
        return Robolectric.buildActivity(NewConfirmOrderCarActivity.class, intent).setup().get();
    }

    /**
     * The member's cart count read from the server; zero after a cart order shows that submitting
     * emptied the cart.
     */
    public static int cartCount() {
        Done<LoginCarNumberPost.Info> done = new Done<>();
        new LoginCarNumberPost(done).execute(false);
        await(() -> done.end);
        return done.answer.number;
    }

    @Test
    public void confirmCartOrderAndSubmit() {
        login();
        addAddress();
        NewConfirmOrderCarActivity a = cartOrder(2);
        rows(a, R.id.confirm_order_rec, 4);
        // Two milks total ¥118, so one is 59, which the pickup order later confirms.
        assertEquals("合计: ¥118", text(a.findViewById(R.id.confirm_order_price)));
        submit(a);
        ShouYinActivity cashier = nextAfter(ShouYinActivity.class);
        assertEquals("¥118.00", text(cashier.findViewById(R.id.shouyin_money)));
        assertEquals(0, cartCount());
        assertEquals(2, order("1").goods_count);
    }

    /** Coupon and red packet come pre-selected and lower the total; unticking them in their dialogs raises it again. */
    @Test
    public void totalsWithCouponAndRedPacket() {
        login();
        addAddress();
        server.givePacket("13800000001");
        Done<Info> got = new Done<>();
        ReceiveCouponPost coupon = new ReceiveCouponPost(got);
        coupon.coupon_id = "3";
        coupon.store_id = "1";
        coupon.execute(false);
        await(() -> got.end);
        NewSingleOrderActivity a = buyNow("1", "101", "20.00", 2);
        RecyclerView rv = rows(a, R.id.confirm_order_rec, 4);
        // Both the coupon and the red packet start selected: ¥40. Dropping the coupon gives ¥43
        // (coupon 3) and dropping the packet gives ¥48 (packet 5). Re-selecting the packet gives
        // 43.00 on the saved order.
        assertEquals("合计: ¥40", text(a.findViewById(R.id.confirm_order_price)));
        click(row(rv, 3).findViewById(R.id.public_bottom_minmoney));
        ViewGroup coupons = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_list);
        click(coupons.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_complete));
        assertEquals("合计: ¥43", text(a.findViewById(R.id.confirm_order_price)));
        click(row(rv, 3).findViewById(R.id.public_bottom_pocket));
        ViewGroup packets = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_list);
        click(packets.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_complete));
        assertEquals("合计: ¥48", text(a.findViewById(R.id.confirm_order_price)));
        click(row(rv, 3).findViewById(R.id.public_bottom_pocket));
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_list)).getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_complete));
        submit(a);
        nextAfter(ShouYinActivity.class);
        assertEquals("43.00", order("1").total_price);
    }

    /**
     * Choosing an address, a pickup contact and a delivery mode: an address picked for the cart order reloads it with both modes; pickup
     * needs a contact and a pickup point, chosen on their screens, and makes a pickup order without freight.
     */
    @Test
    public void deliveryModes_pickupPointAndContact() {
        login();
        addAddress();
        NewConfirmOrderCarActivity a = cartOrder(1);
        RecyclerView rv = rows(a, R.id.confirm_order_rec, 4);
        // The fourth pay type stays hidden until an address is chosen on AddressActivity.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.order_confirm_paytype4).getVisibility());
        click(row(rv, 0).findViewById(R.id.order_confirm_waisonghasaddress));
        AddressActivity addresses = next(AddressActivity.class);
        click(row(rows(addresses, R.id.address_rec, 1), 0));
        rv = rows(a, R.id.confirm_order_rec, 4);
        // The reload after choosing the address is asynchronous, so the rows are awaited again
        // before and after payType becomes "4".
        await(() -> a.currentInfo.address.payType.equals("4"));
        rv = rows(a, R.id.confirm_order_rec, 4);
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.order_confirm_paytype4).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.order_confirm_waisongll).getVisibility());
        click(row(rv, 0).findViewById(R.id.order_confirm_ziti));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.order_confirm_zitill).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.order_confirm_waisongll).getVisibility());
        submit(a);
        // Pickup without a contact is refused with a toast and no cashier.
        awaitToast("请选择收货人");
        chooseContact(rv);
        assertEquals("收货人: 李四    13900000009", text(row(rv, 0).findViewById(R.id.order_confirm_zitipersonname)));

        tap(row(rv, 0).findViewById(R.id.order_confirm_chooseziti));
        NewSelfLiftingActivity points = nextAfter(NewSelfLiftingActivity.class);
        RecyclerView list = rows(points, R.id.self_rl_rec, 3);
        // Row 2 of the three pickup points is "福田自提点"; choosing it returns to the order and
        // reloads its rows.
        click(row(list, 2).findViewById(R.id.newgift_item_item));
        rv = rows(a, R.id.confirm_order_rec, 4);
        assertEquals("福田自提点", text(row(rv, 0).findViewById(R.id.order_confirm_zitiname)));

        submit(a);
        nextAfter(ShouYinActivity.class);
        OrderListPost.Order order = order("1");
        // distribution_type 2 marks pickup; 59.00 is one milk with nothing added.
        assertEquals(2, order.distribution_type);
        assertEquals("59.00", order.total_price);
    }

    public static <T extends Activity> T nextAfter(Class<T> cls) {
        // Waits until some activity start is queued; next then takes it as cls.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(cls);
    }
}
