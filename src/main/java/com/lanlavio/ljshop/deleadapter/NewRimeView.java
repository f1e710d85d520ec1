/*
 * Supplies a single countdown row, laid out by a LinearLayoutHelper, to a vlayout DelegateAdapter.
 * Binding the row starts CountDownService and asks it to count down wntjItem.time under the
 * adapter's tag. It also registers a state callback that posts a RushTimeOverEvent on the default
 * EventBus once that timer stops. The row's CountDownFourView gets the same tag, which links it to
 * that timer. The item's states value picks the pair of labels shown next to the timer.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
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
import com.lanlavio.helper.service.CountDownService;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.eventbus.RushTimeOverEvent;
import com.lanlavio.ljshop.recycler.item.NewRimeItem;
import com.lanlavio.ljshop.recycler.view.CountDownFourView;

import org.greenrobot.eventbus.EventBus;

public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private NewRimeItem wntjItem;
    /**
     * This is the key the timer runs under in CountDownService; the countdown, the state callback
     * and the CountDownFourView all use it, so the three must match.
     */
    private String tag;

    public NewRimeView(Activity activity, NewRimeItem wntjItem, String tag) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.tag = tag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated row goes through the screen-scaling helper, and the holder wraps the view
        // that helper returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_rush, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(NewRimeView.ViewHolder holder, int position) {
        // The countdown and its state callback are set up only inside the callback that hands over
        // the service instance.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService service) {
                service.countDown(NewRimeView.this.tag, wntjItem.time);
                service.addDownTimerStateCallBack(tag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean isRun) throws Exception {
                        // Only a false state, meaning the timer is no longer running, posts the
                        // event.
                        if (!isRun)
                            EventBus.getDefault().post(new RushTimeOverEvent());
                    }
                });
            }
        });
        holder.countDownFourView.setTimerTag(tag);
        // When states is "1", the labels read "rush buy in progress, first to order gets it" and
        // "until the end". Any other value, null included, clears the status and shows "until this
        // session starts".
        if ("1".equals(wntjItem.states)) {
            holder.status.setText("抢购中, 先下单先得哦");
            holder.show.setText("距离结束");
        } else {
            holder.status.setText("");
            holder.show.setText("距本场开始");
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_rush_tv_status)
        TextView status;
        @BindView(R.id.new_rush_tv_show)
        TextView show;
        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
