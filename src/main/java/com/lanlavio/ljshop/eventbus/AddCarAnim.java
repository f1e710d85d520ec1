package com.lanlavio.ljshop.eventbus;

import android.view.View;

/**
 * EventBus event: play the add-to-cart animation from view.
 */
public class AddCarAnim {
    public View view;
    public int position;
    /**
     * object is untyped; receivers cast it to what they expect.
     */
    public Object object;

    public AddCarAnim(View view, int position, Object object) {
        this.view = view;
        this.position = position;
        this.object = object;
    }
}
