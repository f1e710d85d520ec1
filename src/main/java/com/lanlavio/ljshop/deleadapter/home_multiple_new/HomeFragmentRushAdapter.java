/*
 * Feeds one vlayout row showing four home-page sections, each with two product images. These are a
 * timed rush sale from mLimit, new goods, big-brand picks, and a fourth section fed by
 * wordListBeans, plus four containers that open section pages. New data arrives through
 * setRushItem, which compares the first limit entry's interval id with the stored one and replaces
 * either the other three lists or only the limit list. isTimerTag is shared by setRushItem and
 * onBindViewHolder so the countdown starts once per limit list; when it finishes, a
 * TimerRefreshEvent goes onto the default EventBus. Product images load through GlideLoader, and
 * clicking one opens GoodDeatilsActivity with that item's goods id.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.BrandSelectionActivity;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.RandkingListActivity;
import com.lanlavio.ljshop.activity.RushActivity;
import com.lanlavio.ljshop.activity.SearchResultActivity;
import com.lanlavio.ljshop.entity.HomeDataBean;
import com.lanlavio.ljshop.eventbus.TimerRefreshEvent;
import com.lanlavio.ljshop.view.timer.HomeRushTimerView;
import com.lanlavio.ljshop.view.timer.OnCountDownTimerListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Function:首页极速抢购的适配器
 */

public class HomeFragmentRushAdapter extends DelegateAdapter.Adapter<HomeFragmentRushAdapter.HomeRushViewHolder> {
    private final LinearLayoutHelper linearLayoutHelper;

    //定义的每个Item的数据===============
    private List<HomeDataBean.DataBean.LimitBean> mLimit;//抢购数据
    private List<HomeDataBean.DataBean.NewListBean> newListBeans;//新品
    private List<HomeDataBean.DataBean.BigListBean> bigListBeans;//大牌推荐
    /**
     * Feeds the ivToday images. Like the two lists above it, it needs at least two entries or
     * binding stops at the missing index.
     */
    private List<HomeDataBean.DataBean.WordListBean> wordListBeans;
    //===================================
    private Context mContext;
    /**
     * True once the countdown has been started for the current mLimit. onBindViewHolder checks it
     * so repeat binds do not restart the timer, and setRushItem clears it when a different limit
     * list arrives.
     */
    private boolean isTimerTag;

    /**
     * Returns this so calls can be chained. Only one group of lists changes per call: either the
     * three non-limit lists, or the limit list alone.
     */
    public HomeFragmentRushAdapter setRushItem(List<HomeDataBean.DataBean.LimitBean> limits, List<HomeDataBean.DataBean.NewListBean> newList, List<HomeDataBean.DataBean.BigListBean> bigGoods, List<HomeDataBean.DataBean.WordListBean> wordList) {

        // Example: with a stored first interval id of 5 and an incoming one of 5, only newList,
        // bigGoods and wordList are replaced, and mLimit and the running timer stay. An incoming
        // id of 6, or either limit list null or empty, replaces mLimit, re-arms the timer and
        // ignores the other three lists in this call.
        if (limits != null && limits.size() > 0 && mLimit != null && mLimit.size() > 0
                && limits.get(0).getLimit_interval_id() == mLimit.get(0).getLimit_interval_id()) {
            this.newListBeans = newList;
            this.bigListBeans = bigGoods;
            this.wordListBeans = wordList;
            notifyDataSetChanged();
        } else {
            // Clearing the flag makes the next bind call setDownTime and startDownTimer again with
            // the new list's count_down.
            isTimerTag = false;
            this.mLimit = limits;
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Stores the four list references as given. Binding reads index 0 and 1 of the last three, so
     * each needs at least two entries.
     */
    public HomeFragmentRushAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> limits, List<HomeDataBean.DataBean.NewListBean> newList, List<HomeDataBean.DataBean.BigListBean> bigList, List<HomeDataBean.DataBean.WordListBean> wordList) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();

        this.mLimit = limits;
        this.newListBeans = newList;
        this.bigListBeans = bigList;
        this.wordListBeans = wordList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeRushViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_rush_adapter_layout, parent, false);
        return new HomeRushViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRushViewHolder holder, int position) {
        // One try covers all four sections. An exception anywhere, such as a null or one-entry
        // newListBeans, stops loading at that point and is printed, and the container listeners
        // after the catch are still set.
        try {
            if (mLimit != null && mLimit.size() != 0) {
                holder.rushview.setVisibility(View.VISIBLE);
                if (!isTimerTag) {
                    // count_down is multiplied by 1000 before it reaches the view, so 90 becomes
                    // 90000; the int product overflows once count_down exceeds about 2147483.
                    holder.rushview.setDownTime(mLimit.get(0).getCount_down() * 1000);
                    holder.rushview.startDownTimer();
                    holder.rushview.setDownTimerListener(new OnCountDownTimerListener() {
                        @Override
                        public void onFinish() {
                            // Only an event is posted on the default bus; no adapter data changes
                            // here.
                            TimerRefreshEvent refreshEvent = new TimerRefreshEvent();
                            EventBus.getDefault().post(refreshEvent);
                        }
                    });
                    // Set after starting, so later binds with the same mLimit skip this block and
                    // leave the running timer alone.
                    isTimerTag = true;
                }

                // Two or more items fill both slots; one item fills only the first and leaves the
                // second image as it was; an empty list shows both placeholder images.
                if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() >= 2) {
                    // Only the first limit entry's goods list is used, and its first two items
                    // fill the two images.
                    GlideLoader.getInstance().get(mContext, mLimit.get(0).getList().get(0).getFile(), holder.ivLimitOne);
                    GlideLoader.getInstance().get(mContext, mLimit.get(0).getList().get(1).getFile(), holder.ivLimitTwo);
                    holder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mLimit is read when the click happens, not at bind time, so after
                            // setRushItem swaps mLimit the click uses the new list's goods.
                            // Appending "" turns the goods id into a String.
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(0).getGoods_id() + "");
                        }
                    });
                    holder.ivLimitTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(1).getGoods_id() + "");
                        }
                    });

                } else if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() == 1) {
                    GlideLoader.getInstance().get(mContext, mLimit.get(0).getList().get(0).getFile(), holder.ivLimitOne);
                    holder.ivLimitOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodDeatilsActivity.StartActivity(mContext, mLimit.get(0).getList().get(0).getGoods_id() + "");
                        }
                    });
                    holder.ivLimitTwo.setOnClickListener(null);
                } else if (mLimit.get(0).getList() != null && mLimit.get(0).getList().size() == 0) {
                    holder.ivLimitOne.setOnClickListener(null);
                    holder.ivLimitTwo.setOnClickListener(null);
                    // The two slots get different placeholder images when the goods list is empty.
                    holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                    holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
                }
            } else {
                // With no limit data the countdown view is hidden until limit data is bound again.
                holder.rushview.setVisibility(View.GONE);
                holder.ivLimitOne.setOnClickListener(null);
                holder.ivLimitTwo.setOnClickListener(null);
                holder.ivLimitOne.setImageResource(R.mipmap.zanwu_iv);
                holder.ivLimitTwo.setImageResource(R.mipmap.shangpin_iv);
            }

            //新品上架========================
            GlideLoader.getInstance().get(mContext, newListBeans.get(0).getFile(), holder.ivNewOne);
            // Each of these three sections reads index 0 and 1 directly. With fewer than two
            // entries, get throws IndexOutOfBoundsException into the catch below, and the later
            // sections stay unloaded.
            GlideLoader.getInstance().get(mContext, newListBeans.get(1).getFile(), holder.ivNewTwo);
            holder.ivNewOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like the limit images, these listeners read the list field at click time, so
                    // they follow later replacements made by setRushItem.
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(0).getGoods_id() + "");
                }
            });

            holder.ivNewTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, newListBeans.get(1).getGoods_id() + "");
                }
            });

            //大牌推荐====================
            GlideLoader.getInstance().get(mContext, bigListBeans.get(0).getFile(), holder.ivRecommendOne);
            GlideLoader.getInstance().get(mContext, bigListBeans.get(1).getFile(), holder.ivRecommendTwo);
            holder.ivRecommendOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(0).getGoods_id() + "");
                }
            });

            holder.ivRecommendTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, bigListBeans.get(1).getGoods_id() + "");
                }
            });

            // This last section is reached only when the new-goods and big-brand lists both had
            // two entries.
            GlideLoader.getInstance().get(mContext, wordListBeans.get(0).getFile(), holder.ivTodayOne);
            GlideLoader.getInstance().get(mContext, wordListBeans.get(1).getFile(), holder.ivTodayTwo);
            holder.ivTodayOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(0).getGoods_id() + "");
                }
            });

            holder.ivTodayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(mContext, wordListBeans.get(1).getGoods_id() + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These four listeners sit outside the try, so the section containers stay clickable even
        // when image loading failed.
        holder.rl_limit.setOnClickListener(new View.OnClickListener() {//极速抢购
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RushActivity.class);
                mContext.startActivity(intent);
            }
        });

        holder.rl_new.setOnClickListener(new View.OnClickListener() {//新品上架
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", "").putExtra("fromNew", true);
                mContext.startActivity(intent);
            }
        });

        holder.rl_dapai.setOnClickListener(new View.OnClickListener() {//品牌大牌
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BrandSelectionActivity.class);
                mContext.startActivity(intent);
            }
        });

        holder.rl_today.setOnClickListener(new View.OnClickListener() {//排行榜
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RandkingListActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // All four sections live in this single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 for this row; the banner row in this package reports 0.
        return 3;
    }

    class HomeRushViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_limit_title)
        TextView tvLimitTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.tv_limit_des)
        TextView tvLimitDes;
        @BindView(R.id.iv_limit_one)
        ImageView ivLimitOne;
        @BindView(R.id.iv_limit_two)
        ImageView ivLimitTwo;
        @BindView(R.id.tv_new_title)
        TextView tvNewTitle;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_new_des)
        TextView tvNewDes;
        @BindView(R.id.iv_new_one)
        ImageView ivNewOne;
        @BindView(R.id.iv_new_two)
        ImageView ivNewTwo;
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_recommend_des)
        TextView tvRecommendDes;
        @BindView(R.id.iv_recommend_one)
        ImageView ivRecommendOne;
        @BindView(R.id.iv_recommend_two)
        ImageView ivRecommendTwo;
        @BindView(R.id.tv_today_title)
        TextView tvTodayTitle;
        @BindView(R.id.tv_today_des)
        TextView tvTodayDes;
        @BindView(R.id.iv_today_one)
        ImageView ivTodayOne;
        @BindView(R.id.iv_today_two)
        ImageView ivTodayTwo;
        @BindView(R.id.rl_limit)
        RelativeLayout rl_limit;//极速抢购
        @BindView(R.id.rl_new)
        RelativeLayout rl_new;//新品
        @BindView(R.id.rl_dapai)
        RelativeLayout rl_dapai;//大牌推荐
        @BindView(R.id.rl_today)
        RelativeLayout rl_today;//排行榜

        public HomeRushViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all 22 fields through the generated binding; a layout missing any bound id
            // throws here when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
