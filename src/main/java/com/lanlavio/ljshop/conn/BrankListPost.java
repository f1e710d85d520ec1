/*
 * Requests one page of brands for a category from home/brand_list through the plain post base,
 * maps the whole reply onto BrankListBean and returns null if mapping throws.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.BrankListBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("home/brand_list")
public class BrankListPost extends BaseAsyPost<BrankListBean>{
    public int page = 1;
    /**
     * Matches the brand_classify_id key that BrandTypeGet reads into ClassilyItem.id.
     */
    public String brand_classify_id;

    public BrankListPost(AsyCallBack<BrankListBean> callback) {
        super(callback);
    }

    @Override
    protected BrankListBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(),
                    BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
