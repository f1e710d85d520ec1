package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;

/**
 * Price sort arrow of a filter bar. While selected, each handler call on its callback flips the
 * order and reports it: 1 ascending, 2 descending. Unselected it shows a plain down arrow.
 */
public class PriceView extends ImageView {

    public static abstract class OnPriceCallBack {
        private PriceView priceView;

        public void handler(Context context) {
            // Ignored while unselected or before setOnPriceCallBack has run.
            if (priceView == null || !priceView.select)
                return;
            // Flips, then reports. asc starts false, so the first call after selecting reports 1,
            // ascending.
            priceView.asc = !priceView.asc;
            priceView.show();
            onPriceClick(priceView.asc ? 1 : 2);
        }

        public abstract void onPriceClick(int ID);
    }

    private boolean select;
    private boolean asc;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        // Only links the callback to this view; taps still have to call handler.
        onPriceCallBack.priceView = this;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Deselecting resets the order, so the next selection again starts at ascending.
        if (!select)
            asc = false;
        show();
    }

    private void show() {
        setImageResource(select && asc ? R.mipmap.zh_up : R.mipmap.zh_down);
        if (select)
            ChangeUtils.setImageColor(this);
        else
            ChangeUtils.setImageColorNull(this);
    }
}
