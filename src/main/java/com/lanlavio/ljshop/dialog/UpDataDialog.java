/*
 * Update-notice dialog that shows info.show_version_number and lists info.version_text rows in a
 * RecyclerView laid out by VirtualLayoutManager. Tapping the confirm view calls the subclass's
 * onAffirm and then dismisses.
 */
package com.lanlavio.ljshop.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.UpdataGet;
import com.lanlavio.ljshop.deleadapter.UploadDialogTextView;

public abstract class UpDataDialog extends BaseDialog {


    @BindView(R.id.updatadia_versioncode)
    TextView updatadiaVersioncode;
    @BindView(R.id.updatadia_rec)
    RecyclerView recyclerView;
    @BindView(R.id.updatadia_now)
    TextView updatadiaNow;


    public UpDataDialog(Activity activity, UpdataGet.Info info) {
        super(activity);
        setContentView(R.layout.dialog_updata);
        // Binding must follow setContentView; the views used below are null until it runs.
        ButterKnife.bind(this);
        updatadiaVersioncode.setText(info.show_version_number);
        VirtualLayoutManager virtualLayoutManager=new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(new UploadDialogTextView(activity,info.version_text));
    }



    @OnClick(R.id.updatadia_now)
    public void onViewClicked() {
        // onAffirm runs before dismiss, so the subclass acts while the dialog is still showing.
        onAffirm();
        dismiss();
    }

    public abstract void onAffirm();
}
