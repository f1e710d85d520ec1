/*
 * Shows a list of Address rows as one linear vlayout section. Each row has name, phone, the joined
 * address, a moren label, a tap handler and a delete button. One DeleteAddressPost per adapter is
 * reused: each confirm writes the chosen member_address_id into it and executes it, and its
 * callback shows the server message.
 */
package com.lanlavio.ljshop.deleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.AddressActivity;
import com.lanlavio.ljshop.conn.DeleteAddressPost;
import com.lanlavio.ljshop.dialog.AffirmLeftConfirmDialog;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.AddressResult;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The shipping addresses of AddressActivity. Opened with an AddressActivity.AddressCallBack (an
 * order, a prize), a row tap hands the address to it and closes the list; the delete button removes
 * the address after a confirm and posts AddressResult 0 so lists and orders reload.
 */
public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    private AddressActivity activity;
    private LayoutHelper layoutHelper;
    /**
     * The list is held by reference, not copied, so the caller's changes show once the adapter is
     * notified.
     */
    public List<Address> list;

    /**
     * The reply's message is shown whatever the code. Only code 0 posts AddressResult with type 0
     * and an empty Address; no row is removed from list here.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) EventBus.getDefault().post(new AddressResult(0, new Address()));
        }
    });

    public AddressAdapter(AddressActivity activity, List<Address> list, boolean fromOrder) {
        this.activity = activity;
        this.list = list;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_address without attaching it to parent, then passed
        // through ScaleScreenHelperFactory.loadViewGroup before the holder looks up its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by both listeners below, so each rebind gives them this position's Address.
        final Address address = list.get(position);
        holder.name.setText(address.name);
        holder.phone.setText(PhoneUtils.getAsteriskPhone(address.phone));
        // Parts are concatenated with no separator; for example, "A", "B", "C", "D" and "5" show
        // "ABCD5".
        holder.address.setText(address.province + address.city + address.area + address.street + address.address);
        // Only is_default "1" shows the label. "1".equals is null-safe, so a null value hides it.
        holder.moren.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
        ChangeUtils.setTextColor(holder.moren);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no AddressCallBack set, a tap does nothing. With one set, the callback gets
                // the address before finish closes the activity.
                if (AddressActivity.AddressCallBack != null) {
                    AddressActivity.AddressCallBack.onAddress(address);
                    activity.finish();
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from onAffirm.
                new AffirmLeftConfirmDialog(activity, activity.getString(R.string.ts), "是否删除此地址？", activity.getString(R.string.sure)) {
                    @Override
                    public void onAffirm() {
                        // The shared post takes the id just before execute, so a later confirm
                        // overwrites it with that row's id.
                        deleteAddressPost.member_address_id = address.member_address_id;
                        deleteAddressPost.execute(activity, true);
                    }
                }.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, address, moren, delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.address_item_name);
            phone = itemView.findViewById(R.id.address_item_phone);
            address = itemView.findViewById(R.id.address_item_address);
            moren = itemView.findViewById(R.id.address_item_moren);
            delete = itemView.findViewById(R.id.address_item_delete);
        }
    }
}
