/*
 * Reads the cart through load(), which picks the guest or member request by whether a token is
 * stored; both report to listCallBack. That callback builds the rows, hands them to CarAdapter and
 * asks it to recompute. The adapter reports back through shopCarCallBack, which updates the total,
 * the edit label, the select-all box, the settle label and the empty view. Reloads happen on
 * pull-to-refresh, when the tab is shown again, and on login, cart and confirm-order events.
 * EventBus registration runs from onActivityCreated to onDestroy.
 */
package com.lanlavio.ljshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilFormat;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.adapter.CarAdapter;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.conn.CarListNoLoginPost;
import com.lanlavio.ljshop.conn.CarListPost;
import com.lanlavio.ljshop.eventbus.CarCarRefresh;
import com.lanlavio.ljshop.eventbus.ShopCarGood;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.listener.ShopCarCallBack;
import com.lanlavio.ljshop.neworder.NewConfirmOrderCarActivity;
import com.lanlavio.ljshop.neworder.NewConfirmOrderCarPost;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.recycler.item.NologinItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车 tab: the cart of the logged-in member (or of this device when logged out), grouped by
 * store; lines are selected to total and settle them, or marked to delete them in edit mode.
 */
public class CarFragment extends AppV4Fragment {

    private SmartRefreshLayout refreshLayout;
    private TextView edit;
    private TextView total;
    private TextView settle;
    private CheckView allCheck;
    private View nothing;
    /**
     * Holds the rows and the selection and edit-mode state; the buttons below only ask it to
     * change, and the labels follow from its callbacks.
     */
    private CarAdapter carAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered only in onDestroy, so events still reload the cart
        // while the tab is hidden.
        EventBus.getDefault().register(this);
        View view = getView();
        refreshLayout = view.findViewById(R.id.car_refresh);
        edit = view.findViewById(R.id.car_edit);
        total = view.findViewById(R.id.car_total);
        settle = view.findViewById(R.id.car_settle);
        allCheck = view.findViewById(R.id.car_all_check);
        nothing = view.findViewById(R.id.car_nothing);
        RecyclerView recyclerView = view.findViewById(R.id.car_recycler);
        // Field initializers run before this method, so shopCarCallBack is already set when the
        // adapter gets it.
        carAdapter = new CarAdapter(getContext(), shopCarCallBack);
        recyclerView.setLayoutManager(carAdapter.verticalLayoutManager(getContext()));
        recyclerView.setAdapter(carAdapter);
        ChangeUtils.setTextColor(total);
        ChangeUtils.setViewBackground(settle);
        // load() asks for no page, so load-more is turned off and only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips edit mode; the adapter reports the new mode through onDeleteTypeChange,
                // which relabels this button.
                carAdapter.deleteType(!carAdapter.isDeleteType);
            }
        });
        view.findViewById(R.id.car_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the opposite of the box's current state; the box itself changes only
                // when the adapter calls onSelectAllChange.
                carAdapter.selectAll(!allCheck.isCheck());
            }
        });
        settle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button does two jobs: in edit mode it deletes the marked lines, otherwise it
                // settles the selected ones. Its label is switched in onAccountingEnd.
                if (carAdapter.isDeleteType) carAdapter.deleteSelected();
                else settle();
            }
        });
        load();
    }

    /**
     * An empty stored token means a guest, whose cart is read by the no-login request; both
     * requests end in listCallBack.
     */
    private void load() {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
            carListNoLoginPost.execute(false);
        else
            carListPost.execute(false);
    }

    /**
     * Shared by both list requests. The token is checked again when the result arrives, so a guest
     * gets a NologinItem row above the cart rows.
     */
    private AsyCallBack<CarListPost.Info> listCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            List<Item> rows = new ArrayList<>();
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) rows.add(new NologinItem());
            rows.addAll(info.list);
            carAdapter.setList(rows);
            // Run after the rows are replaced, so the totals and labels reflect the new list.
            carAdapter.accounting();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishRefresh();
        }
    };

    /**
     * Declared after listCallBack because field initializers run in text order; both requests need
     * it already set.
     */
    private CarListPost carListPost = new CarListPost(listCallBack);
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(listCallBack);

    private ShopCarCallBack shopCarCallBack = new ShopCarCallBack() {
        @Override
        public void onTotalChange(float value) {
            total.setText("合计：¥" + UtilFormat.getInstance().formatPrice(value));
        }

        @Override
        public void onDeleteTypeChange(boolean delete) {
            // In edit mode the total is INVISIBLE rather than GONE, so it keeps its space and the
            // bottom bar does not shift.
            edit.setText(delete ? R.string.car_edit_done : R.string.car_edit);
            total.setVisibility(delete ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onSelectAllChange(boolean selectAll) {
            allCheck.setCheck(selectAll, false);
        }

        @Override
        public void onAccountingEnd() {
            // The cart counts as empty when every row is a NologinItem. For example, [NologinItem]
            // shows the empty view, while [NologinItem, store row, goods row] hides it.
            boolean empty = true;
            for (Item item : carAdapter.getList()) if (!(item instanceof NologinItem)) empty = false;
            nothing.setVisibility(empty ? View.VISIBLE : View.GONE);
            if (carAdapter.isDeleteType) {
                settle.setText(R.string.car_delete);
            } else {
                int count = 0;
                // Sums quantities, not lines: two selected lines of 2 and 3 pieces show 结算(5).
                for (CarGoodItem goodItem : carAdapter.getSelected()) count += goodItem.number;
                settle.setText("结算(" + count + ")");
            }
        }
    };

    /**
     * Settles the selected lines: the confirm-order preview of those lines, then the confirm
     * order screen. A guest logs in first.
     */
    private void settle() {
        // Final so the login callback below can read the selection taken at tap time.
        final List<CarGoodItem> goods = carAdapter.getSelected();
        if (goods.isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                String ids = "";
                // Joins cart ids with commas and no leading or trailing comma: ids 7 and 9 give
                // "7,9".
                for (CarGoodItem goodItem : goods) ids += (ids.isEmpty() ? "" : ",") + goodItem.cart_id;
                // Kept on the request so the success callback can pass the same ids on to the
                // confirm screen.
                confirmOrderCarPost.cart_id = ids;
                confirmOrderCarPost.execute();
            }
        }, 200);
    }

    private NewConfirmOrderCarPost confirmOrderCarPost = new NewConfirmOrderCarPost(new AsyCallBack<NewOrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, NewOrderInfo info) throws Exception {
            startActivity(new Intent(getContext(), NewConfirmOrderCarActivity.class)
                    .putExtra("shop_goods", info).putExtra("cart_id", confirmOrderCarPost.cart_id));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading each time the tab is shown picks up cart changes made on other screens.
        if (!hidden) load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo info) {
        // Login or logout switches between the guest cart and the member cart, so the whole list
        // is read again.
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarCarRefresh refresh) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopCarGood good) {
        // Any cart change elsewhere triggers a full reload rather than a local edit of the rows.
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
