/*
 * Fills the @BindView fields of a PrivateStoreView.ViewHolder from its inflated row, and clears
 * them again later. The constructor looks up each of the thirteen views by resource id inside the
 * source view and casts it to the field's type. unbind drops the holder reference and then nulls
 * every field, so the holder no longer points at the row's views. The ids and types here must
 * match the annotations on the holder, or the lookup fails as soon as a holder is created.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.view.OrderCountDowmView;

public class PrivateStoreView$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PrivateStoreView.ViewHolder target;

    public PrivateStoreView$ViewHolder_ViewBinding(PrivateStoreView.ViewHolder target,View source){
        this.target=target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.mCountDown= Utils.findRequiredViewAsType(source,R.id.private_store_title_orderCountDown,"field 'mCountDown'",OrderCountDowmView.class);
        target.bg=Utils.findRequiredViewAsType(source,R.id.private_store_title_bg,"field 'bg'",RelativeLayout.class);
        target.mDfk=Utils.findRequiredViewAsType(source,R.id.private_store_title_dfk,"field 'mDfk'",RelativeLayout.class);
        target.complete=Utils.findRequiredViewAsType(source,R.id.private_store_title_complete,"field 'complete'",RelativeLayout.class);
        target.thpz=Utils.findRequiredViewAsType(source,R.id.private_store_thpz,"field 'thpz'",RelativeLayout.class);
        target.mIv=Utils.findRequiredViewAsType(source,R.id.private_store_title_iv,"field 'mIv'",ImageView.class);
        target.qrcode=Utils.findRequiredViewAsType(source,R.id.private_store_qrcode,"field 'qrcode'",ImageView.class);
        target.address=Utils.findRequiredViewAsType(source,R.id.private_store_address,"field 'address'",TextView.class);
        target.name=Utils.findRequiredViewAsType(source,R.id.private_store_name,"field 'name'",TextView.class);
        target.time=Utils.findRequiredViewAsType(source,R.id.private_store_time,"field 'time'",TextView.class);
        target.km=Utils.findRequiredViewAsType(source,R.id.private_store_km,"field 'km'",TextView.class);
        target.look=Utils.findRequiredViewAsType(source,R.id.private_store_look,"field 'look'",TextView.class);
        target.ll_info=Utils.findRequiredViewAsType(source,R.id.ll_info,"field 'll_info'",LinearLayout.class);
    }

    @Override
    public void unbind(){
        PrivateStoreView.ViewHolder target=this.target;
        // A second unbind call lands here, because the first one set target to null.
        if (target==null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call fails at the check above.
        this .target=null;
        target.mCountDown=null;
        target.bg=null;
        target.mDfk=null;
        target.complete=null;
        target.thpz=null;
        target.mIv=null;
        target.qrcode=null;
        target.address=null;
        target.name=null;
        target.time=null;
        target.km=null;
        target.look=null;
        target.ll_info=null;
    }
}
