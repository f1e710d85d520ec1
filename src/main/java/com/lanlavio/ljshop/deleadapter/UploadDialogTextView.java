/*
 * Shows a list of strings as a vertical run of single-text rows inside a vlayout DelegateAdapter.
 * The constructor stores the caller's list and a LinearLayoutHelper, which vlayout reads through
 * onCreateLayoutHelper. Rows are inflated from one layout and scaled by the screen helper. Each
 * ViewHolder fills its text field through ButterKnife at construction, and binding then sets the
 * text from the list.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;

import java.util.List;

public class UploadDialogTextView extends DelegateAdapter.Adapter<UploadDialogTextView.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    private List<String> list;

    public UploadDialogTextView(Activity context,List<String> list) {
        this.context = context;
        // The one helper instance is returned each time vlayout asks, so the layout of this
        // section stays consistent.
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cast requires the layout's root to be a ViewGroup; the holder wraps whatever
        // loadViewGroup hands back.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.update_dialog_item, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position runs from 0 to size minus one, one row per string.
        holder.itemUpdatadiaTv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since its size is read without a check.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, so any holder from this adapter fits any position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_updatadia_tv)
        TextView itemUpdatadiaTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
