/*
 * Callback that hands a chosen SelfLiftingItem to its implementer.
 */
package com.lanlavio.ljshop.listener;

import com.lanlavio.ljshop.entity.SelfLiftingItem;

public interface OnZtdChoose {
    void onZtd(SelfLiftingItem item);//选择自提点
}
