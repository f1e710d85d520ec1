/*
 * Nested public beans mirroring the My page answer: data holds the user profile, wallet figures,
 * distribution status, an encrypted parameter and two lists of entry tiles. MyWallet is also
 * reused as the data of the wallet request's answer.
 */
package com.lanlavio.ljshop.entity;

import java.util.ArrayList;

/**
 * My-page data (my/index), mapped by field name.
 */
public class MineModle {

    public DataBean data;

    public static class DataBean {
        public UserInfo userInfo;
        public MyWallet myWallet;
        public Distribution distribution;
        public Encrypt encrypt;
        public ArrayList<AssistantData> assistant;
        public ArrayList<OrderStatData> orderStat;
    }

    public static class UserInfo {
        public String nickname;
        public String avatar;
        public String rank_img;
        public String information;
        public String in_state;
    }

    public static class MyWallet {
        public String usable_money;
        public String coupon;
        public String red_packet;
        public String pay_points;
    }

    /**
     * distribution_status "1" shows the distribution block; distribution_id "0" or "" means none.
     */
    public static class Distribution {
        public String distribution_id;
        public String distribution_status;
    }

    public static class Encrypt {
        public String parameter;
    }

    /**
     * AssistantData and OrderStatData have the same four fields; count is a string, so a badge
     * like "3" needs parsing before any arithmetic.
     */
    public static class AssistantData {
        public String key;
        public String title;
        public String img;
        public String count;
    }

    public static class OrderStatData {
        public String key;
        public String title;
        public String img;
        public String count;
    }
}
