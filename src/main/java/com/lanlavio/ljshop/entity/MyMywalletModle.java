package com.lanlavio.ljshop.entity;

/**
 * my/myWallet: the wallet figures the My page also shows.
 */
public class MyMywalletModle {
    public int code;
    public String message;
    /**
     * Reuses the My page wallet type, so both screens read the same fields.
     */
    public MineModle.MyWallet data;
}
