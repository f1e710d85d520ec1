/*
 * Adapts a list of Item objects into message rows for one section of a vlayout DelegateAdapter,
 * stacked in a single column by a LinearLayoutHelper made once in the constructor. Each row
 * inflates message_item and binds the title, content and create_time of the MessageItem at its
 * position. The row count follows the list, so a caller that changes the list must notify the
 * adapter.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.adapter.Item;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.MessageItem;

import java.util.List;

/**
 * System message rows: title, text and time.
 */
public class MessageView extends DelegateAdapter.Adapter<MessageView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public and shared with the caller; it must be non-null, and every element must be a
     * MessageItem or binding throws ClassCastException.
     */
    public List<Item> list;

    public MessageView(Context context, List<Item> list) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.message_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageItem item = (MessageItem) list.get(position);
        holder.title.setText(item.title);
        holder.content.setText(item.content);
        holder.time.setText(item.create_time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows reuse holders built from
        // message_item.
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.message_title);
            content = itemView.findViewById(R.id.message_content);
            time = itemView.findViewById(R.id.message_time);
        }
    }
}
