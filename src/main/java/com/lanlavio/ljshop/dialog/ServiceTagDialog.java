/*
 * Bottom sheet that lists TagEntity rows in a vertical RecyclerView through ServiceTagAdapter with
 * the item_service_tag row layout; the complete button or an outside tap closes it.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.adapter.basequick.ServiceTagAdapter;
import com.lanlavio.ljshop.entity.TagEntity;

import java.util.List;

/**
 * Bottom sheet explaining the service tags of a goods: each tag's name and content.
 */
public class ServiceTagDialog extends BaseDialog {

    public ServiceTagDialog(Activity activity, List<TagEntity> list) {
        super(activity);
        setContentView(R.layout.dialog_service_tag);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = findViewById(R.id.service_tag_rec);
        // The layout manager is set before the adapter, because RecyclerView needs one to lay out
        // any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new ServiceTagAdapter(R.layout.item_service_tag, list));
        findViewById(R.id.service_tag_complete).setOnClickListener(v -> dismiss());
    }
}
