/*
 * Base screen for the app's activities. It sizes the optional status-bar spacer views and fills
 * the title bar. It drives a vlayout RecyclerView through one DelegateAdapter, shows a back-to-top
 * button while scrolling, fetches the cart count and plays a fly-to-cart animation. Subclasses
 * call setContentView, which binds ButterKnife, then initRecyclerview or setRecyclerView,
 * setAddCar and setViewGroup; setList, addList, setLinearLayoutManager and add read those stored
 * objects. Title helpers silently skip views the layout lacks. Back handling hides keyboards and
 * the registered popup, and onDestroy dismisses the shared loading dialog and unbinds views.
 */
package com.lanlavio.ljshop.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.lanlavio.helper.activity.AppActivity;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilKeyBoard;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.LoginCarNumberPost;
import com.lanlavio.ljshop.conn.NoLoginCarNumberPost;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.GoodListInfo;
import com.lanlavio.ljshop.eventbus.MainItem;
import com.lanlavio.ljshop.eventbus.UserInfo;
import com.lanlavio.ljshop.recycler.item.GoodsItem;
import com.lanlavio.ljshop.utils.ClipBoardIntentUtil;
import com.lanlavio.ljshop.utils.ClipBoardUtil;
import com.lanlavio.ljshop.utils.ConverUtils;
import com.lanlavio.ljshop.utils.PropertyUtils;
import com.lanlavio.ljshop.view.BezierTypeEvaluator;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppActivity {
    public Unbinder unbinder;
    /**
     * Created by initRecyclerview and null until then, so clearAdapter, setList, addList and
     * notifyDate must not run earlier.
     */
    public DelegateAdapter adapter;//总适配器
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * True while the back-to-top button is shown; onScroll flips it so each show or hide animation
     * plays once per crossing.
     */
    public boolean isGoTopAlive;
    /**
     * Cart icon that add() uses as the animation target and then bounces; set through setAddCar.
     */
    public ImageView addCar;
    /**
     * Container into which add() temporarily inserts the flying image copy.
     */
    public ViewGroup viewGroup;
    private MyRecyclerview recyclerView;
    /**
     * Popup that onBackPressed dismisses if it is showing.
     */
    public PopupWindow popupWindow;
    /**
     * list and lists gather the two product collections of a paged result; setdate resets both on
     * page 0.
     */
    public List<GoodItem> list = new ArrayList<>();
    public List<GoodsItem> lists = new ArrayList<>();
    /**
     * Extra input whose keyboard onBackPressed closes, once registered through setEditText.
     */
    public EditText editText;


    private View titleBarHigh;
    private View titleBarHigh1;
    private View titleBarHigh2;
    private View titleBarHigh3;
    private View titleBarHigh4;
    private View titleBarHigh5;
    private View titleBarHigh6;
    private View titleBarHigh7;



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.i("i", "onViewCreated: " + hasFocus);
        // Welcome and Guide screens are matched by class-name substring and skip the clipboard
        // check that every other subclass runs on each focus change.
        if (!(getClass().toString().contains(WelcomeActivity.class.toString())||getClass().toString().contains(GuideActivity.class.toString())))
        ClipBoardIntentUtil.ClipBoardIntent(hasFocus,context);
    }

    /**
     * Gives each status-bar spacer view the layout contains, ids title_bar_high through
     * title_bar_high6, a height of PropertyUtils.getNoticeHeight. Each lookup has its own try, so
     * a missing or failing view does not stop the rest.
     */
    public void onRelationID(){
        try {
            titleBarHigh=findViewById(R.id.title_bar_high);
            if (titleBarHigh!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh1=findViewById(R.id.title_bar_high1);
            if (titleBarHigh1!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh1, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh2=findViewById(R.id.title_bar_high2);
            if (titleBarHigh2!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh2, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh3=findViewById(R.id.title_bar_high3);
            if (titleBarHigh3!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh3, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh4=findViewById(R.id.title_bar_high4);
            if (titleBarHigh4!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh4, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh5=findViewById(R.id.title_bar_high5);
            if (titleBarHigh5!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh5, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh6=findViewById(R.id.title_bar_high6);
            if (titleBarHigh6!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh6,PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}

    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setCarNumber(TextView carNumber, ViewGroup viewGroup) {
        // An empty token selects the anonymous cart-count request, otherwise the logged-in one;
        // both handle the reply the same way.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    // The badge container is shown only for a positive count: 3 shows "3", while 0
                    // hides it.
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            });
            noLoginCarNumberPost.execute(false);
        } else {
            LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    viewGroup.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            });
            loginCarNumberPost.execute(false);
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Dark status-bar icons over a transparent status-bar colour.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);
    }

    /**
     * Stores the list for add() and the scroll handlers without touching its adapter. A non-null
     * addLL, when clicked, posts MainItem(3) on the default EventBus and calls retainActivity with
     * MainActivity.
     */
    public void setRecyclerView(MyRecyclerview recyclerView, RelativeLayout addLL) {
        this.recyclerView = recyclerView;
        if (addLL!=null) addLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(3));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
    }

    public void setAddCar(ImageView addCar) {
        this.addCar = addCar;
    }
    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Binding must follow inflation because ButterKnife looks up views in the layout just set;
        // the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
    }
    //初始化列表控件
    public void initRecyclerview(MyRecyclerview recyclerView) {
        // Creates the layout manager and DelegateAdapter that clearAdapter, setList, addList,
        // notifyDate and getVirtualLayoutManager rely on, so this must run before them.
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager); //设置布局管理器
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in a pool owned by this screen and exposed
        // through getViewPool.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void clearAdapter() {
        adapter.clear();
    }

    /**
     * Replaces every sub-adapter with the given one and jumps back to the first row.
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        this.adapter.clear();
        this.adapter.addAdapter(adapter);
        getVirtualLayoutManager().scrollToPositionWithOffset(0, 0);
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a sub-adapter after the existing ones, keeping the scroll position, and refreshes
     * the whole list.
     */
    public void addList(DelegateAdapter.Adapter adapter) {
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup=viewGroup;
    }

    /**
     * A layout without title_name throws here, and the exception is swallowed; the status-bar
     * spacers are fitted afterwards either way.
     */
    public void setTitleName(String name){
        try {
            TextView textView=findViewById(R.id.title_name);
            textView.setText(name);
        }catch (Exception e){}
        onRelationID();
    }

    /**
     * A null name leaves the right-hand label as it was; otherwise the label is filled and made
     * visible.
     */
    public void setRightName(String name){
        try {
            TextView textView=findViewById(R.id.title_right_name);
            if (name!=null) {
                textView.setText(name);
                textView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
        onRelationID();
    }

    /**
     * Same as setRightName for the second right label, but without refitting the status-bar
     * spacers.
     */
    public void setRightName2(String name){
        try {
            TextView textView=findViewById(R.id.title_right_name2);
            if (name!=null) {
                textView.setText(name);
                textView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
    }

    /**
     * Shows the given drawable resource in the right-hand title image, then refits the spacers.
     */
    public void setRightImage(int resId){
        try {
            ImageView imageView=findViewById(R.id.title_right_image);
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }catch (Exception e){}
        onRelationID();
    }

    public void setRight1Image(int resId){
        try {
            ImageView imageView=findViewById(R.id.title_right_image1);
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }catch (Exception e){}
        onRelationID();
    }

    public void setKeyword(String keyword) {
        try {
            EditText editText=findViewById(R.id.title_keyword);
            editText.setText(keyword);
        }catch (Exception e){}
    }

    /**
     * Returns the trimmed search text, or an empty string when the layout has no title_keyword
     * field.
     */
    public String getKeyword() {
        String s="";
        try {
            EditText editText=findViewById(R.id.title_keyword);
            s = editText.getText().toString().trim();
        }catch (Exception e){}
        return s;
    }

    /**
     * linearLayoutManager is read only for scroll positions. The recycler used is the one stored
     * earlier by initRecyclerview or setRecyclerView, so one of them must run first. Clicking
     * imageView smooth-scrolls to the top.
     */
    public void setLinearLayoutManager(VirtualLayoutManager linearLayoutManager, ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // View.setOnScrollChangeListener exists from API 23 (M); older devices fall back to the
        // RecyclerView scroll listener, and both call onScroll on every scroll step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll(linearLayoutManager, imageView);
                }
            });

        } else {
            this.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager, imageView);
                }
            });
        }
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }


    /**
     * Page 0 clears both lists before appending so a reload does not duplicate rows; later pages
     * append to what is there.
     */
    public void setdate(GoodListInfo info, int page) {
        if (page == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    /**
     * Shows the back-to-top button once the first visible row is past index 1 and hides it when
     * that row returns to 1. It animates only on a change recorded in isGoTopAlive. Scrolling
     * down, row 1 does nothing and row 2 slides the button in; scrolling back to row 1 slides it
     * out. Any error is swallowed.
     */
    private void onScroll(VirtualLayoutManager layoutManager, ImageView imageView) {
        try {
            Log.e("onScroll: ",layoutManager.findFirstVisibleItemPosition()+"xx");
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && layoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                    imageView.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            imageView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                } else if (isGoTopAlive && layoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
                    imageView.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            imageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                } else if (layoutManager.findFirstVisibleItemPosition()==0){
                    imageView.setVisibility(View.GONE);
                }
            }else {
                // A first visible position of 0, or a negative one from an empty list, hides the
                // button at once without animation.
                imageView.setVisibility(View.GONE);
            }
        }catch (Exception e){}

    }

    public void onRightClick(View view) {}

    public void onRightClick2(View view) {}

    public void onRight1ItemClick(View view) {}

    public void onRightItemClick(View view) {}

    public void onRightMoreClick(View view) {}

    /**
     * Routes the title-bar back button through onBackPressed so the keyboard and popup cleanup
     * there also runs.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    public void onSearchDelete(View view) {}

    @Override
    public void onBackPressed() {
        try {
            // Hides the keyboard of the title search field and then clears its text; layouts
            // without that field just skip these steps.
            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
        }catch (Exception e){}
        try {
            ((EditText) findViewById(R.id.title_keyword)).setText("");
        }catch (Exception e){}
        // Also hides any soft input attached to the window, whichever field owns it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getEditText() != null)
            UtilKeyBoard.closeKeybord(getEditText());
        if (getPopupWindow() != null && getPopupWindow().isShowing())
            getPopupWindow().dismiss();
        try {
            // Any exception from the default back handling is swallowed.
            super.onBackPressed();
        }catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is held by the application, so one left showing is dismissed here
        // before the views are unbound.
        if (BaseApplication.loadingDialog != null && BaseApplication.loadingDialog.isShowing()) BaseApplication.loadingDialog.dismiss();
        if (unbinder != null)
            unbinder.unbind();//切记要解绑
    }
    /**
     * Flies a copy of the tapped image along a curve into the cart icon, then bounces the icon.
     * view must be an ImageView, and addCar, viewGroup and the stored recycler must already be
     * set.
     */
    public void add(View view, int type) {
        int[] start_location = new int[2];//存储起点控件在窗口中的X、Y坐标
        int[] end_location = new int[2];
        int[] sss = new int[2];
        view.getLocationInWindow(start_location);//起点控件在窗口中的坐标（动画开始的坐标）
        addCar.getLocationInWindow(end_location);// 购物车图标在窗口中的坐标（动画结束后的坐标）
        recyclerView.getLocationInWindow(sss);
        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();
        startP.x = start_location[0];
        // Y values are taken relative to the recycler's top in the window. With the tapped image
        // at (100, 900), the cart at (600, 300) and the recycler top at 200, startP is (100, 700)
        // and endP is (600, 100).
        startP.y = start_location[1] - sss[1];
        endP.x = end_location[0];
        endP.y = end_location[1] - sss[1];
        // The single control point passed to BezierTypeEvaluator takes the end's x and the start's
        // y, giving (600, 700) in the example.
        controlP.x = endP.x;
        controlP.y = startP.y;

        final ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(((ImageView) view).getDrawable());
        viewGroup.addView(imageView);
        imageView.setVisibility(View.VISIBLE);
        imageView.setX(startP.x);
        imageView.setY(startP.y);
        ObjectAnimator animatorX = new ObjectAnimator();
        animatorX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.0f);
        ObjectAnimator animatorY = new ObjectAnimator();
        animatorY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.0f);
        animatorX.setInterpolator(new AccelerateInterpolator());
        animatorY.setInterpolator(new AccelerateInterpolator());

        // On every frame the path animator moves the copy to the point BezierTypeEvaluator
        // produces.
        ValueAnimator animator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlP), startP, endP);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                imageView.setX(p.x);
                imageView.setY(p.y);
                Log.e("tomsmith", "viewF:" + imageView.getX() + "," + imageView.getY());
            }
        });
        ObjectAnimator animatorX1 = new ObjectAnimator();
        animatorX1 = ObjectAnimator.ofFloat(addCar, "scaleX",0.6f, 1.0f);
        ObjectAnimator animatorY1 = new ObjectAnimator();
        animatorY1 = ObjectAnimator.ofFloat(addCar, "scaleY", 0.6f, 1.0f);
        animatorX1.setInterpolator(new AccelerateInterpolator());
        animatorY1.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // The path animation and both shrink animations start together. The cart icon's scale-up
        // from 0.6 to 1 starts only after all three have ended. setDuration gives each child 800
        // ms, so the whole effect takes about 1.6 s.
        animatorSet.play(animatorX1).with(animatorY1).after(animator).after(animatorX).after(animatorY);
        animatorSet.setDuration(800);
        animatorSet.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // The temporary copy is removed from viewGroup when its path ends, so repeated
                // taps do not pile up views.
                viewGroup.removeView(imageView);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Posts a UserInfo event carrying the given state and the currently stored token on the
     * default EventBus.
     */
    public void setBroad(int type) {
        UserInfo info = new UserInfo();
        info.state = type;
        info.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(info);
    }

    /**
     * Reads the status bar height in pixels through the internal dimen resource found by
     * reflection; any failure is printed and yields 0.
     */
    private int getStateBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
