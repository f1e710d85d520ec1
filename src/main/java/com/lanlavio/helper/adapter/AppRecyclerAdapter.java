/*
 * Renders a list of Items in a RecyclerView and picks each row's holder by the item's class.
 * addItemHolder fills two parallel lists, and the index that an item class shares with its holder
 * class is the view type. onCreateViewHolder builds the holder by reflection, wraps its inflated
 * layout in a FrameLayout and binds it, and onBindViewHolder hands the item to the holder's
 * inject.
 */
package com.lanlavio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A RecyclerView adapter whose rows are Items; each Item class is drawn by the ViewHolder class
 * registered for it (or for its nearest registered superclass).
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Class<?>> holderClasses = new ArrayList<>();
    private final List<Item> list = new ArrayList<>();

    /** context is a Context, or a Fragment whose context is used. */
    public AppRecyclerAdapter(Object context) {
        // A Fragment not yet attached gives a null context; any other object that is not a Context
        // fails the cast.
        this.context = context instanceof Fragment ? ((Fragment) context).getContext() : (Context) context;
    }

    /**
     * Register in order of preference: when a class is registered twice, the first registration
     * wins in getItemViewType.
     */
    public void addItemHolder(Class<?> itemClass, Class<?> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    public void setList(List<? extends Item> list) {
        this.list.clear();
        // The items are copied into the adapter's own list, which getList returns live.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<Item> getList() {
        return list;
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** The index of the registered class of the item: its own class first, then its superclasses. */
    @Override
    public int getItemViewType(int position) {
        // Example: with ShopItem then CarItem registered, a ShopItem gets type 0, and a
        // BottomItem, which has no entry of its own, gets 1 through its superclass CarItem.
        for (Class<?> c = list.get(position).getClass(); c != null; c = c.getSuperclass()) {
            int index = itemClasses.indexOf(c);
            if (index >= 0) {
                return index;
            }
        }
        throw new IllegalStateException("no ViewHolder for " + list.get(position).getClass());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            FrameLayout container = new FrameLayout(parent.getContext());
            // The holder must declare a constructor taking exactly (AppRecyclerAdapter, Context,
            // View). It is built before inflation because resourceId is an instance method, and
            // the still empty container is its item view.
            Constructor<?> constructor = holderClasses.get(viewType).getDeclaredConstructor(AppRecyclerAdapter.class, Context.class, View.class);
            constructor.setAccessible(true);
            ViewHolder holder = (ViewHolder) constructor.newInstance(this, context, container);
            View view = LayoutInflater.from(parent.getContext()).inflate(holder.resourceId(), container, false);
            container.addView(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The container copies the inflated root's width and height, so the row measures as
            // the layout asks.
            container.setLayoutParams(new RecyclerView.LayoutParams(params.width, params.height));
            ScaleScreenHelperFactory.getInstance().loadViewGroup(container);
            ButterKnife.bind(holder, container);
            holder.setIsRecyclable(holder.reuse());
            return holder;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.inject(position, list.get(position));
    }
}
