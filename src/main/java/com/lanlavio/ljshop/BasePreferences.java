/*
 * Keeps a user's app state in one named key-value preference store, through typed save and read
 * pairs for session ids and tokens, notification switches, location, theme colours, distribution
 * flags and a bank card string. Each pair passes a fixed key and a default to the inherited put
 * and get methods, so a read before any save returns that default. readUUID creates and stores a
 * random id on its first call. The nearby-shop search history is kept as one comma-joined string,
 * newest first, trimmed by putNearbyShopHistory and split back into a list by getNearbyHistory.
 */
package com.lanlavio.ljshop;

import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BasePreferences extends AppPreferences {
    public BasePreferences(AppApplication application) {
        super("ZQInternational");//存储名不可改变
    }


    public void saveMemberId(String memberId) {
        putString("member_id", memberId);
    }

    public String readMemberId() {
        return getString("member_id", "");
    }

    //融云token
    public void saveRongToken(String token) {
        putString("RONGTOKEN", token);
    }

    public String getRongToken() {
        return getString("RONGTOKEN", "");
    }

    //是否阅读了注册协议
    public boolean readIsAgreement() {
        return getBoolean("IsAgreement", false);
    }

    public void saveIsAgreement(boolean data) {
        putBoolean("IsAgreement", data);
    }
    //第一次下载

    public boolean readIsFirstAgent() {
        // The key "IsFirstAgrent" is shared with saveIsFirstAgent and must stay spelled this way,
        // or values already stored are no longer found. The default is true, so a fresh install
        // reads as first launch until false is saved.
        return getBoolean("IsFirstAgrent", true);
    }

    public void saveIsFirstAgent(boolean data) {
        putBoolean("IsFirstAgrent", data);
    }

    public void saveIsGuide(boolean data) {
        putBoolean("isGuide", data);
    }

    public boolean readIsGuide() {
        return getBoolean("isGuide", false);
    }


    //用户头像
    public void saveAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public String readAvatar() {
        return getString("avatar", "");
    }

    //用户昵称
    public void saveNickname(String nickname) {
        putString("nickname", nickname);
    }

    public String readNickname() {
        return getString("nickname", "");
    }


    //用户id

    public void saveUid(String uid) {
        putString("uid", uid);
    }

    public String readUid() {
        return getString("uid", "");
    }


    //消息提醒
    public void saveMessageWarn(boolean data) {
        putBoolean("messagewarn", data);
    }

    public boolean readMessageWarn() {
        return getBoolean("messagewarn", false);
    }

    //声音
    public void saveSound(boolean data) {
        putBoolean("Sound", data);
    }

    public boolean readSound() {
        // Sound and vibrate default to on, while the message reminder defaults to off.
        return getBoolean("Sound", true);
    }

    //振动
    public void saveVibrate(boolean data) {
        putBoolean("vibrate", data);
    }

    public boolean readVibrate() {
        return getBoolean("vibrate", true);
    }


    //纬度
    public void saveLat(String lat) {
        putString("lat", lat);
    }

    public String readLat() {
        // Coordinates are stored as strings and default to "0", not "", so callers that parse them
        // as numbers still get a value before any location is saved.
        return getString("lat", "0");
    }

    //经度
    public void saveLng(String lng) {
        putString("lng", lng);
    }

    public String readLng() {
        return getString("lng", "0");
    }

    //城市
    public void saveCity(String city) {
        putString("city", city);
    }

    public String readCity() {
        return getString("city", "");
    }

    //省
    public void saveProvince(String province) {
        putString("province", province);
    }

    public String readProvince() {
        return getString("province", "");
    }

    //国家
    public void saveCountry(String country) {
        putString("country", country);
    }

    public String readCountry() {
        return getString("country", "");
    }

    //街道
    public void saveStreet(String street) {
        putString("street", street);
    }

    public String readStreet() {
        return getString("street", "");
    }

    //地址
    public void saveAddress(String address) {
        putString("address", address);
    }

    public String readAddress() {
        return getString("address", "");
    }

    //用户token
    public void saveToken(String token) {
        putString("TOKEN", token);
    }

    public String getToken() {
        return getString("TOKEN", "");
    }

    //主题16进制色值
    public void saveMainTextColor(String colorString) {
        putString("COLOR", colorString);
    }

    public String getMainTextColorString() {
        return getString("COLOR", "");
    }

    //图片的渐变色
    public void saveJianbianColor(String colorString) {
        putString("jianbian", colorString);
    }

    public String getJianbianColorString() {
        return getString("jianbian", "");
    }

    //图片的色值
    public void saveImageColor(String colorString) {
        putString("IMAGECOLOR", colorString);
    }

    public String getImageColor() {
        return getString("IMAGECOLOR", "");
    }

    //登录的手机号(号码)
    public void savePhone(String phone) {
        putString("PHONE", phone);
    }

    public String getPhone() {
        return getString("PHONE", "");
    }

    //UUID
    public String readUUID() {
        String uuid = getString("UUID", "");
        // An empty string means no id has been stored yet. A store that is never cleared keeps
        // returning the same id once it has been generated.
        if (uuid.equals("")) {
            //不存在，第一次就创建保存
            uuid = UUID.randomUUID().toString();
            putString("UUID", uuid);
        }
        return uuid;
    }


    public void saveNearCity(String city) {
        putString("nearcity", city);
    }

    public String getNearCity() {
        return getString("nearcity", "");
    }

    //参数
    public void saveParamter(String paramter) {
        putString("PARAMTER", paramter);
    }

    public String getParamter() {
        return getString("PARAMTER", "");
    }

    //DEPUTY_HEX
    public void saveSecondColor(String DEPUTY_HEX) {
        putString("DEPUTY_HEX", DEPUTY_HEX);
    }

    public String getSecondColor() {
        return getString("DEPUTY_HEX", "");
    }

    //DEPUTY_rgb
    public void saveRed(int red) {
        // The deputy colour is also kept as separate red, green and blue ints, each defaulting to
        // 0 when nothing has been saved.
        putInt("RED", red);
    }

    public int getRed() {
        return getInt("RED", 0);
    }

    public void saveGreen(int green) {
        putInt("GREEN", green);
    }

    public int getGreen() {
        return getInt("GREEN", 0);
    }

    public void saveBlue(int blue) {
        putInt("BLUE", blue);
    }

    public int getBlue() {
        return getInt("BLUE", 0);
    }

    //推荐人ID
    public void saveRecommendId(String disctributionId) {
        // saveRecommendId and saveDistributionId write the same "DISTRIBUTION_ID" key, so
        // getDistributionId returns whichever of the two was called last.
        putString("DISTRIBUTION_ID", disctributionId);
    }

    public String getDistributionId() {
        return getString("DISTRIBUTION_ID", "");
    }


    public void saveDistributionId(String disctributionId) {
        putString("DISTRIBUTION_ID", disctributionId);
    }

    public void saveSuperiorId(String superiorId) {
        putString("SUPERIOR_ID", superiorId);
    }

    public String getSuperiorId() {
        return getString("SUPERIOR_ID", "");
    }

    //是否是我的分销员
    public void saveIsDistribution(boolean isMyDistribution) {
        putBoolean("IS_MY_DISTRIBUTION", isMyDistribution);
    }

    public boolean getIsDistribution() {
        return getBoolean("IS_MY_DISTRIBUTION", false);
    }

    public void saveIsBindDistribution(boolean isBindDistribution) {
        putBoolean("IS_BIND_DISTRIBUTION", isBindDistribution);
    }

    public boolean getIsBindDistribution() {
        return getBoolean("IS_BIND_DISTRIBUTION", false);
    }

    public void saveDistrict(String district) {
        putString("DISTRICT", district);
    }

    public String readDistrict() {
        return getString("DISTRICT", "");
    }

    public void saveInState(String state) {
        putString("in_state", state);
    }

    public String readInState() {
        return getString("in_state", "");
    }

    public void saveContact(String contact) {
        putString("contact", contact);
    }

    public String readContact() {
        return getString("contact", "");
    }

    /**
     * 保存附近店铺搜索记录，最多保留keepCount条
     *
     * @param searchContent
     */
    public void putNearbyShopHistory(String searchContent, int keepCount) {
        // Null, empty and whitespace-only input leaves the stored history unchanged.
        if (searchContent == null) {
            return;
        }
        searchContent = searchContent.trim();
        if (searchContent.equals("")) {
            return;
        }
        // getNearbyHistory returns a modifiable ArrayList, which the remove and add calls below
        // depend on.
        List<String> searchList = getNearbyHistory();
        if (searchList.contains(searchContent)) {
            // Removing an existing copy first keeps entries unique, so a repeated search moves to
            // the front rather than appearing twice.
            searchList.remove((Object) searchContent); // 移除元数据，而不是下标！
        }
        searchList.add(0, searchContent); // 添加到头部

        // At most one entry is dropped per call, which holds the size to keepCount as long as the
        // stored list was already within it. With keepCount 0, the entry just added is removed
        // again and an empty string is stored.
        if (searchList.size() > keepCount) {
            searchList.remove(searchList.size() - 1); // 移除末尾
        }
        // List.toString gives "[b, a]", and stripping brackets and spaces turns it into "b,a".
        // Spaces inside an entry are stripped too, and an entry containing a comma is read back as
        // two entries.
        String historyString = searchList.toString().replace(" ", "").
                replace("[", "").replace("]", "");
        putString("nearby_history", historyString);
    }

    public List<String> getNearbyHistory() {
        List<String> searchList = new ArrayList<>();
        try {
            String history = getString("nearby_history", "");
            // Splitting "" would give a list holding one empty string, so an empty stored value is
            // returned as an empty list instead.
            if (!history.equals("")) {
                // Example: "b,a" gives ["b", "a"], newest first. Arrays.asList is fixed-size, so
                // it is copied into the ArrayList to allow later edits.
                searchList.addAll(Arrays.asList(history.split(",")));
            }
        } catch (Exception e) {
        }

        return searchList;
    }

    public void clearNearbyHistory() {
        putStringSet("nearby_history", null);
    }

    /**
     * 保存绑定银行卡
     * @param item
     */
    public void saveBankCard(String item) {
        // The card is stored as one opaque string under "card_item", and readBankCard returns ""
        // when none has been saved.
        putString("card_item", item);
    }

    /**
     * 获取绑定的银行卡
     * @return
     */
    public String readBankCard() {
        return getString("card_item", "");
    }
}
