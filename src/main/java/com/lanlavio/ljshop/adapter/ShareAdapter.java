/*
 * List adapter for share options: the constructor fills it from ShareItem.GetList with the boolean
 * passed straight through, and each row is inflated from item_share and filled by Hodler.load with
 * the item's icon resource and name.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanlavio.helper.adapter.AppHolderAdapter;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.ShareItem;

public class ShareAdapter extends AppHolderAdapter<ShareItem, ShareAdapter.Hodler> {
    public ShareAdapter(Context context, boolean sz) {
        super(context);
        setList(ShareItem.GetList(sz));
    }

    public static class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {
        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected void load(Context context, int position, View view, ShareItem item) {
            image.setImageResource(item.imageId);
            name.setText(item.name);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }
    }
}
