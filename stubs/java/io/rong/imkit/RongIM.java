// Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): no IM service here, so connect fails (RC_NET_UNAVAILABLE)
// unless a test sets setConnectAnswer(userId); keeps the chat opened, messages sent and user infos.
package io.rong.imkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static RongIM instance = new RongIM();
    private static String connectAnswer;

    private String appKey, token, chatTargetId, chatTitle;
    private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    private RongIMClient.ConnectionStatusListener statusListener;
    private RongIMClient.OnReceiveMessageListener receiveListener;
    private final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private final List<IContainerItemProvider.MessageProvider> templates = new ArrayList<>();
    private final HashMap<String, UserInfo> userInfos = new HashMap<>();
    private final List<Message> sentMessages = new ArrayList<>();

    public static void setConnectAnswer(String userId) {
        connectAnswer = userId;
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context, String appKey) {
        instance = new RongIM();
        instance.appKey = appKey;
        connectAnswer = null;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        instance.statusListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        instance.messageTypes.add(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        instance.templates.add(provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        instance.receiveListener = listener;
    }

    /**
     * Calls back before returning, while the library connects in the background and calls back
     * later.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        instance.token = token;
        String userId = connectAnswer;
        instance.setStatus(userId == null ? ConnectionStatus.NETWORK_UNAVAILABLE : ConnectionStatus.CONNECTED);
        if (callback == null) return;
        if (userId == null) callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(userId);
    }

    private void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) statusListener.onChanged(newStatus);
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void logout() {
        token = null;
        setStatus(ConnectionStatus.DISCONNECTED);
    }

    /**
     * Only records the target and title, while the library opens the conversation screen.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        chatTargetId = targetId;
        chatTitle = title;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfos.put(userInfo.getUserId(), userInfo);
    }

    /**
     * Reports the result before returning, while the library sends in the background and reports
     * later.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, RongIMClient.SendImageMessageCallback callback) {
        Message message = new Message(type, targetId, content);
        callback.onAttached(message);
        if (status != ConnectionStatus.CONNECTED) {
            callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        sentMessages.add(message);
        callback.onSuccess(message);
    }

    /** The target of the private chat last opened, or null. */
    public String getChatTargetId() {
        return chatTargetId;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public List<Message> getSentMessages() {
        return sentMessages;
    }
}
