/*
 * Shows a product search result list and lets the user re-sort it, search again, pull to refresh
 * or page through it. onAsyLayoutInit binds the views, builds the sort options and listeners, and
 * fills the request fields from the launching Intent. It then fires the first request unless the
 * status extra is nonzero. Every query goes through the single goodSearchListPost object: the tab
 * clicks, the keyboard search action and the refresh layout each change its page, parameter and
 * rank fields and call execute. Its callback either rebuilds the adapter or appends to it.
 * priceType and currentInfo are state shared by the click handler, the load-more listener and that
 * callback.
 */
package com.lanlavio.ljshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.GoodSearchListPost;
import com.lanlavio.ljshop.deleadapter.GoodView;
import com.lanlavio.ljshop.deleadapter.TwoListGoodsView;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.entity.MultipleView;
import com.lanlavio.ljshop.eventbus.AddCarAnim;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.popup.ClassilyTabPopup;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.AsyActivityView;
import com.lanlavio.ljshop.view.BezierAnim;
import com.lanlavio.ljshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)           EditText         mTitleKeyword;
    @BindView(R.id.search_resault_recyclerview) MyRecyclerview   recyclerView;
    @BindView(R.id.search_resault_tab_multiple) LinearLayout     multiple;
    @BindView(R.id.search_resault_tab_volume)   LinearLayout     volume;
    @BindView(R.id.search_resault_tab_price_layout) LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)  LinearLayout priceImage;
    @BindView(R.id.search_resault_addcar)       RelativeLayout   addcar;
    @BindView(R.id.search_resault_addcarimagview) ImageView      addcarImage;
    @BindView(R.id.search_resault_gotop)          ImageView      gotop;
    @BindView(R.id.search_resault_refreshLayout)  SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_carnumber)      TextView       carNumber;
    @BindView(R.id.search_resault_vg)             BezierAnim     vg;
    /**
     * The three sort choices handed to the popup. Each item's list index equals its id (0, 1, 2),
     * and the intent branches below rely on this when they index by 1 and 2. The isSelect flags
     * mark the current choice.
     */
    public List<MultipleView> multipleViews = new ArrayList<MultipleView>();
    /**
     * Starts as the id-0 item and is replaced by whichever item the popup reports as clicked.
     */
    public MultipleView classilyItem;
    public GridLayoutHelper gridLayoutHelper;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Last successful response. The load-more listener reads it to decide whether another page
     * exists, and it stays null until the first success.
     */
    public GoodListInfo currentInfo;
    /**
     * Price tab state: "-1" means the price sort is inactive, "0" ascending, "1" descending. The
     * other two tabs reset it to "-1".
     */
    public String priceType = "-1";
    /**
     * Together with twoListGoodsView, holds the adapter made by the latest full load, so later
     * pages can be appended to its item list.
     */
    private GoodView          goodView;
    private TwoListGoodsView  twoListGoodsView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setRightImage(R.mipmap.good_search_car);
        // Must run before any bound view field is read below, because the binding fills those
        // fields.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy; addCar is the subscriber method.
        EventBus.getDefault().register(this);
        multipleViews.add(classilyItem = new MultipleView(0,"综合排序",true));
        multipleViews.add(new MultipleView(1,"新品优先",false));
        multipleViews.add(new MultipleView(2,"评论数从高到低",false));
        setCarNumber(carNumber,addcar);
        ChangeUtils.setViewColor(carNumber);
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v2, int actionId, KeyEvent event) {
               // A keyboard search restarts at page 1 with the typed keyword but keeps the current
               // sort fields. Returning false lets the editor's default handling go on.
               if (actionId == EditorInfo.IME_ACTION_SEARCH){
                 goodSearchListPost.keyword =  getKeyword();
                 goodSearchListPost.page = 1;
                 goodSearchListPost.execute();
               }
                return false;
            }
        });
        // Initial tab look: the sort tab's arrow is highlighted and both price arrows are gray.
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0),Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1),Color.parseColor("#666666"));
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView,  addcar);
        setLinearLayoutManager(getVirtualLayoutManager(),gotop);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads more only while fewer rows have been fetched than total. For example,
                // total 45, current_page 2 and per_page 20 gives 45 > 40, so page 3 is requested;
                // total 40 stops here. With no response yet, both spinners are simply closed.
                if (currentInfo != null&&currentInfo.total > currentInfo.current_page * currentInfo.per_page){
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    // Passes 1 as the last argument, while onRefresh passes 0. The callback
                    // rebuilds the list for type 0 and appends for other types.
                    goodSearchListPost.execute(context,false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 and keeps the current filters and sort.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context,false,0);
            }
        });
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        // When type is 0 (also the default if it is absent), the goods_classify_id extra filters
        // by category. Any other type reuses that same extra as a brand id and clears the
        // category. Any exception leaves the category empty.
        try {
            if (getIntent().getIntExtra("type",0) == 0){
                goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id") ;
            }else {
                goodSearchListPost.goods_classify_id = "";
                goodSearchListPost.brand_id = getIntent().getStringExtra("goods_classify_id");
            }
        } catch (Exception e) {
            goodSearchListPost.goods_classify_id = "" ;
        }
        try {
            // The keyword comes from the goods_name extra, and the cursor is moved to its end. A
            // failure falls back to an empty keyword.
            mTitleKeyword.setText( goodSearchListPost.keyword = getIntent().getStringExtra("goods_name") );
            mTitleKeyword.setSelection(  mTitleKeyword.getText().length() );
        } catch (Exception e) {
            goodSearchListPost.keyword = "" ;
        }
        // Only status 0 (or no status) loads at once; otherwise the adapter is emptied and the
        // screen waits for a search. The flags are checked in the order fromNew, fromComment,
        // advance, is_popularity. The first true one sets the sort fields, the tab label and the
        // selected popup item.
        if (getIntent().getIntExtra("status",0) == 0){
            goodSearchListPost.page = 1;
            if (getIntent().getBooleanExtra("fromNew",false)){
                ((TextView)multiple.getChildAt(0)).setText(multipleViews.get(1).name );
                goodSearchListPost.parameter = "create_time";
                goodSearchListPost.rank = "desc";
                for (MultipleView view:multipleViews) {
                    view.isSelect = false;
                }
                multipleViews.get(1).isSelect = true;
            }else if (getIntent().getBooleanExtra("fromComment",false)){
                ((TextView)multiple.getChildAt(0)).setText(multipleViews.get(2).name );
                goodSearchListPost.parameter = "comments_number";
                goodSearchListPost.rank = "desc";
                for (MultipleView view:multipleViews) {
                    view.isSelect = false;
                }
                multipleViews.get(2).isSelect = true;
            }else if (getIntent().getBooleanExtra("advance",false)){
                ((TextView)multiple.getChildAt(0)).setText(multipleViews.get(0).name );
                // Advance listing: the sort field is is_advance with no rank. is_advance "1" also
                // makes the price tab sort by time_advance_price later.
                goodSearchListPost.parameter = "is_advance";
                goodSearchListPost.rank = "";
                goodSearchListPost.is_advance = "1";
                for (MultipleView view:multipleViews) {
                    view.isSelect = false;
                }
                multipleViews.get(0).isSelect = true;
            }else if (getIntent().getBooleanExtra("is_popularity",false)){
                ((TextView)multiple.getChildAt(0)).setText(multipleViews.get(0).name );
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                // A popularity filter with no sort field; the label and selection stay on item 0.
                goodSearchListPost.is_popularity = "1";
                for (MultipleView view:multipleViews) {
                    view.isSelect = false;
                }
                multipleViews.get(0).isSelect = true;
            } else {
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
            }
            goodSearchListPost.is_distributor = "0";
            goodSearchListPost.execute(context,true);
        }else {
            adapter.clear();
        }
        mTitleKeyword.setHint(R.string.ssxhdsp);
    }

    /**
     * Created as a field initializer, so it exists before onCreate and every listener can reach
     * it. onSuccess ignores any response whose code is not 0. onEnd closes both spinners in every
     * case.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo goodListInfo) throws Exception {
            if (goodListInfo.code == 0){
                currentInfo = goodListInfo;
                // Uses the same page test as load more, so load more stays enabled only while
                // total exceeds current_page * per_page. Refresh is disabled when nothing matched
                // at all.
                smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
                smartRefreshLayout.setEnableRefresh(goodListInfo.total != 0);
                // Type 0 replaces the adapter. isForm picks a GoodView over singlelist; otherwise
                // a TwoListGoodsView over list is used. The stored reference is what the append
                // branch extends later.
                if (type == 0){
                    setdate(goodListInfo,0);
                    if (goodSearchListPost.isForm){
                        setList(goodView = new GoodView(context,goodListInfo.singlelist));
                    }else {
                        setList(twoListGoodsView = new TwoListGoodsView(context,goodListInfo.list));
                    }
                    // The empty state is chosen from the size of singlelist, even when the list
                    // adapter is the one shown.
                    if (goodListInfo.singlelist.size() == 0) {
                        // Passes the no-result image and two message strings, in that order, to
                        // AsyActivityView.nothing, keyed by the request class.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    }
                }else {
                    // Later pages are added to the existing adapter's items rather than replacing
                    // them. A prior type-0 load must therefore have built the adapter that matches
                    // the current isForm.
                    setdate(goodListInfo,1);
                    if (goodSearchListPost.isForm){
                        goodView.goodItems.addAll(goodListInfo.singlelist);
                        goodView.notifyDataSetChanged();
                    }else {
                        twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Each tab sets the request's sort fields, recolors the tabs so only the clicked one is
     * highlighted, and reloads from page 1. The sort tab reloads only after an item is picked in
     * its popup.
     */
    @OnClick({R.id.search_resault_tab_multiple,R.id.search_resault_tab_volume,R.id.search_resault_tab_price_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.search_resault_tab_volume:
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0),Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1),Color.parseColor("#666666"));
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "desc";
                ((TextView)multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1),context.getResources().getColor(R.color.s66));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                ((TextView)price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1),context.getResources().getColor(R.color.s66));
                // Leaving the price tab resets its cycle, so the next price tap starts ascending
                // again.
                priceType = "-1";
                goodSearchListPost.parameter = "sales_volume";
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context,true);
                break;
            case R.id.search_resault_tab_multiple:
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0),Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1),Color.parseColor("#666666"));
                // The popup is built on the first tap and reused. Its item callback sets the
                // label, arrow and sort fields and then requests page 1.
                if (classilyTabPopup == null){
                    (classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack()  {
                        @Override
                        public void onItemClick(MultipleView values) {
                            classilyItem = values;
                            ((TextView)multiple.getChildAt(0)).setText(classilyItem.id == 0?"综合":classilyItem.name );
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                            goodSearchListPost.page = 1;
                            // Id 0 clears the sort; the others sort descending by their field.
                            if (values.id == 0){
                                goodSearchListPost.parameter  ="";
                                goodSearchListPost.rank = "";
                            }else if (values.id == 1){
                                goodSearchListPost.parameter = "create_time";
                                goodSearchListPost.rank = "desc";
                            }else if(values.id == 2){
                                goodSearchListPost.parameter = "comments_number";
                                goodSearchListPost.rank = "desc";
                            }
                            goodSearchListPost.execute(context,true);
                        }
                    })).setOnDismissListener( new PopupWindow.OnDismissListener() {
                        // Dismissing restores the down arrow that showing the popup swapped to up.
                        @Override
                        public void onDismiss() {
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                        }
                    });
                }
                // Hands the current option list to the popup on every tap, then toggles it, so a
                // tap while it is open closes it.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()){
                    classilyTabPopup.dismiss();
                }else {
                    classilyTabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                }
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                ((TextView)volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView)price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                priceType = "-1";
                break;
            case R.id.search_resault_tab_price_layout:
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;
                // The price field depends on is_advance: an empty value gives shop_price and
                // anything else gives time_advance_price.
                goodSearchListPost.parameter = goodSearchListPost.is_advance.isEmpty() ? "shop_price":"time_advance_price";
                ((TextView)multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1),context.getResources().getColor(R.color.s66));
                ((TextView)volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setTextColor((TextView) price.getChildAt(0));
                // Price taps cycle. From "-1", the first tap sorts ascending and stores "0". "0"
                // then goes to descending and "1", and "1" goes back to ascending and "0". The
                // highlighted arrow follows the rank: child 0 for ascending, child 1 for
                // descending.
                if (priceType.equals("-1")){
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1),Color.parseColor("#666666"));
                    priceType = "0";
                    goodSearchListPost.rank = "asc";
                }else if (priceType.equals("0")){
                    goodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0),Color.parseColor("#666666"));
                    priceType = "1";
                }else {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1),Color.parseColor("#666666"));
                    goodSearchListPost.rank = "asc";
                    priceType = "0";
                }
                goodSearchListPost.execute(context,true);
                break;
        }
    }
    @Override
    public void onRightItemClick(View view) {
        // Posts MainItem(3), then calls retainActivity with MainActivity. Any exception is
        // discarded.
        try {
            EventBus.getDefault().post(new MainItem(3));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        } catch (Exception e) {}
    }
    @Override
    public void onSearchDelete(View view) {
        // Clears the keyword field only when it has text; no new search is started.
        if (mTitleKeyword.getText().toString().length() > 0){
            mTitleKeyword.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim anim) {
        // Every registered instance receives the event, so only the one on top of the
        // ActivityStack plays the cart animation. The last argument is "1" when isForm is set and
        // "0" otherwise.
        if (ActivityStack.getTopActivity().equals(this)){
            vg.startCartAnim(anim.view,addcarImage,(ImageView) anim.view,carNumber,addcar,
                    goodSearchListPost.isForm? "1":"0");
        }
    }

    /**
     * Created lazily on the first tap of the sort tab and kept for the activity's lifetime.
     */
    private ClassilyTabPopup classilyTabPopup;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
