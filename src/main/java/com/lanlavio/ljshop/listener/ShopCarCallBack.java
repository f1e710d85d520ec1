package com.lanlavio.ljshop.listener;

//购物车回调
public abstract class ShopCarCallBack {
    /**
     * 总金额改变
     *
     * @param total
     */
    public void onTotalChange(float total) {

    }

    /**
     * 删除类型改变
     *
     * @param delete
     */
    public void onDeleteTypeChange(boolean delete) {

    }

    /**
     * 全选状态改变
     *
     * @param selectAll
     */
    public void onSelectAllChange(boolean selectAll) {

    }

    /**
     * Called when accounting ends; the empty default makes overriding optional.
     */
    public void onAccountingEnd() {

    }
}
