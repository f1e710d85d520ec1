/*
 * Renders a vertical list of product reviews inside a vlayout page, one row per
 * GoodDeatilsComentItem. Each bind fills the avatar, name, stars, text, time and reply. It then
 * picks one of three media layouts from the item's advertItem list: nothing, a single tappable
 * picture that opens MedioPhoneActivity, or a three-column grid. The grid's nested RecyclerView
 * shares the caller's view pool.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lanlavio.ljshop.activity.MedioPhoneActivity;
import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentItem;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.EvaluateStartView;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

public class GoodDeatilsComentView extends DelegateAdapter.Adapter<GoodDeatilsComentView.ViewHolder> {

  private Activity activity;
  private LayoutHelper layoutHelper;
  /**
   * Read by index in onBindViewHolder; its size is the row count.
   */
  public List<GoodDeatilsComentItem> wntjItem;
  /**
   * Given to every row's nested grid so grids in different rows reuse item views.
   */
  private RecyclerView.RecycledViewPool viewPool;

  public GoodDeatilsComentView(Activity activity, List<GoodDeatilsComentItem> wntjItem, RecyclerView.RecycledViewPool viewPool) {
    this.activity = activity;
    layoutHelper = new LinearLayoutHelper();
    this.wntjItem = wntjItem;
    this.viewPool = viewPool;
  }


  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_comment, parent, false)));
  }


  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    GoodDeatilsComentItem goodItem = wntjItem.get(position);
    // Anonymous reviews (is_anonymous "1") get no thumbnail URL and the nm string in place of the
    // nickname. is_anonymous must be non-null or equals throws.
    GlideLoader.getInstance().get(activity, (goodItem.is_anonymous.equals("1"))?"":goodItem.thumb, holder.avatar, R.mipmap.my_default_big);
    holder.nickname.setText(goodItem.is_anonymous.equals("1")?activity.getString(R.string.nm) : goodItem.nickname);
    // star is parsed and shifted down by one except at zero: "5" gives 4, "1" gives 0 and "0"
    // stays 0. A non-numeric value throws NumberFormatException.
    holder.star.setSelect(Integer.parseInt(goodItem.star) == 0 ? 0 : Integer.parseInt(goodItem.star) - 1);
    holder.contentt.setText(goodItem.content);
    // Both media views are set in every branch because holders are recycled and would otherwise
    // keep the previous row's visibility.
    if (goodItem.advertItem.list.size() == 0) {
      holder.appAdaptGrid.setVisibility(View.GONE);
      holder.singleimage.setVisibility(View.GONE);
    } else if (goodItem.advertItem.list.size() == 1 && TextUtil.isNull(goodItem.advertItem.list.get(0).videoUrl)) {
      holder.appAdaptGrid.setVisibility(View.GONE);
      holder.singleimage.setVisibility(View.VISIBLE);
      GlideLoader.getInstance().get(activity, goodItem.advertItem.list.get(0).picUrl, holder.singleimage);
      holder.singleimage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Sends the whole advertItem as the shop_goods extra with position 0, the only entry.
          activity.startActivity(new Intent(activity, MedioPhoneActivity.class).putExtra("position", 0).putExtra("shop_goods", goodItem.advertItem));
        }
      });
    } else {
      holder.appAdaptGrid.setVisibility(View.VISIBLE);
      holder.singleimage.setVisibility(View.GONE);
      // A new three-column layout manager and adapter are built on every bind, so a recycled row
      // shows only the current item's media.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
      holder.appAdaptGrid.setLayoutManager(gridLayoutManager);
      holder.appAdaptGrid.setRecycledViewPool(viewPool);
      holder.appAdaptGrid.setAdapter(new EvalutaideoBaskView(activity, goodItem.advertItem));
    }

    // The attribute follows two spaces, or nothing when it is empty, giving "<time>  Red" or
    // "<time>  ".
    holder.timeandattr.setText(goodItem.create_time + "  " + (TextUtil.isNull(goodItem.attr) ? "" : goodItem.attr));
    holder.reply.setVisibility(TextUtil.isNull(goodItem.reply) ? View.GONE : View.VISIBLE);
    ((TextView) holder.reply.getChildAt(1)).setText("回复：" + goodItem.reply);
  }


  @Override
  public int getItemCount() {
    return wntjItem.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses view type 2.
    return 2;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.good_comment_avatar)
    RoundedImageView avatar;
    @BindView(R.id.good_comment_singleimage)
    ImageView singleimage;
    @BindView(R.id.good_comment_nickname)
    TextView nickname;
    @BindView(R.id.good_comment_star)
    EvaluateStartView star;
    @BindView(R.id.good_comment_context)
    TextView contentt;
    @BindView(R.id.comment_comment_timeandattr)
    TextView timeandattr;
    @BindView(R.id.comment_comment_reply)
    LinearLayout reply;
    @BindView(R.id.comment_comment_rec)
    MyRecyclerview appAdaptGrid;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
