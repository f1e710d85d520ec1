// Stand-in for SmartRefreshLayout 1.x: what the layout needs of a header or footer (its view, and
// being told the pull state, one of SmartRefreshLayout.STATE_*).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout layout, int state);
}
