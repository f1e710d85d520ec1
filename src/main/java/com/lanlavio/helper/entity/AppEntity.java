/*
 * Goods-item entity that adds an integer _ID and can log its own fields through reflection.
 */
package com.lanlavio.helper.entity;

import android.util.Log;

import com.lanlavio.helper.adapter.GoodItem;
import com.lanlavio.helper.adapter.ShopItem;

import java.lang.reflect.Field;

public class AppEntity extends GoodItem {

    public int _ID;


    public AppEntity() {
    }

    public AppEntity(ShopItem shopItem) {
        super(shopItem);
    }


    public String string() {
        Field[] fields = getClass().getDeclaredFields();
        String text = "";
        for (Field field : fields) {
            try {
                text += field.getName() + "=" + field.get(this) + ", ";
            } catch (Exception e) {
            }
        }
        // Drops the trailing comma and space, giving for example [_ID=3]; only fields declared on
        // the runtime class are listed, and unreadable ones are skipped.
        return "[" + (text.length() == 0 ? "" : text.substring(0, text.length() - 2)) + "]";
    }

    public void log() {
        Log.e(getClass().toString() + " log->", string());
    }

}
