/*
 * Shows the upgrade dialog for the version that Beta reports and lets the user start the download.
 * The button label follows the state of the download task. The listener registered in onCreate and
 * removed in onDestroy sends every status change to updateBtn, which is the only place that sets
 * the label.
 */
package com.lanlavio.ljshop.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlavio.ljshop.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {

    private TextView tvInfo;
    private TextView tvMsg;
    private TextView tvUpdata;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        ImageView ivClose = findViewById(R.id.new_version_delete);
        tvInfo = findViewById(R.id.new_version_ver1);
        tvMsg = findViewById(R.id.new_version_ver2);
        tvUpdata = findViewById(R.id.new_version_updata);

        // The version line is "V " plus versionName, for example "V 2.1.0". The feature text is
        // shown as it comes.
        tvInfo.setText("V " + Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().newFeature);
        //设置下载按钮点击事件
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始下载
                DownloadTask task = Beta.startDownload();
                //刷新页面
                updateBtn(task);
                //如果下载任务状态是下载中，点击关闭dialog
                if (task.getStatus() == DownloadTask.DOWNLOADING) {
                    finish();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When upgradeType is 2, closing finishes the activity and ends the whole process
                // with System.exit(0). For any other type, closing cancels the download and shuts
                // only this screen.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    finish();
                    System.exit(0);
                } else {
                    Beta.cancelDownload();
                    finish();
                }
            }
        });
        // This listener keeps the label current while the dialog is open, whether the task reports
        // progress, completion or failure.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                updateBtn(downloadTask);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                updateBtn(downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                updateBtn(downloadTask);
            }
        });
    }

    /*
     * 更新按钮显示文本
     * */
    private void updateBtn(DownloadTask task) {
        // INIT, DELETED and FAILED all offer to start the download. COMPLETE offers install,
        // DOWNLOADING offers pause and PAUSED offers resume. Any other status leaves the text as
        // it was.
        switch (task.getStatus()) {
            case DownloadTask.INIT:
            case DownloadTask.DELETED:
            case DownloadTask.FAILED:
                tvUpdata.setText("开始下载");
                break;
            case DownloadTask.COMPLETE:
                tvUpdata.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                tvUpdata.setText("暂停");
                break;
            case DownloadTask.PAUSED:
                tvUpdata.setText("继续下载");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops download callbacks from touching the views of a destroyed
        // activity.
        Beta.unregisterDownloadListener();
    }
}
