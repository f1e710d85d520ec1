/*
 * Fragment classes are kept in a list, and each class name serves as that fragment's tag. The
 * FragmentManager is therefore the only record of which tabs already exist. show() looks fragments
 * up by tag, hides every added one except the target, and then adds or shows the target, all in
 * one transaction.
 */
package com.lanlavio.ljshop.view.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab fragments in one container: show(i) adds fragment i once (created on first use) and hides
 * the others.
 */
public class EV4FragmentManager {

    private final int containerId;
    private final FragmentManager fragmentManager;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... fragments) {
        // The order of the classes across calls sets the indices that show() takes.
        for (Class<? extends Fragment> c : fragments)
            classes.add(c);
    }

    /**
     * The index is the position given to addFragment; an index out of range throws.
     */
    public void show(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < classes.size(); i++) {
            // Tabs never shown are not added yet, so they are skipped. A lookup by tag also finds
            // fragments the FragmentManager restored after recreation.
            Fragment added = fragmentManager.findFragmentByTag(tag(i));
            if (added != null && i != index)
                transaction.hide(added);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag(index));
        if (fragment == null) {
            try {
                // This needs a public no-argument constructor. A missing or failing constructor
                // surfaces as IllegalStateException.
                fragment = classes.get(index).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(containerId, fragment, tag(index));
        } else {
            transaction.show(fragment);
        }
        // This commits even after the activity's state was saved, where commit() would throw. The
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private String tag(int index) {
        return classes.get(index).getName();
    }
}
