/*
 * Robolectric tests that run cart flows through real screens and posts. Each test logs in or stays
 * a guest, seeds the cart with posts where needed, taps views, and then waits with await on a
 * condition the asynchronous replies will make true. Tapping, row lookup, text reading, toast
 * waits and the member cart count come from OrderJobsTest; guestCount asks for the guest cart's
 * count. Each check is on what a user would see or on what the server reports afterwards.
 */
package com.lanlavio.ljshop;

import static com.lanlavio.ljshop.neworder.OrderJobsTest.addAddress;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.awaitToast;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.cartCount;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.chooseContact;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.click;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.nextAfter;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.tap;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.row;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanlavio.ljshop.activity.MainActivity;
import com.lanlavio.ljshop.activity.ShouYinActivity;
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.adapter.CarAdapter;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.conn.AddCarPost;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.conn.CombinePost;
import com.lanlavio.ljshop.conn.NoLoginCarNumberPost;
import com.lanlavio.ljshop.deleadapter.SmallGoodAdapter;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.neworder.NewConfirmOrderCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Adding to the cart from a list, changing a line's spec, stepping a line with +/-, settling two stores and settling an empty cart, against the shop server stand-in. */
public class CartJobsTest extends AppTestBase {

    /**
     * Sends the guest cart-number request, waits for it to end and returns the number from the
     * reply.
     */
    private static int guestCount() {
        Done<NoLoginCarNumberPost.Info> done = new Done<>();
        new NoLoginCarNumberPost(done).execute(false);
        await(() -> done.end);
        return done.answer.number;
    }

    /** A guest adds goods from the search list (cart keyed by this device); logging in merges them into the member's cart. */
    @Test
    public void guestAddsFromListThenLoginMerges() {
        // status 0 and the keyword "洗衣液", with an empty classify id, are the search the list
        // loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("status", 0).putExtra("goods_name", "洗衣液").putExtra("goods_classify_id", "");
        SearchResultActivity a = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.search_resault_recyclerview);
        // Wait for the search list to hold exactly one result before tapping its add button.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        tap(row(rv, 0).findViewById(R.id.goodlist2_item_addcar));
        awaitToast("加入购物车成功");
        assertEquals(1, guestCount());

        login();
        Done<Info> merged = new Done<>();
        new CombinePost(merged).execute(false);
        await(() -> merged.end);
        // Member count 1 and guest count 0 together show the goods were moved into the member's
        // cart, not copied.
        assertEquals(1, cartCount());
        assertEquals(0, guestCount());
    }

    /** On the Category tab "+", "+", "−", "−" take a goods' count 1, 2, 1, 0, and the cart follows. */
    @Test
    public void stepQuantityInCompactList() {
        login();
        // Each test that launches MainActivity saves this flag first.
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = StartApp.launch();
        click(main.findViewById(R.id.navigation2));
        RecyclerView rv = main.findViewById(R.id.classfy_goods);
        // The Category tab loads asynchronously, so wait until its first sub-adapter is the
        // SmallGoodAdapter that holds the goods.
        await(() -> rv.getAdapter().getItemCount() > 0 && ((DelegateAdapter) rv.getAdapter()).findAdapterByPosition(0).second instanceof SmallGoodAdapter);
        List<GoodItem> goods = ((SmallGoodAdapter) ((DelegateAdapter) rv.getAdapter()).findAdapterByPosition(0).second).goodItems;
        int at = 0;
        while (!"洗衣液".equals(goods.get(at).title)) at++;
        GoodItem good = goods.get(at);
        // Each pair is the button to tap and the count it should lead to: +, + then −, − give 1,
        // 2, 1, 0.
        for (int[] step : new int[][]{{R.id.small_good_add, 1}, {R.id.small_good_add, 2}, {R.id.small_good_min, 1}, {R.id.small_good_min, 0}}) {
            tap(row(rv, at).findViewById(step[0]));
            // Wait for both the count and the cart id: the id must be empty exactly when the count
            // is 0.
            await(() -> good.cart_number == step[1] && good.cart_id.isEmpty() == (step[1] == 0));
            // The number view is only checked while the count is above 0.
            if (step[1] > 0) assertEquals(step[1] + "", text(row(rv, at).findViewById(R.id.small_good_number)));
            assertEquals(step[1], cartCount());
        }
        // At 0 the minus button is hidden.
        assertEquals(View.GONE, row(rv, at).findViewById(R.id.small_good_min).getVisibility());
    }

    /** A tap on a cart line's spec opens the spec dialog; its confirm saves the new spec and the cart reloads. */
    @Test
    public void changeCartLineSpec() {
        login();
        Done<Info> added = new Done<>();
        // Adds goods 1 as product 101 with attribute 11, one piece; the cart should show this spec
        // as "500g".
        AddCarPost add = new AddCarPost(added);
        add.goods_id = "1";
        add.products_id = "101";
        add.goods_attr = "11";
        add.number = "1";
        add.execute(false);
        await(() -> added.end);
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = StartApp.launch();
        click(main.findViewById(R.id.navigation4));
        RecyclerView rv = main.findViewById(R.id.car_recycler);
        // Two rows, with the line itself at row 1.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("500g", text(row(rv, 1).findViewById(R.id.car_good_attr)));
        click(row(rv, 1).findViewById(R.id.car_good_attr));
        await(() -> ShadowDialog.getLatestDialog() instanceof GoodAttributeDialog);
        GoodAttributeDialog dialog = (GoodAttributeDialog) ShadowDialog.getLatestDialog();
        awaitRequests(); // the line's own spec is looked up first, so its answer cannot land after the new spec's
        ViewGroup options = dialog.findViewById(R.id.good_attribute_attribute_view);
        // The second spec option; after confirming, the line should show "1kg" and product 102.
        click(options.getChildAt(1));
        await(() -> text(dialog.findViewById(R.id.good_attribute_price)).contains("36"));
        tap(dialog.findViewById(R.id.good_attribute_confirm));
        await(() -> "1kg".equals(text(row(rv, 1).findViewById(R.id.car_good_attr))));
        assertEquals("102", ((CarGoodItem) ((CarAdapter) rv.getAdapter()).getList().get(1)).products_id);
    }

    /** From the cart tab with goods of two stores: the total the confirm screen shows is what the cashier then asks. */
    @Test
    public void twoStoreCartTotalIsCharged() {
        login();
        addAddress();
        // Goods 2 and 5, two of each; they give the two stores.
        for (String goods : new String[]{"2", "5"}) {
            Done<Info> added = new Done<>();
            AddCarPost add = new AddCarPost(added);
            add.goods_id = goods;
            add.number = "2";
            add.execute(false);
            added.await();
        }
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = StartApp.launch();
        click(main.findViewById(R.id.navigation4));
        RecyclerView rv = main.findViewById(R.id.car_recycler);
        // Four rows for the two stores and their lines.
        await(() -> rv.getAdapter().getItemCount() == 4);
        // Select everything so the whole cart is settled.
        click(main.findViewById(R.id.car_all));
        // Clear earlier starts so nextAfter returns the confirm screen this settle opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main.findViewById(R.id.car_settle));
        NewConfirmOrderCarActivity a = nextAfter(NewConfirmOrderCarActivity.class);
        // Strip the label and sign so the total can be read as a number.
        String shown = text(a.findViewById(R.id.confirm_order_price)).replace("合计: ¥", "");
        chooseContact(a.findViewById(R.id.confirm_order_rec)); // the last store takes pickup only, so the order is a pickup order
        tap(a.findViewById(R.id.confirm_order_submit_order));
        ShouYinActivity cashier = nextAfter(ShouYinActivity.class);
        // Both totals are compared as floats within 0.001, so "12.5" and "12.50" match.
        assertEquals(Float.parseFloat(shown), Float.parseFloat(text(cashier.findViewById(R.id.shouyin_money)).replace("¥", "")), 0.001);
    }

    /** An empty cart has nothing to settle. */
    @Test
    public void emptyCartSettlesNothing() {
        login();
        BaseApplication.basePreferences.saveIsGuide(true);
        MainActivity main = StartApp.launch();
        click(main.findViewById(R.id.navigation4));
        // Wait for the empty-cart view before settling.
        await(() -> main.findViewById(R.id.car_nothing).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.car_settle));
        // With nothing selected, settling only shows this toast.
        awaitToast("请选择商品");
    }
}
