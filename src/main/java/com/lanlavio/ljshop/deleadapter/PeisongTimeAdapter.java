/*
 * Shows an order's delivery time slots as a two-column grid section of a vlayout DelegateAdapter
 * and lets the user pick one. The selection is stored in the isChoose flag of each ServicecTime in
 * the shared list. An accepted tap clears every flag, sets the tapped one and redraws the section,
 * so at most one slot stays chosen. Whether a tap is accepted depends on currtInfo.order_type and,
 * for other order types, on TimeUtils and Constancts. The chosen slot is tinted with theme colours
 * from BaseApplication.basePreferences.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.ServicecTime;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Constancts;
import com.lanlavio.ljshop.utils.TimeUtils;

import java.util.List;

public class PeisongTimeAdapter extends DelegateAdapter.Adapter<PeisongTimeAdapter.ViewHolder> {
    private Context mContext;
    private GridLayoutHelper gridLayoutHelper;
    private List<ServicecTime> mList;
    public NewOrderInfo currtInfo;
    public PeisongTimeAdapter(Context mContext, List<ServicecTime> mList, NewOrderInfo currtInfo) {
        this.mContext = mContext;
        this.mList=mList;
        // The grid uses 2 columns, is sized from the list at construction time and has no gap, so
        // mList must be non-null here. With auto-expand off, items in a row that is not full keep
        // their column width.
        this.gridLayoutHelper=new GridLayoutHelper(2,mList.size(),0);
        this.gridLayoutHelper.setAutoExpand(false);
        this.currtInfo=currtInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.service_time_dialog,parent,false)));
        return holder;
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder,  final int position) {
        final ServicecTime item=mList.get(position);
        holder.tv.setText(item.time);
        // The flag decides the whole style of the row, so both branches set text colour and
        // background.
        if (item.isChoose){
            holder.tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner10);
            if (!TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
                // mutate() gives this view its own drawable state, so the new fill and stroke do
                // not spread to other views that use the same shape; the cast needs the shape
                // resource to be a GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) holder.tv.getBackground().mutate();
                // The fill is the theme RGB at alpha 30 of 255, about 12 percent opaque, under a
                // 1-pixel stroke in the main text colour; for example, red 255, green 0, blue 0
                // gives a faint red tint.
                myGrad.setColor(Color.argb(30, BaseApplication.basePreferences.getRed(),
                        BaseApplication.basePreferences.getGreen(), BaseApplication.basePreferences.getBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            } else {
                // With no theme image colour, the chosen slot uses the corner4 shape in place of
                // the one set above.
                holder.tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
            }
            ChangeUtils.setTextColor(holder.tv);
        }else{
            // Unchosen rows must reset both text colour and background, because a recycled holder
            // may still carry the chosen style.
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.s20));
            holder.tv.setBackgroundResource(R.drawable.shape_f5_solid_corners10);
        }
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // order_type must be non-null here; for type "5", any slot can be picked on any
                // day.
                if (currtInfo.order_type.equals("5")) {
                    for(int i=0;i< mList.size();i++){
                        mList.get(i).isChoose=false;
                    }
                    // position is the index captured when the row was bound; notifyDataSetChanged
                    // rebinds every row, which refreshes each listener's index and every slot's
                    // style.
                    mList.get(position).isChoose=true;
                    notifyDataSetChanged();
                }else {
                    // On other order types, when TimeUtils.isToday() is true, taps below the index
                    // from Constancts.currentSlotIndex() are ignored and the selection stays as it was.
                    if (TimeUtils.isToday()) {
                        // today's slots before Constancts.currentSlotIndex() cannot be chosen
                        if (position >= Constancts.currentSlotIndex()) {
                            for(int i=0;i< mList.size();i++){
                                mList.get(i).isChoose=false;
                            }
                            mList.get(position).isChoose=true;
                            notifyDataSetChanged();
                        }
                    } else {
                        for(int i=0;i< mList.size();i++){
                            mList.get(i).isChoose=false;
                        }
                        mList.get(position).isChoose=true;
                        notifyDataSetChanged();
                    }
                }

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every slot reports the same fixed view type, so all rows share one layout.
        return 14;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows here, although the constructor has already read its size.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.time_dialog_name)
        TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
