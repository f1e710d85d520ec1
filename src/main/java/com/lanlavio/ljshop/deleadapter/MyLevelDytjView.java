/*
 * Draws one progress row per MyLevelDytjItem: the name, start and end values, a progress bar and a
 * floating value label. onBindViewHolder picks the label text by position and derives the bar's
 * percentage from current and endNumber. It then places the label using that percentage. The item
 * list is held by reference, so its size sets the row count.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.MyLevelDytjItem;
import com.lanlavio.ljshop.utils.MoneyUtils;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MyLevelDytjView extends DelegateAdapter.Adapter<MyLevelDytjView.ViewHolder> {
    private LayoutHelper layoutHelper;
    /**
     * Rows are read by index; this list must stay in step with getItemCount().
     */
    private List<MyLevelDytjItem> cashConItem;
    private Activity activity;

    public MyLevelDytjView(Activity activity, List<MyLevelDytjItem> cashConItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cashConItem = cashConItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_dytj, parent, false));
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Reads the item at the adapter position; this assumes position stays within the list's
        // bounds.
        MyLevelDytjItem myLevelDytjItem = cashConItem.get(position);
        // Rows 0 and 2 show current unformatted and leave the name view unchanged. Other rows set
        // the name and format current through MoneyUtils.clearD.
        if (position == 0 || position == 2) {
            viewHolder.mMylevelDytjStart.setText("0.00");
            viewHolder.jd.setText(myLevelDytjItem.current);
        } else {
            viewHolder.mMylevelDytjName.setText(myLevelDytjItem.name);
            viewHolder.jd.setText(MoneyUtils.clearD(myLevelDytjItem.current));
        }
        // Runs after the branch above, so rows 0 and 2 end up showing startNumber, not the "0.00"
        // set there.
        viewHolder.mMylevelDytjStart.setText(myLevelDytjItem.startNumber);
        // An endNumber of "∞" cannot be parsed, so the item's precomputed pb is used as the
        // progress.
        if ("∞".equals(myLevelDytjItem.endNumber)) {
            viewHolder.mMylevelDytjProgressbar.setProgress(myLevelDytjItem.pb);
            viewHolder.mMylevelDytjEnd.setText("∞");
        } else {
            viewHolder.mMylevelDytjEnd.setText(myLevelDytjItem.endNumber);
            // Both strings are parsed with Float.valueOf, which throws on non-numeric text. If
            // current is at or above the end the bar is capped at 100; otherwise, e.g. current 30
            // and end 120, 30*100/120 gives 25.
            if (Float.valueOf(myLevelDytjItem.current) >= Float.valueOf(myLevelDytjItem.endNumber)) {
                viewHolder.mMylevelDytjProgressbar.setProgress(100);
            } else {
                viewHolder.mMylevelDytjProgressbar.setProgress((int) (Float.valueOf(myLevelDytjItem.current) * 100 / Float.valueOf(myLevelDytjItem.endNumber)));
            }
        }
        // Reads the progress back from the bar so that both branches above feed the same label
        // placement.
        int progress = viewHolder.mMylevelDytjProgressbar.getProgress();
        // Integer arithmetic happens before widening to float: progress 25 gives 576*25/100 = 144,
        // and 33 gives 19008/100 = 190, truncated.
        float progressWidth = 576 * progress / 100;
        int i = 5;
        // Adds an offset of 5, so progress 25 yields a margin of 149.
        int margin = (int) (progressWidth + i);
        Log.e("load: ","距离："+margin);
        // The derived margin is passed to the scale helper together with 57 and two zeros to
        // reposition the value label.
        ScaleScreenHelperFactory.getInstance().loadViewMargin(viewHolder.jd, margin, 57,0, 0);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's size at the moment it is asked.
        return cashConItem.size();
    }


    @Override
    public int getItemViewType(int i) {
        // Reports view type 7 for all rows.
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mylevel_dytj_name)
        TextView mMylevelDytjName;
        @BindView(R.id.mylevel_dytj_progressbar)
        ZzHorizontalProgressBar mMylevelDytjProgressbar;
        @BindView(R.id.mylevel_dytj_start)
        TextView mMylevelDytjStart;
        @BindView(R.id.mylevel_dytj_end)
        TextView mMylevelDytjEnd;
        @BindView(R.id.mylevel_dytj_jd)
        TextView jd;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
