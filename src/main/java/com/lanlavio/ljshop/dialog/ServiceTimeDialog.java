/*
 * Bottom sheet that shows the delivery slots from Constancts.getList() through a
 * PeisongTimeAdapter that also receives the order info. The chosen state lives on the shared slot
 * objects themselves (isChoose), so onClick reads the choice back from that same list rather than
 * from the adapter. Confirm passes the choice to chooseTime, and both buttons dismiss.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.deleadapter.PeisongTimeAdapter;
import com.lanlavio.ljshop.entity.ServicecTime;
import com.lanlavio.ljshop.neworder.NewOrderInfo;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.Constancts;

/**
 * Bottom dialog listing the delivery time slots (Constancts list); confirm hands the chosen slot to
 * chooseTime, or null when none is chosen.
 */
public abstract class ServiceTimeDialog extends BaseDialog implements View.OnClickListener {

    public ServiceTimeDialog(Context context, NewOrderInfo info) {
        super(context);
        setContentView(R.layout.dialog_service_time);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = findViewById(R.id.service_time_rec);
        VirtualLayoutManager manager = new VirtualLayoutManager(context);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.addAdapter(new PeisongTimeAdapter(context, Constancts.getList(), info));
        TextView complete = findViewById(R.id.service_time_complete);
        ChangeUtils.setViewBackground(complete);
        complete.setOnClickListener(this);
        findViewById(R.id.service_time_dismiss).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.service_time_complete) {
            ServicecTime chosen = null;
            // Scans every slot and keeps the last one with isChoose set, so if several are marked
            // the later one wins; if none is marked, chosen stays null and chooseTime receives
            // null.
            for (ServicecTime time : Constancts.getList()) {
                if (time.isChoose) chosen = time;
            }
            chooseTime(chosen);
        }
        // Runs for both buttons, so the dismiss button closes the dialog without calling
        // chooseTime.
        dismiss();
    }

    public abstract void chooseTime(ServicecTime servicecTime);
}
