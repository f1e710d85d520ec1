package com.lanlavio.ljshop.recycler.item;

import com.lanlavio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures and video of a goods or comment. list holds everything shown (a video first), pics
 * the pictures only and videos the video only. PicItem is an inner class.
 */
public class AdvertItem extends Item {
    public List<PicItem> list = new ArrayList<>();
    public List<PicItem> pics = new ArrayList<>();
    public List<PicItem> videos = new ArrayList<>();

    /**
     * Being an inner class, each PicItem holds its AdvertItem, which Java serialization writes
     * along with it.
     */
    public class PicItem implements Serializable {
        public int position;
        public String picUrl;
        public String videoUrl;
        public String video_snapshot;
    }
}
