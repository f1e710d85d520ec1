// Stand-in for AMap navigation (com.amap.api.navi.model.AMapNaviLocation): a position during navigation.
package com.amap.api.navi.model;

/**
 * Carries no position here; AMap's holds the coordinates.
 */
public class AMapNaviLocation {
}
