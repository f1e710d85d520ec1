/*
 * Binds service tags to rows whose layout the caller supplies. That layout must contain tv_name,
 * tv_content and an iv_dot image, because each is looked up for every row.
 */
package com.lanlavio.ljshop.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.TagEntity;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    public ServiceTagAdapter(int layoutResId, List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_content, item.content);
        // The dot is styled again on every bind, not once per view.
        ChangeUtils.setImageColor((ImageView) helper.getView(R.id.iv_dot));
    }
}
