/*
 * Drives a hand-built bottom bar. Setters store the icon, label and colour arrays, and initView
 * adds a click listener to each child of the container and draws them all unselected. A click goes
 * through select, which redraws every item, highlights the chosen one and tells ItemClicked.
 * checkPosition decides whether a click counts as a change, so its starting value decides whether
 * the first click does anything. initView must run before initClick, clickById or initNaviBar,
 * since they use the container.
 */
package com.lanlavio.ljshop.view.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Bottom navigation bar. The items are the children of the container given to initView, in tab
 * order; each is a ViewGroup whose child 0 is the icon and child 1 the label. Clicking an item
 * selects it (icon from addSelectedIcons, selected colour) and reports its index to ItemClicked; clicking
 * the item already selected does nothing.
 */
public class HelperNavigation {

    public interface ItemClicked {
        void itemClicked(int which);
    }

    private final Activity activity;
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private int[] strRes = new int[0];
    private int textColor;
    private int textColorSelect;
    private ItemClicked itemClicked;
    private String loginClassName;
    private ViewGroup container;
    /**
     * Starts at 0, so item 0 counts as selected already and initClick does nothing until
     * setCheckStartPosition moves this value elsewhere.
     */
    private int checkPosition;

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    /** Icons of the unselected items. */
    public HelperNavigation addIcons(int... res) {
        normalIcons = res;
        return this;
    }

    /** Icons of the selected item. */
    public HelperNavigation addSelectedIcons(int... res) {
        selectedIcons = res;
        return this;
    }

    /** Label string resources. */
    public HelperNavigation addStrRes(int... res) {
        strRes = res;
        return this;
    }

    /**
     * @param colorRes    colour resource of unselected labels
     * @param selectColor colour value of the selected label
     */
    public HelperNavigation addTextColor(int colorRes, int selectColor) {
        // The unselected colour is resolved from a resource, but the selected one is used as
        // given.
        textColor = activity.getResources().getColor(colorRes);
        textColorSelect = selectColor;
        return this;
    }

    public HelperNavigation setItemClicked(ItemClicked itemClicked) {
        this.itemClicked = itemClicked;
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;
        return this;
    }

    public void initView(View view) {
        container = (ViewGroup) view;
        for (int i = 0; i < container.getChildCount(); i++) {
            final int position = i;
            container.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        // Every item starts unselected in the view, whatever checkPosition holds.
        initNaviBar();
    }

    /** The selected position; one past the last item means none is selected. */
    public void setCheckStartPosition(int position) {
        checkPosition = position;
    }

    /** Selects the first item. */
    public void initClick() {
        // Goes through the click listener, so the same-item check in select applies here too.
        container.getChildAt(0).performClick();
    }

    public void clickById(int id) {
        // The id must belong to a view inside the container that has a click listener, such as an
        // item itself.
        container.findViewById(id).performClick();
    }

    /** Shows every item unselected. */
    public void initNaviBar() {
        for (int i = 0; i < container.getChildCount(); i++)
            setItem(i, false);
    }

    private void select(int position) {
        // Re-clicking the current tab neither redraws it nor calls the listener.
        if (position == checkPosition)
            return;
        checkPosition = position;
        // Reset all items first so the one previously selected loses its selected look.
        initNaviBar();
        setItem(position, true);
        if (itemClicked != null)
            itemClicked.itemClicked(position);
    }

    private void setItem(int i, boolean select) {
        ViewGroup item = (ViewGroup) container.getChildAt(i);
        int[] icons = select ? selectedIcons : normalIcons;
        // Items past the end of an array keep their current icon or label, while the colour always
        // changes.
        if (i < icons.length)
            ((ImageView) item.getChildAt(0)).setImageResource(icons[i]);
        TextView text = (TextView) item.getChildAt(1);
        if (i < strRes.length)
            text.setText(strRes[i]);
        text.setTextColor(select ? textColorSelect : textColor);
    }
}
