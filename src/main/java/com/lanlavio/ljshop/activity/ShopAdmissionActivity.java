/*
 * Shows either a store application form or an "under review" message, choosing between them from
 * an application state string. The state comes from the launching intent when present, and
 * otherwise from MyGetInStatePost. A successful CreateStorePost runs that query again, so the
 * screen switches to the message. The request objects also hold the form's state: the project
 * picker writes store_classify_id straight into createStorePost, and a submit fills the other
 * three fields before checking all four.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.CreateStorePost;
import com.lanlavio.ljshop.conn.MyGetInStatePost;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.MyStateModel;
import com.lanlavio.ljshop.recycler.item.ClassilyItem;

/**
 * Merchant entry: the application form (store name, contact, phone and the main business project
 * picked in MainProjectActivity), or, once applied, the state of the application. The "in_state"
 * extra of the My page is used when given; otherwise the state is asked for.
 */
public class ShopAdmissionActivity extends BaseActivity implements View.OnClickListener {

    private View form;
    private TextView state;
    private EditText storeName;
    private EditText name;
    private EditText phone;
    private TextView project;

    private MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, MyStateModel info) throws Exception {
            // A null result leaves both views as the layout set them.
            if (info.result != null) {
                showState(info.result.in_state);
            }
        }
    });

    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                // Asks for the state again rather than assuming it, so the message appears only
                // once the server reports an application.
                myGetInStatePost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admission);
        setTitleName(getString(R.string.shop_admission));
        form = findViewById(R.id.admission_form);
        state = findViewById(R.id.admission_state);
        storeName = findViewById(R.id.admission_store_name);
        name = findViewById(R.id.admission_name);
        phone = findViewById(R.id.admission_phone);
        project = findViewById(R.id.admission_project);
        project.setOnClickListener(this);
        findViewById(R.id.admission_submit).setOnClickListener(this);
        String inState = getIntent().getStringExtra("in_state");
        // Only a missing extra triggers the request; an empty string counts as given and shows the
        // form.
        if (inState == null) {
            myGetInStatePost.execute(this, false);
        } else {
            showState(inState);
        }
    }

    private void showState(String inState) {
        // Empty or "0" means no application: "" or "0" shows the form and hides the message, while
        // "1" or any other value does the reverse.
        boolean applied = !TextUtils.isEmpty(inState) && !"0".equals(inState);
        form.setVisibility(applied ? View.GONE : View.VISIBLE);
        state.setVisibility(applied ? View.VISIBLE : View.GONE);
        state.setText(R.string.admission_reviewing);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.admission_project) {
            MainProjectActivity.StartActivity(this, new MainProjectActivity.CompanyCallBack() {
                @Override
                public void onAddress(ClassilyItem info) {
                    project.setText(info.title);
                    // Kept on the request itself, so the choice survives failed submits until
                    // another project is picked.
                    createStorePost.store_classify_id = info.id;
                }
            });
            return;
        }
        createStorePost.store_name = storeName.getText().toString().trim();
        createStorePost.name = name.getText().toString().trim();
        createStorePost.phone = phone.getText().toString().trim();
        // store_classify_id stays empty until a project is picked, so an unpicked project fails
        // here just like an empty text field.
        if (TextUtils.isEmpty(createStorePost.store_name) || TextUtils.isEmpty(createStorePost.name)
                || TextUtils.isEmpty(createStorePost.phone) || TextUtils.isEmpty(createStorePost.store_classify_id)) {
            UtilToast.show(getString(R.string.admission_fill));
            return;
        }
        createStorePost.execute(this);
    }
}
