/*
 * Feeds a ListView from a list of T and builds each new row from a holder class found by
 * reflection on the subclass's generic type arguments. getView creates the holder through its
 * one-argument constructor, inflates the holder's layout, scales it, binds its fields and stores
 * the holder in the row's tag. Recycled rows take the holder back from that tag, and every call
 * ends with the holder's load for that position.
 */
package com.lanlavio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A ListView adapter whose rows are drawn by H, the second type argument given by the subclass
 * (e.g. ShareAdapter extends AppHolderAdapter<ShareItem, Hodler>).
 */
public class AppHolderAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    protected Context context;
    protected List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied, and must not be null, since getCount reads its
     * size.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever rows move.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            try {
                // The holder class must declare a constructor whose only parameter type is exactly
                // AppHolderAdapter; setAccessible lets it be private, and any reflection failure
                // surfaces as a RuntimeException.
                Constructor<?> constructor = holderClass().getDeclaredConstructor(AppHolderAdapter.class);
                constructor.setAccessible(true);
                holder = (H) constructor.newInstance(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Inflating against parent without attaching gives the row the parent's layout params;
            // the tag set below is what later getView calls read back for this row.
            convertView = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            if (convertView instanceof ViewGroup) {
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) convertView);
            }
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        holder.load(context, position, convertView, getItem(position));
        return convertView;
    }

    /** H: the second type argument of the nearest parameterised superclass. */
    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                // A type variable in the second slot is not a Class, so the walk moves on to the
                // next superclass.
                if (arguments.length > 1 && arguments[1] instanceof Class) {
                    return (Class<?>) arguments[1];
                }
            }
        }
        throw new IllegalStateException("no holder type on " + getClass());
    }

    public static abstract class ViewHolder<T> {

        protected AppHolderAdapter appHolderAdapter;

        protected ViewHolder(AppHolderAdapter appHolderAdapter) {
            this.appHolderAdapter = appHolderAdapter;
        }

        protected abstract int resourceId();

        protected abstract void load(Context context, int position, View view, T item);
    }
}
