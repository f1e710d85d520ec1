/*
 * Holder for one attribute group of a good in an AppHolderAdapter list. It shows the group's
 * attr_name as the title and hands the group's option list to a GoodAttributeView. A click on any
 * option is reported to the owning adapter through onSelected, so that adapter must be a
 * GoodAttributeAdapter or the cast fails on click.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppHolderAdapter;
import com.lanlavio.helper.view.line.RadioLineView;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.GoodAttributeAdapter;
import com.lanlavio.ljshop.entity.GoodAttributeEntity;
import com.lanlavio.ljshop.view.GoodAttributeView;

public class GoodAttributeViewHolder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

    @BindView(R.id.good_attribute_title)
    TextView title;
    @BindView(R.id.good_attribute_attribute_view)
    GoodAttributeView goodAttributeView;

    protected GoodAttributeViewHolder(AppHolderAdapter appHolderAdapter) {
        super(appHolderAdapter);
    }

    @Override
    protected void load(Context context, int i, View view, GoodAttributeEntity bean) {
        title.setText(bean.attr_name);
        goodAttributeView.setItem(bean.list);
        // The listener is replaced on each load, so a recycled holder reports clicks only for the
        // bean it holds now.
        goodAttributeView.setOnItemClickListener(new RadioLineView.OnItemClickListener<GoodAttributeEntity.Attribute>() {
            @Override
            public GoodAttributeEntity.Attribute onItemClick(View view, GoodAttributeEntity.Attribute object) {
                ((GoodAttributeAdapter)appHolderAdapter).onSelected();
                // null is returned, and the clicked attribute is not passed to the adapter, only
                // the fact that a selection happened.
                return null;
            }
        });
    }

    @Override
    protected int resourceId() {
        return R.layout.item_good_attribute;
    }
}
