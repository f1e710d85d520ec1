package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodListInfo;

/**
 * 拼团商品列表: the goods list of goods/index, for group-buy goods only.
 */
@HttpInlet(Conn.GROUP_GOODS_LIST)
public class CollageGoodListPost extends GoodSearchListPost {

    /**
     * Only the endpoint differs. The parameters and the parsing come from GoodSearchListPost.
     */
    public CollageGoodListPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }
}
