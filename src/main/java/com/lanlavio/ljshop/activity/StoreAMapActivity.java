/*
 * Shows one store as a marker on an AMap MapView, centred at zoom 16. The coordinates are read
 * once from the intent and kept in lat and lng for the route button. The MapView's lifecycle is
 * driven by hand: each activity callback passes on to the map, which needs these calls to create,
 * draw, pause, save and release its state.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lanlavio.ljshop.R;

/**
 * A store on the map: its name and address under the map; the button opens NewMapActivity, which
 * routes from the current position to the store (its "start"/"end" double extras are the store's
 * latitude/longitude). Extras: "store_name", "address", "lat", "lng" (doubles).
 */
public class StoreAMapActivity extends BaseActivity {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    private double lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        setTitleName("店铺位置");
        // A missing extra gives 0, which puts the marker at latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        shopNameTv.setText(getIntent().getStringExtra("store_name"));
        addressTv.setText(getIntent().getStringExtra("address"));
        // Must run before getMap() is used below; it gets the saved state so a recreated map
        // restores itself.
        mapView.onCreate(savedInstanceState);
        LatLng latLng = new LatLng(lat, lng);
        mapView.getMap().addMarker(new MarkerOptions().position(latLng).title(getIntent().getStringExtra("store_name")));
        // Zoom 16 gives a street-level view around the store.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        // Both values come from the fields set in onCreate, so the route uses the same point as
        // the marker.
        startActivity(new Intent(this, NewMapActivity.class).putExtra("start", lat).putExtra("end", lng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
