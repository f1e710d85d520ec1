package com.lanlavio.ljshop.entity;

/**
 * What a scanned or pasted share code points at.
 */
public class ScanQRCodeBean {
    /**
     * All fields are text and stay null when the code does not carry them.
     */
    public String type;
    public String scene;
    public String from;
    public String goods_id;
    public String id;
}
