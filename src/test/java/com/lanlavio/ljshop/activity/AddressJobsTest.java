/*
 * Drives the address, contact and region screens end to end in Robolectric. Each test logs in and
 * opens a list activity. It follows each started activity through next, fills fields by setting
 * their text, taps buttons, then checks toasts and list rows. Tapping, row lookup and toast
 * waiting come from the OrderJobsTest helpers, so these tests share that timing. State held by the
 * base class's server, such as its page size and addresses added earlier in a test, carries across
 * the screens of one test.
 */
package com.lanlavio.ljshop.activity;

import static com.lanlavio.ljshop.neworder.OrderJobsTest.addAddress;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.awaitToast;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.click;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.row;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.rows;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Shipping addresses, pickup contacts and regions, from their openers, against the shop server stand-in. */
public class AddressJobsTest extends AppTestBase {

    /**
     * Builds the activity with an explicit intent naming its own class and runs it through setup,
     * so create, start and resume have all run before the test touches its views.
     */
    private static <T extends android.app.Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Casts without a check, so only TextView-based fields (EditText included) may be passed; any
     * other view throws ClassCastException.
     */
    private static void type(View v, String text) {
        ((TextView) v).setText(text);
    }

    /** From the empty address list: a new address needs every required field; its region comes from the province-city-area picker. */
    @Test
    public void addAddress_regionPicker_requiredFields() {
        login();
        AddressActivity list = open(AddressActivity.class);
        // Waiting until the empty-list view is found gives the first load time to answer before
        // its text is read.
        await(() -> list.findViewById(R.id.empty_tv_1) != null);
        assertEquals("暂无收货地址", text(list.findViewById(R.id.empty_tv_1)));
        click(list.findViewById(R.id.address_add));
        AddAddressActivity a = next(AddAddressActivity.class);
        type(a.findViewById(R.id.addaddress_name), "王五");
        type(a.findViewById(R.id.addaddress_phone), "13700000007");
        type(a.findViewById(R.id.addaddress_detail), "科技园1号");
        click(a.findViewById(R.id.addaddress_save));
        // Name, phone and detail are filled but no region is chosen, so the save is refused with
        // the region toast before anything else is checked.
        awaitToast("请选择所在地区");

        click(a.findViewById(R.id.addaddress_region));
        ShopAddressActivity regions = next(ShopAddressActivity.class);
        // Each level is awaited at two rows before one is tapped; province 0, city 0 and area 1
        // (the second area) are expected to give the region text checked below.
        click(row(rows(regions, R.id.address_choose_privince, 2), 0));
        click(row(rows(regions, R.id.address_choose_city, 2), 0));
        click(row(rows(regions, R.id.address_choose_area, 2), 1));
        // The picker closes itself once the area is chosen; waiting for it to finish keeps the
        // region check from racing its return to the add screen.
        await(regions::isFinishing);
        assertEquals("广东省 深圳市 福田区", text(a.findViewById(R.id.addaddress_region)));
        // With a region now set, clearing the detail shows the detail check runs on its own after
        // the region check passes.
        type(a.findViewById(R.id.addaddress_detail), "");
        click(a.findViewById(R.id.addaddress_save));
        awaitToast("请输入详细地址");
        type(a.findViewById(R.id.addaddress_detail), "福华路20号");
        click(a.findViewById(R.id.addaddress_save));
        awaitToast("保存成功");
        // The list opened at the start is read again and must now hold the one new row, whose
        // address joins province, city, area and detail with no spaces, unlike the region field.
        RecyclerView rv = rows(list, R.id.address_rec, 1);
        assertEquals("广东省深圳市福田区福华路20号", text(row(rv, 0).findViewById(R.id.address_item_address)));
    }

    /** The address list, its second page on a pull-up, and deleting an address after the confirm. */
    @Test
    public void addressListAndDelete() {
        login();
        // One address per page, so the two addresses load in two pages: one row at first, two
        // after the pull-up.
        server.pageSize(1);
        addAddress();
        addAddress();
        AddressActivity a = open(AddressActivity.class);
        RecyclerView rv = rows(a, R.id.address_rec, 1);
        assertEquals("张三", text(row(rv, 0).findViewById(R.id.address_item_name)));
        GoodsJobsTest.pullUp(a, R.id.address_rec, R.id.address_refreshLayout);
        // The default marker is checked on the second row, which only arrives with the second
        // page.
        assertEquals(View.VISIBLE, row(rows(a, R.id.address_rec, 2), 1).findViewById(R.id.address_item_moren).getVisibility());
        // rv is the list fetched before the pull-up, so row 0 is still the first address.
        click(row(rv, 0).findViewById(R.id.address_item_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_left_confirm));
        // Result unused: the call is kept for its check that the list is back to one row after the
        // confirmed delete.
        rows(a, R.id.address_rec, 1);
        // Deleting must leave the list screen open.
        assertFalse(a.isFinishing());
    }

    /** Add a pickup contact, edit it from its row, delete it with a long press; back on the list, each change shows. */
    @Test
    public void addEditDeleteContact() {
        login();
        // Kept as a controller rather than built with open, so the same screen can be paused and
        // resumed after each change.
        ActivityController<ContactsActivity> screen = Robolectric.buildActivity(ContactsActivity.class).setup();
        ContactsActivity a = screen.get();
        rows(a, R.id.contacts_rec, 0);
        click(a.findViewById(R.id.contacts_add));
        AddContactActivity add = next(AddContactActivity.class);
        // Saving with nothing typed is refused with the name toast.
        click(add.findViewById(R.id.addcon_tv_add));
        awaitToast("请输入收货人姓名");
        type(add.findViewById(R.id.addcon_name), "李四");
        type(add.findViewById(R.id.addcon_phone), "13900000009");
        click(add.findViewById(R.id.addcon_women));
        click(add.findViewById(R.id.addcon_tv_add));
        awaitToast("保存成功");
        assertTrue(add.isFinishing());

        // The pause-resume cycle plays the return from the add screen, so the list gets its resume
        // again before its rows are read.
        screen.pause().resume();
        RecyclerView rv = rows(a, R.id.contacts_rec, 1);
        // The phone is shown masked: the first three and last four digits kept, the middle four
        // replaced by asterisks.
        assertEquals("139****0009", text(row(rv, 0).findViewById(R.id.contact_item_phone)));
        click(row(rv, 0).findViewById(R.id.contact_item_change));
        AddContactActivity edit = next(AddContactActivity.class);
        // The edit screen comes up filled with the row's contact.
        assertEquals("李四", text(edit.findViewById(R.id.addcon_name)));
        type(edit.findViewById(R.id.addcon_name), "李小四");
        click(edit.findViewById(R.id.addcon_tv_add));
        await(edit::isFinishing);

        screen.pause().resume();
        // The name is awaited rather than asserted because the list's reload after resume answers
        // later.
        await(() -> "李小四".equals(text(row(rv, 0).findViewById(R.id.contact_item_name))));
        // Deleting a contact is bound to a long press on the whole item and needs the dialog's
        // confirm.
        row(rv, 0).findViewById(R.id.contact_item_itemview).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_left_confirm));
        rows(a, R.id.contacts_rec, 0);
        // A freshly opened list also has no rows, so the delete reached the server and not only
        // the shown list.
        a = open(ContactsActivity.class);
        rows(a, R.id.contacts_rec, 0);
    }
}
