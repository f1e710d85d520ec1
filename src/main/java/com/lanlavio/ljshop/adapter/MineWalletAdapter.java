/*
 * Shows wallet entries as rows of icon, name and value, inflated from my_wallte_child and scaled
 * to the screen. The list comes from the constructor or is replaced through setDataList. Tapping a
 * row reports its position and name to the OnCustomListen given at construction.
 */
package com.lanlavio.ljshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.entity.MyWalletModle;
import com.lanlavio.ljshop.listener.OnCustomListen;

import java.util.ArrayList;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {

    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * The constructor argument replaces this empty initial list, so passing null makes
     * getItemCount throw NullPointerException.
     */
    private ArrayList<MyWalletModle> walletList=new ArrayList<>();


    public MineWalletAdapter(Context context, OnCustomListen onCustomListen,ArrayList<MyWalletModle> walletList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList = walletList;
    }

    public void setDataList(ArrayList<MyWalletModle> walletList){
        // The caller's list object itself is kept, so later edits to it appear only after a notify
        // call; the full refresh rebinds every row.
        this.walletList = walletList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineWalletViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets RecyclerView layout params.
        // The group returned by loadViewGroup replaces it before the holder is built.
        ViewGroup childBaseBottom= (ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_child,parent,false);
        childBaseBottom= ScaleScreenHelperFactory.getInstance().loadViewGroup(childBaseBottom);
        return new MineWalletViewHodler(childBaseBottom);
    }

    @Override
    public void onBindViewHolder(@NonNull MineWalletViewHodler holder, int position) {
        // A new listener is set on each bind and captures this position, so a click reports the
        // index from the last bind; the third argument is an empty string.
        holder.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position,walletList.get(position).name,"");
            }
        });
        // imgres is used as a drawable resource id.
        holder.mywallet_child_img.setImageResource(walletList.get(position).imgres);
        holder.mywallet_child_name.setText(walletList.get(position).name);
        holder.mywallet_child_value.setText(walletList.get(position).num);

    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    public class MineWalletViewHodler extends RecyclerView.ViewHolder{
        private LinearLayout mywallet_child_click;
        private ImageView mywallet_child_img;
        private TextView mywallet_child_name;
        private TextView mywallet_child_value;
        private View view;

        public MineWalletViewHodler(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder, so binding does not repeat findViewById.
            mywallet_child_click=itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img=itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name=itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value=itemView.findViewById(R.id.mywallet_child_value);
            view=itemView.findViewById(R.id.view);

        }
    }
}
