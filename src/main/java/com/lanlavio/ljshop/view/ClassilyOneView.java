/*
 * Binds one category title in the strip that ChangeInteGoodAdapter builds. load writes the title,
 * colours it by the item's isSelect flag and forwards a tap, with the item and its position, to
 * the adapter's onItemCallBack. The selection lives on the item, so this holder only reflects it;
 * the adapter's callback (as GoodTypeListView overrides it) changes the flags and refreshes the
 * list.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.helper.adapter.AppRecyclerAdapter;
import com.lanlavio.helper.adapter.ViewHolder;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.ChangeInteGoodAdapter;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;
import com.lanlavio.ljshop.utils.ChangeUtils;

/**
 * One category of a ChangeInteGoodAdapter strip: its title, in the theme colour while selected.
 * A tap hands the item to the adapter's onItemCallBack.
 */
public class ClassilyOneView extends ViewHolder<ClassilyItem> {

    public ClassilyOneView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(final int position, final ClassilyItem item) {
        LinearLayout title = itemView.findViewById(R.id.classily_one_title);
        // The title container must hold the TextView as its first child; any other first child
        // makes this cast throw.
        TextView text = (TextView) title.getChildAt(0);
        text.setText(item.title);
        // Both branches set a colour because a recycled holder would otherwise keep the previous
        // row's highlight.
        if (item.isSelect)
            ChangeUtils.setTextColor(text);
        else
            text.setTextColor(context.getResources().getColor(R.color.s20));
        // The position is captured at bind time and passed on so the strip can scroll to it.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChangeInteGoodAdapter) adapter).onItemCallBack(item, position);
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.item_classily_one;
    }
}
