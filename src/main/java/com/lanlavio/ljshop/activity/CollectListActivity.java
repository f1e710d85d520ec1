package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;

import com.lanlavio.helper.adapter.CarItem;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.deleadapter.BaseCarAdapter;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.view.AllBarBottomView;

import java.util.List;

/**
 * A paged list of mine on activity_my_collect (favourites, browse history, contents). The title's
 * right button switches to delete mode, where the bottom bar selects all, cancels, or deletes the
 * marked rows together.
 */
public abstract class CollectListActivity extends PagedListActivity implements AllBarBottomView.OnCollectAllCallBack {

    private AllBarBottomView bottom;
    private BaseCarAdapter<?> collectAdapter;

    /**
     * Subclasses share this for their delete requests. The server message is always shown, and
     * only code 0 reloads page 1 in place of the current rows.
     */
    protected AsyCallBack<Info> deleteCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                load(1, 0);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_my_collect, getString(titleId()), R.id.collect_rec, R.id.collect_refreshLayout);
        setRightName(getString(R.string.collect_edit));
        bottom = findViewById(R.id.collect_bottom);
        bottom.setOnCollectAllCallBack(this);
        // createAdapter runs after initList, so a subclass can use the layout manager set up
        // there.
        setList(collectAdapter = createAdapter());
        load(1, 0);
    }

    protected abstract int titleId();

    /**
     * The list's adapter; called once the recycler view is set up.
     */
    protected abstract BaseCarAdapter<?> createAdapter();

    /**
     * The id the delete request takes for a marked row.
     */
    protected abstract String deleteId(Item item);

    /**
     * Sends the delete request for the comma-joined ids; it answers to deleteCallBack.
     */
    protected abstract void delete(String ids);

    /**
     * Type 0 replaces the rows; any other type appends them. Load more stays on only while hasMore
     * is true.
     */
    protected void show(int type, List<? extends Item> list, boolean hasMore) {
        if (type == 0) {
            collectAdapter.setList(list);
        } else {
            collectAdapter.addList(list);
        }
        smartRefreshLayout.setEnableLoadMore(hasMore);
    }

    /**
     * Toggles delete mode, which starts with nothing marked; the bottom bar shows only in it.
     */
    @Override
    public void onRightClick(View view) {
        boolean delete = !collectAdapter.isDeleteType();
        collectAdapter.deleteType(delete);
        setRightName(getString(delete ? R.string.collect_done : R.string.collect_edit));
        bottom.setVisibility(delete ? View.VISIBLE : View.GONE);
        // Entering or leaving delete mode always unticks select-all, matching the fresh state of
        // the rows.
        bottom.setCheck(false);
    }

    @Override
    public void onCheckChange(boolean check) {
        collectAdapter.selectAll(check);
    }

    @Override
    public void onCancel() {
        // The bottom bar shows only in delete mode, so this toggle always leaves it.
        onRightClick(null);
    }

    @Override
    public void onDelete() {
        StringBuilder ids = new StringBuilder();
        // Every row must be a CarItem, or the cast throws. Marked ids are joined without a leading
        // comma, e.g. "12,15".
        for (Item item : collectAdapter.list) {
            if (((CarItem) item).isDelete) {
                ids.append(ids.length() == 0 ? "" : ",").append(deleteId(item));
            }
        }
        // With nothing marked, a toast asks the user to choose and no request is sent.
        if (ids.length() == 0) {
            UtilToast.show(getString(R.string.collect_choose));
            return;
        }
        delete(ids.toString());
    }
}
