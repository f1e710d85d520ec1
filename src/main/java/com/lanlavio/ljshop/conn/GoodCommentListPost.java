/*
 * Fetches a page of comments for goods_id filtered by type. It builds a GoodCommentInfo holding
 * the tab counts and one GoodDeatilsComentItem per comment. Each item's media go into its
 * advertItem list, an optional video first and then any pictures, so index 0 is the video when
 * there is one. A nonzero code or a missing result yields null, and missing arrays just leave
 * lists empty.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodCommentInfo;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentItem;
import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentTabItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品评价列表 of goods_id: a page of its comments, and how many are good (4-5 stars), medium (3),
 * negative (1-2) or carry pictures or a video.
 */
@HttpInlet(Conn.GOODDETAIL_COMMENT_LIST)
public class GoodCommentListPost extends BaseAsyPostForm<GoodCommentInfo> {
    public String goods_id;
    /** The tab: 0 all, 1 latest, 2 good, 3 medium, 4 negative, 5 with pictures, 6 with a video (GoodCommentType). */
    public String type = "0";

    public GoodCommentListPost(AsyCallBack<GoodCommentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject jo) throws Exception {
        super.parser(jo);
        JSONObject result = jo.optJSONObject("result");
        if (jo.optInt("code") != 0 || result == null) return null;
        GoodCommentInfo info = new GoodCommentInfo();
        info.total = result.optInt("total");
        info.tabItem = new GoodDeatilsComentTabItem();
        // The "all" tab count is the reply's total turned into text, so a total of 37 shows as
        // "37".
        info.tabItem.all = info.total + "";
        info.tabItem.good = result.optString("good_num");
        info.tabItem.medium = result.optString("medium_num");
        info.tabItem.negative = result.optString("negative_num");
        info.tabItem.file = result.optString("file_num");
        info.tabItem.video = result.optString("video_num");
        // isTroose is set to true on every Info this parser returns.
        info.tabItem.isTroose = true;
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject o = data.optJSONObject(i);
            GoodDeatilsComentItem item = new GoodDeatilsComentItem();
            item.nickname = o.optString("nickname");
            // The avatar is stored in thumb.
            item.thumb = o.optString("avatar");
            // star_num is kept as a string.
            item.star = o.optString("star_num");
            item.content = o.optString("content");
            item.attr = o.optString("attr");
            item.create_time = o.optString("create_time");
            item.reply = o.optString("reply");
            item.is_anonymous = o.optString("is_anonymous");
            // The video comes before the pictures, as in the other comment lists.
            if (!o.optString("video").isEmpty()) {
                // PicItem is an inner class, so each entry needs an enclosing AdvertItem. A new
                // one is made per entry; item.advertItem is not used as the outer instance.
                AdvertItem.PicItem video = new AdvertItem().new PicItem();
                video.videoUrl = o.optString("video");
                // For the video entry picUrl holds video_snapshot, so every entry in the list
                // carries a picUrl.
                video.picUrl = o.optString("video_snapshot");
                item.advertItem.list.add(video);
            }
            JSONArray pics = o.optJSONArray("multiple_file");
            // multiple_file is read as an array of URL strings; if it is missing, no pictures are
            // added.
            for (int j = 0; pics != null && j < pics.length(); j++) {
                AdvertItem.PicItem pic = new AdvertItem().new PicItem();
                pic.picUrl = pics.optString(j);
                item.advertItem.list.add(pic);
            }
            info.list.add(item);
        }
        return info;
    }
}
