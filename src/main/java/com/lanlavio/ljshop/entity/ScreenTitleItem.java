/*
 * Plain holder of a single public title string, with no behaviour.
 */
package com.lanlavio.ljshop.entity;

public class ScreenTitleItem {
    public String title;
}
