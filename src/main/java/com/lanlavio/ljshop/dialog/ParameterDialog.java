/*
 * Bottom sheet that lists a goods' parameter rows through a vlayout DelegateAdapter holding one
 * ParaneterAdapter over the given list. The complete button only calls onComplete and does not
 * dismiss, so the subclass decides when to close it; an outside tap also closes it.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.deleadapter.ParaneterAdapter;
import com.lanlavio.ljshop.recycler.item.GoodParameterItem;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.List;

/**
 * Bottom sheet listing the goods parameters, name and value per row; the button calls onComplete.
 */
public abstract class ParameterDialog extends BaseDialog {

    public ParameterDialog(Activity activity, List<GoodParameterItem.Parameter> list) {
        super(activity);
        setContentView(R.layout.dialog_parameter);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        MyRecyclerview recyclerview = findViewById(R.id.parameter_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerview.setLayoutManager(layoutManager);
        // The DelegateAdapter must be built on the same VirtualLayoutManager that the recycler
        // uses, since it lays out its child adapters through that manager.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.addAdapter(new ParaneterAdapter(activity, list));
        findViewById(R.id.parameter_complete).setOnClickListener(v -> onComplete());
    }

    public abstract void onComplete();
}
