/*
 * A sort bar like ScreenOneView, but "multiple" is a layout whose child 0 is a text and child 1 an
 * icon, both tinted together. Clicks go to OnScreenCallBack, whose handler broadcasts the chosen
 * id on this view's private action, and the receiver recolors the bar. The receiver is registered
 * in setOnScreenCallBack instead of on attach, so ondestory must come after it. setID calls
 * onMultiple on every multiple click but calls onVolume only when volume differs from the last
 * broadcast ID.
 */
package com.lanlavio.ljshop.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.Random;

public class ScreenTwoView
        extends
        LinearLayout
        implements
        View.OnClickListener {
    /**
     * The per-instance random action keeps several bars from reacting to each other's broadcasts.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private OnScreenCallBack onScreenCallBack;
    private LinearLayout multiple;
    private TextView volume;
    private View priceLayout;
    private ImageView from;
    private PriceView price;
    private boolean isForm;

    public ScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_two_view, this);
        multiple = findViewById(R.id.view_screen_two_multiple);
        multiple.setOnClickListener(this);
        volume = findViewById(R.id.view_screen_two_volume);
        volume.setOnClickListener(this);

        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);
        from = findViewById(R.id.view_screen_two_from);
        from.setOnClickListener(this);
        price = findViewById(R.id.view_screen_two_price);
        price.setOnPriceCallBack(onPriceCallBack);
        // "multiple" starts highlighted, text and icon, before any callback or broadcast exists.
        ChangeUtils.setTextColor(((TextView) multiple.getChildAt(0)));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_screen_two_multiple:
                case R.id.view_screen_two_volume:
                case R.id.view_screen_two_price_layout:
                    onScreenCallBack.setID(v.getId());
                    break;
                case R.id.view_screen_two_from:
                    // The icon is chosen from the old value before the toggle. Starting from
                    // false, the first click shows list_single_rows and reports true.
                    from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    onScreenCallBack.onForm((isForm = !isForm));
                    break;
            }
        } catch (Exception e) {
        }
    }

    public void changeView(int id) {
        // id 0, the default when "status" is missing, keeps the current colors instead of graying
        // everything.
        if (id != 0) {
            ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
            volume.setTextColor(getResources().getColor(R.color.s20));
            switch (id) {
                case R.id.view_screen_two_multiple:
                    ChangeUtils.setTextColor(((TextView) multiple.getChildAt(0)));
                    price.setSelect(false);
                    Log.e("changeView: ", "changeView2" + id);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                    break;
                case R.id.view_screen_two_volume:
                    // Choosing volume grays the "multiple" icon with s66 in addition to resetting
                    // its text above.
                    ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));
                    ChangeUtils.setTextColor(volume);
                    price.setSelect(false);
                    break;
                case R.id.view_screen_two_price_layout:
                    break;
            }
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                id = intent.getIntExtra("status", 0);
                if (id == R.id.view_screen_two_price_layout)
                    onPriceCallBack.handler(context);
                changeView(id);
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int ID) {
            try {
                onScreenCallBack.onPrice(ID);
            } catch (Exception e) {

            }
        }
    };

    public void setOnScreenCallBack(final OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        this.onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
        // Registration happens here, so ondestory must follow this call; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        getContext().registerReceiver(receiver, filter);
        try {
            // Replays the callback's last broadcast ID, so a callback reused across views restores
            // its highlight immediately.
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }

    }

    public void refresh() {
        onScreenCallBack.setID(R.id.view_screen_two_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public LinearLayout getMultiple() {
        return multiple;
    }


    public static abstract class OnScreenCallBack {
        int ID = 0;
        private String action;
        int id = 0;
        private PriceView price;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price) {
            this.price = price;
        }

        /**
         * Unlike ScreenOneView, there is no overall check against ID. onMultiple runs on every
         * multiple click, onVolume only when volume was not the last broadcast, and the price
         * option is selected every time.
         */
        void setID(int id) {
            this.id = id;
            switch (id) {
                case R.id.view_screen_two_multiple:
                    onMultiple();
                    break;
                case R.id.view_screen_two_volume:
                    if (id != ID)
                        onVolume();
                    break;
                case R.id.view_screen_two_price_layout:
                    price.setSelect(true);
                    break;
            }
        }

        public void handler(Context context) {
            // Publishes the pending id and stores it as ID in one step, so the next volume click
            // is compared against it.
            context.sendBroadcast(new Intent(action).putExtra("status", ID = id));
        }

        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int id);

        public abstract void onForm(boolean isForm);
    }
}
