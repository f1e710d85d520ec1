/*
 * Turns the store/platform_classify reply into a GoodsTypeGet.Info list of category views, reusing
 * that class's Info type. When code is 0, a synthetic "全部分类" entry with id -1 is placed first,
 * marked selected and at position 0. Each element of result follows it at position index+1. A
 * non-zero code gives null.
 */
package com.lanlavio.ljshop.conn;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.MultipleView;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> back) {
        super(back);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject jo) throws Exception {
        super.parser(jo);
        GoodsTypeGet.Info info=new GoodsTypeGet.Info();
        int code=jo.optInt("code");
        if (code==0){
            MultipleView multipleView=new MultipleView();
            // Only this first entry is marked selected, so the list starts with it chosen.
            multipleView.id=-1;
            multipleView.isSelect=true;
            multipleView.position=0;
            multipleView.name="全部分类";
            info.multipleViews.add(multipleView);
            JSONArray jsonArray=jo.optJSONArray("result");
            if (jsonArray!=null){
                for (int i=0;i<jsonArray.length();i++){
                    MultipleView mv=new MultipleView();
                    JSONObject object=jsonArray.optJSONObject(i);
                    // Positions are shifted by one because of the synthetic entry. For example,
                    // result element i=2 gets position 3.
                    mv.position=i+1;
                    mv.id=object.optInt("store_classify_id");
                    mv.name=object.optString("title");
                    info.multipleViews.add(mv);
                }
            }
            return info;
        }
        return null;
    }
}
