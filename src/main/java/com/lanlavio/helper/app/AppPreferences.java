/*
 * Wraps one private SharedPreferences file, opened through AppApplication.INSTANCE, so INSTANCE
 * must be set before construction. Every write goes through apply, which commits in the
 * background. Histories are single string values joined by commas and split back into lists.
 */
package com.lanlavio.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Typed access to one SharedPreferences file, plus search histories kept as comma-joined strings.
 */
public class AppPreferences {

    private static final String HISTORY = "history";

    private final SharedPreferences preferences;

    public AppPreferences(String name) {
        preferences = AppApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    /** A null set removes the key. */
    public void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    public List<String> getHistory() {
        return getHistory(HISTORY);
    }

    /** A new, mutable list, newest first. */
    public List<String> getHistory(String key) {
        List<String> list = new ArrayList<>();
        String history = getString(key, "");
        if (!history.equals("")) {
            // Entries are split on commas, so content that itself holds a comma reads back as
            // several entries.
            list.addAll(Arrays.asList(history.split(",")));
        }
        return list;
    }

    /**
     * Puts the trimmed content at the head, dropping an earlier copy of it and anything beyond
     * keepCount; blank content is ignored.
     */
    public void putHistory(String content, String key, int keepCount) {
        if (content == null || (content = content.trim()).equals("")) {
            return;
        }
        List<String> list = getHistory(key);
        // Removing before inserting moves a repeat to the head instead of listing it twice.
        list.remove(content);
        list.add(0, content);
        // Example: with "b,a" stored, content " a " and keepCount 2 give [a, b] and write "a,b";
        // keepCount 0 empties the list and writes an empty string, which getHistory reads as no
        // entries.
        while (list.size() > keepCount) {
            list.remove(list.size() - 1);
        }
        StringBuilder builder = new StringBuilder();
        for (String s : list) {
            builder.append(builder.length() == 0 ? "" : ",").append(s);
        }
        putString(key, builder.toString());
    }

    public void clearHistory(String key) {
        preferences.edit().remove(key).apply();
    }
}
