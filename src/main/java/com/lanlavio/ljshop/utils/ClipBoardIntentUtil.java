/*
 * Handles a share code left on the clipboard by sending the user to a goods page or the
 * distribution page, and, where needed, binding them to the sharer as their superior distributor.
 * The text must contain the marker "ljshop:". The rest is decrypted with SecretRSA into JSON whose
 * type, scene and from fields choose the branch. Login state, where an empty token means logged
 * out, and the stored distribution id decide whether a DistributionBindPost request runs first.
 * Screens start from the given context with FLAG_ACTIVITY_NEW_TASK, the sharer's avatar, nickname
 * and id reach the goods page through a delayed EventBus post, and the clipboard is then cleared
 * so the same code is not handled again.
 */
package com.lanlavio.ljshop.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.secret.SecretRSA;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.activity.GoodDeatilsActivity;
import com.lanlavio.ljshop.activity.InvokeDistributionActivity;
import com.lanlavio.ljshop.conn.DistributionBindPost;
import com.lanlavio.ljshop.entity.GoodDistributiorInfo;
import com.lanlavio.ljshop.entity.Info;
import com.lanlavio.ljshop.entity.ScanQRCodeBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClipBoardIntentUtil {
    public static  void ClipBoardIntent(boolean isfromover, final Context context) {

        // A null clipboard, or text without the marker, skips everything, including the clear at
        // the end.
        String clibBoardStr = ClipBoardUtil.paste(context);
        Log.i("i", "ClipBoardIntent");

        if (clibBoardStr != null&&clibBoardStr.contains("ljshop:")) {
            // Removes every occurrence of the marker, not just a leading one, leaving the
            // encrypted payload; for example "ljshop:ABC" becomes "ABC".
            String base4Str = clibBoardStr.replace("ljshop:","");
            final SecretRSA  rsa = new SecretRSA("rsa_public_key.pem","pkcs8_rsa_private_key.pem");
            try {
                Log.e("剪切板内容: ",rsa.decrypt(base4Str));
                    // Any decrypt or JSON error jumps to the catch below, so an unreadable code
                    // leads to no navigation, but the clipboard is still cleared.
                    JSONObject jsonObject = new JSONObject(rsa.decrypt(base4Str));

                    final ScanQRCodeBean scanQRCodeBean = new ScanQRCodeBean();
                    // optString returns an empty string for a missing key, so the equals checks
                    // below never meet null and an absent field matches no branch.
                    scanQRCodeBean.type = jsonObject.optString("type");
                    scanQRCodeBean.scene = jsonObject.optString("scene");
                    scanQRCodeBean.from = jsonObject.optString("from");
                    // The payload key cid is stored as goods_id and later sent as the
                    // integral_order_id extra.
                    scanQRCodeBean.goods_id = jsonObject.optString("cid");
                    final String  superiorId  = jsonObject.optString("distribution_id");
                    final  String avatar = jsonObject.optString("avatar");
                    final String  nickname = jsonObject.optString("nickname");
                    // Type "dist" is a distribution share, and only scene "1" is acted on; any
                    // other scene navigates nowhere but still clears the clipboard.
                    if (scanQRCodeBean.type.equals("dist")) {
                        //申请绑定
                        if (scanQRCodeBean.scene.equals("1")) {
                            // The superior id is saved before any branching, so it is kept even
                            // for logged-out users.
                            BaseApplication.basePreferences.saveSuperiorId(superiorId);
                            // From "goods" means the share came from a goods page; any other value
                            // leads to the distribution page.
                            if ("goods".equals(scanQRCodeBean.from)) {
                                //商品详情
                                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                    //无登录
                                    BaseApplication.basePreferences.saveIsBindDistribution(false);
                                    // Logged out: the bind flag is set to false, and
                                    // receive_noLogin tells the goods page it was opened without a
                                    // login.
                                    Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                    intent.putExtra("receive_noLogin", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);
                                    // The sharer event is posted one second after the activity
                                    // starts, because a plain EventBus post only reaches
                                    // subscribers that are already registered.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Carries the sharer's avatar, nickname and id to any
                                            // subscriber; all three goods paths build this same
                                            // object.
                                            GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                            distributiorInfo.avatar = avatar;
                                            distributiorInfo.nickname = nickname;
                                            distributiorInfo.superiorId = superiorId;
                                            EventBus.getDefault().post(distributiorInfo);

                                        }
                                    }, 1000);
                                } else {
                                    //已登录

                                    if (!BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                        //已有分销id

                                        Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                        // Logged in with a distribution id other than "0": no bind
                                        // request is sent, and the goods page opens directly,
                                        // followed by the sharer event.
                                        intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        ActivityUtils.startActivity(intent);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                                distributiorInfo.avatar = avatar;
                                                distributiorInfo.nickname = nickname;
                                                distributiorInfo.superiorId = superiorId;
                                                EventBus.getDefault().post(distributiorInfo);
                                            }
                                        }, 1000);

                                    } else {

                                        //无分销id
                                        DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                            // In this path the goods page opens only in onEnd,
                                            // after the bind request with this sharer as superior
                                            // has ended.
                                            @Override
                                            public void onEnd(String result, int type) throws Exception {
                                                Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                                intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                ActivityUtils.startActivity(intent);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                                        distributiorInfo.avatar = avatar;
                                                        distributiorInfo.nickname = nickname;
                                                        distributiorInfo.superiorId = superiorId;

                                                        EventBus.getDefault().post(distributiorInfo);

                                                    }
                                                }, 1000);

                                            }
                                        });
                                        // The superior id is set before execute, so the request
                                        // carries this sharer's id.
                                        distributionBindPost.superior = superiorId;
                                        distributionBindPost.execute(false);

                                    }


                                }
                            } else {
                                //分销页面

                                if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                    //无登录
                                    BaseApplication.basePreferences.saveIsBindDistribution(false);

                                    // Logged out on the distribution path: no request is sent, and
                                    // the distribution page gets the sharer's details as extras
                                    // with receive set to true.
                                    Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("receive", true);
                                    intent.putExtra("avatar", avatar);
                                    intent.putExtra("nickname", nickname);
                                    intent.putExtra("superiorId", superiorId);
                                    ActivityUtils.startActivity(intent);

                                } else {
                                    //已登录
                                    if (BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                        //无分销id
                                        DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                            @Override
                                            public void onEnd(String result, int type) throws Exception {
                                                // When the bind request ends, the bind flag is set
                                                // to true before the distribution page opens.
                                                BaseApplication.basePreferences.saveIsBindDistribution(true);
                                                Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("receive", true);
                                                intent.putExtra("avatar", avatar);
                                                intent.putExtra("nickname", nickname);
                                                intent.putExtra("superiorId", superiorId);
                                                ActivityUtils.startActivity(intent);

                                            }
                                        });
                                        distributionBindPost.superior = superiorId;
                                        distributionBindPost.execute(false);
                                    } else {
                                        //已有分销id

                                        Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                        // Already has a distribution id, so the page opens with
                                        // the same extras and no bind request.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("receive", true);
                                        intent.putExtra("avatar", avatar);
                                        intent.putExtra("nickname", nickname);
                                        intent.putExtra("superiorId", superiorId);
                                        ActivityUtils.startActivity(intent);

                                    }
                                }
                            }

                        }

                    } else if (scanQRCodeBean.type.equals("goods")) {
                        // Type "goods" opens the product page only when from is also "goods"; any
                        // other value does nothing.
                        if ("goods".equals(scanQRCodeBean.from)) {
                            GoodDeatilsActivity.StartActivity(context, scanQRCodeBean.goods_id);
                        }
                    }



            }catch (Exception e){


            }
            // Runs whether or not parsing succeeded, as long as the marker was present.
            ClipBoardUtil.clear(context);
        }
    }
}
