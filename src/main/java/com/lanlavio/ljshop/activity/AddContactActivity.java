/*
 * Form for adding or editing one recipient contact: name, a two-way sex choice, phone and a
 * default flag. onCreate reads the serializable "address" extra; when it is absent the form starts
 * in create mode with the men row selected, otherwise it fills the fields and the update request
 * from that Constant. The sex rows write their code into both requests, and the submit button
 * checks the name and phone, copies them to both requests and runs only the one matching type. A
 * server code of 0 closes the screen; in create mode it first posts an AddressResult of type 0,
 * which AddressActivity answers by reloading its first page.
 */
package com.lanlavio.ljshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.AddAddressPost;
import com.lanlavio.ljshop.conn.UpdataAddressPost;
import com.lanlavio.ljshop.entity.Address;
import com.lanlavio.ljshop.entity.Constant;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.eventbus.AddressResult;
import com.lanlavio.ljshop.utils.ChangeUtils;
import com.lanlavio.ljshop.utils.PhoneUtils;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.AddressVisibleView;

import org.greenrobot.eventbus.EventBus;

public class AddContactActivity extends BaseActivity {


    @BindView(R.id.addcon_name)
    EditText addconName;
    @BindView(R.id.addcon_women)
    LinearLayout addconWomen;
    @BindView(R.id.addcon_men)
    LinearLayout addconMen;
    @BindView(R.id.addcon_phone)
    EditText addconPhone;
    @BindView(R.id.addcon_tv_add)
    TextView addconTvAdd;
    @BindView(R.id.addcon_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    /**
     * Set once in onCreate and read only by the submit branch to pick which request to execute.
     */
    private int type = 0;//0新增,1编辑
    /**
     * Always shows the server message; only code 0 broadcasts the type 0 AddressResult with an
     * empty Address, so subscribers reload their list, and then closes.
     */
    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if(result.code == 0){
                EventBus.getDefault().post(new AddressResult(0,new Address()));
                finish();
            }
        }
    });
    /**
     * On code 0 this only closes the screen; no AddressResult is posted from the edit path.
     */
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if(result.code == 0){
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        ButterKnife.bind(this);
        // The presence of this extra is the sole switch between create and edit mode.
        Constant constant = (Constant) getIntent().getSerializableExtra("address");
        if(constant == null){
            setTitleName("新增收货人");
            type = 0;//0新增,1编辑
            // Sex "1" goes with the men row, whose icon is set chosen just below; is_take is fixed
            // to "1" in both modes.
            addAddressPost.sex = "1";
            addAddressPost.is_take = "1";
            ((ImageView)addconWomen.getChildAt(0)).setImageResource(R.mipmap.shr_nochoose);
            ((ImageView)addconMen.getChildAt(0)).setImageResource(R.mipmap.shr_choose);
            // Only the selected icon is tinted, which matches how the click handler marks a
            // choice.
            ChangeUtils.setImageColor(((ImageView)addconMen.getChildAt(0)));
        }else{
            type = 1;//0新增,1编辑
            setTitleName("编辑收货人");
            addconName.setText(constant.name);
            addconPhone.setText(constant.phone);
            // is_default must be non-null in edit mode, because equals is called on it directly.
            mEditaddLlSzmr.setCheck(constant.is_default.equals("1"));
            updataAddressPost.sex = constant.sex;
            updataAddressPost.is_take = "1";
            // The id tells the update request which stored contact to change.
            updataAddressPost.member_address_id = constant.id;
            ((ImageView)addconWomen.getChildAt(0)).setImageResource("1".equals(constant.sex)?R.mipmap.shr_nochoose:R.mipmap.shr_choose);
            ((ImageView)addconMen.getChildAt(0)).setImageResource("1".equals(constant.sex)?R.mipmap.shr_choose:R.mipmap.shr_nochoose);
            // Any sex value other than "1", null included, shows the women row as selected, while
            // the request keeps the raw value.
            if("1".equals(constant.sex)){
                ChangeUtils.setImageColor(((ImageView)addconMen.getChildAt(0)));
            }else{
                ChangeUtils.setImageColor(((ImageView)addconWomen.getChildAt(0)));
            }
        }
    }


    @OnClick({R.id.addcon_women, R.id.addcon_men, R.id.addcon_tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.addcon_women:
                ((ImageView)addconWomen.getChildAt(0)).setImageResource(R.mipmap.shr_choose);
                ((ImageView)addconMen.getChildAt(0)).setImageResource(R.mipmap.shr_nochoose);
                // The chained assignment writes the code to both requests, so whichever one submit
                // later runs carries it; "2" marks women.
                addAddressPost.sex = updataAddressPost.sex = "2";
                ChangeUtils.setImageColor(((ImageView)addconWomen.getChildAt(0)));
                // The unselected icon goes through setImageColorNull, so only one of the pair
                // keeps the tint.
                ChangeUtils.setImageColorNull(((ImageView)addconMen.getChildAt(0)));
                break;
            case R.id.addcon_men:
                ((ImageView)addconWomen.getChildAt(0)).setImageResource(R.mipmap.shr_nochoose);
                ((ImageView)addconMen.getChildAt(0)).setImageResource(R.mipmap.shr_choose);
                // Same pattern as the women case, writing "1" to both requests.
                addAddressPost.sex = updataAddressPost.sex = "1";
                ChangeUtils.setImageColor(((ImageView)addconMen.getChildAt(0)));
                ChangeUtils.setImageColorNull(((ImageView)addconWomen.getChildAt(0)));
                break;
            case R.id.addcon_tv_add:
                // A name that is blank after trimming shows the field's hint as a toast and stops
                // before any request is sent.
                if(TextUtil.isNull(addconName.getText().toString().trim())){
                    ToastUtils.showShort(addconName.getHint());
                    return;
                }
                addAddressPost.name = updataAddressPost.name = addconName.getText().toString().trim();
                // A phone rejected by checkPhone ends the click with nothing sent, although the
                // name has already been copied into both requests.
                if(!PhoneUtils.checkPhone(addconPhone.getText().toString().trim())){
                    return;
                }
                addAddressPost.phone = updataAddressPost.phone = addconPhone.getText().toString().trim();
                // The default switch is sent as "1" when checked and "0" otherwise.
                updataAddressPost.is_take_default = addAddressPost.is_take_default = mEditaddLlSzmr.isCheck()?"1":"0";
                if(type == 0){
                    addAddressPost.execute();
                }else{
                    updataAddressPost.execute();
                }
                break;
        }
    }

}
