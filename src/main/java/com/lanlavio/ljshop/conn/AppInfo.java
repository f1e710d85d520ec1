/*
 * Plain data holder for basic app information: four public string fields with no behavior.
 */
package com.lanlavio.ljshop.conn;

/**
 * Des: app基本信息
 */
public class AppInfo {
    public String business_name;
    public String contact;
    public String logo;
    public String title;
}
