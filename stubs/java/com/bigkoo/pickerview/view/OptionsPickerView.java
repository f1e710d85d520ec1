// Stand-in for Android-PickerView 4.x OptionsPickerView: shows the custom layout's WheelViews (in layout order,
// the second list following the first) and reports the selected indexes on returnData().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final FrameLayout rootView, contentContainer;
    private final List<WheelView> wheels = new ArrayList<>();
    private Dialog dialog;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        rootView = new FrameLayout(builder.context);
        contentContainer = new FrameLayout(builder.context);
        contentContainer.setBackgroundColor(builder.bgColor);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, contentContainer, false);
        contentContainer.addView(custom);
        if (builder.customListener != null) builder.customListener.customLayout(custom);
        findWheels(custom);
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        }
        if (!wheels.isEmpty()) wheels.get(0).setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (options2Items != null && wheels.size() > 1 && index < options2Items.size())
                    wheels.get(1).setItems(options2Items.get(index));
            }
        });
        if (builder.isDialog) {
            dialog = new Dialog(builder.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) wheels.add((WheelView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            if (i == 0) wheel.setItems(options1Items);
            else if (i == 1 && options2Items != null)
                wheel.setItems(options2Items.isEmpty() ? null : options2Items.get(0));
            wheel.setVisibility(i == 0 || (i == 1 && options2Items != null) ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectOptions(int option1) {
        if (!wheels.isEmpty()) wheels.get(0).setCurrentItem(option1);
    }

    public void returnData() {
        // The View argument is always null in this stub, whereas the library passes the view that
        // was clicked.
        if (builder.selectListener != null)
            builder.selectListener.onOptionsSelect(selected(0), selected(1), selected(2), null);
    }

    private int selected(int wheel) {
        return wheel < wheels.size() && wheels.get(wheel).getVisibility() == View.VISIBLE ? wheels.get(wheel).getCurrentItem() : 0;
    }

    public void show() {
        if (dialog != null) dialog.show();
        else if (rootView.getParent() == null)
            ((ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content)).addView(rootView);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
