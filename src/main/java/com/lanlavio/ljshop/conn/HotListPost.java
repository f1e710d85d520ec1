/*
 * Loads one page of hot articles and maps a successful reply onto HotListItem.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.HotListItem;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * One page of the hot articles.
 */
@HttpInlet(Conn.HOME_HOT_LIST)
public class HotListPost extends BaseAsyPostForm<HotListItem> {
    /**
     * Starts at 1 for the first page.
     */
    public int page = 1;

    public HotListPost(AsyCallBack<HotListItem> callBack) {
        super(callBack);
    }

    @Override
    protected HotListItem parser(JSONObject object) throws Exception {
        super.parser(object);
        // A nonzero code gives null. Mapping exceptions are not caught here and propagate to the
        // caller.
        return object.optInt("code") == 0 ? JsonUtil.parseJsonToBean(object.toString(), HotListItem.class) : null;
    }
}
