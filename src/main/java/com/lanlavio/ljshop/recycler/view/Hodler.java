/*
 * Holder for a ShareItem in an AppHolderAdapter list using item_share. It shows the item's image
 * resource and its name.
 */
package com.lanlavio.ljshop.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppHolderAdapter;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.ShareItem;

public class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

    @BindView(R.id.share_image)
    ImageView image;
    @BindView(R.id.share_name)
    TextView name;


    protected Hodler(AppHolderAdapter appHolderAdapter) {
        super(appHolderAdapter);
    }

    @Override
    protected void load(Context context, int i, View view, ShareItem bean) {
        // imageId is passed straight on as a resource id, so it must refer to a drawable in the
        // app's resources.
        image.setImageResource(bean.imageId);
        name.setText(bean.name);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_share;
    }
}
