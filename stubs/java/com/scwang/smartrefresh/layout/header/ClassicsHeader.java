// Stand-in for SmartRefreshLayout 1.x ClassicsHeader: a text header that tells the pull state and the
// time of the last refresh.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private DateFormat timeFormat = new SimpleDateFormat("'上次更新' M-d HH:mm");
    private Date lastTime;
    private boolean refreshing;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        onStateChanged(null, SmartRefreshLayout.STATE_NONE);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, int state) {
        // The time is kept only in this view and shows only after a first refresh ends, while the
        // library saves it in SharedPreferences and shows a time from the start.
        if (refreshing && state == SmartRefreshLayout.STATE_NONE) lastTime = new Date();
        refreshing = state == SmartRefreshLayout.STATE_WORKING;
        String title = state == SmartRefreshLayout.STATE_RELEASE ? "释放立即刷新"
                : state == SmartRefreshLayout.STATE_WORKING ? "正在刷新..." : "下拉可以刷新";
        setText(lastTime == null ? title : title + "\n" + timeFormat.format(lastTime));
    }
}
