/*
 * Supplies a single-row header section for a vlayout page: the user's avatar, name, level badge,
 * unread-message badge, wallet entry and shortcut icons. The caller passes a login state and a
 * MineModle snapshot. onBindViewHolder reads them to fill the views and to apply theme colours
 * from BaseApplication.basePreferences. Each tappable view first passes through a fast-click
 * guard, then through LoginActivity.CheckLoginStartActivity. The callback it receives opens the
 * target screen.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.MemberActivity;
import com.lanlavio.ljshop.activity.MessageActivity;
import com.lanlavio.ljshop.activity.MineWalletActivity;
import com.lanlavio.ljshop.activity.NewMemberInfomationActivity;
import com.lanlavio.ljshop.activity.PersonalInfoActivity;
import com.lanlavio.ljshop.activity.SettingActivity;
import com.lanlavio.ljshop.entity.MineModle;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.ConverUtils;
import com.lanlavio.ljshop.utils.PropertyUtils;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.CircleImageView;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    /**
     * 1 selects the logged-in rendering in onBindViewHolder; every other value shows the sign-in
     * prompt and default avatar.
     */
    public int state = 0;
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Read on every bind; info.data.userInfo is dereferenced without null checks, so it must be
     * populated before binding.
     */
    public MineModle info;

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        this.context = context;
        // A linear helper lays the single row out as a plain full-width block.
        this.layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, then passed through the screen-scale helper
        // before the holder binds to it.
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Sizes the top spacer view to the height returned by PropertyUtils, so the header content
        // sits below that area.
        int height = PropertyUtils.getNoticeHeight(context);
        ConverUtils.setStatusBarHeight(viewHolder.titleBarHigh12, height);
        // An information value of exactly "0" hides the badge; any other string, such as "3", is
        // shown verbatim as the count.
        if (info.data.userInfo.information.equals("0")) {
            viewHolder.mine_message_num.setVisibility(View.GONE);
        } else {
            ChangeUtils.setTextColor(viewHolder.mine_message_num);
            viewHolder.mine_message_num.setVisibility(View.VISIBLE);
            viewHolder.mine_message_num.setText(info.data.userInfo.information);
        }
        ChangeUtils.setImageColor(viewHolder.qianbao_img);
        // mutate() gives this view its own copy of the background, so changing its stroke does not
        // alter other views built from the same drawable resource.
        GradientDrawable myGrad = (GradientDrawable) viewHolder.lijijinru.getBackground().mutate();
        // Theme colours apply only when the main colour string is non-empty; otherwise the
        // layout's own colours stay. Color.parseColor throws on a string it cannot parse.
        if (!BaseApplication.basePreferences.getMainTextColorString().equals("")){
            myGrad.setStroke(Utils.dp2px(context, 1.0F), Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            viewHolder.qianbao_name.setTextColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            viewHolder.lijijinru.setTextColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            // Background gradient runs from the main colour at the bottom-right to the gradient
            // colour at the top-left.
            GradientDrawable mBackdrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    new int[]{Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()), Color.parseColor(BaseApplication.basePreferences.getJianbianColorString())});
            viewHolder.myinfo_bg.setBackgroundDrawable(mBackdrawable);
        }
        // Each click listener follows the same pattern: return early when notFastClick() reports a
        // click too soon, then let CheckLoginStartActivity decide when the callback runs and the
        // next screen opens.
        viewHolder.lijijinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                        context.startActivity(new Intent(context, MineWalletActivity.class)
                        );
                    }
                }, 200);
            }
        });
        // The logged-in branch shows the level badge first; the rank_img check below may hide it
        // again.
        if (state == 1) {
            viewHolder.mine_level.setVisibility(View.VISIBLE);
            viewHolder.mine_phone.setText(info.data.userInfo.nickname);
            // A null avatar leaves whatever image the view already holds.
            if (info.data.userInfo.avatar != null) {
                GlideLoader.getInstance().get(context, info.data.userInfo.avatar, viewHolder.rounded_img, R.mipmap.my_default_big);
            }
            // An empty rank_img hides the badge; any other value is loaded into it with 0 as the
            // last argument, whereas the avatar load passes a default image there.
            if (info.data.userInfo.rank_img.equals("")) {
                viewHolder.mine_level.setVisibility(View.GONE);
            } else {
                GlideLoader.getInstance().get(context, info.data.userInfo.rank_img, viewHolder.mine_level, 0);
            }
        } else {
            // The logged-out state resets the name text, the badge and the avatar, so a row first
            // bound with state 1 does not keep that user's data.
            viewHolder.mine_phone.setText("登录/注册");
            viewHolder.mine_level.setVisibility(View.GONE);
            viewHolder.rounded_img.setImageResource(R.mipmap.my_default_big);
        }
        // The callback is empty, so tapping the name only goes through the login check and opens
        // no further screen.
        viewHolder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                    }
                }, 200);
            }
        });
        viewHolder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                        // Opens the message list with a "status" extra of "0".
                        context.startActivity(new Intent(context, MessageActivity.class)
                                .putExtra("status", "0")
                        );
                    }
                }, 200);
            }
        });
        //设置
        viewHolder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                        context.startActivity(new Intent(context, SettingActivity.class)
                        );
                    }
                }, 200);
            }
        });

        viewHolder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class)
                        );
                    }
                }, 200);

            }
        });
        viewHolder.mine_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                        context.startActivity(new Intent(context, MemberActivity.class)
                        );
                    }
                }, 200);

            }
        });
        // The member-card tap checks login twice, nesting the calls. The inner callback's
        // loginUserId is sent as the "file" extra.
        viewHolder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) {
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginUserId) {
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginUserId) {
                                context.startActivity(new Intent(context, NewMemberInfomationActivity.class).putExtra("file", loginUserId));
                            }
                        }, 200);
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row, whatever info contains.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Every row reports view type 1.
        return 1;
    }

    /**
     * Inner (non-static) holder whose fields are filled by the generated ViewBinding class through
     * ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lijijinru)
        TextView lijijinru;
        @BindView(R.id.qianbao_name)
        TextView qianbao_name;
        @BindView(R.id.qianbao_img)
        ImageView qianbao_img;
        @BindView(R.id.mine_level)
        ImageView mine_level;
        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;
        @BindView(R.id.title_bar_high12)
        View titleBarHigh12;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
