/*
 * Holds the home page answer as plain fields whose names must match the server's keys exactly,
 * snake_case included. code and data sit at the top level; DataBean groups the home blocks
 * (banners, navigation, hot news, timed sales, goods lists, album, popup settings, gift bags),
 * each as a list of small nested beans. Most fields are private with getters only. advance,
 * popularity_top_img, album, gift_bag_list, market_price, time_gift_bag_price and the fields of
 * Album are public and read directly. No field has a starting value here, so a block the answer
 * leaves out stays null and callers must check it.
 */
package com.lanlavio.ljshop.entity;

import java.util.List;

/**
 * Home page data (index/index), mapped by field name.
 */
public class HomeDataBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * There is one field per home block, and each field name is that block's key in the answer,
     * e.g. hot_list and new_arrival, which is why they break Java naming.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        private List<NavBean> nav;
        private List<HotListBean> hot_list;
        private List<LimitBean> limit;
        /**
         * Unlike its neighbours, advance has no getter, so it is read as a public field.
         */
        public List<AdvanceBean> advance;
        /**
         * new_arrival, popularity and recommend_list share the PopularityBean shape, so code
         * written against PopularityBean works for all three.
         */
        private List<PopularityBean> new_arrival;
        /**
         * A single image string rather than a list, held beside the popularity list.
         */
        public String popularity_top_img;
        private List<PopularityBean> popularity;
        public Album album;
        private List<PopularityBean> recommend_list;
        private SetBean set;
        /**
         * These gift bags are what the new-user gift popup receives; the list is public and has no
         * getter.
         */
        public List<GiftBagListBean> gift_bag_list;
        /**
         * parameter arrives as an opaque string and this class never reads into it.
         */
        private String parameter;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public List<LimitBean> getLimit() {
            return limit;
        }

        public List<PopularityBean> getNew_arrival() {
            return new_arrival;
        }

        public List<PopularityBean> getPopularity() {
            return popularity;
        }

        public List<PopularityBean> getRecommend_list() {
            return recommend_list;
        }

        public SetBean getSet() {
            return set;
        }

        public String getParameter() {
            return parameter;
        }

        /**
         * type 0, 1 or 2 decides what a tap on the banner opens; content is its target.
         */
        public static class BannerBean {
            private String file;
            private String title;
            private String content;
            /**
             * type is an int, so callers compare it with ==, not with equals as for the string
             * flags in PopularityBean.
             */
            private int type;

            public String getFile() {
                return file;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * type 2 opens the goods list of classify id name; otherwise name names the feature.
         */
        public static class NavBean {
            private String title;
            private String img;
            private String name;
            private int type;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * article_id is kept as a string, so an id is passed on without any number conversion.
         */
        public static class HotListBean {
            private String title;
            private String article_id;

            public String getTitle() {
                return title;
            }

            public String getArticle_id() {
                return article_id;
            }
        }

        /**
         * A limited-time sale slot; count_down is in seconds.
         */
        public static class LimitBean {
            private String interval_name;
            private int limit_interval_id;
            /**
             * Given in seconds as an int, e.g. 5400 is 1 h 30 min; converting to milliseconds in
             * int arithmetic only stays in range up to 2147483 seconds, about 24.8 days.
             */
            private int count_down;
            /**
             * select is the only field with a setter, so it can be changed after mapping, e.g. to
             * mark the slot currently picked.
             */
            private boolean select;
            private List<ListBean> list;

            public String getInterval_name() {
                return interval_name;
            }

            public int getLimit_interval_id() {
                return limit_interval_id;
            }

            public int getCount_down() {
                return count_down;
            }

            public boolean isSelect() {
                return select;
            }
            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Goods of one sale slot; prices stay strings as sent, e.g. "99.00", so any arithmetic
             * needs parsing first.
             */
            public static class ListBean {
                private String goods_id;
                private String goods_name;
                private String file;
                private String shop_price;
                private String time_limit_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getFile() {
                    return file;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }
            }
        }

        /**
         * Same goods fields as the timed-sale ListBean, plus sale_num and service_label, all of
         * them strings.
         */
        public static class AdvanceBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            private String time_limit_price;
            private String sale_num;
            private String service_label;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getService_label() {
                return service_label;
            }
        }

        /**
         * A goods card; is_bargain, is_group and is_limit are "1" when that price applies.
         */
        public static class PopularityBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            /**
             * market_price is public with no getter, unlike the other prices here.
             */
            public String market_price;
            private String cut_price;
            private String group_price;
            private String time_limit_price;
            /**
             * The flags are strings, so test them with "1".equals(flag), which also copes with a
             * null flag; == would compare references.
             */
            private String is_bargain;
            private String is_group;
            private String is_limit;
            private String sales_volume;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public String getIs_bargain() {
                return is_bargain;
            }

            public String getIs_group() {
                return is_group;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public String getSales_volume() {
                return sales_volume;
            }
        }

        /**
         * Header image, a goods classify id and a list of PopularityBean cards, all public fields
         * with no getters.
         */
        public static class Album {
            public String image;
            public String goods_classify_id;
            public List<PopularityBean> album_list;
        }

        public static class SetBean {
            /**
             * A string, not a boolean, so any on/off test is a text comparison.
             */
            private String popup_adv_status;

            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }

        public static class GiftBagListBean {
            private String goods_name;
            private String file;
            private String shop_price;
            /**
             * time_gift_bag_price is public while the rest are private with getters; both prices
             * are strings.
             */
            public String time_gift_bag_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }
        }

        /**
         * A goods id plus an image file; BigListBean and WordListBean below have the same shape.
         */
        public static class NewListBean {
            private String goods_id;
            private String file;

            public String getGoods_id() {
                return goods_id;
            }

            public String getFile() {
                return file;
            }
        }

        public static class BigListBean {
            private String goods_id;
            private String file;

            public String getGoods_id() {
                return goods_id;
            }

            public String getFile() {
                return file;
            }
        }

        public static class WordListBean {
            private String goods_id;
            private String file;

            public String getGoods_id() {
                return goods_id;
            }

            public String getFile() {
                return file;
            }
        }

        public static class AdvListBean {
        }
    }
}
