/*
 * Builds a two-level option picker of date labels and time slots and shows it as soon as the
 * dialog is constructed. The first level holds 16 identical date labels. Every second-level entry
 * is the same shared list of 16 identical slot strings. Selecting an option does nothing; only the
 * picker's cancel view closes the picker and this dialog.
 */
package com.lanlavio.ljshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanlavio.ljshop.R;

import java.util.ArrayList;
import java.util.List;

public class TcsdDialog extends BaseDialog {
    /**
     * First-level picker labels, one per date row.
     */
    private List<String> list =new ArrayList<>();
    /**
     * A single list reused as the slot list for every date.
     */
    private List<String> list3 =new ArrayList<>();
    /**
     * Second-level data, one slot list per first-level label; its size must match list.
     */
    private List<List<String>> list2=new ArrayList<>();

    /**
     * Kept in a field so the cancel click listener can dismiss the picker.
     */
    private OptionsPickerView pvCustomOptions;

    public TcsdDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);

        //设置窗口外可点击取消
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置输入法显示模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // This later gravity call overrides CENTER above, so the window sits at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        list.add("今天2018-06-18|周二");
        // Adds a reference, not a copy, so slots appended to list3 afterwards are still seen
        // through every list2 entry; after all 16 blocks each date maps to 16 slots.
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");

        // Must run after the lists are filled, because setPicker reads them during initialization.
        initCustomOptionPicker();

    }

    /**
     * Uses the same layout resource as the dialog for the picker's custom layout, and
     * isDialog(true) makes the picker show in its own dialog window.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Despite the local name, this is the cancel view in the picker's layout;
                        // tapping it closes both the picker and the enclosing dialog.
                        final TextView tvSubmit = v.findViewById(R.id.dialog_tv_cancle);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                                dismiss();
                            }
                        });

                    }
                })
                .isDialog(true)
                .build();

        // list and list2 both hold 16 entries here, so every date index has a matching slot list.
        pvCustomOptions.setPicker(list,list2);//添加数据源
        // Shown immediately, so merely constructing TcsdDialog displays the picker, whether or not
        // show() is called on the dialog.
        pvCustomOptions.show();

    }







}
