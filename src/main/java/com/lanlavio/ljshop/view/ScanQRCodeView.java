/*
 * Turns the text of a scanned QR code into navigation. It sizes and colors the scan window,
 * vibrates, then tries to RSA-decrypt the text into JSON that names a store or a goods item and
 * opens the matching screen. For goods, a logged-in user with no stored superior is first bound to
 * the scanned distributor, and the distributor's avatar, nickname and id are posted on EventBus
 * shortly after the detail screen starts. If decryption or parsing throws, the raw text is matched
 * against known link prefixes for goods detail, distributor invitations and bargain shares.
 * onResult finishes ScanQRCodeActivity when it reaches its end.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.module.zxing.widget.QRCodeView;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.activity.NewShopActivity;
import com.lanlavio.ljshop.activity.ScanQRCodeActivity;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.conn.DistributionShareJumpPost;
import com.lanlavio.ljshop.entity.GoodDistributiorInfo;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.Invoke;
import com.lanlavio.ljshop.entity.ScanQRCodeBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * @类 名 ScanQRCodeView
 * @功 能 自定义扫描界面
 */
public class ScanQRCodeView extends QRCodeView {
    /**
     * @函数名 ScanQRCodeView(Context context, AttributeSet attributeSet)
     * @作 用 Constructor
     */
    public ScanQRCodeView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int marginTop() {
        // Sizes come from the screen-scaling helper, so the layout follows the device width; width
        // and height scale the same value, which keeps the scan box square.
        return  ScaleScreenHelperFactory.getInstance().getWidthHeight(192);
    }

    @Override
    protected int scanWidth() {
        return  ScaleScreenHelperFactory.getInstance().getWidthHeight(416);
    }

    @Override
    protected int scanHeight() {
        return  ScaleScreenHelperFactory.getInstance().getWidthHeight(416);
    }

    @Override
    protected int marginColor() {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onResult(final String _qr_code) {
        // A 200 ms vibration confirms the scan before any decoding, even when nothing is handled
        // afterwards.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        Log.e("onResult`1111: ", _qr_code);
        // Decoding and navigation run only while ScanQRCodeActivity.qrCode is non-null; otherwise
        // the method only closes the scanner.
        if (ScanQRCodeActivity.qrCode!=null){
            //加密/解密 服务
            final SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
            try {
                Log.e("onResult`2222: ", secretRSA.decrypt(_qr_code));
                // The same text is decrypted again for parsing. Text that is not valid ciphertext
                // or not JSON throws here and takes the plain-link fallback in the catch block.
                JSONObject json = new JSONObject(secretRSA.decrypt(_qr_code));
                //商品或商铺  跳转
                final ScanQRCodeBean bean = new ScanQRCodeBean();
                // optString returns "" for a missing key, so the equals checks below cannot hit
                // null; an unknown type opens nothing but still closes the scanner.
                bean.type = json.optString("type");
                bean.id = json.optString("id");
                bean.scene = json.optString("scene");
                bean.from = json.optString("from");
                // The goods id for the detail screen is read from the "cid" key, not from "id".
                bean.goods_id = json.optString("cid");
                final String distributionId = json.optString("distribution_id");
                final String avatar = json.optString("avatar");
                final String nickname = json.optString("nickname");

                if (bean.type.equals("store")) {
                    //商铺
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class).putExtra("integral_order_id", bean.id));
                } else if (bean.type.equals("goods")) {
                    //商品
                    if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())){
                        // A stored distribution id other than "0" opens the detail screen at once;
                        // "0" first sends a bind request with the scanned distributor as superior.
                        if (!BaseApplication.basePreferences.getDistributionId().equals("0")) {
                            Intent intent= new Intent(getContext(), GoodDeatilsActivity.class);
                            intent.putExtra("integral_order_id",bean.goods_id);
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's
                            // context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            // The post waits 1000 ms after the detail screen is started.
                            // EventBus.post reaches only subscribers registered at the moment of
                            // posting, so a screen that registers in the meantime can receive the
                            // distributor info.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                    distributiorInfo.avatar = avatar;
                                    distributiorInfo.nickname = nickname;
                                    distributiorInfo.superiorId = distributionId;
                                    EventBus.getDefault().post(distributiorInfo);
                                }
                            },1000);
                        }else {
                            //没有上级关系 进行绑定
                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                // The detail screen is opened from onEnd, so it waits until the
                                // bind request has finished.
                                @Override
                                public void onEnd(String toast, int type) throws Exception {

                                    Intent intent= new Intent(getContext(), GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id",bean.goods_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                            distributiorInfo.avatar = avatar;
                                            distributiorInfo.nickname = nickname;
                                            distributiorInfo.superiorId = distributionId;
                                            EventBus.getDefault().post(distributiorInfo);
                                        }
                                    },1000);
                                }
                            });
                            // superior must be set before execute, because the request is sent
                            // with the scanned distribution_id.
                            post.superior = distributionId;
                            post.execute(false);
                        }
                    }else {
                        // A user with no token is marked as unbound, and the detail screen gets
                        // receive_noLogin=true; no bind request is made.
                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                        Intent intent= new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id",bean.goods_id);
                        intent.putExtra("receive_noLogin",true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                distributiorInfo.avatar = avatar;
                                distributiorInfo.nickname = nickname;
                                distributiorInfo.superiorId = distributionId;
                                EventBus.getDefault().post(distributiorInfo);
                            }
                        },1000);
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
                // Fallback for a plain goods link: splitting on the escaped prefix leaves the
                // goods id as element 1, e.g. prefix+"123" gives ["", "123"] and opens goods 123.
                if (_qr_code.contains("https://mall.example/GoodDetail?goods_id=")) {
                    GoodDeatilsActivity.StartActivity(getContext(), _qr_code.split("https://mall\\.example/GoodDetail\\?goods_id=")[1]);
                } else if (_qr_code.contains("https://mall.example/v2.0/distribution_share/to_invite_web?type=dist")) {
                    //经销商店铺邀请分享
                    if (_qr_code.contains("goods_id")) {
                        //从商品详情中 扫描 进行分销商邀请
                        BaseApplication.basePreferences.saveDistributionId(_qr_code.split("sid=")[1].split("&goods_id=")[0]);

                        // The invitation id is saved above. For "...sid=7&goods_id=9", the text
                        // after "sid=" is "7&goods_id=9", which splits into superior "7" and goods
                        // "9".
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            BaseApplication.basePreferences.saveIsBindDistribution(false);
                            // Without a token, no binding is attempted and the goods detail screen
                            // opens directly.
                            GoodDeatilsActivity.StartActivity(getContext(), _qr_code.split("sid=")[1].split("&goods_id=")[1]);
                        } else {
                            //进行绑定
                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    // Goods detail opens only after the bind request ends, using
                                    // the same parse as the stored superior.
                                    GoodDeatilsActivity.StartActivity(getContext(), _qr_code.split("sid=")[1].split("&goods_id=")[1]);
                                }
                            });
                            post.superior = _qr_code.split("sid=")[1].split("&goods_id=")[0];
                            post.execute(false);
                        }
                    } else {
                        // With no goods_id, everything after "sid=" is taken as the distributor
                        // id, e.g. "...sid=7" saves "7".
                        BaseApplication.basePreferences.saveDistributionId(_qr_code.split("sid=")[1]);
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            BaseApplication.basePreferences.saveIsBindDistribution(false);
                            // A guest is sent to the login screen, and the flag saved here records
                            // that no binding has happened yet.
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        } else {

                            //进行绑定
                            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                                // When the bind request ends, the share-jump request is sent; the
                                // toast is shown only from its onSuccess.
                                @Override
                                public void onEnd(String toast, int type) throws Exception {

                                    //绑定请求结束后 调取分享跳转接口
                                    new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                                        @Override
                                        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {

                                            ToastUtils.showShort("绑定关系成功");
                                        }
                                    }).execute(false);
                                }
                            });
                            post.superior = _qr_code.split("sid=")[1];
                            post.execute(false);
                        }
                    }
                }else if (_qr_code.contains("https://mall.example/v2.0/bargain/view_web?cut_activity_id=")){
                    //砍价分享链接 仅解析参数
                    try {
                        // Bargain links are only parsed: the prefix is stripped, and the two parts
                        // around "&member_id=" are decrypted for logging. Any failure is swallowed
                        // by the inner catch, and nothing is opened.
                        String cut_id = _qr_code.replace("https://mall.example/v2.0/bargain/view_web?cut_activity_id=","").split("&member_id=")[0];
                        String member_id = _qr_code.replace("https://mall.example/v2.0/bargain/view_web?cut_activity_id=","").split("&member_id=")[1];
                        Log.e("onResult: ", "cut_id"+secretRSA.decrypt(cut_id));
                        Log.e("onResult: ", "member_id"+secretRSA.decrypt(member_id));
                    }catch (Exception e1){

                    }
                }
            }
        }
        // Closes the scanner screen after the result has been handled.
        ActivityStack.finishActivity(ScanQRCodeActivity.class);
    }
}
