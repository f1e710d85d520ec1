/*
 * Response that adds a result holding one phone value to BaseModle's code and message.
 */
package com.lanlavio.ljshop.entity;

/**
 * 客服电话
 */
public class CustomerInfoModel extends BaseModle{
    public CustomerData result;
    public class CustomerData{
        public String phone;
    }
}
