/*
 * Lists the member's pickup contacts and returns the tapped one through a static callback.
 * onCreate sets the request to is_take "1" and page 1, once. onResume sends it each time the
 * screen shows, so a contact added in AddContactActivity appears on return. Each successful answer
 * maps the addresses to Constant rows and replaces the adapter.
 */
package com.lanlavio.ljshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AddressListPost;
import com.lanlavio.ljshop.deleadapter.ConstantsAdapter;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.AddressList;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.view.MyRecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's pickup contacts (addresses with is_take "1"), reloaded whenever the screen shows.
 * A row tap hands the contact to the static ConstantCallBack; "add" opens AddContactActivity.
 */
public class ContactsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so the caller of StartActivity reaches the row taps; set by StartActivity and cleared
     * in onDestroy.
     */
    public static ConstantCallBack ConstantCallBack;

    /**
     * Replaced on every successful answer.
     */
    public ConstantsAdapter constantsAdapter;

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList result) throws Exception {
            // A non-zero code leaves the rows as they were.
            if (result.code == 0) {
                List<Constant> list = new ArrayList<>();
                for (Address address : result.result.data) {
                    Constant constant = new Constant();
                    constant.id = address.member_address_id;
                    constant.name = address.name;
                    constant.phone = address.phone;
                    constant.sex = address.sex;
                    // Only is_take_default "1" marks the default; anything else, null included,
                    // becomes "0".
                    constant.is_default = "1".equals(address.is_take_default) ? "1" : "0";
                    list.add(constant);
                }
                // A fresh adapter per answer, so rows do not pile up across resumes.
                setList(constantsAdapter = new ConstantsAdapter(context, list));
                adapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        setTitleName("收货人");
        initRecyclerview((MyRecyclerview) findViewById(R.id.contacts_rec));
        TextView add = findViewById(R.id.contacts_add);
        ChangeUtils.setViewColor(add);
        add.setOnClickListener(this);
        addressListPost.is_take = "1";
        // Only the first page is requested, and the post keeps these values for every resume.
        addressListPost.page = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        addressListPost.execute(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, AddContactActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so a closed screen no longer holds the caller.
        ConstantCallBack = null;
        super.onDestroy();
    }

    public static void StartActivity(Context context, ConstantCallBack constantCallBack) {
        // Stored before starting, so the callback is set when the list shows.
        ConstantCallBack = constantCallBack;
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    public interface ConstantCallBack {
        void onAddress(Constant constant);
    }
}
