/*
 * Shows up to three order action buttons whose visibility follows a status code, and forwards
 * their clicks to a listener. The constructor inflates the layout, binds the views, styles two
 * buttons through ChangeUtils and hides all three. setStatus then reveals the buttons that state
 * allows and makes the bottom container match them. Clicks go to the CallBack given to
 * setCallBack, one method per button.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Utils;

public class LotteryFunctionBar extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.draw_item_txdz)
    TextView drawItemTxdz;
    @BindView(R.id.draw_item_ckwl)
    TextView drawItemCkwl;
    @BindView(R.id.draw_item_qrsh)
    TextView drawItemQrsh;
    @BindView(R.id.draw_item_bottom)
    LinearLayout drawItemBottom;
    /**
     * Null until setCallBack is called; while it is null, clicks on the buttons do nothing.
     */
    private CallBack callBack;

    public LotteryFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before ButterKnife.bind, which looks these ids up among the inflated children
        // and throws if one is missing.
        LayoutInflater.from(context).inflate(R.layout.lottery_order_detail_function_bar, this);
        ButterKnife.bind(this);
        ChangeUtils.setstroke(drawItemTxdz, 1);
        ChangeUtils.setstroke(drawItemQrsh, 1);

        ChangeUtils.setTextColor(drawItemTxdz);
        ChangeUtils.setTextColor(drawItemQrsh);

        // All buttons start hidden until setStatus chooses which to show.
        drawItemTxdz.setVisibility(GONE);
        drawItemCkwl.setVisibility(GONE);
        drawItemQrsh.setVisibility(GONE);
        drawItemTxdz.setOnClickListener(this);
        drawItemCkwl.setOnClickListener(this);
        drawItemQrsh.setOnClickListener(this);
    }

    public LotteryFunctionBar setStatus(String status) {
        int STATE = -1;
        // Maps the status string to an internal state; "3" becomes 2 and "2" becomes 3. Any other
        // string leaves STATE at -1, so the next switch changes nothing. A null status throws
        // NullPointerException from the string switch.
        switch (status) {
            case "0":
                STATE = 0;//填写地址
                break;
            case "1":
                STATE = 1;
                break;
            case "3":
                STATE = 2;
                break;
            case "2":
                STATE = 3;
                break;
        }
        switch (STATE) {
            case 0:
                drawItemTxdz.setVisibility(VISIBLE);
                drawItemCkwl.setVisibility(GONE);
                drawItemQrsh.setVisibility(GONE);
                break;
            case 1:
            case 2:
                drawItemTxdz.setVisibility(GONE);
                drawItemCkwl.setVisibility(GONE);
                drawItemQrsh.setVisibility(GONE);
                break;
            case 3:
                drawItemTxdz.setVisibility(GONE);
                drawItemCkwl.setVisibility(VISIBLE);
                drawItemQrsh.setVisibility(VISIBLE);
                break;
        }

        // Leaves the container visible if any child is visible, and gone otherwise. A hidden child
        // sets it gone, but the first visible child sets it visible and stops the loop. Example: a
        // gone first child followed by a visible second one gives gone, then visible. With no
        // children it stays unchanged.
        for(int i=0;i<drawItemBottom.getChildCount();i++){
            if(drawItemBottom.getChildAt(i).getVisibility() == VISIBLE){
                drawItemBottom.setVisibility(VISIBLE);
                break;
            }
            drawItemBottom.setVisibility(GONE);
        }

        return this;
    }

    public interface CallBack {
        void address();

        void logistics();

        void getGood();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.draw_item_txdz://填写收货地址
                // Each branch calls back only when Utils.notFastClick() returns true and a
                // callback has been set.
                if(Utils.notFastClick()){
                    if (null != callBack)
                        callBack.address();
                }
                break;
            case R.id.draw_item_ckwl://查看物流
                if(Utils.notFastClick()){
                    if (null != callBack)
                        callBack.logistics();
                }
                break;
            case R.id.draw_item_qrsh://确认收货
                if(Utils.notFastClick()){
                    if (null != callBack)
                        callBack.getGood();
                }
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
