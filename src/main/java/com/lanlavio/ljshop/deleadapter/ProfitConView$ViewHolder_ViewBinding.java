/*
 * Fills and clears the seven view fields of ProfitConView.ViewHolder. The constructor finds each
 * view by id in the inflated row and checks its class. unbind nulls the holder reference and then
 * each field. A second unbind throws because the reference is already gone.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.ljshop.R;

public class ProfitConView$ViewHolder_ViewBinding implements Unbinder {

    private ProfitConView.ViewHolder target;

    public ProfitConView$ViewHolder_ViewBinding(ProfitConView.ViewHolder target,View source){
        this.target=target;
        // avatar must be a RoundedImageView in the layout, not only an ImageView, or the typed
        // lookup throws.
        target.avatar= Utils.findRequiredViewAsType(source,R.id.item_procon_avatar,"field 'avatar'",RoundedImageView.class);
        target.goodpic= Utils.findRequiredViewAsType(source,R.id.item_procon_goodpic,"field 'goodpic'",ImageView.class);
        target.money=Utils.findRequiredViewAsType(source,R.id.item_procon_money,"field 'money'",TextView.class);
        target.nickname=Utils.findRequiredViewAsType(source,R.id.item_procon_nickname,"field 'nickname'",TextView.class);
        target.goodname=Utils.findRequiredViewAsType(source,R.id.item_procon_goodname,"field 'goodname'",TextView.class);
        target.goodmoney=Utils.findRequiredViewAsType(source,R.id.item_procon_goodmoney,"field 'goodmoney'",TextView.class);
        target.time=Utils.findRequiredViewAsType(source,R.id.item_procon_time,"field 'time'",TextView.class);
    }

    @Override
    public void unbind(){
        ProfitConView.ViewHolder target=this.target;
        if (target==null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the exception above.
        this .target=null;
        target.avatar=null;
        target.goodpic=null;
        target.money=null;
        target.nickname=null;
        target.goodname=null;
        target.goodmoney=null;
        target.time=null;
    }
}
