/*
 * Adapts one row of a vlayout page into a strip of seven comment-filter tags whose labels carry
 * counts from a GoodDeatilsComentTabItem. Each bind rebuilds the shared label list. It attaches a
 * single-choice tag adapter only when the item's isTroose flag is set. Taps are reported over
 * EventBus as GoodCommentType events carrying the tag index.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.CommenttagAdapter;
import com.lanlavio.ljshop.eventbus.GoodCommentType;
import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentTabItem;
import com.lanlavio.ljshop.view.flowlayout.MyFlowLayout;
import com.lanlavio.ljshop.view.flowlayout.MyTagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {

  private Activity activity;
  private LayoutHelper layoutHelper;
  private GoodDeatilsComentTabItem goodItem;

  public GoodDeatilsComentTabView(Activity activity, GoodDeatilsComentTabItem item) {
    this.activity = activity;
    layoutHelper = new LinearLayoutHelper();
    goodItem = item;
  }


  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_tab, parent, false)));
  }

  @Override
  protected void onBindViewHolderWithOffset(ViewHolder holder, int position, int offsetTotal, List<Object> payloads) {
    super.onBindViewHolderWithOffset(holder, position, offsetTotal, payloads);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Allows only one tag to be selected at a time.
    holder.tab.setMaxSelectCount(1);
    // The list field is reused across binds, so it is emptied first; without this a rebind would
    // append a second set of seven labels.
    list.clear();
    // Each label is text plus a count, e.g. all = 12 gives "全部(12)"; the second label, "最新", has
    // no count.
    list.add("全部(" + goodItem.all + ")");
    list.add("最新");
    list.add("好评(" + goodItem.good + ")");
    list.add("中评(" + goodItem.medium + ")");
    list.add("差评(" + goodItem.negative + ")");
    list.add("有图(" + goodItem.file + ")");
    list.add("视频(" + goodItem.video + ")");
    CommenttagAdapter commenttagAdapter = new CommenttagAdapter(activity, list);
    // The adapter is attached and index 0, the all-comments tag, is preselected only when isTroose
    // is true; otherwise the labels are built but never handed to the layout.
    if(goodItem.isTroose){
      holder.tab.setAdapter(commenttagAdapter);
      holder.tab.type=1;
      commenttagAdapter.setSelectedList(0);
    }
    holder.tab.setOnTagClickListener(new MyTagFlowLayout.OnTabClickListener() {
      @Override
      public boolean onTagClick(View view, int position, MyFlowLayout parent) {
        // This position is the tag index and shadows the row position. It follows the label order
        // above, so tapping the good-review tag posts GoodCommentType(2).
        EventBus.getDefault().post(new GoodCommentType(position));
        return true;
      }
    });
  }

  /**
   * Public, and shared by every bind of this adapter.
   */
  public List<String> list = new ArrayList<>();

  @Override
  public int getItemCount() {
    // Always a single row. Its view type 1 differs from the 2 and 188 returned by
    // GoodDeatilsComentView and GoodDetailServiceView.
    return 1;
  }

  @Override
  public int getItemViewType(int position) {
    return 1;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comment_tab)
    MyTagFlowLayout tab;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
