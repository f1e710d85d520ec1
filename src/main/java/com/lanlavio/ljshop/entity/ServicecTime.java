package com.lanlavio.ljshop.entity;

import java.io.Serializable;

/**
 * A delivery time slot. Serializable because an Address carries it between screens.
 */
public class ServicecTime implements Serializable {
    public String time;
    /**
     * isChoose is serialized too, so a passed slot keeps its chosen mark.
     */
    public boolean isChoose;
}
