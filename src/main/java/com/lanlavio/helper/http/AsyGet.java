/*
 * Builds a GET request whose query string carries each parameter entry, in list order.
 */
package com.lanlavio.helper.http;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET with the public fields as the query string.
 */
public class AsyGet<T> extends AsyRequest<T> {

    public AsyGet(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request.Builder request(String url, List<Map.Entry<String, Object>> params) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url; addQueryParameter
        // encodes names and values, and a null value becomes the text null.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
