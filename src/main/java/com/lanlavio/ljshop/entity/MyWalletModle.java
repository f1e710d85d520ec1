/*
 * A wallet row: an icon resource id, a label and its figure as text.
 */
package com.lanlavio.ljshop.entity;

public class MyWalletModle {
    public int imgres;
    public String name;
    public String num;
}
