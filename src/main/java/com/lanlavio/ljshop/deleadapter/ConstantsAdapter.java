/*
 * Shows a list of Constant contacts in a vlayout linear section and lets the user pick, edit or
 * delete one. onBindViewHolder fills each row from list and wires three handlers. The edit icon
 * opens AddContactActivity with the entry. A tap hands the entry to
 * ContactsActivity.ConstantCallBack and closes that screen. A long press opens a confirm dialog.
 * Confirming sends DeleteAddressPost with the row position, and its success callback removes that
 * index from the list and redraws every row.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddContactActivity;
import com.lanlavio.ljshop.activity.ContactsActivity;
import com.lanlavio.ljshop.conn.DeleteAddressPost;
import com.lanlavio.ljshop.dialog.AffirmLeftConfirmDialog;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstantsAdapter extends DelegateAdapter.Adapter<ConstantsAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    /**
     * Replaced by the constructor's argument, so the caller and this adapter share one list
     * object. Its size is the item count.
     */
    public List<Constant> list = new ArrayList<>();

    /**
     * Created once per adapter and reused for every delete. showDeleteDialog sets
     * member_address_id before each execute.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // type is the position of the removed row, passed to execute below.
            list.remove(type);
            // Rebinding all rows renews the positions captured by the long-press handlers, which
            // are stale after a removal.
            notifyDataSetChanged();
        }
    });

    public ConstantsAdapter(Context context, List<Constant> list) {
        this.context = context;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, then runs the row through the scale helper
        // before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.constants_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Constant address = list.get(position);
        holder.mAddressItemName.setText(address.name);
        // The phone number is shown masked by PhoneUtils.getAsteriskPhone, not as stored.
        holder.mAddressItemPhone.setText(PhoneUtils.getAsteriskPhone(address.phone));
        // The default badge is visible only when is_default is exactly "1". Any other string hides
        // it, and a null is_default throws here.
        holder.mAddressItemMoren.setVisibility(address.is_default.equals("1") ? View.VISIBLE : View.GONE);
        ChangeUtils.setViewColor(holder.mAddressItemMoren);

        holder.mAddressItemChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole Constant is passed as the "address" extra, so it must be storable in
                // an Intent.
                context.startActivity(new Intent(context, AddContactActivity.class).putExtra("address", address));
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, a tap does nothing and the contacts screen stays
                // open.
                if (ContactsActivity.ConstantCallBack!=null){
                    ContactsActivity.ConstantCallBack.onAddress(address);
                    ActivityStack.finishActivity(ContactsActivity.class);
                }

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteDialog(position);
                // Returning true consumes the long press, so the click handler does not also fire.
                return true;
            }
        });
    }


    private void showDeleteDialog(final int position) {
        new AffirmLeftConfirmDialog(context, context.getString(R.string.ts), "是否删除此收货人？", context.getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                // The id is read when the user confirms, from the list as it is at that moment, at
                // the position captured when the row was bound.
                deleteAddressPost.member_address_id = list.get(position).id;
                // The position is passed as the third argument so that the success callback can
                // remove that same index.
                deleteAddressPost.execute(context, true, position);
            }
        }.show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * An inner, non-static class whose fields are filled by ButterKnife.bind in its constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_item_name)
        TextView mAddressItemName;
        @BindView(R.id.contact_item_phone)
        TextView mAddressItemPhone;
        @BindView(R.id.contact_item_moren)
        TextView mAddressItemMoren;
        /**
         * This field hides RecyclerView.ViewHolder.itemView. holder.itemView in the adapter
         * therefore means the bound RelativeLayout, not the inflated root.
         */
        @BindView(R.id.contact_item_itemview)
        RelativeLayout itemView;
        @BindView(R.id.contact_item_change)
        ImageView mAddressItemChange;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
