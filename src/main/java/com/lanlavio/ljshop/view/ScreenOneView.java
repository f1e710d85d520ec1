/*
 * A sort bar with "multiple", "volume" and price options plus a list-layout toggle. Clicks go to a
 * host-supplied OnScreenCallBack, which runs the matching hook; its handler later broadcasts the
 * chosen id on an action private to this view. The view's receiver picks that broadcast up and
 * recolors the options. setOnScreenCallBack has to be called before clicks or attachment matter,
 * because the resulting null errors are swallowed silently. The receiver is registered in
 * onAttachedToWindow and is removed only through ondestory.
 */
package com.lanlavio.ljshop.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;

import java.util.Random;

public class ScreenOneView
        extends
        LinearLayout
        implements
        View.OnClickListener{
    /**
     * The action joins the class name and a random int, so each bar listens only for its own
     * selection broadcasts.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString()+new Random().nextInt(Integer.MAX_VALUE));
    private OnScreenCallBack onScreenCallBack ;
    private TextView multiple;
    private View view;
    private TextView volume;
    private View priceLayout;
    private ImageView from;
    private PriceView price;
    /**
     * Tracks the layout toggle: false after construction or refresh, flipped on each click of the
     * "from" icon.
     */
    private boolean isForm;

    public ScreenOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_one_view,this);
        multiple = findViewById(R.id.view_screen_one_multiple);
        multiple.setOnClickListener(this);
        view = findViewById(R.id.view_screen_one_view);
        volume = findViewById(R.id.view_screen_one_volume);
        volume.setOnClickListener(this);

        priceLayout = findViewById(R.id.view_screen_one_price_layout);
        priceLayout.setOnClickListener(this);
        from = findViewById(R.id.view_screen_one_from);
        from.setOnClickListener(this);
        price = findViewById(R.id.view_screen_one_price);
        price.setOnPriceCallBack(onPriceCallBack);
    }



    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()){
                case -9999:
                    onScreenCallBack.setID(-9999);
                    break;
                case R.id.view_screen_one_multiple:
                case R.id.view_screen_one_volume:
                case R.id.view_screen_one_price_layout:
                    onScreenCallBack.setID(v.getId());
                    break;
                case R.id.view_screen_one_from:
                    // isForm is flipped before it is reported, so the first click sends true and
                    // shows list_two_rows.
                    onScreenCallBack.onForm((isForm = !isForm));
                    from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    break;
            }
        }catch (Exception e){}
    }

    /**
     * Both texts are reset to s20 and then only the chosen one is highlighted. The price case
     * leaves both gray, and an unknown id such as 0 also leaves both gray.
     */
    public void changeView(int id){
        multiple.setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        switch (id){
            case R.id.view_screen_one_multiple:
                multiple.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(multiple);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_volume:
                volume.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(volume);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_price_layout:
                break;
        }
    }

    /**
     * Reads the chosen id from the "status" extra, defaulting to 0. For the price id it lets the
     * price view's callback handle the context before recoloring.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                id = intent.getIntExtra("status",0);
                if (id == R.id.view_screen_one_price_layout)
                    onPriceCallBack.handler(context);
                changeView(id);
            }catch(Exception e){
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver,filter);
        try {
            // Replays the callback's last broadcast ID through the receiver, so a re-attached bar
            // shows the current selection without a new broadcast.
            receiver.onReceive(getContext(),new Intent(filter.getAction(0)).putExtra("status",onScreenCallBack.ID));
        }catch (Exception e){}

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Must be called by the owner, because detaching does not unregister the receiver.
     */
    public void ondestory(){
        getContext().unregisterReceiver(receiver);
    }

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int ID) {
            try {
                onScreenCallBack.onPrice(ID);
            }catch ( Exception e){

            }
        }
    };
    public void setOnScreenCallBack(final OnScreenCallBack onScreenCallBack){
        this.onScreenCallBack = onScreenCallBack;
        // Gives the callback this view's private action and price view, so handler can broadcast
        // to this bar and setID can select the price option.
        this.onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
    }



    /**
     * Returns the selection to "multiple" and the layout icon to two rows. onMultiple fires only
     * if "multiple" is not already the last broadcast ID.
     */
    public void refresh(){
        onScreenCallBack.setID(R.id.view_screen_one_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }
    public TextView getMultiple(){
        return multiple;
    }


    /**
     * Keeps two ids: id is the pending choice from setID, and ID is the last one handler
     * broadcast. Example: with ID=0, a volume click sets id to volume and calls onVolume();
     * handler then broadcasts volume and sets ID to volume, and a second volume click does
     * nothing.
     */
    public static abstract class OnScreenCallBack {
        int ID = 0 ;
        private String action ;
        int id = 0;
        private PriceView price;

        OnScreenCallBack setAction(String action){
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price){
            this.price = price;
        }

        void setID(int id){
            if (id != ID){
                this.id = id;
                switch (id){
                    case R.id.view_screen_one_multiple:
                        onMultiple();
                        break;
                    case R.id.view_screen_one_volume:
                        onVolume();
                        break;
                    case R.id.view_screen_one_price_layout:
                        price.setSelect(true);
                        break;
                }
            }
        }

        public void handler(Context context){
            // ID is updated to the pending id in the same expression that builds the broadcast, so
            // later setID calls compare against what was published.
            context.sendBroadcast(new Intent(action).putExtra("status",ID = id));
        }

        public abstract void onMultiple();
        public abstract void onVolume();
        public abstract void onPrice(int id);
        public abstract void onForm(boolean isForm);
    }
}
