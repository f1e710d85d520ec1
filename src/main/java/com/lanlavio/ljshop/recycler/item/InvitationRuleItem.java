package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

/**
 * Rules row of the invitation page.
 */
public class InvitationRuleItem extends Item {
}
