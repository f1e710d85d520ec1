// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb): the signed-in account a platform keeps.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public PlatformDb(String userId, String unionId, String userName, String userIcon) {
        values.put("userID", userId);
        values.put("unionid", unionId);
        values.put("nickname", userName);
        values.put("icon", userIcon);
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    HashMap<String, Object> toMap() {
        return new HashMap<String, Object>(values);
    }
}
