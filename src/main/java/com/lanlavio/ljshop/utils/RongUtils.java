/*
 * Connects the app's login and token storage to the RongIM chat SDK. connect and connectkefu first
 * pass through LoginActivity's login check. Once a user id is present, they take the cached token
 * from BaseApplication.basePreferences, or fetch one with GetRongYunTokenPost and save it if the
 * cache is empty, then connect and open a private chat with id. connect also sends a MyMessage
 * carrying house details, and it does so only inside the connect success callback because sending
 * needs the live connection. resume and start connect with a token the caller supplies. The static
 * fields hold the payload of the latest sendMessage call and are overwritten on every call.
 */
package com.lanlavio.ljshop.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.util.UtilToast;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.activity.LoginActivity;
import com.lanlavio.ljshop.conn.GetRongYunTokenPost;
import com.lanlavio.ljshop.entity.RongYunInfo;
import com.lanlavio.ljshop.rongyun.MyMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

public class RongUtils {
    /**
     * The last custom message sent, replaced on every sendMessage call.
     */
    private static MyMessage myMessage;
    /**
     * The UTF-8 bytes of the latest JSON payload, from which MyMessage is built.
     */
    public static byte[] srtbyte ;
    /**
     * The same payload as text; it stays empty until the first sendMessage.
     */
    public static String str="";

    /**
     * Sends a card with the house fields, then opens a chat with user id, shown under name.
     * Nothing happens when the login callback reports a null, empty or "null" user id.
     */
    public static void connect(final Context context,final String id,final String name, final String houseName, final String houseId, final String pic, final String money){
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String userId) {
                if (!TextUtil.isNull(userId)) {
                    // An empty stored token means none has been fetched yet. One is requested from
                    // the server and saved before connecting, and later calls reuse it.
                    if (BaseApplication.basePreferences.getRongToken().isEmpty()){
                        new GetRongYunTokenPost(new AsyCallBack<RongYunInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, RongYunInfo rongYunInfo) throws Exception {
                                BaseApplication.basePreferences.saveRongToken(rongYunInfo.getResult().getToken());
                                RongIM.connect(rongYunInfo.getResult().getToken(), new RongIMClient.ConnectCallback() {
                                    @Override
                                    public void onTokenIncorrect() {
                                    }

                                    @Override
                                    public void onSuccess(String userid) {
                                        // The card is sent here rather than earlier because it
                                        // needs the connection that has just been established;
                                        // sending happens before startPrivateChat.
                                        sendMessage(id,houseName,houseId,pic,money);
                                        RongIM.getInstance().startPrivateChat(context, id, name);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        Log.e("onError: ", errorCode.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onFail(String message, int code, Object data) throws Exception {
                                // A failed token request only shows a network hint, and no
                                // connection is attempted.
                                UtilToast.show("请检查网络连接");
                            }
                        }).execute();
                    }else{
                        // Cached-token path: the same steps as the fetch path, without the
                        // request.
                        RongIM.connect(BaseApplication.basePreferences.getRongToken(), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onTokenIncorrect() {
                            }

                            @Override
                            public void onSuccess(String userid) {
                                sendMessage(id,houseName,houseId,pic,money);

                                RongIM.getInstance().startPrivateChat(context, id, name);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Log.e("onError: ", errorCode.getMessage());
                            }
                        });
                    }

                }

            }
        }, 0);
    }


    /**
     * Reconnects with token. On success, it refreshes the SDK's user info cache for the connected
     * id with name and the parsed avatar URI.
     */
    public static void resume(String token, final String name, final String avater) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userid) {
                UserInfo userInfo = new UserInfo(userid, name, Uri.parse(
                        avater));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("onError: ", errorCode.getMessage());
            }
        });
    }

    public static void start(String token) {
        // Connects only when the SDK does not report CONNECTED, so repeated calls connect only
        // while there is no connection.
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userid) {
                    Log.e("getUserInfo: ", "id" + userid);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("onError: ", errorCode.getMessage());
                }
            });
        }

    }
    /**
     * Builds a JSON card by string concatenation, so the values must not contain quotes or
     * backslashes, and a null value becomes the text null. For houseName A, pic p.jpg, money 9 and
     * houseId 7 the payload is {"title":"A","pic":"p.jpg","price":"9","house_id":"7"}.
     */
    public static void sendMessage(String id, String houseName, String houseId, String pic, String money){

        String content = "{\"title\":\""+houseName+"\"" +
                ",\"pic\":\""+pic+"\"" +
                ",\"price\":\""+money+"\"" +
                ",\"house_id\":\""+houseId+"\"}";
        str = content;
        try {
            // MyMessage is constructed from these bytes, not from the string.
            srtbyte = content.getBytes("UTF-8");
            Log.e("onCreate: ", new String(srtbyte,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        myMessage = new MyMessage(srtbyte);

        // Sent as a private-conversation message to id, with two fixed strings passed to the SDK
        // alongside it. Each callback only logs the outcome.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, id, myMessage, "收到一条信息", "一条消息", new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.e("onCreate: ","onAttached");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("onCreate: ","onError");
            }

            @Override
            public void onSuccess(Message message) {
                Log.e("onCreate: ","onSuccess");
            }

            @Override
            public void onProgress(Message message, int i) {
                Log.e("onCreate: ","发消息i"+i);
            }
        });
    }
    /**
     * Follows the same login, token and connect flow as connect, but opens the private chat with
     * id directly, without sending a card first.
     */
    public static void connectkefu(final Context context,final String id,final String name) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String userId) {
                if (!TextUtil.isNull(userId)) {
                    if (BaseApplication.basePreferences.getRongToken().isEmpty()){
                        new GetRongYunTokenPost(new AsyCallBack<RongYunInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, RongYunInfo rongYunInfo) throws Exception {
                                BaseApplication.basePreferences.saveRongToken(rongYunInfo.getResult().getToken());
                                RongIM.connect(rongYunInfo.getResult().getToken(), new RongIMClient.ConnectCallback() {
                                    @Override
                                    public void onTokenIncorrect() {
                                    }

                                    @Override
                                    public void onSuccess(String userid) {
                                        RongIM.getInstance().startPrivateChat(context, id, name);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        Log.e("onError: ", errorCode.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onFail(String message, int code, Object data) throws Exception {
                                UtilToast.show("请检查网络连接");
                            }
                        }).execute();
                    }else{
                        RongIM.connect(BaseApplication.basePreferences.getRongToken(), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onTokenIncorrect() {
                            }

                            @Override
                            public void onSuccess(String userid) {
                                RongIM.getInstance().startPrivateChat(context, id, name);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Log.e("onError: ", errorCode.getMessage());
                            }
                        });
                    }

                }

            }
        }, 0);
    }

}
