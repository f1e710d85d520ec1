package com.lanlavio.helper.http;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST multipart/form-data: a text part per field, a file part per File, and one part per element
 * of a collection or array field, named fieldKey(field, index). Collections are read when execute
 * is called.
 */
public class AsyPostForm<T> extends AsyRequest<T> {

    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    /** The part name of element position of the list field fieldName. */
    protected String fieldKey(String fieldName, int position) {
        // e.g. fieldKey("photos", 2) gives "photos[2]".
        return fieldName + "[" + position + "]";
    }

    @Override
    Request.Builder request(String url, List<Map.Entry<String, Object>> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        for (Map.Entry<String, Object> param : params) {
            Object value = param.getValue();
            List<?> elements = null;
            if (value instanceof Collection) {
                elements = new ArrayList<>((Collection<?>) value);
            } else if (value.getClass().isArray()) {
                // Array reflection also covers primitive arrays, which cannot be cast to Object[];
                // int[]{3, 4} gives parts 3 and 4.
                Object[] array = new Object[Array.getLength(value)];
                for (int i = 0; i < array.length; i++) {
                    array[i] = Array.get(value, i);
                }
                elements = Arrays.asList(array);
            }
            if (elements == null) {
                part(body, param.getKey(), value);
                parts++;
            } else {
                for (int i = 0; i < elements.size(); i++) {
                    // Null elements are skipped but keep their index, so [a, null, b] sends
                    // name[0] and name[2].
                    if (elements.get(i) != null) {
                        part(body, fieldKey(param.getKey(), i), elements.get(i));
                        parts++;
                    }
                }
            }
        }
        // OkHttp refuses a multipart body without parts, so a request with nothing to send gets one
        // empty part.
        if (parts == 0) {
            body.addFormDataPart("", "");
        }
        return new Request.Builder().url(url).post(body.build());
    }

    private static void part(MultipartBody.Builder body, String name, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            // The part takes the file's own name as filename; its content is read when the body is
            // written.
            body.addFormDataPart(name, file.getName(), RequestBody.create(OCTET, file));
        } else {
            body.addFormDataPart(name, String.valueOf(value));
        }
    }
}
