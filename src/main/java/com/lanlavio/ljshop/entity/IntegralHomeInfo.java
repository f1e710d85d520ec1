/*
 * Points home page result with paging counts, a member info and a BaseArrayList that are both
 * created with the object, and an advert that starts null.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.BaseArrayList;

public class IntegralHomeInfo {
    public int code;
    public String message;
    public int total;
    public int current_page;
    public int per_page;
    public MemberInfo memberInfo=new MemberInfo();
    public BaseArrayList arrayList=new BaseArrayList();

    //广告
    public Adv adv;

    /**
     * Member values, including sign state, continuous days, pay points and integral, are all
     * strings.
     */
    public class MemberInfo{

        public String nickname;
        public String avatar;
        public String sign_state;
        public String continuous_days;
        public String pay_points;
        public String integral;
    }
}
