/*
 * Lets the user pick a city and hands it back through a static callback: StartActivity stores the
 * callback and opens the screen, and onDestroy clears it. The list shows the current city from
 * preferences, then one HotCityView whose item collects city names. A region request for parent
 * "0" returns the provinces. One city request per province then appends that province's cities as
 * each answer comes back.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ProvineCityPost;
import com.lanlavio.ljshop.deleadapter.CurrentCityView;
import com.lanlavio.ljshop.deleadapter.HotCityView;
import com.lanlavio.ljshop.recycler.item.CityItem;
import com.lanlavio.ljshop.recycler.item.CurrentCityItem;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;
import com.lanlavio.ljshop.recycler.item.HotCityItem;
import com.lanlavio.ljshop.view.MyRecyclerview;

/**
 * City choice: the located city (or the whole country) on top, then the cities of every province
 * from the region list. The rows call AddressCallBack with the chosen city and close this screen.
 */
public class CityChooseActivity extends BaseActivity {
    /**
     * Static so the caller's callback reaches the new activity; only one caller can be registered
     * at a time.
     */
    public static AddressCallBack AddressCallBack;
    /**
     * Shared by all city responses; each one appends to its cityItems.
     */
    private HotCityItem hotCityItem = new HotCityItem();
    private HotCityView hotCityView;

    public static void StartActivity(Context context, AddressCallBack addressCallBack) {
        // Stored before the activity starts, so it is in place when the rows use it.
        AddressCallBack = addressCallBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_choose);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.city_choose_title));
        initRecyclerview((MyRecyclerview) findViewById(R.id.city_choose_rec));
        CurrentCityItem currentCityItem = new CurrentCityItem();
        // The current city is whatever the preferences hold when the screen opens.
        currentCityItem.city = BaseApplication.basePreferences.readCity();
        addList(new CurrentCityView(this, currentCityItem));
        addList(hotCityView = new HotCityView(this, hotCityItem));
        ProvineCityPost provincePost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
                for (ExpressAddressItem province : info.list) {
                    // One request per province; cities are appended in the order the answers
                    // arrive.
                    ProvineCityPost cityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
                            for (ExpressAddressItem city : info.list)
                                hotCityItem.cityItems.add(new CityItem(city.name));
                            // Redraws after each province's cities are added.
                            hotCityView.notifyDataSetChanged();
                        }
                    });
                    // Type 2 with a province id asks for that province's cities; type 1 with
                    // parent "0" asks for the provinces.
                    cityPost.type = 2;
                    cityPost.parent_id = province.id;
                    cityPost.execute(false);
                }
            }
        });
        provincePost.type = 1;
        provincePost.parent_id = "0";
        provincePost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so a finished screen no longer holds the caller.
        AddressCallBack = null;
    }

    public interface AddressCallBack {
        void onAddress(String city);
    }
}
