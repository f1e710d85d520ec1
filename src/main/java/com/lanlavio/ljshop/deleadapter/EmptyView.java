/*
 * Shows one placeholder row inside a vlayout page, built from resource ids held in an AsyList. The
 * row is inflated from empty_http and run through the screen-scale helper. Binding sets the image
 * from the first id and the texts from the next one or two. The AsyList is kept by reference, so a
 * changed list shows on the next bind.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.view.asy.AsyViewLayout;
import com.lanlavio.ljshop.R;

/**
 * The empty-list row of a vlayout page: the image (list entry 0) and the text (entry 1, and entry
 * 2 when present) of an AsyList.
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private AsyViewLayout.AsyList asyList;

    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        this.context = context;
        this.asyList = asyList;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.empty_http, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list holds resource ids, not values: entry 0 goes to setImageResource, and entries 1
        // and 2 go to setText as string ids. A list with fewer than two entries throws
        // IndexOutOfBoundsException here or on the next line.
        holder.iv.setImageResource(asyList.list.get(0));
        holder.tv1.setText(asyList.list.get(1));
        // With exactly two entries, the second text view keeps whatever its layout gives it. For
        // example, a list of [image id, text id] sets only iv and tv1.
        if (asyList.list.size() > 2) {
            holder.tv2.setText(asyList.list.get(2));
        }
    }

    @Override
    public int getItemCount() {
        // The adapter has one row regardless of the list, so the caller decides when to add it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 75;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv1;
        TextView tv2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.empty_iv);
            tv1 = itemView.findViewById(R.id.empty_tv_1);
            tv2 = itemView.findViewById(R.id.empty_tv_2);
        }
    }
}
