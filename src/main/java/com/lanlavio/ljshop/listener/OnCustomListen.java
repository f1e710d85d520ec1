/*
 * One-method callback delivering an int type, a string key and a value.
 */
package com.lanlavio.ljshop.listener;

public interface OnCustomListen {
    //key:值的操作
   void setListen(int type, String key, Object type2);
}
