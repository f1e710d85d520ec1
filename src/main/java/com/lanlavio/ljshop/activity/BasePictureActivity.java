/*
 * Base for picture-handling screens built on AppPictureActivity. On creation it makes the status
 * bar transparent with dark icons. setTitleName fills the title, then sizes any status-bar spacer
 * views to the notice height. The back button finishes the screen directly, and each resume logs
 * the class name of the activity on top of ActivityStack.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.activity.AppPictureActivity;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.ConverUtils;
import com.lanlavio.ljshop.utils.PropertyUtils;

public abstract class BasePictureActivity extends AppPictureActivity{
    private View titleBarHigh;
    private View titleBarHigh1;
    private View titleBarHigh2;
    private View titleBarHigh3;
    private View titleBarHigh4;
    private View titleBarHigh5;
    private View titleBarHigh6;
    private View titleBarHigh7;

    /**
     * Each spacer id from title_bar_high to title_bar_high6 is looked up separately. Views that
     * are present get PropertyUtils.getNoticeHeight as their height, and a failure on one does not
     * stop the others.
     */
    public void onRelationID(){
        try {
            titleBarHigh=findViewById(R.id.title_bar_high);
            if (titleBarHigh!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh1=findViewById(R.id.title_bar_high1);
            if (titleBarHigh1!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh1, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh2=findViewById(R.id.title_bar_high2);
            if (titleBarHigh2!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh2, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh3=findViewById(R.id.title_bar_high3);
            if (titleBarHigh3!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh3, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh4=findViewById(R.id.title_bar_high4);
            if (titleBarHigh4!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh4, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh5=findViewById(R.id.title_bar_high5);
            if (titleBarHigh5!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh5, PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}
        try {
            titleBarHigh6=findViewById(R.id.title_bar_high6);
            if (titleBarHigh6!=null) {
                ConverUtils.setStatusBarHeight(titleBarHigh6,PropertyUtils.getNoticeHeight(this));
            }
        }catch (Exception e){}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Light status-bar mode with a transparent colour, as in BaseActivity.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, android.R.color.transparent), 0);
    }
    /**
     * A missing title_name view is ignored, and the spacers are still fitted afterwards.
     */
    public void setTitleName(String name){
        try {
            TextView textView=findViewById(R.id.title_name);
            textView.setText(name);
        }catch (Exception e){}
        onRelationID();
    }
    /**
     * Calls finish directly rather than onBackPressed, so no keyboard or popup cleanup happens
     * here.
     */
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the local class name of ActivityStack's top activity on every resume, so the stack
        // must hold an activity at this point.
        Log.e("onResume: ", ActivityStack.getTopActivity().getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
