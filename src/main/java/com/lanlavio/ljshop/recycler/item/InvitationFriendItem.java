/*
 * Holds the friends listed on the invitation page, each with a nickname, an amount and a date kept
 * as text.
 */
package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Invited friends of the invitation page.
 */
public class InvitationFriendItem extends Item {
    /**
     * Starts empty, so a page with no invited friends shows zero rows without a null check.
     */
    public List<Friend> list = new ArrayList<>();

    public static class Friend implements Serializable {
        public String nickname;
        public String price;
        public String date_time;
    }
}
