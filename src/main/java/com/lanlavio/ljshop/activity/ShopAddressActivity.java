/*
 * Lets the user pick a province, then a city, then an area from three lists, and hands the three
 * picks to a callback supplied by the caller. StartActivity stores that callback in a static field
 * before opening the screen, and onDestroy clears it. Each level is loaded through one shared
 * ProvineCityPost whose type (1, 2 or 3) and parent_id are set before every request, and each
 * response adds a fresh adapter to the matching DelegateAdapter. Taps arrive as ExpressAddressItem
 * events on the main thread: a province or city pick empties the lists below it and requests the
 * next level, and an area pick returns the result and closes the screen.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ProvineCityPost;
import com.lanlavio.ljshop.deleadapter.CityView;
import com.lanlavio.ljshop.deleadapter.ProvinceView;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;
import com.lanlavio.ljshop.recycler.view.CityProvinceView;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地址
 */

public class ShopAddressActivity extends BaseActivity {
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Static so that StartActivity can pass it without an Intent; a second StartActivity call
     * overwrites it.
     */
    public static CompanyCallBack companyCallBack;
    private DelegateAdapter provincedelegate, citydelegate, areadegate;
    public ProvinceView areaAdapter;
    private CityView cityAdapter;
    /**
     * The province and city chosen so far, recorded from the request's item when their child list
     * arrives; both must be set before an area pick is passed on.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;
    private CityProvinceView provinceAdapter;

    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, Object object, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                // Branches on the level handed back with the response: 1 fills the province list,
                // 2 fills the city list and records the province sent with that request, and 3
                // fills the area list and records the city.
                if (type == 1) {
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    // addAdapter appends, so earlier adapters stay in the delegate; onEvent
                    // empties them before the next level is requested, so their stale rows don't
                    // show beside the new ones.
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (type == 2) {
                    province = (ExpressAddressItem) object;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);
                } else if (type == 3) {
                    city = (ExpressAddressItem) object;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops any refresh or load-more indicator when the request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The lists must be set up before the first request, because its callback adds to the
        // delegates that intRecy creates.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";
        // The first request asks for level 1 with parent_id "0", and its response fills the
        // province list.
        provineCityPost.execute(provineCityPost.type);
    }

    /**
     * Gives one list its own VirtualLayoutManager, its own recycle pool holding up to 10 views of
     * view type 0, and a new DelegateAdapter; index 0, 1 or 2 picks the delegate field that
     * receives it, and any other index leaves the list without an adapter.
     */
    private void intRecy(RecyclerView recyclerView, int index) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        if (index == 0)
            recyclerView.setAdapter(provincedelegate = new DelegateAdapter(virtualLayoutManager));
        else if (index == 1)
            recyclerView.setAdapter(citydelegate = new DelegateAdapter(virtualLayoutManager));
        else if (index == 2)
            recyclerView.setAdapter(areadegate = new DelegateAdapter(virtualLayoutManager));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem item) {
        // Type 1 is a province pick: a province with id "5", for example, empties the city and
        // area lists and requests level 2 with parent_id "5", passing the item along so the
        // response can record it.
        if (item.type == 1) {
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }

            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }

            provineCityPost.type = 2;
            provineCityPost.parent_id = item.id;
            provineCityPost.execute(provineCityPost.type, item);
        } else if (item.type == 2) {
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = item.id;
            provineCityPost.execute(provineCityPost.type, item);
        } else if (item.type == 3) {
            // An area pick is passed on only when a province and a city are recorded and a
            // callback is set; otherwise the tap is ignored and the screen stays open.
            if (province != null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province, city, item);
                finish();
            }
        }
    }

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Clearing the static callback here means the caller's object is not held after the screen
        // closes, and a later instance opened some other way cannot reuse it.
        companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the chosen province, city and area together, right before the screen finishes.
     */
    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }
}
