/*
 * Renders a row of classification tabs from item_classify_tab_layout whose look follows each
 * item's isSelect flag. The highlight moves only when the items' flags change and the rows are
 * bound again.
 */
package com.lanlavio.ljshop.adapter.basequick;

import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {
    public PointClassifyAdapter(int layoutResId, List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PointClassfyModel.ResultBean item) {
        final TextView mTv = helper.getView(R.id.tv);
        Resources resources = mContext.getResources();
        // A selected tab gets main_color text and shows the indicator view. Any other tab gets s20
        // text and has the indicator hidden.
        mTv.setTextColor(item.isSelect() ? resources.getColor(R.color.main_color) : resources.getColor(R.color.s20));
        helper.setVisible(R.id.view, item.isSelect());
        mTv.setText(item.getTitle());
    }
}
