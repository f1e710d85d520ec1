/*
 * This Robolectric test covers the adapter's holder lookup through PayTypePhotoAdapter. Two
 * OrderGoodItem items, one an anonymous subclass, must share a view type and get an
 * OrderGoodItemView with an inflated layout. An item class with no registered holder must make
 * getItemViewType throw IllegalStateException.
 */
package com.lanlavio.helper.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;


import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.ljshop.adapter.PayTypePhotoAdapter;
import com.lanlavio.ljshop.recycler.item.OrderGoodItem;
import com.lanlavio.ljshop.recycler.item.OrderShopItem;
import com.lanlavio.ljshop.recycler.view.OrderGoodItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class AppRecyclerAdapterTest {

    @Test
    public void itemsAreDrawnByTheHolderRegisteredForTheirClassOrSuperclass() {
        PayTypePhotoAdapter adapter = new PayTypePhotoAdapter(RuntimeEnvironment.getApplication());
        OrderShopItem shop = new OrderShopItem();
        // a subclass of the registered OrderGoodItem falls back to OrderGoodItem's holder
        adapter.setList(Arrays.asList(new OrderGoodItem(shop), new OrderGoodItem(shop) {
        }));
        assertEquals(2, adapter.getItemCount());
        // Equal types show that the lookup walked from the anonymous class up to OrderGoodItem.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));

        // The FrameLayout serves only as the parent for inflating the holder's layout.
        ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));
        assertTrue(holder instanceof OrderGoodItemView);
        // the holder's layout is inflated and its @BindView fields bound
        assertNotNull(holder.itemView.findViewById(com.lanlavio.ljshop.R.id.pay_type_image));

        // setList replaces the earlier items, leaving ShopItem alone at position 0.
        adapter.setList(Arrays.asList(new ShopItem()));
        try {
            adapter.getItemViewType(0);
            // This line is reached only if no exception was thrown.
            fail("an item class without a holder has no view type");
        } catch (IllegalStateException expected) {
        }
    }
}
