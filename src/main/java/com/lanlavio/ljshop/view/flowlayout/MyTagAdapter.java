package com.lanlavio.ljshop.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tags of a MyTagFlowLayout: getView builds the view of each item, onSelected/unSelected restyle
 * it when its selection changes.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> datas;
    /**
     * Positions picked through setSelectedList. setAdapter reads them through getSelected, so a
     * selection set before attaching still applies.
     */
    private final Set<Integer> selected = new HashSet<>();
    private MyTagFlowLayout layout;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the layout adds no tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * @param width width of the parent layout
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int width);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Marks these positions selected, replacing the earlier selection. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions)
            selected.add(p);
        // Before attach the set is only kept. After attach the layout restyles the changed
        // positions at once.
        if (layout != null)
            layout.setSelected(selected);
    }

    Set<Integer> getSelected() {
        return selected;
    }

    void attach(MyTagFlowLayout layout) {
        this.layout = layout;
    }
}
