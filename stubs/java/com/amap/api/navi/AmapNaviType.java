// Stand-in for AMap navigation (com.amap.api.navi.AmapNaviType): the kind of route.
package com.amap.api.navi;

public enum AmapNaviType {
    /**
     * Only DRIVER here; AMap has further kinds, such as WALK.
     */
    DRIVER
}
