/*
 * Full-screen transparent popup that lists sort choices in a vlayout RecyclerView built from a
 * MultipleAdapter. load swaps in a fresh adapter for each list it is given. Tapping a choice
 * passes it to the caller's callback and then closes the popup; a tap on the background view also
 * closes it.
 */
package com.lanlavio.ljshop.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.deleadapter.MultipleAdapter;
import com.lanlavio.ljshop.entity.MultipleView;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * Drop-down of sort choices under a tab; picking one marks it selected, reports it and closes the
 * popup.
 */
public class ClassilyTabPopup extends PopupWindow {
    private Context context;
    private DelegateAdapter delegateAdapter;
    private OnItemClickCallBack onItemClickCallBack;

    public ClassilyTabPopup(Context context, OnItemClickCallBack onItemClickCallBack) {
        super(context);
        this.context = context;
        this.onItemClickCallBack = onItemClickCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_classily_tab, null);
        MyRecyclerview recyclerview = view.findViewById(R.id.classily_tab_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        // The DelegateAdapter is kept so load can empty it and refill it later.
        recyclerview.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
        view.findViewById(R.id.classily_tab_bg).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with outside touch lets a PopupWindow close on taps
        // outside it. Focus lets it take the back key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows the given choices; the list is kept, so its selection flags follow the picks. */
    public void load(List<MultipleView> list) {
        // Remove the previous MultipleAdapter first, or each load would stack another copy of the
        // choices below the old ones.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(new MultipleAdapter(context, list, new MultipleAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView multipleView, boolean isShow) {
                // The isShow flag from MultipleAdapter is not passed on. The caller gets the
                // chosen item and then the popup closes.
                onItemClickCallBack.onItemClick(multipleView);
                dismiss();
            }
        }));
        delegateAdapter.notifyDataSetChanged();
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView values);
    }
}
