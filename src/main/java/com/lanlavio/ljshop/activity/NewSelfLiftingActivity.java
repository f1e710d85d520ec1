/*
 * Shows a store's pickup points in a list and lets the user narrow them by keyword or by area,
 * then hands the chosen point back to the caller and closes. chooseSelfLifting stores a static
 * OnZtdChoose and starts the screen, and onAsyLayoutInit fills selfLiftingListPost from the
 * intent's info and the saved coordinates and sends it. Each successful list response rebuilds the
 * DelegateAdapter, records the city and then requests that city's areas through provineCityPost.
 * The area response fills list and calls setDia, whose picker sets the area filter and sends the
 * list request again. Both request objects are reused, so keyword and area carry over between
 * requests.
 */
package com.lanlavio.ljshop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.ProvineCityPost;
import com.lanlavio.ljshop.conn.SelfLiftingListPost;
import com.lanlavio.ljshop.deleadapter.NearestSelfLiftingAdapter;
import com.lanlavio.ljshop.deleadapter.NewSelfLiftingAdapter;
import com.lanlavio.ljshop.entity.SelfLiftingItem;
import com.lanlavio.ljshop.listener.OnZtdChoose;
import com.lanlavio.ljshop.recycler.item.DistributionInsInfo;
import com.lanlavio.ljshop.recycler.item.ExpressAddressItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewSelfLiftingActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.self_rl_toptv)
    TextView mSelfRlToptv;
    @BindView(R.id.self_rl_topiv)
    ImageView mSelfRlTopiv;
    @BindView(R.id.self_rl_rec)
    RecyclerView mRecyclerview;
    @BindView(R.id.self_rl_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DistributionInsInfo info;
    public String city;
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public NewSelfLiftingAdapter selfLiftingAdapter;
    public NearestSelfLiftingAdapter nearestSelfLiftingAdapter;
    /**
     * Handles only responses with code 0; other codes leave the current list and city untouched.
     */
    public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Both sections are removed first so repeated searches replace the list rather
                // than append to it.
                adapter.clear();
                // With an empty result the adapter stays cleared and nothing is shown, but the
                // area request below still runs.
                if (info.list.size() > 0) {
                    // The first returned point gets its own nearest section; it also appears again
                    // in the full list because the copy below starts at index 0.
                    adapter.addAdapter(nearestSelfLiftingAdapter = new NearestSelfLiftingAdapter(context, info.list.get(0), new OnZtdChoose() {
                        @Override
                        public void onZtd(SelfLiftingItem item) {
                            // Reads the city field when the row is tapped, so it gets the value
                            // assigned after this response, not the one at adapter creation.
                            item.city = city;
                            onZtdChoose.onZtd(item);
                            finish();
                        }
                    }));
                    List<SelfLiftingItem> lists = new ArrayList<>();
                    for (int i = 0; i < info.list.size(); i++) {
                        lists.add(info.list.get(i));
                    }
                    adapter.addAdapter(selfLiftingAdapter = new NewSelfLiftingAdapter(context, lists, new OnZtdChoose() {
                        @Override
                        public void onZtd(SelfLiftingItem item) {
                            item.city = city;
                            onZtdChoose.onZtd(item);
                            finish();
                        }
                    }));
                }
                adapter.notifyDataSetChanged();
                // Assigned after the adapters are built; the tap handlers above only read it
                // later.
                city = info.city;
                // The response's city_id becomes the parent for the area query, and type is always
                // set to 5 before sending.
                provineCityPost.parent_id = info.city_id;
                provineCityPost.type = 5;
                provineCityPost.execute();
            }
        }
    });
    /**
     * Static, so each call to chooseSelfLifting replaces the listener used by whichever instance
     * handles the next choice.
     */
    public static OnZtdChoose onZtdChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_self_lifting);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint("请输入自提点名称/所在地");
        virtualLayoutManager = new VirtualLayoutManager(this);
        // The info extra must be present; store_id is read from it with no null check.
        info = (DistributionInsInfo) getIntent().getSerializableExtra("info");
        mSelfRlToptv.setText("全市");
        selfLiftingListPost.store_id = info.store_id;
        selfLiftingListPost.lat = BaseApplication.basePreferences.readLat();
        selfLiftingListPost.lng = BaseApplication.basePreferences.readLng();
        // Starts with no area and no keyword, matching the default label set on the area text
        // above.
        selfLiftingListPost.area = "";
        selfLiftingListPost.keyword = "";
        selfLiftingListPost.execute();
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setLayoutManager(virtualLayoutManager);
        // Pull-to-refresh and load-more are both off; the list changes only through search and
        // area selection.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        mRecyclerview.setAdapter(adapter);
        ChangeUtils.setTextColor(mSelfRlToptv);
        ChangeUtils.setImageColor(mSelfRlTopiv);
    }

    @OnClick({R.id.title_right_name, R.id.self_rl_toptv, R.id.self_rl_topiv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Changes only the keyword; the current area filter is kept in the new request.
                selfLiftingListPost.keyword = mTitleKeyword.getText().toString().trim();
                selfLiftingListPost.execute();
                break;
            case R.id.self_rl_toptv:
            case R.id.self_rl_topiv:
                // While no picker exists this only requests areas, and the response builds the
                // picker without showing it, so it appears on a later tap.
                if (pvCustomOptions == null) {
                    provineCityPost.type = 5;
                    provineCityPost.execute();
                } else
                    pvCustomOptions.show();
                break;
        }

    }

    private OptionsPickerView pvCustomOptions;
    /**
     * Index of the area whose name equals the current label, used as the picker's starting
     * selection.
     */
    public int position = 0;
    private ProvineCityPost.Info proInfo;
    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            proInfo = info;
            // rebuilt on every response, so drop the previous entries first
            list.clear();
            for (int i = 0; i < info.list.size(); i++) {
                ExpressAddressItem expressAddressItem = info.list.get(i);
                // If no name matches the label, position keeps its previous value, 0 at first.
                if (expressAddressItem.name.equals(mSelfRlToptv.getText().toString().trim())) {
                    position = i;
                }
                list.add(expressAddressItem.name);
            }
            setDia();
        }
    });
    private List<String> list = new ArrayList<>();

    /**
     * Builds the picker only on the first call; later area responses just refill list and update
     * position.
     */
    private void setDia() {
        if (pvCustomOptions == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Index 0 is treated as the whole city: the area filter is cleared and the
                    // label reset. Choosing index 2, say, sets area and the label to list.get(2)
                    // and resends with the current keyword.
                    if (options1 == 0) {
                        selfLiftingListPost.area = "";
                        mSelfRlToptv.setText("全市");
                    } else {
                        selfLiftingListPost.area = list.get(options1);
                        selfLiftingListPost.area = list.get(options1);
                        mSelfRlToptv.setText(selfLiftingListPost.area);
                    }
                    selfLiftingListPost.execute();

                }
            }).setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    final TextView finishTv = v.findViewById(R.id.tx_finish);
                    final WheelView wheelViewType = v.findViewById(R.id.options1);
                    final WheelView wheelViewSize = v.findViewById(R.id.options2);
                    TextView concle = v.findViewById(R.id.dialog_tv_cancle);
                    TextView textViewTitle = v.findViewById(R.id.dialog_tv_title);
                    finishTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData passes the current wheel positions to the
                            // OnOptionsSelectListener above, so confirming runs the area
                            // selection.
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        }
                    });

                    concle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomOptions.dismiss();
                        }
                    });
                }
            })
                    .setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true);
            pvCustomOptions = builder.build();
            Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {
                // Makes the picker container full width and anchored to the bottom of the dialog.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) dialogWindow.getDecorView());
            }
            // Only a single wheel of area names is set, so options2 and options3 are not used by
            // the listener.
            pvCustomOptions.setPicker(list);
            pvCustomOptions.setSelectOptions(position);

        }
    }


    /**
     * startActivity returns before the new screen is created, so the listener is stored before any
     * point can be chosen.
     */
    public static void chooseSelfLifting(Context context, DistributionInsInfo info, OnZtdChoose selfLiftingListener) {
        context.startActivity(new Intent(context, NewSelfLiftingActivity.class).putExtra("info", info));
        onZtdChoose = selfLiftingListener;
    }
}
