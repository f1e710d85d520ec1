/*
 * RelativeLayout that records its own position in the window after each layout and holds a
 * quadratic Bezier evaluator for an arc between two points. startCartAnim fetches a count through
 * LoginCarNumberPost or NoLoginCarNumberPost and writes it into the given TextView, choosing
 * between them by whether a token is stored.
 */
package com.lanlavio.ljshop.view;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.conn.LoginCarNumberPost;
import com.lanlavio.ljshop.conn.NoLoginCarNumberPost;

public class BezierAnim extends RelativeLayout {


    private PointF mLocation = new PointF();

    public BezierAnim(Context context) {
        this(context, null);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int[] location = new int[2];
        getLocationInWindow(location);
        // Window coordinates are read on every layout pass, so mLocation follows the view after it
        // moves.
        mLocation.set(location[0], location[1]);

    }

    private TypeEvaluator<PointF> beisaier = new TypeEvaluator<PointF>() {
        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            // The control point sits midway between the ends in x, at window y 0, which lifts the
            // arc upward. From (100,800) to (500,200) the control is (300,0), and fraction 0.5
            // gives (300,250).
            PointF control = new PointF((startValue.x+endValue.x)/2, 0);
            return BezierCurve.bezier(fraction,startValue,control,endValue);
        }
    };

    public void startCartAnim(final View view, final View child, final ImageView img, final TextView countText,final ViewGroup contentroot, String goodsid) {

        // An empty token picks the request that needs no login.
        if(TextUtils.isEmpty(BaseApplication.basePreferences.getToken())){
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    // Concatenating with an empty string turns the number into text; passing an
                    // int straight to setText would be read as a string resource id.
                    countText.setText(""+info.number);
                }

            }).execute(false);
        }else{
            new LoginCarNumberPost( new AsyCallBack<LoginCarNumberPost.Info>() {

                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    countText.setText(""+info.number);
                }

            }).execute(false);
        }

    }


}
