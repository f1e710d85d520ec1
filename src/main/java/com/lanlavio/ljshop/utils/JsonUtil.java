package com.lanlavio.ljshop.utils;

import com.google.gson.Gson;

/**
 * Maps a JSON reply onto a bean whose public fields are named after the JSON keys.
 */
public class JsonUtil {

    /**
     * One Gson is shared by all calls; Gson instances can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Throws a runtime JsonSyntaxException when the text does not fit the bean.
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
