/*
 * A shopping-cart adapter for vlayout keeps one flat list of rows: shop headers, their goods and
 * each shop's bottom row. It recomputes the selection state and totals after every change. Each
 * public change runs through the private accounting method, which runs a handler on an AsyncTask
 * in the background, either on l itself or on a shallow clone of it. It then walks the result to
 * work out the select-all flag, the total of the selected goods and each shop's counts. On the
 * main thread it copies a clone back into l, notifies ShopCarCallBack and refreshes the view.
 */
package com.lanlavio.helper.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.util.UtilAsyHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseCarAdapter<V extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter {
    private LayoutHelper layoutHelper;
    public Context context;
    /**
     * Listener for the results of accounting; it may be null, in which case the notifications are
     * skipped.
     */
    private AppCarAdapter.ShopCarCallBack shopCarCallBack;
    public VirtualLayoutManager virtualLayoutManager;
    /**
     * When true, the selection methods and accounting use isDelete instead of isSelect, and no
     * total is summed, so onTotalChange receives 0.
     */
    public boolean isDeleteType;
    /**
     * Backing rows; handlers whose isClone is false change these same objects from the background
     * thread, while setList, addList and the post-execute copy change the list on the main thread.
     */
    public ArrayList<? extends Item> l = new ArrayList<>();

    /**
     * The caller's list object is kept as is, not copied, so setList and the delete methods later
     * clear and refill that same list.
     */
    public BaseCarAdapter(ArrayList<Item> l, Context context, VirtualLayoutManager virtualLayoutManager) {
        this.l = l;
        this.context = context;
        this.virtualLayoutManager = virtualLayoutManager;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return l.size();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    /**
     * Binds the ButterKnife-annotated fields of the holder to views inside the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }


    /**
     * The view is refreshed and scrolled to the top before accounting finishes, so the totals and
     * callbacks for the new data arrive later, from onPostExecute.
     */
    public void setList(List list) {
        l.clear();
        l.addAll(list);
        virtualLayoutManager.scrollToPositionWithOffset(0, 0);
        notifyDataSetChanged();
        accounting();
    }


    public boolean isDeleteType() {
        return isDeleteType;
    }

    /**
     * Turning delete mode on clears every row's isDelete flag, so the delete selection starts
     * empty; turning it off leaves the flags as they are. The mode flag itself is set inside the
     * handler, so it changes only when the background task runs.
     */
    public void deleteType(boolean isType) {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                isDeleteType = isType;
                if (isType) {
                    for (int i = 0; i < carItems.size(); i++) {
                        try {
                            CarItem carItem = carItems.get(i);
                            carItem.isDelete = false;
                        } catch (Exception e) {

                        }
                    }

                }
                return carItems;
            }

            @Override
            public boolean isClone() {
                return false;
            }
        });
    }


    /**
     * Collects the goods marked for the current mode (isDelete or isSelect) and sums their number
     * fields. For example, marked goods with numbers 2 and 3 give amount 5. Rows that are not
     * GoodItem fail the cast and are skipped by the empty catch.
     */
    public void getSelected(OnSelectedCallBack onSelectedCallBack) {
        new UtilAsyHandler() {
            // These are fields of the anonymous handler, so whatever doHandler collects is still
            // there when doComplete passes it to the callback.
            private List<GoodItem> list = new ArrayList<>();
            private int amount = 0;

            @Override
            protected Object doHandler() {
                GoodItem goodItem;
                if (isDeleteType) {
                    for (int i = 0; i < l.size(); i++) {
                        try {
                            goodItem = (GoodItem) l.get(i);
                            if (goodItem.isDelete) {
                                amount += goodItem.number;
                                list.add(goodItem);
                            }
                        } catch (Exception e) {
                        }

                    }
                } else {
                    for (int i = 0; i < l.size(); i++) {
                        try {
                            goodItem = (GoodItem) l.get(i);
                            if (goodItem.isSelect) {
                                amount += goodItem.number;
                                list.add(goodItem);
                            }
                        } catch (Exception e) {
                        }

                    }
                }
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                onSelectedCallBack.onSelected(list, amount);
            }

        };

    }



    /**
     * When accounting finishes, l is replaced on the main thread by the cloned list with the goods
     * and any emptied shops removed, and the view is told.
     */
    public void deleteGood(GoodItem... goodItem) {
        deleteGood(Arrays.asList(goodItem));

    }

    /**
     * Same as the varargs deleteGood.
     */
    public void deleteGood2(GoodItem... goodItem) {
        deleteGood(Arrays.asList(goodItem));
    }


    /**
     * Removes the goods from a clone, so l itself changes only in onPostExecute. The goods lists
     * and flags of the shops are shared objects, however, and are changed in the background here.
     */
    public void deleteGood(List<GoodItem> list) {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                GoodItem goodItem;
                for (int i = 0; i < list.size(); i++) {
                    try {
                        goodItem = list.get(i);
                        carItems.remove(goodItem);

                        if (goodItem.shopItem != null) {
                            List<GoodItem> goods = goodItem.shopItem.goods;
                            goods.remove(goodItem);
                            // A shop that still has goods is marked selected only if all of its
                            // remaining goods are selected, and its bottom row copies that flag. A
                            // shop left with no goods loses its header and bottom row as well.
                            if (goods.size() != 0) {
                                goodItem.shopItem.isSelect = true;
                                for (int j = 0; j < goods.size(); j++) {
                                    if (!goods.get(j).isSelect) {
                                        goodItem.shopItem.isSelect = false;
                                        break;
                                    }
                                }
                                goodItem.shopItem.bottomItem.isSelect = goodItem.shopItem.isSelect;
                            } else {
                                carItems.remove(goodItem.shopItem);
                                carItems.remove(goodItem.shopItem.bottomItem);
                            }
                        }

                    } catch (Exception e) {
                        // A failure on one good, such as a null bottomItem, is printed and the
                        // loop goes on with the next good.
                        e.printStackTrace();
                    }
                }
                return carItems;
            }

            @Override
            public boolean isClone() {
                return true;
            }
        });
    }



    public void deleteShopItem(ShopItem... shopItem) {
        deleteShopItem(Arrays.asList(shopItem));

    }


    /**
     * Removes the header, every good and the bottom row of each shop from the clone; the shop's
     * own goods list is left untouched.
     */
    public void deleteShopItem(List<ShopItem> list) {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                ShopItem shopItem;
                for (int i = 0; i < list.size(); i++) {
                    try {
                        shopItem = list.get(i);
                        carItems.remove(shopItem);
                        carItems.removeAll(shopItem.goods);
                        carItems.remove(shopItem.bottomItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return carItems;
            }

            @Override
            public boolean isClone() {
                return true;
            }
        });
    }




    /**
     * Sets the mode's flag on every row, headers and bottom rows included, directly in l.
     */
    public void selectAll(boolean isSelectAll) {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                if (isDeleteType) {
                    for (int i = 0; i < carItems.size(); i++) {
                        try {
                            carItems.get(i).isDelete = isSelectAll;
                        } catch (Exception e) {
                        }
                    }
                } else {
                    for (int i = 0; i < carItems.size(); i++) {
                        try {
                            carItems.get(i).isSelect = isSelectAll;
                        } catch (Exception e) {
                        }
                    }
                }
                return carItems;
            }

            @Override
            public boolean isClone() {
                return false;
            }
        });
    }


    /**
     * The header, each good and the bottom row all get the same flag; a null bottomItem is
     * tolerated by the try.
     */
    public void shopSelect(ShopItem shopItem, boolean isSelectAll) {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                if (isDeleteType) {
                    shopItem.isDelete = isSelectAll;
                    for (int j = 0; j < shopItem.goods.size(); j++) {
                        shopItem.goods.get(j).isDelete = isSelectAll;
                    }
                    try {
                        shopItem.bottomItem.isDelete = isSelectAll;
                    } catch (Exception e) {
                    }
                } else {
                    shopItem.isSelect = isSelectAll;
                    for (int j = 0; j < shopItem.goods.size(); j++) {
                        shopItem.goods.get(j).isSelect = isSelectAll;
                    }
                    try {
                        shopItem.bottomItem.isSelect = isSelectAll;
                    } catch (Exception e) {
                    }
                }
                return carItems;
            }

            @Override
            public boolean isClone() {
                return false;
            }
        });
    }


    /**
     * After setting the good's flag, the shop's flag becomes true only if all of its goods carry
     * it. For example, with two of three goods flagged it is false, and flagging the third makes
     * it true; the bottom row mirrors the shop's flag.
     */
    public void goodSelect(GoodItem goodItem, boolean isSelect) {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                if (isDeleteType) {
                    goodItem.isDelete = isSelect;
                    try {
                        List<GoodItem> goods = goodItem.shopItem.goods;
                        goodItem.shopItem.isDelete = true;
                        for (int j = 0; j < goods.size(); j++) {
                            if (!goods.get(j).isDelete) {
                                goodItem.shopItem.isDelete = false;
                                break;
                            }
                        }
                        goodItem.shopItem.bottomItem.isDelete = goodItem.shopItem.isDelete;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    goodItem.isSelect = isSelect;
                    try {
                        List<GoodItem> goods = goodItem.shopItem.goods;
                        goodItem.shopItem.isSelect = true;

                        for (int j = 0; j < goods.size(); j++) {
                            if (!goods.get(j).isSelect) {
                                goodItem.shopItem.isSelect = false;
                                break;
                            }
                        }
                        goodItem.shopItem.bottomItem.isSelect = goodItem.shopItem.isSelect;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return carItems;
            }

            @Override
            public boolean isClone() {
                return false;
            }
        });

    }


    /**
     * Recalculates the totals and flags without changing any rows.
     */
    public void accounting() {
        accounting(new OnAsyCallBack() {
            @Override
            public ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems) {
                return  carItems;
            }

            @Override
            public boolean isClone() {
                return false;
            }
        });
    }

    /**
     * Each call starts a new task through AsyncTask.execute, which runs tasks one after another on
     * the serial executor. The synchronized keyword only covers creating and starting the task.
     */
    private synchronized void accounting(OnAsyCallBack onAsyCallBack) {

        new AsyncTask<Void, List<CarItem>, List<CarItem>>() {
            // Each task has its own total and select-all flag, starting at 0 and true, which carry
            // the results from doInBackground to onPostExecute.
            float total;
            boolean isSelectAll = true;

            @Override
            protected List<CarItem> doInBackground(Void... voids) {
                ArrayList<CarItem> items;
                if (onAsyCallBack.isClone()) {
                    // The clone is shallow: the list is new but the row objects are shared with l.
                    items = (ArrayList<CarItem>) l.clone();

                } else {
                    items = (ArrayList<CarItem>) l;

                }
                List<CarItem> list = onAsyCallBack.doHandler(items);
                if (list.size() > 0) {
                    CarItem carItem;
                    // In delete mode, select-all stays true only if every row, headers and bottom
                    // rows included, has isDelete set.
                    if (isDeleteType) {
                        for (int i = 0; i < list.size(); i++) {
                            try {
                                carItem = list.get(i);
                                if (!carItem.isDelete) {
                                    isSelectAll = false;
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // Each selected GoodItem adds calculateTotal to the total, and any
                        // unselected good clears select-all; headers and bottom rows do not affect
                        // the flag. For example, a selected 2 × 3.5 and an unselected 1 × 10 give
                        // a total of 7.0 with select-all false.
                        for (int i = 0; i < list.size(); i++) {
                            try {
                                carItem = list.get(i);
                                if (carItem instanceof GoodItem) {
                                    if (carItem.isSelect) {
                                        try {
                                            total += calculateTotal((GoodItem) carItem);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        isSelectAll = false;
                                    }
                                } else if (carItem instanceof ShopItem) {
                                    // Each shop's bottom row is reset and refilled from its
                                    // selected goods: the count sums their numbers (selected
                                    // numbers 2 and 1 give 3), and the total sums their prices
                                    // only when isTotal is set.
                                    try {
                                        ShopItem shopItem = ((ShopItem) carItem);
                                        shopItem.bottomItem.count = 0;
                                        if (shopItem.bottomItem.isTotal) {
                                            shopItem.bottomItem.total = 0;
                                        }
                                        for (int j = 0; j < shopItem.goods.size(); j++) {
                                            try {
                                                GoodItem goodItem = shopItem.goods.get(j);
                                                if (goodItem.isSelect) {
                                                    shopItem.bottomItem.count += goodItem.number;
                                                    if (shopItem.bottomItem.isTotal) {
                                                        shopItem.bottomItem.total += calculateTotal(goodItem);
                                                    }
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (Exception e) {
                            }

                        }
                    }

                } else {
                    // An empty list never reports select-all.
                    isSelectAll = false;
                }
                return list;
            }

            @Override
            protected void onPostExecute(List<CarItem> list) {
                // For cloned handlers, the processed list replaces the contents of l here, on the
                // main thread.
                if (onAsyCallBack.isClone()) {
                    l.clear();
                    l.addAll((ArrayList) list);
                }
                if (shopCarCallBack != null) {
                    shopCarCallBack.onDeleteTypeChange(isDeleteType);
                    shopCarCallBack.onSelectAllChange(isSelectAll);
                    shopCarCallBack.onTotalChange(total);
                    shopCarCallBack.onAccountingEnd();
                }
                try {
                    // RecyclerView rejects notifyDataSetChanged while it computes a layout, so in
                    // that case the refresh is posted to run afterwards. The empty catch also
                    // absorbs a missing RecyclerView.
                    if (virtualLayoutManager.getRecyclerView().isComputingLayout()) {
                        virtualLayoutManager.getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }


            }
        }.execute();


    }


    public void setShopCarCallBack(AppCarAdapter.ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    /**
     * Default line total is number × price, for example 3 × 2.5 = 7.5; subclasses can override
     * this, and accounting uses it for both the overall and per-shop totals.
     */
    protected float calculateTotal(GoodItem item) {
        return item.number * item.price;
    }

    /**
     * Appends rows without starting accounting, so the totals and callbacks stay stale until the
     * next accounting run.
     */
    public void addList(List list) {
        l.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList getList() {
        return l;
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> goodItems, int amount);
    }

    /**
     * doHandler runs on the background thread and returns the list to account. isClone decides
     * whether it gets a copy of l, whose result then replaces l, or l itself. isClone is read in
     * both doInBackground and onPostExecute, so it must return the same answer both times.
     */
    interface OnAsyCallBack {
        ArrayList<CarItem> doHandler(ArrayList<CarItem> carItems);

        boolean isClone();
    }


}
