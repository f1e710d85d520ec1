/*
 * Parameterless callback; implementers react through onSelect when notified.
 */
package com.lanlavio.ljshop.listener;

//选中监听
public interface OnSelectListener {
   void onSelect();
}
