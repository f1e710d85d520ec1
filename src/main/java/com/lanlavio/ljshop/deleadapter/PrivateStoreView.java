/*
 * Shows one pickup-order summary row as a single-item section of a vlayout DelegateAdapter. The
 * constructor keeps the activity and the PrivateStoreItem. onCreateViewHolder inflates
 * private_store_order_details, passes it through ScaleScreenHelperFactory's loadViewGroup and
 * wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder copies the item's
 * name, address, distance, time text and a QR code into the row, and picks the status header from
 * item.type. For type "0" it also starts a countdown through CountDownService and ties the row's
 * OrderCountDowmView to it by a shared tag.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.service.CountDownService;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.PrivateStoreItem;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.QRCodeUtil;
import com.lanlavio.ljshop.utils.TimeContact;
import com.lanlavio.ljshop.utils.Utils;
import com.lanlavio.ljshop.view.OrderCountDowmView;

public class PrivateStoreView extends DelegateAdapter.Adapter<PrivateStoreView.ViewHolder> {

    /**
     * Used to inflate the layout, read color resources and open the map on click.
     */
    private Activity activity;
    /**
     * One LinearLayoutHelper, made in the constructor and returned by onCreateLayoutHelper, lays
     * this section out as a vertical list.
     */
    private LayoutHelper layoutHelper;
    /**
     * The only data this adapter shows. Every bound position reads from it, so the position
     * argument goes unused.
     */
    private PrivateStoreItem privateStoreItem;

    public PrivateStoreView(Activity activity,PrivateStoreItem privateStoreItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.privateStoreItem=privateStoreItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper(){
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)  LayoutInflater.from(activity).inflate(R.layout.private_store_order_details,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position){
              // A non-empty main color string from basePreferences wins over R.color.main_color.
              // Color.parseColor throws IllegalArgumentException if that string is not a format it
              // accepts, such as "#RRGGBB".
              if (!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
                  holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
              } else {
                  holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
              }
        // Both status blocks are hidden first. A type other than "0" to "4" or "6" leaves both
        // hidden and leaves whatever image mIv already had.
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        try {
            // Encodes documentTitle as a square bitmap whose side is the scaled value of 280 from
            // getWidthHeight. Any exception is printed and the qrcode view keeps its previous
            // image.
            Bitmap mBitmap = QRCodeUtil.Create2DCode(privateStoreItem.documentTitle,ScaleScreenHelperFactory.getInstance().getWidthHeight(280),ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            holder.qrcode.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads lat, lng and address_address from the item when the click happens, not at
                // bind time.
                Utils.openGaoDeMap(activity,privateStoreItem.lat,privateStoreItem.lng,privateStoreItem.address_address);
            }
        });
        holder.name.setText(privateStoreItem.address_name);
        holder.address.setText(privateStoreItem.address_address);
        // distance is joined as-is between the two fixed label parts, so a null distance shows as
        // the text "null".
        holder.km.setText("预计距您"+privateStoreItem.distance+"Km");
        holder.time.setText("预计"+privateStoreItem.orderDetails+"后可自提");
        // Called after setText, so it works on the text already in place.
        ChangeUtils.setTextColor(holder.km);
        ChangeUtils.setTextColor(holder.time);
        // Only type "0" shows the mDfk block and starts a timer. Types "1" to "4" and "6" show the
        // complete block instead and change only its first child's text, so that child must be a
        // TextView or the cast throws.
        if ("0".equals(privateStoreItem.type)){
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.mDfk.setVisibility(View.VISIBLE);
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    // The timer key is TimeContact.PRIVATESTORE plus documentTitle, counting from
                    // remaining_time. The state callback does nothing here.
                    countDownService.countDown(TimeContact.PRIVATESTORE+privateStoreItem.documentTitle,privateStoreItem.remaining_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean b) throws Exception {
                        }
                    });
                    // Uses the same key as the countDown call above, so the view follows the timer
                    // started for this order. A different key would leave the view unlinked.
                    holder.mCountDown.setTimerTag(TimeContact.PRIVATESTORE+privateStoreItem.documentTitle);
                }
            });
        }else if ("1".equals(privateStoreItem.type)){
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("买家已付款");
            holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
        }else if ("2".equals(privateStoreItem.type)){
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("待自提");
            holder.mIv.setImageResource(R.mipmap.ddxq_dzt);
        }else if ("3".equals(privateStoreItem.type)){
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("已完成");
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
        }else if ("4".equals(privateStoreItem.type)||"6".equals(privateStoreItem.type)){
            holder.complete.setVisibility(View.VISIBLE);
            ((TextView) holder.complete.getChildAt(0)).setText("交易关闭");
            holder.mIv.setImageResource(R.mipmap.ddxq_gbjy);
        }
    }

    @Override
    public int getItemCount(){
        // One row for the whole section, since the adapter holds a single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position){
        // A constant type for the single row.
        return 1;
    }
    /**
     * Holds the views bound by id in the row layout. The field names must match the ones assigned
     * in PrivateStoreView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.private_store_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.private_store_title_bg)
        RelativeLayout bg;
        @BindView(R.id.private_store_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.private_store_title_complete)
        RelativeLayout complete;
        @BindView(R.id.private_store_thpz)
        RelativeLayout thpz;
        @BindView(R.id.private_store_title_iv)
        ImageView mIv;
        @BindView(R.id.private_store_qrcode)
        ImageView qrcode;
        @BindView(R.id.private_store_address)
        TextView address;
        @BindView(R.id.private_store_name)
        TextView name;
        @BindView(R.id.private_store_time)
        TextView time;
        @BindView(R.id.private_store_km)
        TextView km;
        @BindView(R.id.private_store_look)
        TextView look;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the PrivateStoreView$ViewHolder_ViewBinding class for this
            // holder and runs its constructor, which fills the fields above.
            ButterKnife.bind(this,itemView);
        }
    }
}
