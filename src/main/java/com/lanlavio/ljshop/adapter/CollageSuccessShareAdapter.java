/*
 * Share-option list of ShareItem entries bound through Hodler holders, with the list filled from
 * ShareItem.GetList() as soon as the adapter is constructed.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;

import com.lanlavio.helper.adapter.AppHolderAdapter;
import com.lanlavio.ljshop.recycler.item.ShareItem;
import com.lanlavio.ljshop.recycler.view.Hodler;

public class CollageSuccessShareAdapter extends AppHolderAdapter<ShareItem, Hodler> {
    public CollageSuccessShareAdapter(Context context) {
        super(context);
        setList(ShareItem.GetList());
    }
}
