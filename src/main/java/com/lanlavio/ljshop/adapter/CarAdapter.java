/*
 * Cart list adapter that keeps two separate sets of marks on store and line rows: isSelect for
 * checkout and isDelete for edit mode. isDeleteType decides which set mark(), marked() and
 * getSelected() use. Quantity, delete and spec requests each pick a logged-in or guest variant by
 * whether a token is saved. They pass the affected rows as the request object, so the callbacks
 * update exactly those rows. Rows change locally only after a response with code 0, and each such
 * change ends in accounting() and a CarRefresh event.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.adapter.AppCarAdapter;
import com.lanlavio.helper.adapter.CarItem;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.conn.AddGoodNumberNoLoginPost;
import com.lanlavio.ljshop.conn.AddGoodNumberPost;
import com.lanlavio.ljshop.conn.BaseAsyPostForm;
import com.lanlavio.ljshop.conn.DeleteGoodNoLoginPost;
import com.lanlavio.ljshop.conn.DeleteGoodPost;
import com.lanlavio.ljshop.conn.GoodDetailsPost;
import com.lanlavio.ljshop.conn.ReduceGoodNumberNoLoginPost;
import com.lanlavio.ljshop.conn.ReduceGoodNumberPost;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.CarRefresh;
import com.lanlavio.ljshop.eventbus.ShopCarGood;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.recycler.item.InvalidGoodItem;
import com.lanlavio.ljshop.recycler.item.InvalidTitleItem;
import com.lanlavio.ljshop.recycler.item.NologinItem;
import com.lanlavio.ljshop.recycler.view.CarGoodView;
import com.lanlavio.ljshop.recycler.view.CarShopView;
import com.lanlavio.ljshop.recycler.view.InvalidGoodView;
import com.lanlavio.ljshop.recycler.view.InvalidTitleView;
import com.lanlavio.ljshop.recycler.view.NologinView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车列表: store headers, their lines, the invalid lines and (logged out) the login row. Every
 * change of selection, number or rows runs accounting(), which reports the selected total, the
 * select-all state and the edit mode to the ShopCarCallBack.
 */
public class CarAdapter extends AppCarAdapter {

    /**
     * May be null; accounting() then only redraws the list.
     */
    private com.lanlavio.ljshop.listener.ShopCarCallBack shopCarCallBack;
    /**
     * True in edit mode; set through deleteType(), which also clears the previous edit marks.
     */
    public boolean isDeleteType;

    public CarAdapter(Context context, com.lanlavio.ljshop.listener.ShopCarCallBack shopCarCallBack) {
        super(context);
        this.shopCarCallBack = shopCarCallBack;
        addItemHolder(NologinItem.class, NologinView.class);
        addItemHolder(CarShopItem.class, CarShopView.class);
        addItemHolder(CarGoodItem.class, CarGoodView.class);
        addItemHolder(InvalidTitleItem.class, InvalidTitleView.class);
        addItemHolder(InvalidGoodItem.class, InvalidGoodView.class);
    }

    /**
     * The rows deleted: the invalid section (an InvalidTitleItem) or a list of cart lines.
     */
    private AsyCallBack<Info> deleteCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                List<Item> rows = getList();
                if (obj instanceof InvalidTitleItem) {
                    // Walks backwards so removing a row does not shift the indexes still to be
                    // visited.
                    for (int i = rows.size() - 1; i >= 0; i--) {
                        if (rows.get(i) instanceof InvalidTitleItem || rows.get(i) instanceof InvalidGoodItem)
                            rows.remove(i);
                    }
                } else {
                    for (Object o : (List<?>) obj) {
                        CarGoodItem goodItem = (CarGoodItem) o;
                        rows.remove(goodItem);
                        // A line is removed both from the visible rows and from its store's goods;
                        // a store left with no lines loses its header row too.
                        goodItem.shopItem.goods.remove(goodItem);
                        if (goodItem.shopItem.goods.isEmpty()) rows.remove(goodItem.shopItem);
                    }
                }
                accounting();
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    };

    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(deleteCallBack);
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(deleteCallBack);

    /**
     * A number change of one line (the line is the request's object); number is +1 or -1.
     */
    private class NumberCallBack extends AsyCallBack<Info> {
        /**
         * The amount added to the line's number once the server accepts the change.
         */
        private int step;

        NumberCallBack(int step) {
            this.step = step;
        }

        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            if (info.code == 0) {
                ((CarGoodItem) obj).number += step;
                accounting();
                EventBus.getDefault().post(new CarRefresh(0));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    }

    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new NumberCallBack(1));
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new NumberCallBack(1));
    public ReduceGoodNumberPost reduceGoodNumberPost = new ReduceGoodNumberPost(new NumberCallBack(-1));
    public ReduceGoodNumberNoLoginPost reduceGoodNumberNoLoginPost = new ReduceGoodNumberNoLoginPost(new NumberCallBack(-1));

    public void addNumber(CarGoodItem goodItem) {
        // No saved token means a guest cart, which is keyed by login_cart_id instead of cart_id.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            addGoodNumberNoLoginPost.login_cart_id = goodItem.cart_id;
            addGoodNumberNoLoginPost.number = 1;
            addGoodNumberNoLoginPost.execute(goodItem);
        } else {
            addGoodNumberPost.cart_id = goodItem.cart_id;
            addGoodNumberPost.number = 1;
            addGoodNumberPost.execute(goodItem);
        }
    }

    public void reduceNumber(CarGoodItem goodItem) {
        // A line at 1 is never reduced; removing it goes through delete instead.
        if (goodItem.number <= 1) {
            ToastUtils.showShort("数量不能少于1件");
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            reduceGoodNumberNoLoginPost.login_cart_id = goodItem.cart_id;
            reduceGoodNumberNoLoginPost.number = 1;
            reduceGoodNumberNoLoginPost.execute(goodItem);
        } else {
            reduceGoodNumberPost.cart_id = goodItem.cart_id;
            reduceGoodNumberPost.number = 1;
            reduceGoodNumberPost.execute(goodItem);
        }
    }

    /**
     * The spec dialog of a line (the request's object), filled with its goods' attributes; a saved
     * edit reloads the cart and its badge.
     */
    public GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, GoodDetailInfo info) throws Exception {
            GoodAttributeDialog dialog = new GoodAttributeDialog(context);
            // obj is the cart line passed by editAttr, so the dialog gets that line together with
            // its goods' attributes.
            dialog.addData(obj, info.attrs);
            dialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(BaseAsyPostForm post) {
                    EventBus.getDefault().post(new ShopCarGood(null, "0"));
                    EventBus.getDefault().post(new CarRefresh(0));
                }
            });
        }
    });

    public void editAttr(CarGoodItem goodItem) {
        goodDetailsPost.goods_id = goodItem.goods_id;
        goodDetailsPost.execute(goodItem);
    }

    /**
     * Deletes the lines marked in edit mode.
     */
    public void deleteSelected() {
        List<CarGoodItem> goods = getSelected();
        if (goods.isEmpty()) {
            ToastUtils.showShort("请选择要删除的商品");
            return;
        }
        String ids = "";
        // Builds a comma-separated list; for example, lines with cart ids 12 and 15 give "12,15".
        for (CarGoodItem goodItem : goods) ids += (ids.isEmpty() ? "" : ",") + goodItem.cart_id;
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            deleteGoodNoLoginPost.login_cart_id = ids;
            // The list itself is passed as the request object, so deleteCallBack removes exactly
            // these lines.
            deleteGoodNoLoginPost.execute(goods);
        } else {
            deleteGoodPost.cart_id = ids;
            deleteGoodPost.execute(goods);
        }
    }

    /**
     * The lines marked in the current mode (isDelete in edit mode, isSelect otherwise).
     */
    public List<CarGoodItem> getSelected() {
        // Collects only line rows; store headers are never returned, even when marked.
        List<CarGoodItem> goods = new ArrayList<>();
        for (Item item : getList()) {
            if (item instanceof CarGoodItem && marked((CarGoodItem) item)) goods.add((CarGoodItem) item);
        }
        return goods;
    }

    public void deleteType(boolean isType) {
        isDeleteType = isType;
        // Entering or leaving edit mode clears every delete mark but keeps the checkout selection.
        for (Item item : getList()) {
            if (item instanceof CarShopItem) ((CarShopItem) item).isDelete = false;
            if (item instanceof CarGoodItem) ((CarGoodItem) item).isDelete = false;
        }
        accounting();
    }

    public void selectAll(boolean isSelectAll) {
        for (Item item : getList()) {
            if (item instanceof CarShopItem || item instanceof CarGoodItem) mark((CarItem) item, isSelectAll);
        }
        accounting();
    }

    public void shopSelect(CarShopItem shopItem, boolean select) {
        mark(shopItem, select);
        // Gives the store and each of its lines the same mark.
        for (int i = 0; i < shopItem.goods.size(); i++) mark(shopItem.goods.get(i), select);
        accounting();
    }

    public void goodSelect(CarGoodItem goodItem, boolean select) {
        mark(goodItem, select);
        // The store is marked only if all its lines are: unmarking one of three lines unmarks the
        // store, and marking that line again marks the store.
        boolean all = true;
        for (int i = 0; i < goodItem.shopItem.goods.size(); i++) {
            if (!marked(goodItem.shopItem.goods.get(i))) all = false;
        }
        mark(goodItem.shopItem, all);
        accounting();
    }

    public boolean marked(CarItem item) {
        // Reads a different field in each mode, so edit-mode marks never change what is checked
        // out.
        return isDeleteType ? item.isDelete : item.isSelect;
    }

    private void mark(CarItem item, boolean value) {
        if (isDeleteType) item.isDelete = value;
        else item.isSelect = value;
    }

    /**
     * Totals the selected lines (number × price) and reports them with the select-all state; an
     * empty cart is never "all selected".
     */
    public void accounting() {
        float total = 0;
        int goods = 0;
        boolean isSelectAll = true;
        for (Item item : getList()) {
            if (item instanceof CarGoodItem) {
                CarGoodItem goodItem = (CarGoodItem) item;
                goods++;
                if (!marked(goodItem)) isSelectAll = false;
                // Only checkout-selected lines count, and only outside edit mode, where the total
                // is otherwise 0. For example, selected lines of 2 × 3.5 and 1 × 10 give 17.0.
                if (!isDeleteType && goodItem.isSelect) total += goodItem.number * goodItem.price;
            }
        }
        // With no line rows the loop leaves isSelectAll true, so it is cleared here.
        if (goods == 0) isSelectAll = false;
        // Redraws every row, since one mark change can alter a store header and all of its lines.
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            // Reported in a fixed order, with onAccountingEnd after the other three values.
            shopCarCallBack.onDeleteTypeChange(isDeleteType);
            shopCarCallBack.onSelectAllChange(isSelectAll);
            shopCarCallBack.onTotalChange(total);
            shopCarCallBack.onAccountingEnd();
        }
    }
}
