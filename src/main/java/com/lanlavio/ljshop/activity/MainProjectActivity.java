/*
 * Shows a list of project types fetched once when the screen opens, with pull-to-refresh and
 * load-more both turned off. The caller passes a callback through the static StartActivity, which
 * stores it in a static field before launching the screen. The fetched result is wrapped in a
 * ProjectMemberView and given to the list, and onEnd stops the refresh layout's indicators. The
 * static callback is cleared when the screen is destroyed.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ShopTyleListGet;
import com.lanlavio.ljshop.deleadapter.ProjectMemberView;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.recycler.item.ClassilyTabItem;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainProjectActivity extends BaseActivity {

    public interface CompanyCallBack {
        void onAddress(ClassilyItem info);
    }

    /**
     * Static, so it outlives the caller's reference; onDestroy resets it to null.
     */
    public static CompanyCallBack companyCallBack;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem info) throws Exception {
            // The whole response becomes one list view built from the fetched item.
            setList(new ProjectMemberView(context, info));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished even though refresh and load-more are disabled in
            // onCreate.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);
        // With both gestures off, the list is loaded only by the single request made in onCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);


        shopTyleListGet.execute();

    }


    /**
     * Each call replaces any callback stored earlier, so only the latest caller's callback is
     * kept.
     */
    public static void StartActivity(Context activity, CompanyCallBack callBack) {
        companyCallBack = callBack;
        activity.startActivity(new Intent(activity, MainProjectActivity.class));
    }

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }
}
