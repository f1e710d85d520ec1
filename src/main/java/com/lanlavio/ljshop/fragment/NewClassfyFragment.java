/*
 * Sets up a horizontal category list and a goods list built from DelegateAdapter sub-adapters,
 * then requests the categories and the first goods page. Each goods page, whether it replaces or
 * extends the list, ends by reading the cart. cartCallBack copies each goods row's cart line id
 * and quantity onto its GoodItem. The cartLoads counter tags each cart read so that only the
 * newest reply is applied, and ShopCarGood events start a new read. EventBus registration runs
 * from onActivityCreated to onDestroy.
 */
package com.lanlavio.ljshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.fragment.AppV4Fragment;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.SearchActivity;
import com.lanlavio.ljshop.adapter.CarGoodItem;
import com.lanlavio.ljshop.conn.CarListNoLoginPost;
import com.lanlavio.ljshop.conn.CarListPost;
import com.lanlavio.ljshop.conn.GoodSearchListPost;
import com.lanlavio.ljshop.conn.SecondClassGet;
import com.lanlavio.ljshop.deleadapter.ClassilyOneAdapter;
import com.lanlavio.ljshop.deleadapter.EmptyView;
import com.lanlavio.ljshop.deleadapter.SmallGoodAdapter;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.eventbus.ShopCarGood;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类 tab: the category tabs ("全部" first) over the goods of the chosen category, a page at a
 * time; goods without specs are added to the cart from the list and taken off it again, each row
 * showing its count in the cart.
 */
public class NewClassfyFragment extends AppV4Fragment {

    private SmartRefreshLayout refreshLayout;
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    private ClassilyOneAdapter classilyOneAdapter;
    /**
     * Null until the first non-empty page arrives; it is replaced on each such first page, and
     * cartCallBack checks it for null.
     */
    private SmallGoodAdapter smallGoodAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        refreshLayout = view.findViewById(R.id.classfy_refresh);
        RecyclerView tabs = view.findViewById(R.id.classfy_tabs);
        RecyclerView goods = view.findViewById(R.id.classfy_goods);
        view.findViewById(R.id.classfy_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
            }
        });
        classilyOneAdapter = new ClassilyOneAdapter(getContext()) {
            @Override
            public void onItemCallBack(ClassilyItem classilyItem, int position) {
                // Only the category and page change; other fields set on the shared request, such
                // as isForm, carry over.
                goodSearchListPost.goods_classify_id = classilyItem.id;
                goodSearchListPost.page = 1;
                // The second argument comes back as type in onSuccess; 0 means the new page
                // replaces the list.
                goodSearchListPost.execute(false, 0);
            }
        };
        tabs.setLayoutManager(classilyOneAdapter.horizontalLayoutManager(getContext()));
        tabs.setAdapter(classilyOneAdapter);
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        goods.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        goods.setAdapter(adapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts the current category at page 1.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and type 1 makes onSuccess append
                // rather than replace.
                goodSearchListPost.page++;
                goodSearchListPost.execute(false, 1);
            }
        });
        // Registered only after the views and adapters exist, so an early ShopCarGood event finds
        // them ready.
        EventBus.getDefault().register(this);
        secondClassGet.execute(false);
        // Set once before the first request; later requests reuse the same object, so the flag
        // stays set.
        goodSearchListPost.isForm = true;
        goodSearchListPost.execute(false, 0);
    }

    private SecondClassGet secondClassGet = new SecondClassGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem item) throws Exception {
            classilyOneAdapter.setList(item.list);
        }
    });

    /**
     * type 0 replaces the list (first page), 1 appends the next page.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Load-more stays on while items remain. With total 45 and 20 per page, page 2 gives
            // 45 > 40, so it stays on; page 3 gives 45 > 60, which is false, so it turns off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                // A first page clears all sub-adapters, including an EmptyView left from an
                // earlier empty result.
                adapter.clear();
                // An empty first page shows the no-search image and text instead of a goods
                // adapter.
                if (info.singlelist.size() == 0) {
                    AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                    list.comeType = "1";
                    list.list.add(R.mipmap.no_search);
                    list.list.add(R.string.no_search_good);
                    adapter.addAdapter(new EmptyView(getActivity(), list));
                } else {
                    adapter.addAdapter(smallGoodAdapter = new SmallGoodAdapter(getActivity(), info.singlelist));
                    // Scrolls back to the top so a newly chosen category starts at its first row.
                    virtualLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Appends into the list the adapter already holds, then redraws.
                smallGoodAdapter.goodItems.addAll(info.singlelist);
                smallGoodAdapter.notifyDataSetChanged();
            }
            // Read after each page, so newly added rows also get their cart counts.
            loadCart();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The same callback serves refresh and load-more, so both indicators are finished.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    /** A change to the cart ("+" adds, "−" reduces or deletes) reads the cart again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopCarGood good) {
        loadCart();
    }

    /**
     * Counts cart reads. Each read sends its number as the request type, so cartCallBack can
     * recognise the latest one.
     */
    private int cartLoads;

    /** Reads the cart (member or guest); only the latest read fills the rows. */
    private void loadCart() {
        // Incremented before sending, so the newest read always carries the highest number.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken()))
            carListNoLoginPost.execute(false, ++cartLoads);
        else
            carListPost.execute(false, ++cartLoads);
    }

    /** Gives each row its cart line (SmallGoodAdapter's "−" reduces or deletes by cart_id) and its count in the cart. */
    private AsyCallBack<CarListPost.Info> cartCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            // Stale replies are dropped: if reads 3 and 4 are in flight and 3 returns last, only 4
            // fills the rows. Replies are also ignored while no goods adapter exists.
            if (type != cartLoads || smallGoodAdapter == null) return;
            for (GoodItem goodItem : smallGoodAdapter.goodItems) {
                // Reset first so goods that left the cart show 0 and no cart line.
                goodItem.cart_id = "";
                goodItem.cart_number = 0;
                // A goods in several cart lines sums their quantities and keeps the cart_id of the
                // last matching line; lines of 1 and 2 pieces give cart_number 3.
                for (Item item : info.list)
                    if (item instanceof CarGoodItem && goodItem.id.equals(((CarGoodItem) item).goods_id)) {
                        goodItem.cart_id = ((CarGoodItem) item).cart_id;
                        goodItem.cart_number += ((CarGoodItem) item).number;
                    }
            }
            smallGoodAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Declared after cartCallBack because field initializers run in text order; both requests
     * share that callback.
     */
    private CarListPost carListPost = new CarListPost(cartCallBack);
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(cartCallBack);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
