/*
 * Turns the lottery home reply into an Info holding the draw cost and the prize list, or null when
 * code is not 0. parser reads code first, then cost, then each entry of the result array into a
 * Prize. Each Prize starts with no icon or rectangle; they are filled only through setIcon and
 * setRect.
 */
package com.lanlavio.ljshop.conn;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖活动奖品; cost is the points one draw takes.
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        Info info = new Info();
        info.code = jo.optInt("code");
        if (info.code == 0) {
            info.cost = jo.optString("cost");
            JSONArray result = jo.optJSONArray("result");
            // A missing result array leaves prizes empty rather than failing. The null test sits
            // in the loop condition, so it runs before length() is called.
            for (int i = 0; result != null && i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                Prize prize = new Prize();
                prize.prize_id = object.optString("prize_id");
                prize.prize_title = object.optString("prize_title");
                prize.file = object.optString("file");
                prize.goods_type = object.optString("goods_type");
                info.prizes.add(prize);
            }
            return info;
        }
        // Any nonzero code gives null, so neither cost nor prizes are read from a failed reply.
        return null;
    }

    public static class Info {
        public int code;
        public String cost;
        public List<Prize> prizes = new ArrayList<>();
    }

    /**
     * One prize cell: its icon and the rectangle it was last drawn in. goods_type "0" is no
     * prize, "1" goods to be sent, "2" points.
     */
    public static class Prize {
        public String prize_id;
        public String prize_title;
        public String file;
        public String goods_type;
        private Bitmap icon;
        private Rect rect;

        public Bitmap getIcon() {
            return icon;
        }

        public void setIcon(Bitmap icon) {
            this.icon = icon;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }
}
