package com.lanlavio.helper.adapter;

import java.io.Serializable;

/**
 * A cart row with its selection and delete marks.
 */
public class CarItem extends Item implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both marks start false.
     */
    public boolean isSelect;
    public boolean isDelete;
}
