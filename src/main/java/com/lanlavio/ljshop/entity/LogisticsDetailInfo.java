/*
 * Pairs one shipped goods (thumbnail, title, price) with its delivery state string, all public
 * fields set directly.
 */
package com.lanlavio.ljshop.entity;

public class LogisticsDetailInfo {
    public LogisticsGoodItem logisticsGoodItem;
    public LogisticsStatusItem logisticsStatusItem;

    public static class LogisticsGoodItem {
        public String thumb;
        public String title;
        public String price;
    }

    public static class LogisticsStatusItem {
        public String state;
    }
}
