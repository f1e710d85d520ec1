/*
 * A count-down view that inflates view_count_down_four into itself and shows the hour, minute and
 * second strings it receives on each AppCountDown onTime callback.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lanlavio.helper.view.AppCountDown;
import com.lanlavio.ljshop.R;

public class CountDownFourView extends AppCountDown {

    private TextView hour1;
    private TextView min1;
    private TextView sec1;

    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_four, this);
        hour1 = findViewById(R.id.count_down_three_hour1);
        min1 = findViewById(R.id.count_down_three_min1);
        sec1 = findViewById(R.id.count_down_three_sec1);
    }

    @Override
    public void onTime(String d, String h, String m, String s) {
        hour1.setText(h);
        min1.setText(m);
        sec1.setText(s);
    }
}
