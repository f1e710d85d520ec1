/*
 * Lists the members who helped cut a price, one row each, with avatar, nickname and the amount
 * that member cut. getItemCount and onBindViewHolder both read the cutMembers list given to the
 * constructor, so that list must not be null. The type flag passed in decides whether binding also
 * shows a CutMoneyDialog.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlavio.helper.glide.GlideLoader;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CutDetailsGet;
import com.lanlavio.ljshop.dialog.CutMoneyDialog;

import java.util.List;

public class CutDetailsFriendsListAdapter extends DelegateAdapter.Adapter<CutDetailsFriendsListAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    private List<CutDetailsGet.Info.CutMember> cutMembers;
    /**
     * The flag lives on the adapter, so notifying data changes does not bring the dialog back;
     * only a new adapter built with true does.
     */
    private boolean type;

    public CutDetailsFriendsListAdapter(
            Context context,
            List<CutDetailsGet.Info.CutMember> cutMembers,
            boolean type) {
        super();
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.cutMembers = cutMembers;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CutDetailsFriendsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CutDetailsFriendsListAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.cut_detail_friend_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(CutDetailsFriendsListAdapter.ViewHolder holder, final int position) {
        // Position indexes the list held from the constructor, which is not copied, so later
        // changes to it show only after an adapter notification.
        CutDetailsGet.Info.CutMember member = this.cutMembers.get(position);

        GlideLoader.getInstance().get(context, member.avatar, holder.mCutListIv);
        // For cut_price 3.5 the text reads 砍掉3.5元.
        holder.mCutListMoney.setText("砍掉" + member.cut_price + "元");
        holder.mCutListName.setText(member.nickname);

        // When type is true, the first bound row opens a CutMoneyDialog for its member once;
        // later binds and other rows open none.
        if (type) {
            type = false;
            // The dialog gets the adapter's context, so that context must be an Activity for the
            // dialog to show.
            CutMoneyDialog cutMoneyDialog = new CutMoneyDialog(context, member);
            cutMoneyDialog.show();
        }
    }

    /**
     * An empty list binds no rows, so no dialog appears even when type is true.
     */
    @Override
    public int getItemCount() {
        return cutMembers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_list_bg)
        RelativeLayout mCutListBg;
        @BindView(R.id.cut_list_iv)
        RoundedImageView mCutListIv;
        @BindView(R.id.cut_list_name)
        TextView mCutListName;
        @BindView(R.id.cut_list_money)
        TextView mCutListMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
