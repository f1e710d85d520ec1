/*
 * Shows one recommendation block of six products as a single vlayout section. The constructor
 * keeps a HotHotItem and a LinearLayoutHelper, and onCreateLayoutHelper hands that helper to the
 * DelegateAdapter. onCreateViewHolder inflates the block, and onBindViewHolder fills slot N from
 * hotItem.homeBanenerItems index N-1, choosing the price by the item's sale flags. Tapping a slot
 * opens GoodDeatilsActivity with that item's adv_id; only the first six list entries are ever
 * read.
 */
package com.lanlavio.ljshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.recycler.item.HotHotItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.MoneyUtils;

/**
 * 推荐分类
 */
public class HomeSingleClothingRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleClothingRecommendAdapter.ViewHolder> {

    /**
     * Used to inflate the layout, to load images through GlideLoader and to start the detail
     * screen from the click listeners.
     */
    private Context mContext;
    /**
     * Built once in the constructor and returned unchanged by every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper helper;
    /**
     * Kept by reference. Binding reads it when a holder is bound, and the click listeners read
     * homeBanenerItems again at tap time, so later changes to that list decide which adv_id a tap
     * opens.
     */
    private HotHotItem hotItem;

    /**
     * Stores both arguments without checking them; the layout helper keeps its default linear
     * settings.
     */
    public HomeSingleClothingRecommendAdapter(Context context, HotHotItem item) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.hotItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeSingleClothingRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that RecyclerView attaches it itself. The
        // root is cast to ViewGroup, so the layout's root must be one, and is passed through
        // ScaleScreenHelperFactory's loadViewGroup before being wrapped in a holder whose
        // constructor binds the twenty-four views.
        return new HomeSingleClothingRecommendAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_recommend_layout, parent, false)));
    }

    /**
     * position is not used: with one item, every bind fills the same six slots from list indexes 0
     * to 5.
     */
    @Override
    public void onBindViewHolder(HomeSingleClothingRecommendAdapter.ViewHolder holder, int position) {


        // All six slots share one try, so the first exception stops the remaining slots. Example:
        // with four items, get(4) throws IndexOutOfBoundsException after slots one to four are
        // filled; the catch ignores it, and slots five and six keep whatever the layout or an
        // earlier bind left in them. A null flag string such as is_limit also throws from equals
        // and stops filling at that slot.
        try {
            GlideLoader.getInstance().get(mContext, hotItem.homeBanenerItems.get(0).file, holder.rivOne);
            holder.tvTitleOne.setText(hotItem.homeBanenerItems.get(0).title);
            // Flags are tested in a fixed order (time-limited, then bargain, then group, then
            // plain), and the first flag equal to "1" wins. Example: is_limit "0", is_bargain "1"
            // and is_group "1" show cut_price, because the bargain test comes before the group
            // test. Each price is prefixed with ¥ and passed to MoneyUtils.setSalemoney with 0.7f,
            // and the returned text becomes the price label.
            if (hotItem.homeBanenerItems.get(0).is_limit.equals("1")){//限时
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(0).time_limit_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(0).is_bargain.equals("1")){//砍价
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(0).cut_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(0).is_group.equals("1")){//拼团
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(0).group_price,0.7f));
            }else {//普通
                holder.tvPriceOne.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(0).shop_price,0.7f));
            }

            // Slots two to six repeat the slot-one steps with list indexes 1 to 5, so a change to
            // the price order must be made in all six blocks.
            GlideLoader.getInstance().get(mContext, hotItem.homeBanenerItems.get(1).file, holder.rivTwo);
            holder.tvTitleTwo.setText(hotItem.homeBanenerItems.get(1).title);
            if (hotItem.homeBanenerItems.get(1).is_limit.equals("1")){//限时
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(1).time_limit_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(1).is_bargain.equals("1")){//砍价
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(1).cut_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(1).is_group.equals("1")){//拼团
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(1).group_price,0.7f));
            }else {//普通
                holder.tvPriceTwo.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(1).shop_price,0.7f));
            }

            GlideLoader.getInstance().get(mContext, hotItem.homeBanenerItems.get(2).file, holder.rivThree);
            holder.tvTitleThree.setText(hotItem.homeBanenerItems.get(2).title);
            if (hotItem.homeBanenerItems.get(2).is_limit.equals("1")){//限时
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(2).time_limit_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(2).is_bargain.equals("1")){//砍价
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(2).cut_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(2).is_group.equals("1")){//拼团
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(2).group_price,0.7f));
            }else {//普通
                holder.tvPriceThree.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(2).shop_price,0.7f));
            }

            GlideLoader.getInstance().get(mContext, hotItem.homeBanenerItems.get(3).file, holder.rivFour);
            holder.tvTitleFour.setText(hotItem.homeBanenerItems.get(3).title);
            if (hotItem.homeBanenerItems.get(3).is_limit.equals("1")){//限时
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(3).time_limit_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(3).is_bargain.equals("1")){//砍价
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(3).cut_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(3).is_group.equals("1")){//拼团
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(3).group_price,0.7f));
            }else {//普通
                holder.tvPriceFour.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(3).shop_price,0.7f));
            }


            GlideLoader.getInstance().get(mContext, hotItem.homeBanenerItems.get(4).file, holder.rivFive);
            holder.tvTitleFive.setText(hotItem.homeBanenerItems.get(4).title);
            if (hotItem.homeBanenerItems.get(4).is_limit.equals("1")){//限时
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(4).time_limit_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(4).is_bargain.equals("1")){//砍价
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(4).cut_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(4).is_group.equals("1")){//拼团
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(4).group_price,0.7f));
            }else {//普通
                holder.tvPriceFive.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(4).shop_price,0.7f));
            }

            GlideLoader.getInstance().get(mContext, hotItem.homeBanenerItems.get(5).file, holder.rivSix);
            holder.tvTitleSix.setText(hotItem.homeBanenerItems.get(5).title);
            if (hotItem.homeBanenerItems.get(5).is_limit.equals("1")){//限时
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(5).time_limit_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(5).is_bargain.equals("1")){//砍价
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(5).cut_price,0.7f));
            }else if (hotItem.homeBanenerItems.get(5).is_group.equals("1")){//拼团
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(5).group_price,0.7f));
            }else {//普通
                holder.tvPriceSix.setText(MoneyUtils.setSalemoney("¥"+hotItem.homeBanenerItems.get(5).shop_price,0.7f));
            }
        }catch (Exception e){

        }

        // The click listeners are set outside the try, so every slot always gets a listener. Each
        // index is read only when the slot is tapped, and a tap on an index past the end of the
        // list does nothing.
        holder.llOne.setOnClickListener(v -> { if (hotItem.homeBanenerItems.size() > 0) GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(0).adv_id); });

        holder.llTwo.setOnClickListener(v -> { if (hotItem.homeBanenerItems.size() > 1) GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(1).adv_id); });

        holder.llThree.setOnClickListener(v -> { if (hotItem.homeBanenerItems.size() > 2) GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(2).adv_id); });

        holder.llFour.setOnClickListener(v -> { if (hotItem.homeBanenerItems.size() > 3) GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(3).adv_id); });

        holder.llFive.setOnClickListener(v -> { if (hotItem.homeBanenerItems.size() > 4) GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(4).adv_id); });

        holder.llSix.setOnClickListener(v -> { if (hotItem.homeBanenerItems.size() > 5) GoodDeatilsActivity.StartActivity(mContext, hotItem.homeBanenerItems.get(5).adv_id); });

        // Slot one's price is left out; only the price views of slots two to six go to
        // ChangeUtils.setTextColor. These calls sit outside the try, so they run even when filling
        // stopped early.
        ChangeUtils.setTextColor(holder.tvPriceTwo);
        ChangeUtils.setTextColor(holder.tvPriceThree);
        ChangeUtils.setTextColor(holder.tvPriceFour);
        ChangeUtils.setTextColor(holder.tvPriceFive);
        ChangeUtils.setTextColor(holder.tvPriceSix);
    }

    /**
     * One item means the whole six-product block is a single RecyclerView row, bound and recycled
     * as a unit.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Returns the same value for every position, different from the 9 and 8 returned by the season
     * adapters in this package.
     */
    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    /**
     * The fields are not private so that the generated binding class can assign them; they stay
     * null until ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_one)
        RoundedImageView rivOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.riv_two)
        RoundedImageView rivTwo;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;
        @BindView(R.id.riv_three)
        RoundedImageView rivThree;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_price_three)
        TextView tvPriceThree;
        @BindView(R.id.riv_four)
        RoundedImageView rivFour;
        @BindView(R.id.tv_title_four)
        TextView tvTitleFour;
        @BindView(R.id.tv_price_four)
        TextView tvPriceFour;
        @BindView(R.id.riv_five)
        RoundedImageView rivFive;
        @BindView(R.id.tv_title_five)
        TextView tvTitleFive;
        @BindView(R.id.tv_price_five)
        TextView tvPriceFive;
        @BindView(R.id.riv_six)
        RoundedImageView rivSix;
        @BindView(R.id.tv_title_six)
        TextView tvTitleSix;
        @BindView(R.id.tv_price_six)
        TextView tvPriceSix;
        /**
         * The six containers are the tap targets: slot N's container opens list index N-1.
         */
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.ll_five)
        LinearLayout llFive;
        @BindView(R.id.ll_six)
        LinearLayout llSix;
        /**
         * ButterKnife.bind runs the constructor of
         * HomeSingleClothingRecommendAdapter$ViewHolder_ViewBinding, which throws if any bound id
         * is missing from the inflated layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
