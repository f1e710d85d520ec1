/*
 * Shows saved addresses as a paged list with pull-to-refresh and load-more. After the asynchronous
 * layout is ready, onAsyLayoutInit binds views, registers for EventBus, reads fromOrder and
 * requests page 1. Each response uses the request type: 0 replaces the adapter and shows an
 * empty-state view when there is no data, and 1 appends to the current adapter. An AddressResult
 * of type 0, which AddContactActivity posts after a successful add, reloads page 1. The static
 * StartActivity stores a caller's AddressCallBack in a static field, which onDestroy clears.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AddressListPost;
import com.lanlavio.ljshop.deleadapter.AddressAdapter;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.AddressList;
import com.lanlavio.ljshop.eventbus.AddressResult;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.AsyActivityView;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {

    /**
     * Last successful response; its paging numbers decide whether load-more may ask for another
     * page.
     */
    public AddressList currentInfo;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    public AddressAdapter addressAdapter;

    public AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList result) throws Exception {
            if (result.code == 0) {
                currentInfo = result;//当前数据
                // Load-more stays on only while rows remain: with total 25 and per_page 10, page 2
                // gives 25 > 20 and stays on, page 3 gives 25 > 30 and turns it off.
                smartRefreshLayout.setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page);
                // With no rows at all, pull-to-refresh is turned off as well.
                smartRefreshLayout.setEnableRefresh(result.result.total != 0);
                // This type is the int passed to execute: 0 for a first-page load, 1 for a
                // following page.
                if(type == 0){
                    setList(addressAdapter = new AddressAdapter(AddressActivity.this,result.result.data,fromOrder));
                    adapter.notifyDataSetChanged();
                    // An empty first page builds an AsyList with the no-address image and text and
                    // comeType "1", then hands it to AsyActivityView.nothing to show the empty
                    // state.
                    if (result.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_address);
                        asyList.list.add(R.string.no_address);
                        AsyActivityView.nothing(AddressActivity.this.context,AddressListPost.class, asyList);
                    }
                }else{
                    // Appending relies on addressAdapter already existing from an earlier type 0
                    // load.
                    addressAdapter.list.addAll(result.result.data);
                    addressAdapter.notifyDataSetChanged();
                }

            }
        }

        // Stops both indicators whichever gesture started the request.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    private boolean fromOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.address));
        // Registration is needed for onEvent to receive AddressResult, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        ChangeUtils.setViewColor(mAddressAdd);
        initRecyclerview(mAddressRec);
        fromOrder = getIntent().getBooleanExtra("fromOrder",false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 with type 0, so the answer replaces the list
                // rather than appending.
                addressListPost.page = 1;
                addressListPost.execute(AddressActivity.this, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Repeats the check used when the response arrived, so no request is made past the
                // last page; otherwise the spinners are simply stopped.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    addressListPost.page = currentInfo.result.current_page + 1;
                    addressListPost.execute(AddressActivity.this, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }
        });
        addressListPost.page = 1;
        addressListPost.execute(this, 0);
    }

    /**
     * POSTING delivers the event on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AddressResult data) {
        // Other AddressResult types are ignored here.
        if (data.type == 0) {
            addressListPost.page = 1;
            addressListPost.execute(AddressActivity.this, false, 0);
        }
    }

    @OnClick(R.id.address_add)
    public void onClick() {
        // Passes fromOrder on so the add screen knows how the list was opened.
        startActivity(new Intent(this, AddAddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddressCallBack = null;
        EventBus.getDefault().unregister(this);
    }





    /**
     * Only one callback is held at a time; a later call replaces the earlier one.
     */
    public static void StartActivity(Context context, boolean fromOrder, AddressCallBack addressCallBack) {
        AddressCallBack = addressCallBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder", fromOrder));
    }
    public static AddressCallBack AddressCallBack;
    public interface AddressCallBack{
        void onAddress(Address address);
    }
}
