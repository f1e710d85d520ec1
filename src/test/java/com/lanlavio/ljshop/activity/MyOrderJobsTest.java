/*
 * Exercises the order screens reached from My orders, building each activity the way its opener
 * does. The screens are driven with static helpers shared from OrderJobsTest: click, tap, rows,
 * row, text, buyNow and order. Counts such as one row on a tab depend on the single seeded shipped
 * order and on the steps that run before the count within a test. Confirmations go through the
 * affirm button of the latest dialog. Outcomes are checked both on screen and, through order,
 * against what the server stored.
 */
package com.lanlavio.ljshop.activity;

import static com.lanlavio.ljshop.neworder.OrderJobsTest.addAddress;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.awaitToast;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.buyNow;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.click;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.nextAfter;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.order;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.tap;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.row;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.rows;
import static com.lanlavio.ljshop.neworder.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.AppTestBase;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.neworder.NewSingleOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My orders, their search, after-sales and reviews, from their openers, against the shop server stand-in (it seeds one shipped order). */
public class MyOrderJobsTest extends AppTestBase {

    /** My orders as MyFragment opens them, on the tab given by "state". */
    private static PrivateStoreOrderActivity myOrders(int state) {
        // An explicit component intent with an int "state" extra. Robolectric's setup() runs the
        // activity through create, start and resume before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateStoreOrderActivity.class).putExtra("state", state);
        return Robolectric.buildActivity(PrivateStoreOrderActivity.class, intent).setup().get();
    }

    private static void confirmDialog() {
        // Takes whichever dialog was shown last, so this must directly follow the tap that opened
        // the affirm dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
    }

    /** The shipped order's detail and logistics, confirming its receipt; cancelling an unpaid order. */
    @Test
    public void myOrders_detail_logistics_receipt_cancel() {
        login();
        // Tab 3 lists the one shipped order, showing the status that awaits receipt.
        PrivateStoreOrderActivity a = myOrders(3);
        RecyclerView rv = rows(a, R.id.private_order_rec, 1);
        assertEquals("待收货", text(row(rv, 0).findViewById(R.id.my_order_status)));
        click(row(rv, 0).findViewById(R.id.my_order_logistics));
        LogisticsDetailsActivity logistics = next(LogisticsDetailsActivity.class);
        assertEquals("顺丰速运 SF1000000001", text(logistics.findViewById(R.id.logistics_details_company)));
        // The logistics screen heads its list with the carrier and tracking number and shows two
        // trace rows. The newest trace row comes first.
        RecyclerView trace = rows(logistics, R.id.logistics_details_rec, 2);
        assertEquals("物流状态:运输中", text(row(trace, 0).findViewById(R.id.logistics_status_1)));

        // A tap on the row body, rather than on one of its buttons, opens the order's detail.
        click(row(rv, 0));
        MyOrderDetailsActivity detail = next(MyOrderDetailsActivity.class);
        // The detail loads its order asynchronously, so its fields are read only once order is
        // set.
        await(() -> detail.order != null);
        assertEquals("待收货", text(detail.findViewById(R.id.order_details_status)));
        click(detail.findViewById(R.id.order_details_take));
        confirmDialog();
        // Confirming receipt moves the status to completed, and the receipt button is hidden.
        await(() -> "已完成".equals(text(detail.findViewById(R.id.order_details_status))));
        assertEquals(View.GONE, detail.findViewById(R.id.order_details_take).getVisibility());

        addAddress();
        // A new buy-now order submitted up to the cashier stays unpaid, and it is the only row on
        // tab 1.
        NewSingleOrderActivity buy = buyNow("1", "101", "20.00", 1);
        rows(buy, R.id.confirm_order_rec, 4);
        tap(buy.findViewById(R.id.confirm_order_submit_order));
        nextAfter(ShouYinActivity.class);
        a = myOrders(1);
        rv = rows(a, R.id.private_order_rec, 1);
        // Cancelling through the confirm dialog removes the order from the unpaid tab.
        click(row(rv, 0).findViewById(R.id.my_order_cancel));
        confirmDialog();
        rows(a, R.id.private_order_rec, 0);
        assertEquals("0", order("0").status);
    }

    /** Search my orders from the orders screen; the keyword is kept as history until cleared. */
    @Test
    public void searchOrdersWithHistory() {
        login();
        // Tab 0 lists every order, which is only the seeded one at this point.
        PrivateStoreOrderActivity a = myOrders(0);
        rows(a, R.id.private_order_rec, 1);
        click(a.findViewById(R.id.private_order_search));
        SearchOrderActivity search = next(SearchOrderActivity.class);
        ((TextView) search.findViewById(R.id.search_order_ed)).setText("牛奶");
        click(search.findViewById(R.id.search_order_search));
        OrderSearchResaultActivity found = next(OrderSearchResaultActivity.class);
        rows(found, R.id.order_search_rec, 1);
        ViewGroup history = search.findViewById(R.id.search_order_list);
        // A search that finds one order also stores its keyword as the first history entry.
        assertEquals(1, history.getChildCount());
        ((TextView) search.findViewById(R.id.search_order_ed)).setText("");
        // The field is cleared first, so the repeated result must come from the history entry's
        // own keyword.
        click(history.getChildAt(0));
        found = next(OrderSearchResaultActivity.class);
        rows(found, R.id.order_search_rec, 1);
        ((TextView) search.findViewById(R.id.search_order_ed)).setText("苹果");
        click(search.findViewById(R.id.search_order_search));
        next(OrderSearchResaultActivity.class);
        awaitToast("没有找到相关订单");
        // A keyword with no match still opens the result screen and shows the not-found toast. It
        // is kept in history too, which brings the count to two.
        assertEquals(2, history.getChildCount());
        click(search.findViewById(R.id.search_order_delete));
        // The delete button empties the history list.
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.search_order_list)).getChildCount());
    }

    /** After-sales from the order detail (type, reason), the after-sales list, its detail and revoking it. */
    @Test
    public void afterSales_applyListRevoke() {
        login();
        // The detail is opened with the seeded order's order_attach_id under the
        // "integral_order_id" key, the same way a list row opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailsActivity.class).putExtra("integral_order_id", order("3").order_attach_id);
        MyOrderDetailsActivity detail = Robolectric.buildActivity(MyOrderDetailsActivity.class, intent).setup().get();
        RecyclerView goods = rows(detail, R.id.order_details_rec, 2);
        // Refund is requested for the second of the two goods rows. The type screen then offers
        // both refund only and return with refund.
        click(row(goods, 1).findViewById(R.id.my_order_goods_refund));
        RefundTypeActivity type = next(RefundTypeActivity.class);
        assertEquals(View.VISIBLE, type.findViewById(R.id.refund_type_tk).getVisibility());
        assertEquals(View.VISIBLE, type.findViewById(R.id.refund_type_th).getVisibility());
        click(type.findViewById(R.id.refund_type_th));
        RefundActivity refund = next(RefundActivity.class);
        assertEquals("退货退款", text(refund.findViewById(R.id.refund_type_name)));
        click(refund.findViewById(R.id.refund_submit));
        // Submitting with no reason is refused with a toast, and the screen stays open.
        awaitToast("请填写退款原因");
        ((TextView) refund.findViewById(R.id.refund_reason)).setText("包装破损");
        click(refund.findViewById(R.id.refund_submit));
        await(refund::isFinishing);
        // A successful submit finishes both the refund screen and the type screen behind it.
        assertTrue(type.isFinishing());

        RefundReturnActivity list = Robolectric.buildActivity(RefundReturnActivity.class).setup().get();
        RecyclerView rv = rows(list, R.id.refund_return_rec, 1);
        assertEquals("待商家处理", text(row(rv, 0).findViewById(R.id.refund_return_status)));
        click(row(rv, 0));
        // Tapping the row expands it. The revoke button and a detail line with the TK-prefixed
        // after-sales number appear only after that.
        await(() -> row(rv, 0).findViewById(R.id.refund_return_revoke).getVisibility() == View.VISIBLE);
        assertTrue(text(row(rv, 0).findViewById(R.id.refund_return_detail)).startsWith("售后编号: TK"));
        click(row(rv, 0).findViewById(R.id.refund_return_revoke));
        // Revoking removes the request, and the list becomes empty.
        rows(list, R.id.refund_return_rec, 0);
    }

    /** Reviews: a received order waits for its review (opening EvaluateActivity); written reviews are listed. */
    @Test
    public void myReviews() {
        login();
        MyEvaluateActivity a = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        // Before any receipt there is nothing to review.
        rows(a, R.id.my_evaluate_rec, 0);
        PrivateStoreOrderActivity orders = myOrders(3);
        // Receipt is confirmed from orders tab 3 while the review screen is already open.
        // Switching its tab afterwards must reload the list to show the order.
        click(row(rows(orders, R.id.private_order_rec, 1), 0).findViewById(R.id.my_order_take));
        confirmDialog();
        rows(orders, R.id.private_order_rec, 0);
        click(a.findViewById(R.id.my_evaluate_tab_to));
        click(row(rows(a, R.id.my_evaluate_rec, 1), 0).findViewById(R.id.evaluate_bottom_qpj));
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        // The review button opens EvaluateActivity, which names the order's goods.
        assertTrue(text(evaluate.findViewById(R.id.evaluate_goods)).contains("纯牛奶整箱"));

        click(a.findViewById(R.id.my_evaluate_tab_done));
        RecyclerView done = a.findViewById(R.id.my_evaluate_rec);
        // Done reviews are bound in a different row layout, so the wait holds until row 0 has its
        // content view.
        await(() -> row(done, 0).findViewById(R.id.my_evaluate_content) != null);
        assertEquals("送货很快", text(row(done, 0).findViewById(R.id.my_evaluate_content)));
    }
}
