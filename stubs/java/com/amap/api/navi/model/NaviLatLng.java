// Stand-in for AMap navigation (com.amap.api.navi.model.NaviLatLng): a latitude/longitude pair.
package com.amap.api.navi.model;

public class NaviLatLng {
    private double latitude, longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
