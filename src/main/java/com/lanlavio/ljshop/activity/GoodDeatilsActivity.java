package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CollectGoodPost;
import com.lanlavio.ljshop.conn.Conn;
import com.lanlavio.ljshop.conn.GoodCommentListPost;
import com.lanlavio.ljshop.conn.GoodDetailsPost;
import com.lanlavio.ljshop.deleadapter.GoodDeatilsComentTabView;
import com.lanlavio.ljshop.deleadapter.GoodDeatilsComentView;
import com.lanlavio.ljshop.dialog.CollageCollageBuyDialog;
import com.lanlavio.ljshop.dialog.CollageSingleBuyDialog;
import com.lanlavio.ljshop.dialog.GoodAttributeDialog;
import com.lanlavio.ljshop.entity.GoodCommentInfo;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.GoodCommentType;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.eventbus.ScrollProgress;
import com.lanlavio.ljshop.fragment.GoodsInfoFragment;
import com.lanlavio.ljshop.recycler.item.GoodDetailInfo;
import com.lanlavio.ljshop.recycler.item.GoodTitleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods detail screen: a page holding GoodsInfoFragment, which builds its sections from the
 * GoodDetailInfo event this screen posts after goods/view, and a page of the goods' comments; the
 * bottom bar shows and toggles the favourite, and opens the spec dialog, or the group buy dialogs
 * for group goods.
 * The goods id comes in the "integral_order_id" extra.
 */
public class GoodDeatilsActivity extends BaseActivity {
    /** Set when the screen was opened from a shared link without login; RegisterSuccessActivity returns here. */
    public static boolean receive_noLogin;
    /** Title bar: child 0 the goods title, child 1 the picture-detail title shown while the detail panel is open. */
    public ViewGroup mNormalGoodDetailAnim;
    public NoScrollViewPager mNormalGoodDetailContent;
    private RelativeLayout car;
    private FrameLayout carBadge;
    private TextView carNumber;
    private TextView collect;
    private TextView addCar;
    private TextView buy;
    public GoodDetailInfo info;
    private boolean group;

    public static void StartActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goods_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only ever set to true here, never cleared in this class, so once set it stays true for
        // later openings of this screen.
        if (getIntent().getBooleanExtra("receive_noLogin", false))
            receive_noLogin = true;
        // Read before the layout is built because the request is sent at the end of
        // onAsyLayoutInit; CommentFragment reads the same extra.
        goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mNormalGoodDetailAnim = findViewById(R.id.good_detail_anim);
        mNormalGoodDetailContent = findViewById(R.id.good_detail_content);
        car = findViewById(R.id.good_detail_car);
        carBadge = findViewById(R.id.good_detail_car_badge);
        carNumber = findViewById(R.id.good_detail_car_number);
        collect = findViewById(R.id.good_detail_collect);
        addCar = findViewById(R.id.good_detail_add_car);
        buy = findViewById(R.id.good_detail_buy);
        findViewById(R.id.good_detail_back).setOnClickListener(v -> finish());
        car.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainItem(3));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });
        collect.setOnClickListener(v -> {
            // Ignored until the details have loaded; the toggle is sent only after the login check
            // passes.
            if (info != null) LoginActivity.CheckLoginStartActivity(context, token -> {
                collectGoodPost.goods_id = info.goods_id;
                collectGoodPost.store_id = info.store_id;
                collectGoodPost.execute(context, true);
            }, 200);
        });
        addCar.setOnClickListener(v -> showBuy(true));
        buy.setOnClickListener(v -> showBuy(false));
        // Page order matters: ScrollProgress 3 switches to index 1, the comments.
        mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new GoodsInfoFragment() : new CommentFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The cart badge is shown before the details arrive.
        setCarNumber(carNumber, carBadge);
        goodDetailsPost.execute(context, true);
    }

    /**
     * Detail response: the web description is the goods page on the web, and the bottom bar
     * follows the sale mode (only plain goods can go to the cart); group goods, shown at their
     * group price unless in a limited sale (GoodTitleView), are bought alone or in a group.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo goodDetailInfo) throws Exception {
            info = goodDetailInfo;
            // Any description in the response is replaced by the web page link built from the
            // goods id.
            info.Goods_introduce = Conn.GOODS_DETAIL_WEB + "goods_id=" + info.goods_id;
            GoodTitleItem titleItem = info.goodTitleItem;
            // Example: is_limit and is_group both true give plain false and group false, so "add
            // to cart" is hidden and buy reads "rush".
            boolean plain = !titleItem.is_limit && !titleItem.is_bargain && !titleItem.is_advance;
            group = !titleItem.is_limit && titleItem.is_group;
            addCar.setVisibility(plain || group ? View.VISIBLE : View.GONE);
            addCar.setText(group ? R.string.goods_detail_alone : R.string.goods_detail_add_car);
            // Label priority: limited sale, then group, then bargain, then advance sale, else
            // plain buy.
            buy.setText(titleItem.is_limit ? R.string.goods_detail_rush : group ? R.string.goods_detail_group : titleItem.is_bargain ? R.string.goods_detail_cut
                    : titleItem.is_advance ? R.string.goods_detail_advance : R.string.goods_detail_buy);
            showCollect();
            // Posted only after the fields above are set, since GoodsInfoFragment builds its
            // sections from this event.
            EventBus.getDefault().post(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    /** goods/collect_goods toggles the favourite: the answer is shown and its result ("1" favourited, "0" not) is the new state. */
    private CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info answer) throws Exception {
            ToastUtils.showShort(answer.message);
            if (answer.code == 0) {
                // The state changes only on code 0; otherwise the old state stays and only the
                // message is shown.
                info.collect = answer.result;
                showCollect();
            }
        }
    });

    private void showCollect() {
        // Any value other than "1", including null, shows "not favourited".
        boolean collected = "1".equals(info.collect);
        collect.setText(collected ? R.string.goods_detail_collected : R.string.goods_detail_collect);
        collect.setTextColor(getResources().getColor(collected ? R.color.main_color : R.color.s33));
    }

    /**
     * Group goods open CollageSingleBuyDialog (alone) or CollageCollageBuyDialog with no group id
     * (a new group), given the title item and specs as CollageDetailsActivity gives them.
     */
    private void showBuy(boolean alone) {
        // Both buttons do nothing until the details have loaded.
        if (info == null) return;
        if (!group) {
            showAttribute();
        } else if (alone) {
            CollageSingleBuyDialog dialog = new CollageSingleBuyDialog(context);
            dialog.addData(info.goodTitleItem, info.attrs);
            dialog.show();
        } else {
            // These writes change the shared title item, so later dialogs from this screen also
            // see the cleared group id and comeType "0".
            info.goodTitleItem.group_activity_id = "";
            info.goodTitleItem.comeType = "0";
            CollageCollageBuyDialog dialog = new CollageCollageBuyDialog(context);
            dialog.addData(info.goodTitleItem, info.attrs);
            dialog.show();
        }
    }

    private void showAttribute() {
        if (info == null) return;
        GoodAttributeDialog dialog = new GoodAttributeDialog(context);
        dialog.addData(info.goodTitleItem, info.carImage, info.attrs);
        dialog.show(new GoodAttributeDialog.OnAddCar() {
            @Override
            public void onAdd() {
                // The badge is refreshed after each add to the cart.
                setCarNumber(carNumber, carBadge);
            }
        });
    }

    /** Pull-to-refresh in the goods page, or a login from one of its sections, reloads the goods. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(GoodTitleItem titleItem) {
        // The event's content is unused; the reload runs without the progress dialog.
        goodDetailsPost.execute(context, false);
    }

    /** Progress 1 comes from the spec row of the goods page, 3 from its comment row. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress scrollProgress) {
        // Other progress values are ignored.
        if (scrollProgress.progress == 1)
            showAttribute();
        else if (scrollProgress.progress == 3)
            mNormalGoodDetailContent.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }

    /** The second page: the goods' comments (goods/evaluate_list), their tabs over their rows; a tab reloads the rows. */
    public static class CommentFragment extends Fragment {
        private GoodCommentListPost post;
        private GoodDeatilsComentView comments;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            VirtualLayoutManager manager = new VirtualLayoutManager(inflater.getContext());
            list.setLayoutManager(manager);
            DelegateAdapter adapter = new DelegateAdapter(manager);
            list.setAdapter(adapter);
            post = new GoodCommentListPost(new AsyCallBack<GoodCommentInfo>() {
                @Override
                public void onSuccess(String toast, int type, GoodCommentInfo info) throws Exception {
                    // The first answer builds the tab row and the list row once; later answers
                    // only swap the rows.
                    if (comments == null) {
                        adapter.addAdapter(new GoodDeatilsComentTabView(getActivity(), info.tabItem));
                        adapter.addAdapter(comments = new GoodDeatilsComentView(getActivity(), info.list, list.getRecycledViewPool()));
                        adapter.notifyDataSetChanged();
                    } else {
                        // only the rows change, so the tab row keeps the chosen tab
                        comments.notifyItemRangeRemoved(0, comments.wntjItem.size());
                        comments.wntjItem = info.list;
                        comments.notifyItemRangeInserted(0, info.list.size());
                    }
                }
            });
            // Uses the same goods id as the host screen, read from its intent.
            post.goods_id = getActivity().getIntent().getStringExtra("integral_order_id");
            post.execute(false);
            // Registered with the view and unregistered in onDestroyView, so tab events reach only
            // a fragment whose list exists.
            EventBus.getDefault().register(this);
            return list;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(GoodCommentType commentType) {
            // goods_id stays from the first request; only the tab type changes.
            post.type = commentType.type + "";
            post.execute(false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Page container whose swiping can be switched off while the detail panel is open.
     */
    public static class NoScrollViewPager extends ViewPager {
        private boolean noScroll;

        public NoScrollViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setNoScroll(boolean noScroll) {
            this.noScroll = noScroll;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // While noScroll is set, touches are neither intercepted nor handled, so children
            // still get them and a swipe never changes the page.
            return !noScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return !noScroll && super.onTouchEvent(ev);
        }
    }
}
