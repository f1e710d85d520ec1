/*
 * Plain holder of a superior id, an avatar and a nickname.
 */
package com.lanlavio.ljshop.entity;

public class GoodDistributiorInfo {

    public String superiorId;
    public String avatar;
    public String nickname;
}
