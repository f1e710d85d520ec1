/*
 * Shows up to six service tags of a product as rows in a vlayout page. Tapping a row posts a
 * TagClickEvent on EventBus. It then sends the row's tag_bind_goods_id through a single
 * TagClickPost request object held by the adapter, whose callback only runs the base success
 * handling.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.TagClickPost;
import com.lanlavio.ljshop.entity.BaseModle;
import com.lanlavio.ljshop.entity.TagEntity;
import com.lanlavio.ljshop.eventbus.TagClickEvent;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailServiceView extends DelegateAdapter.Adapter<GoodDetailServiceView.ViewHolder> {

  private List<TagEntity> mList;
  private Context mContext;
  private final LinearLayoutHelper helper;
  public GoodDetailServiceView(List<TagEntity> list, Context context) {
    this.mList = list;
    this.mContext = context;
    helper = new LinearLayoutHelper();
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return helper;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new GoodDetailServiceView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_good_detail_service_layout, parent, false)));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.tv_name.setText(mList.get(position).name);
    // The id is written into the shared post just before execute, so each tap overwrites the
    // previous tap's id. position is captured at bind time.
    holder.itemView.setOnClickListener((v)-> {EventBus.getDefault().post(new TagClickEvent());post.tag_bind_goods_id=mList.get(position).tag_bind_goods_id;  post .execute(false);});
    // Applied on every bind, including to recycled holders.
    ChangeUtils.setImageColor(holder.iv_tag);
  }

  /**
   * One request instance serves every row and is created with the adapter.
   */
  public TagClickPost post=new TagClickPost(new AsyCallBack<BaseModle>() {
    @Override
    public void onSuccess(String toast, int type, BaseModle model) throws Exception {
      super.onSuccess(toast, type, model);

    }
  });

  @Override
  public int getItemCount() {
    // Caps the rows at six: nine tags give 6 and four give 4, so tags past index 5 are never
    // bound.
    return mList.size() < 6 ? mList.size() : 6;
  }

  @Override
  public int getItemViewType(int position) {
    // Every row shares one view type.
    return 188;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_tag)
    ImageView iv_tag;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
