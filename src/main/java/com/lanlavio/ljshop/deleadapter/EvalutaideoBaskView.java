/*
 * Feeds a plain RecyclerView, not a vlayout section, with one cell per PicItem of a single
 * AdvertItem. Each cell loads picUrl into the picture view and shows the play mark when the item
 * has a video URL. Cells are inflated without the screen-scale helper that the vlayout adapters of
 * this package use.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.MedioPhoneActivity;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.lanlavio.ljshop.utils.TextUtil;

/**
 * Picture grid of one comment: each cell shows a picture or a video snapshot with a play mark;
 * a tap opens the media viewer at that cell.
 */
public class EvalutaideoBaskView extends RecyclerView.Adapter<EvalutaideoBaskView.ViewHolder> {

    private Activity activity;
    private AdvertItem advertItem;

    public EvalutaideoBaskView(Activity activity, AdvertItem advertItem) {
        this.activity = activity;
        this.advertItem = advertItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_evaluate_media, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdvertItem.PicItem picItem = advertItem.list.get(position);
        GlideLoader.getInstance().get(activity, picItem.picUrl, holder.pic);
        // The play mark is visible unless TextUtil.isNull is true for videoUrl.
        holder.play.setVisibility(TextUtil.isNull(picItem.videoUrl) ? View.GONE : View.VISIBLE);
        // The viewer gets the whole AdvertItem plus the index captured at bind; for example, the
        // third cell sends position 2.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, MedioPhoneActivity.class)
                .putExtra("position", position).putExtra("shop_goods", advertItem)));
    }

    @Override
    public int getItemCount() {
        // The cell count follows the item's list directly, so an empty list gives an empty grid.
        return advertItem.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        ImageView play;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.evaluate_media_pic);
            play = itemView.findViewById(R.id.evaluate_media_play);
        }
    }
}
