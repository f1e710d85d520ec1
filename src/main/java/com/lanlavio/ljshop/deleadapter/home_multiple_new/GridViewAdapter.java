/*
 * Pages a list of icon-and-title entries into fixed-size pages for a grid view. Each adapter
 * instance covers one page, chosen by curIndex, and turns grid positions into list indexes by
 * adding curIndex * pageSize. Rows are recycled through a tag-held ViewHolder, and titles and
 * images are filled per position.
 */
package com.lanlavio.ljshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.NewHomeBannerBean;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewHomeBannerBean> mList;
    /**
     * Zero-based page number this adapter shows.
     */
    private int curIndex;
    /**
     * Entries per full page; must be positive for the paging math.
     */
    private int pageSize;
    private final LayoutInflater inflater;

    public GridViewAdapter(Context mContext, List<NewHomeBannerBean> listDate, int curlndex, int pageSize) {
        this.mContext = mContext;
        this.mList = listDate;
        this.curIndex = curlndex;
        this.pageSize = pageSize;
        inflater = LayoutInflater.from(mContext);
    }

// getCount() 方法：当当前索引+1*PageSize > mlist.size()时，ItemCount数目=mlist.size() -
// PageSize*curIndex，否则返回pageSize的值

    @Override
    public int getCount() {
        // With 23 entries and pageSize 8, page 1 gives 8, since 23 > 16, and page 2 gives 23 - 16
        // = 7, since 23 <= 24.
        return mList.size() <= (curIndex + 1) * pageSize ? mList.size() - curIndex * pageSize : pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Position 3 on page 2 with pageSize 8 reads list index 19.
        return mList.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh view gets its holder stored as a tag; a recycled one reuses it, skipping the
        // findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = convertView.findViewById(R.id.textView);
            viewHolder.iv = convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Same page offset as getItem, so text and image come from the entry that getItem returns.
        int pos = position + curIndex * pageSize;
        viewHolder.tv.setText(mList.get(pos).title);
        GlideLoader.getInstance().get(mContext, mList.get(pos).img, viewHolder.iv);

        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }
}
