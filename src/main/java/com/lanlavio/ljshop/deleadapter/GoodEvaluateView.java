/*
 * Fills one row with a single review from a GoodEvaluateItem: the count heading, reviewer picture
 * and name, star rating, text, and time with an optional attribute. The heading and the more link
 * both post ScrollProgress(3) through EventBus after a fast-click check.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanlavio.ljshop.eventbus.ScrollProgress;
import com.lanlavio.ljshop.recycler.item.GoodEvaluateItem;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.EvaluateStartView;

import org.greenrobot.eventbus.EventBus;

public class GoodEvaluateView extends DelegateAdapter.Adapter<GoodEvaluateView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodEvaluateItem parameterItem;

    public GoodEvaluateView(Activity activity, GoodEvaluateItem item) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        parameterItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.allcomment.getChildAt(0)).setText("评价(" + parameterItem.commentNumber + ")");
        // When is_anonymous is "1", an empty string is passed instead of pic, so the reviewer's
        // picture is not requested. my_default_big is given as both the placeholder and the error
        // image.
        GlideLoader.getInstance().get(activity, parameterItem.is_anonymous.equals("1") ? "" : parameterItem.pic, holder.pic, R.mipmap.my_default_big, R.mipmap.my_default_big);
        // Anonymous reviews show the fixed anonymous label in place of nickname.
        holder.name.setText(parameterItem.is_anonymous.equals("1") ? "匿名" : parameterItem.nickname);
        // Converts the rating to a zero-based index: start 5 selects 4 and start 1 selects 0.
        // Start 0 also selects 0, so 0 and 1 show the same stars.
        holder.startView.setSelect(parameterItem.start != 0 ? parameterItem.start - 1 : 0);
        holder.comment.setText(parameterItem.comment);
        // attr is compared with the literal text "null", and only then does the time show alone.
        // Example: attr "Red" gives the time, two spaces, then "Red". A null attr throws here.
        if (parameterItem.attr.equals("null")) {
            holder.time.setText(parameterItem.time);
        } else {
            holder.time.setText(parameterItem.time + "  " + parameterItem.attr);
        }
        // The heading and the more link post the same event, so changing one action usually means
        // changing both.
        holder.allcomment.setOnClickListener(v -> {
            if (!Utils.notFastClick()) return;
            EventBus.getDefault().post(new ScrollProgress(3));
        });

        holder.moreComment.setOnClickListener(v -> {
            if (!Utils.notFastClick()) return;
            EventBus.getDefault().post(new ScrollProgress(3));
        });
    }

    @Override
    public int getItemCount() {
        // Only one review is shown; commentNumber is only displayed in the heading.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 7 keeps this holder separate from the other sections' holders.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_comment_all)
        RelativeLayout allcomment;
        @BindView(R.id.good_comment_more)
        TextView moreComment;
        @BindView(R.id.good_comment_pic)
        RoundedImageView pic;
        @BindView(R.id.good_comment_name)
        TextView name;
        @BindView(R.id.good_comment_start)
        EvaluateStartView startView;
        @BindView(R.id.good_comment_comment)
        TextView comment;
        @BindView(R.id.good_comment_time)
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
