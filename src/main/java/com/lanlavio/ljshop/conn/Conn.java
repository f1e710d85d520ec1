/*
 * Collects the server request paths and full web addresses used by the app's request classes and
 * pages. Short relative values such as "order/confirm" go into @HttpInlet on request classes, as
 * ConfirmOrderPost, ConfirmOrderInvoicePost and ConfirmTakeGet do. Values that start with a scheme
 * are complete addresses. Those ending in "=" or "?" expect the caller to append a value.
 * Interface fields are implicitly public static final, and each is a string literal, so each is a
 * compile-time constant that annotations accept; there is no state and no call order.
 */
package com.lanlavio.ljshop.conn;

/**
 * Being compile-time constants, these values are inlined into every class that reads them, so
 * changing one needs those classes recompiled as well.
 */
public interface Conn {


    //=================share=====================//
    /**
     * 到邀请界面分享url地址
     */
    String INVITATION_NEWPEOPLE = "https://www.mallhost.example/v2.0/register/invite?token=";
    /**
     * 砍价中获取店铺logo
     */
    String WEB_LOGO = "share/brand_image";
    String TEST_TEXT = "share/test";
    /**
     * 拼团分享地址
     */
    String COLLAGE_SHARE = "https://www.mallhost.example/v2.0/group/view_web";

    /**
     * 拼团分享地址
     */
    String COLLAGESHARE = "https://www.mallhost.example/v2.0/group/view_web?member_id=";
    /**
     * Same pairing as the group pages: CUTSHARE adds "?member_id=" and HELP_CUT adds
     * "?cut_activity_id=" to this address.
     */
    String CUT_SHARE = "https://www.mallhost.example/v2.0/bargain/view_web";
    /**
     * 砍价免费购分享地址
     */
    String CUTSHARE = "https://www.mallhost.example/v2.0/bargain/view_web?member_id=";
    /**
     * 帮助砍价地址
     */
    String HELP_CUT = "https://www.mallhost.example/v2.0/bargain/view_web?cut_activity_id=";
    /**
     * The only value on a different host from the rest, with a trailing slash so a path can
     * follow.
     */
    String SHOP_SHARE_XIAOCHENGXU = "https://testapi.studio.example/";
    /**
     * The trailing slash on these two means the caller appends a path segment rather than a query.
     */
    String INTEGRALGAME = "https://www.mallhost.example/LotteryDraw/";
    String HOTSHARE = "https://www.mallhost.example/HotView/";
    /**
     * Already carries a query parameter, so any further parameter must be joined with "&", not
     * "?".
     */
    String DISTRIBUTION_SHARE = "https://www.mallhost.example/v2.0/distribution_share/to_invite_web?type=dist";

    //获取分享url地址
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    /**
     *  二级分销规则
     */
    String INCOME_STATEMENT = "https://www.mallhost.example/v2.0/distribution_my/explain";
    /**
     * 商品详情分享地址
     */
    String GOOD_SHARE = "https://www.mallhost.example/GoodDetail?goods_id=";

    /**
     * Expects an article id appended after "article_id=".
     */
    String ARTICLE_VIEW_WEB = "https://www.mallhost.example/v2.0/html/article_view?article_id=";

    //分享浏览回调
    String SHARE_NOTIFY = "share/notify";

    String VERSION_NUMBER = "share/version_number";

    //================= my =====================//

    String INLET_MEMBER_LOGIN = "login/index";
    //微信登录
    String WECHATE_LOGIN = "applet_my/app_login";


    /**
     * 登录手机验证码
     */
    String INLET_LOGIN_PHONE_MES = "login/sms";
    //注册
    String INLET_MEMBER_REGISTER = "register/tel";

    /**
     * 验证码接口
     */
    String INLET_MEMBER_GET_CODE = "sms/send";
    //验证码验证接口
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    //我的
    String INLET_MEMBER_MY_LIST = "my/index";
    //个人信息
    String INLET_MEMBER_INFO = "my/info";
    //头像上传
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    //个人设置列表
    String INLET_MEMBER_SETTING = "setting/index";
    /*
    * 绑定手机
    * */
    String MODIFY_BIND_PHONE = "setting/update_phone";
    /*
     * 修改登陆密码
     * */
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    /*
    * 设置登陆密码
    * */
    String SETTING_SET_PASSWORD = "setting/set_password";
    /*
     *忘记登陆密码
     * */
    String FORGET_LOGIN_PSW = "setting/forget_password";

    /*忘记支付密码*/
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    /*
     * 修改支付密码
     * */
    String CHANGE_PAY_PSW = "setting/update_pay_password";
    /*
     * 设置支付密码
     * */
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    /*
     * 客服电话
     * */
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";

    /**
     * One of the setting/ paths; password, phone, hotline, help and feedback share that segment.
     */
    String SECURITY = "setting/safety";
    /*
     * 我的设置昵称性别
     * */
    String NICKNAME_AND_SEX_UPDATE = "my/other";
    /*
     * 帮助中心
     * */
    String SETTING_HELP_CENTER = "setting/help_center";
    /*
     * 意见反馈
     * */
    String SETTING_FEEDBACK = "setting/feedback";
    /*
     * 获取收货地址
     * */
    String GET_ADDRESS = "address/find";
    /**
     * 收货地址列表
     */
    String ADDRESS_LIST = "address/index";

    /*
     * 删除收货地址
     * */
    String DELETE_ADDRESS = "address/destroy";
    /**
     * 新增收货地址
     */
    String ADDRESS_ADD = "address/create";
    /*
     * 编辑收货地址
     * */
    String UPDATA_ADDRESS = "address/update";
    /*
     * im信息
     * */
    String GET_RONGYUN_TOKEN = "customer/getToken";//获取token
    /**
     * Both instant-messaging paths use the customer/ segment.
     */
    String CUSTOMEINFO = "customer/rongInfo";//获取信息

    /*
     * 获取订单状态
     * */
    String GET_ORDER_STATE = "order/getOrderState";
    /*
     * 获取开票历史
     * */
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    /*
     *为活动添加使用次数
     * */
    String AD_BROWSE_INC = "index/adBrowseInc";
    /*
     * app 支付接口异步回调
     * */
    String WECHAT_PAY_NOTIFYURL = "https://www.mallhost.example/v2.0/wx/paidNotify";
    /*
     * 支付宝支付回调地址
     * */
    String ALIPAY_NOTIFYURL = "https://www.mallhost.example/v2.0/ali/notifyurl";

    /*
     * 系统消息信息
     * */
    String MESSAGE_LIST = "message/index";
    /*
     * 服务
     * */
    String SERVICE = "https://www.mallhost.example/v2.0/";

    String PAY_GET_GROUP_ATTACHID="payInfo/getPayInfo";





    //=================member card==================//

    //我的会员卡
    String MEMBER_CARD = "rank/card";
    //会员权益
    String MEMBERSHIP_GRADE = "rank/index";


    //=================coupon list=====================//

    //优惠券列表
    String COUPON_LIST = "member_coupon/index";
    //红包列表
    String POCKET_LIST = "member_packet/index";
    /**
     * Listed among the coupon paths but uses the distribution_share/ segment.
     */
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    //领取优惠券
    String COUPON_GET_COUPON = "member_coupon/get";
    //兑换优惠券界面
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";

    //优惠券中心兑换
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";

    //优惠券兑换码兑换
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";


    //=================carlist ;address list; citylist;=============//

    //购物车列表
    String SHOPPING_CAR_LIST = "cart/index";
    //登录后购物车角标
    String LOGIN_CAR_NUMBER = "cart/number";
    //区域管理
    String CITY_LIST = "area/index";
    //区域查询
    String ADDRESS_CITY_AREA_street = "address/linkage";
    //未登录购物车角标
    String NOLOGIN_CAR_NUMBER = "login_cart/number";
    //未登录购物车列表
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";

    //添加未登录购物车
    String ADD_CAR_NOLOGIN = "login_cart/create";


    //登录合并未登录购物车
    String CAR_AND_COMBINE = "merge_cart/combine";
    //合并状态查询
    String MY_GET_STATE = "my/getInState";

    //=========================填写订单+更换订单地址=====================//

    //删除订单
    String DELETE_ORDER = "order/destroyOrder";

    //======================goods_detail+evaluate+car==================//

    //商品详情的规格图片
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";

    String STORE_ARTICLE_DETAILS = "store/article_view";

    /**
     * Store paths use the store/ segment; the goods-detail group mixes them with goods/ and cart/
     * paths.
     */
    String STORE_CLSSFY = "store/classify_list";

    /**
     * 优惠券列表
     */
    String GOOD_COUPON_LIST = "goods/coupon_list";

    /**
     * 优惠券列表领取优惠券
     */
    String COUPON_CENTER_GET = "coupon/get";

    /**
     * Uses index/, as do SPECIAL_GIFT and INDEX_CLOSE further down.
     */
    String GET_SPECIAL_GIFT = "index/get_coupon";

    String TAG_CLICK_LOG = "goods/tagClickLog";


    //商品介绍 商品评价 商品推荐
    String GOOD_DETAILS = "goods/view";

    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";

    /**
     * Paired with EDIT_CAR_GOOD_ATTR_NOLIGIN; CAR_GOOD_ATTR and CAR_GOOD_ATTR_NOLIGIN follow the
     * same cart/ and login_cart/ pattern.
     */
    String EDIT_CAR_GOOD_ATTR = "cart/update";

    //切换规格类型
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";

    String GET_GOODS_VIDEO = "goods/get_goods_tv";

    //商品评价列表
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";

    //商品自提门店列表
    String GOO_TAKE_STORE_LIST = "goods/take_list";

    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";


    //服务条款
    String USER_WEBURL = "https://www.mallhost.example/download/user_agreement.html";
    //隐私政策
    String USER_PRIVACY_WEBURL = "https://www.mallhost.example/download/privacy_statement.html";
    String HOME_INDEX = "index/index";
    //确认收货
    String CONFIRM_TAKE = "order/confirmCollect";


    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";

    //维权订单详情
    String REFUND_DETAILS = "order/refundDetails";
    //撤销维权申请
    String REVOKE_REFUND = "order/revokeApply";
    //商品详情web
    String GOODS_DETAIL_WEB="https://www.mallhost.example/v2.0/html/goods_view?";


    //线下订单列表
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";
    //线下订单详情
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";
    //自动退款
    String ORDER_REFUND_MONEY = "order/refundMoney";

    //确认退款或退货
    String ORDER_RETURN = "order/returnConfirmed";


    //果果市场页面
    String HOME_HOT_LIST = "home/hot_list";
    String HOME_HOT_DETAILS = "home/hot_view";

    //果果视频或者图文的点赞或者取消点赞,收藏与取消收藏,浏览量记增加
    String COLLECT_HOT="home/collect_article";
    String COLLECT_LIST="home/article_list";

    String COLLECT_HOT_DELETE="home/view_collect_article_delete";

    String COLLECT_DELETE="home/collect_article_delete";

    //==============================================================purchasing carand fresh===================================//

    String CAR_COUPON_LIST = "cart/coupon_list";

    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    String STORE_INDEX_HOME = "store/index";


    String BANK_CARD_CREATE = "card/create";


    /**
     * Classification paths use group/, time_limit/ and goods_classify/; three of them share the
     * last segment.
     */
    String GROUP_CLASSFY = "group/class_index";
    String RUSH_CLASSFY = "time_limit/classify";
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    String SECOND_CLASS = "goods_classify/two_class_list";



    String HOT_SEARCH="search/hot";


    String COMMON_ORDER_NUMBER = "common_order/number";

    String MY_GROUP_LIST = "group/my_index";
    String GROUPMSGLIST = "order/groupMsgList";
    /**
     * Nearby stores use store/, while the rankings and brand list use home/.
     */
    String NEARBY_STORE = "store/nearby_list";
    String HOME_SHOP_RANKING = "home/store_ranking";
    String HOME_GOOD_RANKING = "home/goods_ranking";
    String HOME_BRAND_LIST = "home/brand_list";
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";

    //==============================================================classfy and compensate===================================//
    String FIND_GOOD_STORE = "store/good_list";
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    String DEPRECIATE_GOODS = "goods/depreciate_goods";
    String BROWSE_RECORDS = "record_goods/index";
    String BROWSE_RECORDS_DELETE = "record_goods/delete";
    String GOOD_LIST_SEARCH = "goods/index";
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    String RUSH_GOODS = "time_limit/index";
    //==============================================================into_shop===================================//

    String GROUP_GOODS_LIST = "group/index";
    String STORE_HEAD = "store/head";

    /**
     * 到店购物 拍货和自提，同城送
     */
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    /**
     * Relative despite its WEB suffix, unlike the full-address constants that end in WEB.
     */
    String STORE_WEB_DETAILS = "store/web_article_view";
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    /**
     * Three order-submission paths exist. This one and CAR_CONFIRM_ORDER are under cart/, and
     * CONFIRM_ORDER is under order/; ConfirmOrderPost uses CONFIRM_ORDER.
     */
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";
    String BUSINESS_LICENSE = "share/license";

    String STORE_NEW_PRODUCT = "store/new_product_list";
    String STORE_HOT_CLASSFY = "store/hot_classify_list";

    String ENHANCE_GROWTH_VALUE = "my/task";
    String COLOR_MATCHING="shop_style/get";//配色
    String STORE_SEARCH="store/search_list";
    String HOME_BRAND_CLASSFY="home/brand_class_list";
    String STORE_ALL_GOOD="store/goods_list";//商品列表搜索
    String STORE_PLATFORM_CLASSIFY="store/platform_classify";//平台分类
    String STORE_ARTICLE_LIST="store/article_list";//图文列表
    String STORE_INFO="store/info";//商家信息

    //开票订单和撤销开票
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    String ORDER_SEARCH = "order/orderList";

    //==============================================================my===================================//

    String COUPON_INSTRUCTIONS="https://www.mallhost.example/v2.0/member_coupon/instructions";


    /**
     * invoice/ paths such as this, INVOICE_ANEW and EDIT_REOPENING_ORDER are separate from the
     * invoice_explain/ paths.
     */
    String INVOICE_SUPPLEMENT = "invoice/supplement";

    //==============================================================after_sales_service===================================//

    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    String SPECIAL_GIFT = "index/coupon_list";


    String PACKET_INSTRUCTIONS="https://www.mallhost.example/v2.0/member_packet/instructions";

    String CREATE_STORE="my/create_store";

    /**
     * tab客服电话
     */
    String KEFU_PHONE = "my/customer_phone";

    /**
     * Same value as SHAREMOBILE: the site root with a trailing slash.
     */
    String HTTP = "https://www.mallhost.example/";

    String BINDING_WECHAT="applet_my/binding_wechat";
    String JUDGE_BINDING_WECHAT="applet_my/judge_binding_wechat";
    String RELIEVE_BINDING_WECHAT="applet_my/relieve_binding_wechat";
    String INVITATION_COURTESY="packet/index";

    /**
     * 发票的详情
     */
    String INVOICE_DETAIL = "invoice_explain/detail";
    String ORDER_RETURN_REFUND = "order/refundAndReturn";

    String INVOICE_ANEW = "invoice/anew";

    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";
    /**
     * 申请开发票地址
     */
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";


    /**
     * 申请发票可开发票订单
     */
    String EXPLAIN_TYPE = "invoice_explain/type";


    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";

    /**
     * 重新开发票地址
     */
    String EDIT_REOPENING_ORDER = "invoice/edit";

    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//商品评论

    /**
     * 投诉商品
     */
    String EVALUATE_REPORT = "evaluate/report";

    //商品自提门店列表
    String SELF_LIFTING_LIST = "goods/take_list";


    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";


    String EXPRESSLIST = "express/expressList";



    String COLLECT_GOOD = "goods/collect_goods";

    String APPLET_MY_INFO="applet_my/info";

    String COLLECT_SHOP = "store/collect_store";



    /**
     * 拍货订单提交
     */
    String CAR_CONFIRM_ORDER = "cart/confirm_order";

    /**
     * RANK_PREMIUM_PRICE_WEB is this same path written as a full address under the v2.0 root.
     */
    String RANK_PREMIUM_PRICE = "rank/premium_price";


    String RANK_PREMIUM_PRICE_WEB = "https://www.mallhost.example/v2.0/rank/premium_price";


    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";


    String MY_ORDER_DETAILS = "order/orderDetails";

    /**
     * Shares the message/ segment with MESSAGE_LIST.
     */
    String MESSAGE_TYPE = "message/statistics";

    //=================bargain and group=====================//

    String BARGAIN_LIST = "bargain/index";
    /**
     * Bargain paths are under bargain/, while COLLAGE_DETAILS uses group/.
     */
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";
    String CUT_NOW = "bargain/immediately";
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    String CUT_DETAILS = "bargain/my_cut_view";
    String COLLAGE_DETAILS = "group/view";

    //=================integral=====================//
    String INTEGRAL_HOME = "integral/index";
    String INTEGRAL_GOOD_LIST = "integral/goods";
    String INTEGRAL_GOOD_DETAILS = "integral/view";
    String INTEGRAL_DETAILS = "integral/detail";
    String INTEGRAL_TASK = "integral/task";
    String INTEGRAL_PREORDER = "integral/preOrder";
    String INTEGRAL_EXCHANGE = "integral/conversion";
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    String INTEGRAL_INSTRUCTIONS = "https://www.mallhost.example/v2.0/integral/help";
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";

    //=================lottery=====================//
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    /**
     * Ends in "activity_id=" for an appended id.
     */
    String LOTTERY_VIEW_WEB = "https://www.mallhost.example/v2.0/html/draw_activity_view?activity_id=";

    String COLLECT_SHOP_DELETE="store/collect_store_delete";

    String COLLECT_SHOP_LIST="store/collect_store_list";

    //上传图片
    String UPLOAD_PIC = "image/app_upload";
    //上传视频
    String UPLOAD_VIDEO = "image/upload_video";


    String RECOVERD_DELETE = "integral/conversion_record_delete";

    String SIGN_SIGNIN = "integral/sign";
    String SIGN_CLASSFY = "integral/classify";


    String RECHARGE_TYPE = "pay/recharge";


    String INDEX_CLOSE = "index/setGiftClose";

    String NOPAY_CANCEL_ORDER = "order/cancel";

    String EXPRESS_DETAILS = "express/view";

    /**
     * XX积分兑换XX鲜活券
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";

    String BALANCE_PAYMENT = "balance/exec";



    String BALANCE_RECORD = "recharge/balance_record";
    String CAR_GOOD_ATTR = "cart/attr";
    String CAR_ADD_NUMBER = "cart/add_number";

    //app内购dada叫单
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";


    /**
     * The login_cart/ counterparts of CAR_ADD_NUMBER, CAR_REDUCE_NUMBER and CAR_DELETE_NUMBER;
     * CAR_MOVE_COLLECT has no such pair.
     */
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    String ADD_CAR = "cart/create";

    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    String CAR_DELETE_NUMBER = "cart/delete";
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    String CAR_MOVE_COLLECT = "cart/collect";

    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";//会员切换分销商

    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";

    String MY_MYWALLET = "my/myWallet";
    /**
     * Relative despite its WEB suffix, unlike MY_INDEX_WEB just below.
     */
    String MY_MEMBER_WEB = "my/payment_code";

    //==============================================================warrant===================================//
    String MY_INDEX_WEB = "https://www.mallhost.example/v2.0/my/index_web?parameter=";
    String BANK_CARD_INDEX = "card/index";
    String BANK_CARD_DESTROY = "card/destroy";
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";//分销打款首页
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";//分销打款申请
    /**
     * Same site root as HTTP.
     */
    String SHAREMOBILE = "https://www.mallhost.example/";
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";//分销打款记录
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";//分销我的等级
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";//分销等级变更记录
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";//我的分销粉丝
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";

    String RECHARGE_LIST = "recharge/index";//充值列表

    String INVITE_DISTRIBUTION_SHARE="distribution_share/to_invite";

    /**
     * The path ConfirmOrderPost posts its order form to.
     */
    String CONFIRM_ORDER = "order/confirm";//提交采购订单

    String DISTRIBUTION_RECOMMEND="distribution_share/get_info";

    String AFTER_SLAES = "order/orderAfterSaleList";

    /**
     * 经销商进入分销需要完善资料
     */
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";

    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";
    /**
     * Full address expecting an integral id after "integral_id=".
     */
    String INTEGRAL_WEB = "https://www.mallhost.example/v2.0/html/integral_view?integral_id=";
    /**
     * Same path as INTEGRAL_MONEY_EXCHANGE, so either name reaches one endpoint.
     */
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";


}
