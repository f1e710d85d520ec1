/*
 * Builds a POST request whose url-encoded form body carries each parameter entry, in list order.
 */
package com.lanlavio.helper.http;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST with a url-encoded form body of the public fields.
 */
public class AsyPost<T> extends AsyRequest<T> {

    public AsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request.Builder request(String url, List<Map.Entry<String, Object>> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params) {
            // String.valueOf turns a null value into the text null; FormBody encodes names and
            // values.
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
