/*
 * Requests one page of a store's articles from store/article_list and maps the whole reply onto an
 * ArticleListBean.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.ArticleListBean;
import com.lanlavio.ljshop.utils.JsonUtil;

import org.json.JSONObject;

@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {

    public String store_id;
    /**
     * Starts at 1, the first page.
     */
    public int page = 1;

    public ArticleListPost(AsyCallBack<ArticleListBean> callback) {
        super(callback);
    }

    @Override
    protected ArticleListBean parser(JSONObject object) throws Exception {
        // The base call copies the message and, for code -200 or -201, clears the session and
        // opens the login screen, but mapping still runs afterwards.
        super.parser(object);

        try {
            return JsonUtil.parseJsonToBean(object.toString(),
                    ArticleListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
