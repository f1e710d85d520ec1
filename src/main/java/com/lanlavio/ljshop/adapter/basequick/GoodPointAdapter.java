/*
 * Fills each row of a points-goods list with only the item's picture. The file value is loaded
 * into the row's image view through the shared GlideLoader instance.
 */
package com.lanlavio.ljshop.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.PointGoodListModel;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {
    public GoodPointAdapter(List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PointGoodListModel.ResultBean.DataBean item) {
        final ImageView mIv = helper.getView(R.id.iv);
        // The context comes from the row's own view, so the adapter needs no context of its own to
        // load images.
        GlideLoader.getInstance().get(helper.itemView.getContext(), item.getFile(), mIv);
    }
}
