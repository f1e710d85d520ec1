/*
 * Home page result that gathers each section of the home screen into its own field, together with
 * the cart count, popup advert fields and a discount. Only the first four lists are created with
 * the object. Every other list and section item starts null, so a section missing from a response
 * stays null and must be checked before use.
 */
package com.lanlavio.ljshop.entity;

import com.lanlavio.ljshop.recycler.item.BigItem;
import com.lanlavio.ljshop.recycler.item.CopyrightItem;
import com.lanlavio.ljshop.recycler.item.GoodsItem;
import com.lanlavio.ljshop.recycler.item.HomeBannerTwoItem;
import com.lanlavio.ljshop.recycler.item.HomeWntjItem;
import com.lanlavio.ljshop.recycler.item.HotHotItem;
import com.lanlavio.ljshop.recycler.item.HotTypeItem;
import com.lanlavio.ljshop.recycler.item.NewItem;
import com.lanlavio.ljshop.recycler.item.RushsItem;
import com.lanlavio.ljshop.recycler.item.SalesItem;
import com.lanlavio.ljshop.recycler.item.SeasonCateItem;
import com.lanlavio.ljshop.recycler.item.ThemeBean;
import com.lanlavio.ljshop.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {
    public List<ThemeBean> banners = new ArrayList<>();
    public List<HotTypeItem> typeAdapterList = new ArrayList<>();
    public List<GoodsItem> goodList = new ArrayList<>();
    public List<GoodItem> goodItems = new ArrayList<>();
    public int code;
    public String message;
    /**
     * Cart_number and discount are ints, so they read as 0 when not set.
     */
    public int cart_number;

    public String in_state;

    public String parameter;
    public String popup_adv_img;
    public String popup_adv_status;
    public String popularity_top_img;//积分显示最上边
    public int discount;//折扣

    //主题活动
    public ThemeBean themeBean;

    //活动新品推荐
    public List<NewItem> new_list;
    public RushsItem rushsItem;//1列表item
    public SalesItem salesItem;
    //推荐，秒杀，热销，
    public HotHotItem hotHotItem;

    public List<BigItem> big_list;
    public List<SeasonCateItem> season_cate;
    public List<WordItem> word_list;
    public HomeBannerTwoItem homeBannerTwoItem;
    public HomeWntjItem homeWntjItem;
    public CopyrightItem copyrightItem;

}
