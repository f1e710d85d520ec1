/*
 * Shows up to four picture slots as a vertical vlayout section for attaching images. An item with
 * no path is drawn as an add placeholder that opens MultiImageSelectorActivity with the camera
 * option and multi-select. An item with a path shows its image through GlideLoader together with a
 * delete button. Delete taps edit the caller's list in place, and picked images return through the
 * host activity's onActivityResult with request code 200.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ButtonVideoItem;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 图片添加的适配器
 */
public class PictureAdapter extends DelegateAdapter.Adapter<PictureAdapter.ViewHolder> {
    private List<ButtonVideoItem> wntjItem;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public PictureAdapter(Activity activity, List<ButtonVideoItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem=wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_phone_upload, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ButtonVideoItem item =wntjItem.get(position);
        // TextUtils.isEmpty treats a null path and an empty path alike, so either one selects the
        // add placeholder state.
        if (TextUtils.isEmpty(item.path)) {
            holder.nophone.setVisibility(View.VISIBLE);
            holder.yesphone.setVisibility(View.GONE);
            holder.nophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent(activity, MultiImageSelectorActivity.class);
                    // 是否显示调用相机拍照
                    intent1.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                    // 最大图片选择数量
                    int maxNum = 4-wntjItem.size();
                    // maxNum counts the whole list, including the placeholder itself; for example,
                    // one image plus the placeholder gives 4 - 2 = 2 more images.
                    intent1.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxNum);
                    // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                    intent1.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                    // The selected paths come back to the activity's onActivityResult with request
                    // code 200, which must match the code checked there.
                    activity.startActivityForResult(intent1, 200);
                }
            });
        } else {
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, item.path, holder.image);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // remove(Object) finds the bound item through equals rather than by position,
                    // so it still removes the right item if positions have shifted.
                    wntjItem.remove(item);
                    // After removal, if two items remain and the second has a path, an empty
                    // placeholder is added; for example, [A, B, C] minus A gives [B, C], which
                    // then becomes [B, C, placeholder].
                    if (wntjItem.size()==2&&!TextUtils.isEmpty(wntjItem.get(1).path)){
                        wntjItem.add(new ButtonVideoItem());
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All slots report one fixed view type.
        return 7;
    }


    @Override
    public int getItemCount() {
        // At most four rows are shown; any items past the fourth stay in the list but are never
        // bound.
        return wntjItem.size()<=4?wntjItem.size():4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.upload_phone_nophone)
        ViewGroup nophone;
        @BindView(R.id.upload_phone_yesphone)
        ViewGroup yesphone;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
