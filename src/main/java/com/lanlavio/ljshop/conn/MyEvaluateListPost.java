/*
 * Builds a MyEvaluateInfo by hand from the evaluate/myEvaluateList reply. Each element of
 * result.data becomes an Evaluate holding a header item (time, text and attribute), an optional
 * media item (video and pictures) and a goods item. The reply message is copied into TOAST. Null
 * is returned when code is non-zero or result is missing. Otherwise the paging numbers and the
 * built list are returned, and the list may be empty.
 */
package com.lanlavio.ljshop.conn;

import android.text.TextUtils;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.helper.http.note.HttpInlet;
import com.lanlavio.ljshop.entity.GoodItem;
import com.lanlavio.ljshop.entity.MyEvaluateInfo;
import com.lanlavio.ljshop.recycler.item.AdvertItem;
import com.lanlavio.ljshop.recycler.item.GoodDeatilsComentItem;
import com.lanlavio.ljshop.recycler.item.MyEvalauateTimeItem;
import com.lanlavio.ljshop.utils.TextUtil;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo>{
    public int page=1;
    public String type;

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> back) {
        super(back);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject jo) throws Exception {
        super.parser(jo);
        MyEvaluateInfo info=new MyEvaluateInfo();
        info.message=jo.optString("message");
        // TOAST is set before the code is checked, so it also carries the message of a failed
        // reply.
        TOAST=info.message;
        info.code=jo.optInt("code");
        JSONObject result=jo.optJSONObject("result");
        if (info.code==0&&result!=null){
            info.total=result.optInt("total");
            info.per_page=result.optInt("per_page");
            info.current_page=result.optInt("current_page");
            JSONArray data=result.optJSONArray("data");
            if (data!=null&&data.length()>0){
                for (int i=0;i<data.length();i++){
                    // A throwaway outer MyEvaluateInfo is created only so that its inner Evaluate
                    // class can be instantiated.
                    MyEvaluateInfo.Evaluate evaluate=new MyEvaluateInfo().new Evaluate();
                    JSONObject jsonObject=data.optJSONObject(i);
                    //头部时间评论
                    MyEvalauateTimeItem myEvalauateTimeItem=new MyEvalauateTimeItem();
                    myEvalauateTimeItem.time=jsonObject.optString("format_create_time");
                    myEvalauateTimeItem.evaluate=jsonObject.optString("content");

                    JSONObject goodInfo=jsonObject.optJSONObject("order_goods_my_evaluate");
                    // The header item is attached only when order_goods_my_evaluate is present.
                    // Otherwise evaluate.myEvalauateTimeItem is not assigned here.
                    if (goodInfo!=null){
                        myEvalauateTimeItem.attr=goodInfo.optString("attr");
                        evaluate.myEvalauateTimeItem=myEvalauateTimeItem;
                    }
                    //评论图标
                    GoodDeatilsComentItem goodDeatilsComentItem=new GoodDeatilsComentItem();
                    // The video entry is built with position 0, but it is added only when its URL
                    // is non-empty by TextUtil.isNull. When it is added, it comes before any
                    // pictures in the media list.
                    AdvertItem.PicItem videoItem=new AdvertItem().new PicItem();
                    videoItem.position=0;
                    videoItem.videoUrl=jsonObject.optString("video");
                    videoItem.video_snapshot=jsonObject.optString("video_snapshot");
                    if (!TextUtil.isNull(videoItem.videoUrl)){
                        goodDeatilsComentItem.advertItem.list.add(videoItem);
                        evaluate.goodDeatilsComentItem=goodDeatilsComentItem;
                    }
                    JSONArray jsonArray=jsonObject.optJSONArray("multiple_file");
                    // The comment media item is attached when multiple_file is non-empty or a
                    // video is present.
                    if (jsonArray!=null&&jsonArray.length()>0){
                        for (int j=0;j<jsonArray.length();j++){
                            AdvertItem.PicItem picItem=new AdvertItem().new PicItem();
                            picItem.picUrl=jsonArray.optString(j);
                            // Blank picture URLs are skipped, yet the media item is still attached
                            // whenever multiple_file has elements. With no video and only blank
                            // URLs, the attached list is empty.
                            if (!TextUtils.isEmpty(picItem.picUrl)){
                                goodDeatilsComentItem.advertItem.list.add(picItem);
                            }
                        }
                        evaluate.goodDeatilsComentItem=goodDeatilsComentItem;
                    }
                    GoodItem goodItem=new GoodItem();
                    // The star count is read for every element, even ones that are dropped below.
                    goodItem.star=jsonObject.optInt("star_num");
                    // An Evaluate is added to info.list only when order_goods_my_evaluate exists.
                    // Elements without it are dropped along with their header and media items.
                    if (goodInfo!=null){
                        // The goods id comes from the evaluation element itself, while the image,
                        // name, attribute and price come from the nested goods object.
                        goodItem.id=jsonObject.optString("goods_id");
                        goodItem.thumb_img=goodInfo.optString("file");
                        goodItem.title=goodInfo.optString("goods_name");
                        goodItem.attr=goodInfo.optString("attr");
                        goodItem.shop_price=goodInfo.optString("subtotal_price");
                        evaluate.goodItem=goodItem;
                        info.list.add(evaluate);
                    }
                }
            }
            // Returned even when data is absent or empty, so the caller gets the paging numbers
            // with an empty list.
            return info;
        }
        return null;
    }
}
