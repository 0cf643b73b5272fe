/*
 * Declares the client's HTTP contract with its backend as a Retrofit interface covering accounts,
 * wallets, stores, mall orders, chat groups, friends, red packets, recharge and addresses.
 * Retrofit turns each method into a Call that sends nothing until it is executed or enqueued. A
 * reply is decoded into ApiResponse2 for a single result or PageResponse for a paged list. Some
 * paths are declared more than once with different models: indexinfo, wallet/bills, withdraws and
 * recharge. The caller picks the method by the model or parameters it needs, and the server sees
 * the same route either way.
 */
package com.dorriza.yhda.api;

import com.dorriza.base.model.BaseEntity;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.yhda.model.Address;
import com.dorriza.yhda.model.AppVersion;
import com.dorriza.yhda.model.Article;
import com.dorriza.yhda.model.Catalog;
import com.dorriza.yhda.model.Certification;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.model.CashRecord;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.model.Content;
import com.dorriza.yhda.model.Employee;
import com.dorriza.yhda.model.FoodCategory;
import com.dorriza.yhda.model.FriendCount;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.model.HelperMessage;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.model.ServiceNotice;
import com.dorriza.yhda.model.Advertisement;
import com.dorriza.yhda.model.Advertisement2;
import com.dorriza.yhda.model.BankCard;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.CountInfo;
import com.dorriza.yhda.model.DailyStatistics;
import com.dorriza.yhda.model.MemberLevel;
import com.dorriza.yhda.model.Notice;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderDetail;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.model.PayParams;
import com.dorriza.yhda.model.Picture;
import com.dorriza.yhda.model.Product;
import com.dorriza.yhda.model.Product2;
import com.dorriza.yhda.model.Registration;
import com.dorriza.yhda.model.RechargeRequest;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.RedPacketRequest;
import com.dorriza.yhda.model.ServiceGroup;
import com.dorriza.yhda.model.ShippingFee;
import com.dorriza.yhda.model.SkuGroup;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.model.StoreMember;
import com.dorriza.yhda.model.TransferRequest;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.model.Verification;
import com.dorriza.yhda.model.Wallet;
import com.dorriza.yhda.model.Review;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;

public interface YhdaApi {

    String CONTENT_TYPE_JSON = "Content-Type:application/json";

    // region 验证

    /**
     * 获取手机验证码
     */
    @GET("users/smscode")
    Call<ApiResponse2<Object>> getSmsCode(
                                           @Query("phone") String phone, //手机号
                                           @Query("token") String token,
                                           @Query("type") int type
    );


    /**
     * 重置登录密码
     */
    @FormUrlEncoded
    @PUT("users/resetpassword")
    Call<ApiResponse2<Object>> resetPassword(
                                              @Field("phone") String phone,
                                              @Field("code") String code,
                                              @Field("password") String password
    );

    /**
     * H5页接口
     */
    @GET("/app/pages")
    Call<ApiResponse2<Content>> getPages(@Query("type") int type);

    // endregion

    // region 用户
    /**
     * 注册接口
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("users/register")
    Call<ApiResponse2<User>> register(@Body Registration entity);

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<ApiResponse2<User>> login(@Field("phone") String account,
                                   @Field("password") String password);

    /**
     * 当前用户信息
     */
    @GET("users/me")
    Call<ApiResponse2<User>> getMe();

    /**
     * 获取用户信息
     */
    @GET("users/{id}")
    Call<ApiResponse2<User>> getUser(@Path("id") String id);

    /**
     * 更新头像
     */
    @FormUrlEncoded
    @PUT("users/avatar")
    Call<ApiResponse2<Object>> updateAvatar(@Field("image") String image);

    /**
     * 修改用户昵称
     */
    @FormUrlEncoded
    @PUT("users/me")
    Call<ApiResponse2<User>> updateNickname(@Field("nickname") String nickname);

    /**
     * 修改登录密码
     */
    @FormUrlEncoded
    @PUT("users/password")
    Call<ApiResponse2<Object>> updateLoginPassword(@Field("old_password") String old_password,
                                                   @Field("new_password") String new_password);

    /**
     * 重置支付密码
     */
    @FormUrlEncoded
    @PUT("users/resetpaypassword")
    Call<ApiResponse2<Object>> resetPayPassword(@Field("pay_password") String pay_password,
                                                @Field("code") String code);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @PUT("users/paypassword")
    Call<ApiResponse2<Object>> updatePayPassword(@Field("old_password") String old_password,
                                                 @Field("new_password") String new_password);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("users/paypassword")
    Call<ApiResponse2<Object>> setPayPassword(@Field("password") String new_password);

    /**
     * 修改 yhda_id
     */
    @FormUrlEncoded
    @PUT("users/yhdaid")
    Call<ApiResponse2<Object>> updateYhdaId(@Field("yhda_id") String yhda_id);

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("users/checkpaypassword")
    Call<ApiResponse2<Object>> checkPayPassword(
                                                 @Field("password") String password);

    /**
     * 实名认证接口
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("users/realnameauth")
    Call<ApiResponse2<Object>> submitRealnameAuth(@Body Certification entity);


    /**
     * 获取实名认证信息
     */
    @GET("users/realnameauth")
    Call<ApiResponse2<Certification>> getRealnameAuth();

    /**
     * 绑定 ylh 账号
     */
    @FormUrlEncoded
    @POST("users/ylh")
    Call<ApiResponse2<User>> bindYlh(
                                      @Field("account") String account, @Field("phone") String phone);

    /**
     * 解除 ylh 绑定
     */
    @DELETE("users/ylh")
    Call<ApiResponse2<Object>> unbindYlh();

    /**
     * 绑定上级用户
     */
    @FormUrlEncoded
    @POST("users/parent")
    Call<ApiResponse2<User>> bindParent(@Field("phone") String phone);

    /**
     * 推荐用户列表
     */
    @GET("users/recommend")
    Call<PageResponse<User>> getRecommendUsers(@Query("page") int page);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("users/feedback")
    Call<ApiResponse2<Object>> submitFeedback(@Field("content") String content, @Field("pictures") String pictures);

    /**
     * 会员等级列表
     */
    @GET("vips")
    Call<ApiResponse2<ArrayList<MemberLevel>>> getVips();

    // endregion

    // region  钱包
    /**
     * 用户升级
     */
    @FormUrlEncoded
    @PUT("users/upgrade")
    Call<ApiResponse2<Object>> upgradeUser(@Field("pay_password") String password);

    /**
     * 钱包余额
     */
    @GET("wallet/balance")
    Call<ApiResponse2<Wallet>> getWalletBalance(@Query("type") int type);

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("withdraws")
    Call<ApiResponse2<Object>> createWithdraw(@Field("card_id") String card_id,
                                              @Field("money") int money,
                                              @Field("wallet_type") int wallet_type);

    /**
     * 单个交易流水详情
     */
    @GET("bills/{id}")
    Call<ApiResponse2<FundFlow>> getBill(@Path("id") String id);

    /**
     * 提现记录
     */
    @GET("withdraws")
    Call<PageResponse<CashRecord>> getWithdraws(@Query("page") int page,
                                                @Query("start_time") int start_time,
                                                @Query("end_time") int end_time,
                                                @Query("type") int type
    );

    /**
     * 按时间段获取提现记录
     */
    @GET("withdraws")
    Call<PageResponse<CashRecord>> getWithdrawsByTime(@Query("start_time") long start_time,
                                                      @Query("end_time") long end_time,
                                                      @Query("page") int page);

    /**
     * 转入
     */
    @FormUrlEncoded
    @POST("wallet/transfer/income")
    Call<ApiResponse2<Object>> createIncomeTransfer(@Field("type") int from, @Field("money") int money);


    /**
     * 划转到交易钱包
     */
    @FormUrlEncoded
    @POST("wallet/transfer/trade")
    Call<ApiResponse2<Object>> createTradeTransfer(@Field("money") int money);

    /**
     * 钱包账单列表
     */
    @GET("wallet/bills")
    Call<PageResponse<FundFlow>> getWalletBillsByTrade(@Query("page") int page,
                                                       @Query("type") int type,
                                                       @Query("start_time") long start_time,
                                                       @Query("end_time") long end_time,
                                                       @Query("trade_type") int trade_type
    );

    /**
     * 钱包账单
     */
    @GET("wallet/bills")
    Call<ApiResponse2<Wallet>> getWalletBills(@Query("type") int type,
                                              @Query("start_time") int start_time,
                                              @Query("end_time") int end_time);

    /**
     * 钱包收入和支出统计
     */
    @GET("wallet/summary")
    Call<ApiResponse2<Wallet>> getWalletSummary(@Query("type") int type,
                                                @Query("start_time") long start_time,
                                                @Query("end_time") long end_time);

    /**
     * 划转记录
     */
    @GET("wallet/transfer/records")
    Call<PageResponse<CashRecord>> getTransferRecords(@Query("type") int type, @Query("page") int page, @Query("start_time") int start_time, @Query("end_time") int end_time);


    /**
     * 转账
     *
     * @param user_id  收款用户
     * @param money    金额
     * @param password 支付密码
     * @param remark   备注
     */
    @FormUrlEncoded
    @POST("transfer")
    Call<ApiResponse2<Object>> transferMoney(@Field("user_id") String user_id, @Field("money") int money, @Field("pay_password") String password, @Field("remark") String remark);


    // endregion

    // region  首页相关接口

    /**
     * 广告图列表
     */
    @GET("banners")
    Call<ApiResponse2<ArrayList<Advertisement2>>> getBanners(@Query("position") int position , @Query("district") String district);

    /**
     * 广告图详情
     */
    @GET("banners/{id}")
    Call<ApiResponse2<Advertisement2>> getBanner(@Path("id") String id);

    /**
     * 开屏广告
     */
    @GET("splashscreen")
    Call<ApiResponse2<Advertisement>> getSplashScreen();

    /**
     * 首页信息
     */
    @GET("indexinfo")
    Call<ApiResponse2<HomeOverview>> getIndexInfo();

    /**
     * 首页信息中的服务与公告（同一接口）
     */
    @GET("indexinfo")
    Call<ApiResponse2<ServiceNotice>> getIndexServices();

    /**
     * 获取角标数量
     */
    @GET("users/badge")
    Call<ApiResponse2<CountInfo>> getBadge();

    /**
     * 检查版本
     */
    @GET("version")
    Call<ApiResponse2<AppVersion>> getVersion(@Query("platform") String platform);

    // endregion

    // region  公告
    /**
     * 分类下的公告
     */
    @GET("categories/{id}/notices")
    Call<PageResponse<Notice>> getCategoryNotices(@Path("id") String id, @Query("keyword") String keyword, @Query("page") int page);

    /**
     * 公告详情
     */
    @GET("notices/{id}")
    Call<ApiResponse2<Notice>> getNotice(@Path("id") String id);

    // endregion

    // region  商家基础接口

    /**
     * 收款
     */
    @GET("collectmoney")
    Call<ApiResponse2<Object>> collectMoney(@Query("user_id") String user_id, @Query("money") int money);

    /**
     * 通过商家码收款
     */
    @GET("collectmoneywithstorecode")
    Call<ApiResponse2<Object>> collectMoneyByStoreCode(@Query("code") String code, @Query("money") long money);

    /**
     * 商家营业额
     */
    @GET("stores/turnover")
    Call<ApiResponse2<DailyStatistics>> getTurnover();

    /**
     * 员工详情
     */
    @GET("employees/{id}")
    Call<ApiResponse2<Employee>> getEmployee(@Path("id") String id);

    // endregion

    // region  黄页
    /**
     * 附近商家
     */
    @GET("stores/nearby")
    Call<PageResponse<Store>> getNearbyStores(@Query("district") String district, @Query("lat") String lat, @Query("lng") String lng, @Query("page") int page);

    /**
     * 商家商品
     */
    @GET("stores/{id}/spus")
    Call<PageResponse<Product>> getStoreSpus(@Path("id") String storeId, @Query("page") int page);

    /**
     * 商家美食
     */
    @GET("stores/{id}/foods")
    Call<PageResponse<FoodCategory>> getStoreFoods(@Path("id") String storeId);

    /**
     * 商家新品
     */
    @GET("stores/{id}/spus/new")
    Call<PageResponse<Product>> getStoreNewSpus(@Path("id") String storeId, @Query("page") int page);

    /**
     * 获取商家相册
     */
    @GET("stores/{id}/album")
    Call<PageResponse<Picture>> getStoreAlbum(@Path("id") String id, @Query("type") int type, @Query("page") int page);

    /**
     * 获取邮费接口
     */
    @GET("stores/{id}/expresses")
    Call<PageResponse<ShippingFee>> getStoreExpresses(@Path("id") String storeId);


    /**
     * 商城订单评论
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("orders/{id}/comments/mall")
    Call<ApiResponse2<Object>> addMallComment(
            @Path("id") String id, @Body SkuGroup skuGroup);


    /**
     * 商家分类
     */
    @GET("categories/store")
    Call<ApiResponse2<ArrayList<Brand>>> getStoreCategories(@Query("type") int type);

    /**
     * 置顶商家分类
     */
    @GET("categories/store/top")
    Call<ApiResponse2<ArrayList<Brand>>> getTopStoreCategories();


    /**
     * 分类下的商家
     */
    @GET("categories/{id}/stores")
    Call<PageResponse<Store>> getCategoryStores(@Path("id") String category_id,
                                                @Query("lat") String lat,
                                                @Query("lng") String lng,
                                                @Query("type") int type,
                                                @Query("sort") int sort,
                                                @Query("page") int page, //列表分页
                                                @Query("district") String district //区
    );

    // endregion

    // region  搜索
    /**
     * 搜索商家
     */
    @GET("stores/search")
    Call<PageResponse<Store>> searchStores(@Query("district") String district,
                                           @Query("keyword") String keyword,
                                           @Query("page") int page,
                                           @Query("lat") String lat,
                                           @Query("lng") String lng);

    /**
     * 搜索关键词
     */
    @GET("keywords")
    Call<ApiResponse2<ArrayList<String>>> getKeywords(@Query("type") int type);

    /**
     * 搜索商品
     */
    @GET("spus/search")
    Call<PageResponse<Product>> searchSpus(@Query("keyword") String keyword,
                                           @Query("page") int page
    );

    // endregion

    // region  服务
    /**
     * 获取所有服务
     */
    @GET("services/all")
    Call<ApiResponse2<ArrayList<ServiceGroup>>> getAllServices();

    // endregion

    // region  商城接口
    /**
     * 查看商品评论
     */
    @GET("spus/{id}/comments")
    Call<PageResponse<Comment>> getSpuComments(@Path("id") String id, @Query("page") int page);

    // endregion

    // region  订单
    /**
     * 周边订单列表
     */
    @GET("users/orders/around")
    Call<PageResponse<Order>> getAroundOrders(@Query("page") int page);

    /**
     * 商城订单列表
     */
    @GET("users/orders/mall")
    Call<PageResponse<Order>> getMallOrders(@Query("order_status") int order_status,
                                            @Query("page") int page);

    /**
     * 修改订单状态
     */
    @FormUrlEncoded
    @PUT("users/orders/{id}")
    Call<ApiResponse2<Object>> updateOrderStatus(
                                                  @Path("id") String id,
                                                  @Field("order_status") int order_status
    );

    /**
     * 申请售后
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("users/orders/{id}/aftersales")
    Call<ApiResponse2<Object>> submitAftersales(@Path("id") String order_id, @Body Product2 status);

    /**
     * 子分类下的商品
     */
    @GET("subcategories/{id}/spus")
    Call<PageResponse<Product>> getSubcategorySpus(@Path("id") String subcategoryId,
                                                   @Query("type") int type,
                                                   @Query("sort") int sort,
                                                   @Query("page") int page
    );

    // endregion

    // region  商城
    /**
     * 商城推荐
     */
    @GET("mall/recommend")
    Call<ApiResponse2<Catalog>> getMallRecommend();

    /**
     * 订单详情
     */
    @GET("users/orders/{id}")
    Call<ApiResponse2<Order>> getOrder(@Path("id") String order_id);

    /**
     * 城市列表
     */
    @GET("cities")
    Call<ApiResponse2<ArrayList<com.zaaach.citypicker.model.City>>> getCities();

    /**
     * 下级城市列表
     */
    @GET("cities/{pid}")
    Call<ApiResponse2<ArrayList<com.zaaach.citypicker.model.City>>> getCitiesByProvince(@Path("pid") String pid);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("cart")
    Call<ApiResponse2<Object>> addToCart(@Field("sku_id") long skuId, @Field("quantity") int num);

    /**
     * 获取购物车列表
     */
    @GET("cart")
    Call<PageResponse<OrderDetail>> getCart();

    /**
     * 设置商品数量
     */
    @FormUrlEncoded
    @PUT("cart/{id}")
    Call<ApiResponse2<Object>> updateCartQuantity(@Path("id") String id, @Field("quantity") int quantity);

    /**
     * 删除购物车
     */
    @DELETE("cart/{id}")
    Call<ApiResponse2<Object>> deleteCartItem(@Path("id") String id);


    /**
     * 周边订单评论
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("orders/{id}/comments/around")
    Call<ApiResponse2<Object>> submitAroundComment(@Path("id") String id, @Body Review review);

    /**
     * 商品详情
     */
    @GET("spus/{id}")
    Call<ApiResponse2<Product>> getSpu(@Path("id") String id);

    /**
     * 推荐商品
     */
    @GET("spus/recommend")
    Call<PageResponse<Product>> getRecommendSpus(@Query("district") String district, @Query("page") int page);

    /**
     * 专辑下的商品
     */
    @GET("albums/{id}/spus")
    Call<PageResponse<Product>> getAlbumSpus(@Path("id") String id, @Query("page") int page);

    /**
     * 店铺详情
     */
    @GET("stores/{id}")
    Call<ApiResponse2<Store>> getStoreInfo(@Path("id") String id);

    /**
     * 店铺简介
     */
    @GET("stores/{id}/brief")
    Call<ApiResponse2<Store>> getStoreBrief(@Path("id") String id);

    /**
     * 店铺评论
     */
    @GET("stores/{id}/comments")
    Call<PageResponse<Comment>> getStoreComments(@Path("id") String id, @Query("page") int page);

    /**
     * 商品分类
     */
    @GET("spucategories")
    Call<PageResponse<Brand>> getSpuCategories();

    /**
     * 商品子分类
     */
    @GET("spucategories/{id}/sub")
    Call<PageResponse<Brand>> getSubSpuCategories(@Path("id") String id);

    /**
     * 周边商店评价
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("stores/around/comments")
    Call<ApiResponse2<Object>> submitAroundStoreComment(@Body Review review);

    // endregion

    // region  朋友圈

    /**
     * 表情列表
     */
    @GET("emotions")
    Call<ApiResponse2<ArrayList<Picture>>> getEmotions();

    /**
     * 添加表情
     */
    @FormUrlEncoded
    @POST("emotions")
    Call<ApiResponse2<Object>> addEmotion(@Field("picture") String picture);

    /**
     * 创建群组
     */
    @FormUrlEncoded
    @POST("groups")
    Call<ApiResponse2<ChatGroup>> createGroup(@Field("user_ids") String user_ids);

    /**
     * 修改聊天群名字
     */
    @FormUrlEncoded
    @PUT("groups/{id}")
    Call<ApiResponse2<Object>> updateGroupName(@Path("id") String id, @Field("name") String name);

    /**
     * 获取群里的所有用户
     */
    @GET("groups/{id}/users")
    Call<ApiResponse2<ArrayList<User>>> getGroupUsers(@Path("id") String id);


    /**
     * 删除群成员
     */
    @DELETE("groups/{id}/users")
    Call<ApiResponse2<Object>> removeGroupUsers(@Path("id") String id, @Query("user_ids") String user_ids);


    /**
     * 新增成员
     */
    @FormUrlEncoded
    @POST("groups/join")
    Call<ApiResponse2<ChatGroup>> joinGroup(@Field("group_id") String id, @Field("user_ids") String user_ids);


    /**
     * 群聊详情
     */
    @GET("groups/{id}")
    Call<ApiResponse2<ChatGroup>> getGroup(@Path("id") String id);

    /**
     * 获取群列表
     */
    @GET("groups")
    Call<ApiResponse2<ArrayList<ChatGroup>>> getGroups();

    /**
     * 获取好友列表
     */
    @GET("friends")
    Call<ApiResponse2<ArrayList<User>>> getFriends();

    /**
     * 获取新好友列表
     */
    @GET("friends/new")
    Call<ApiResponse2<ArrayList<User>>> getNewFriends();

    /**
     * 获取新好友数量
     */
    @GET("friends/newcount")
    Call<ApiResponse2<FriendCount>> getNewFriendCount();

    /**
     * 删除新朋友
     */
    @DELETE("friends/new/{id}")
    Call<ApiResponse2<Object>> deleteNewFriend(@Path("id") String id);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("friends")
    Call<ApiResponse2<Object>> addFriend(@Field("user_id") String id);

    /**
     * 更新好友
     */
    @PUT("friends/{id}")
    Call<ApiResponse2<Object>> updateFriend(@Path("id") String id);

    /**
     * 删除好友
     */
    @DELETE("friends/{id}")
    Call<ApiResponse2<Object>> deleteFriend(@Path("id") String id);

    /**
     * 搜索好友
     */
    @GET("friends/search")
    Call<ApiResponse2<ArrayList<User>>> searchFriends(@Query("keyword") String keyword);

    /**
     * 消息列表
     */
    @GET("messages")
    Call<ApiResponse2<ArrayList<HelperMessage>>> getMessages();

    /**
     * 获取支付消息列表
     */
    @GET("messages/pay")
    Call<PageResponse<HelperMessage>> getPayMessages(@Query("page") int page);

    /**
     * 获取系统消息列表
     */
    @GET("messages/system")
    Call<PageResponse<HelperMessage>> getSystemMessages(@Query("page") int page);

    /**
     * 获取订单消息列表
     */
    @GET("messages/order")
    Call<PageResponse<HelperMessage>> getOrderMessages(@Query("page") int page);

    /**
     * 系统消息详情
     */
    @GET("/app/messages/system/{id}")
    Call<ApiResponse2<HelperMessage>> getSystemMessage(@Path("id") String id);

    /**
     * 获取支持的银行
     */
    @GET("banks")
    Call<ApiResponse2<ArrayList<String>>> getBanks();

    /**
     * 获取银行卡列表
     */
    @GET("bankcards")
    Call<ApiResponse2<ArrayList<BankCard>>> getBankCards();

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("bankcards")
    Call<ApiResponse2<BankCard>> addBankCard(@Field("card_number") String card_number,
                                             @Field("name") String name,
                                             @Field("phone") String phone,
                                             @Field("code") String code,
                                             @Field("bank") String bank,
                                             @Field("bank_branch") String bank_branch
    );

    /**
     * 修改银行卡
     */
    @FormUrlEncoded
    @PUT("bankcards/{id}")
    Call<ApiResponse2<BankCard>> updateBankCard(@Path("id") String id,
                                                @Field("card_number") String card_number,
                                                @Field("name") String name,
                                                @Field("bank") String bank,
                                                @Field("bank_branch") String bank_branch,
                                                @Field("code") String code
    );

    /**
     * 删除银行卡
     */
    @DELETE("bankcards/{id}")
    Call<ApiResponse2<Object>> deleteBankCard(@Path("id") String id);


    /**
     * 文章详情
     */
    @GET("articles/{id}")
    Call<ApiResponse2<Article>> getArticle(@Path("id") String id);

    /**
     * 发表文章评论
     */
    @FormUrlEncoded
    @POST("articles/{id}/comments")
    Call<ApiResponse2<Comment>> addArticleComment(@Path("id") String id, @Field("content") String content);

    /**
     * 文章评论列表
     */
    @GET("articles/{id}/comments")
    Call<PageResponse<Comment>> getArticleComments(@Path("id") String id, @Query("page") int page);

    /**
     * 资讯分类接口
     */
    @GET("categories/article")
    Call<PageResponse<Brand>> getArticleCategories();

    /**
     * 分类下的文章
     */
    @GET("categories/{id}/articles")
    Call<PageResponse<Article>> getCategoryArticles(@Path("id") String c_id, @Query("page") int page);

    // endregion

    // region  公告

    /**
     * 公告分类
     */
    @GET("categories/notice")
    Call<ApiResponse2<ArrayList<Brand>>> getNoticeCategories();

    // endregion

    // region  红包
    /**
     * 塞红包
     *
     * @param redPacket 红包信息
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("packets")
    Call<ApiResponse2<RedPacket>> createPacket(@Body RedPacketRequest redPacket);

    /**
     * 红包详情
     *
     * @param id 红包id
     */
    @GET("packets/{id}")
    Call<ApiResponse2<RedPacket>> getPacket(@Path("id") String id);

    /**
     * 抢红包
     *
     * @param id 红包id
     */
    @PUT("packets/{id}")
    Call<ApiResponse2<RedPacket>> updatePacket(@Path("id") String id);
    // endregion

    // region  充值
    /**
     * 充值
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("recharge")
    Call<ApiResponse2<PayParams>> createRecharge(@Body TransferRequest transfer);

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("recharge")
    Call<ApiResponse2<PayParams>> createRechargeOrder(@Field("type") int payType, @Field("amount") int amount, @Field("pay_type") int wallet_type);

    /**
     * 推荐人充值
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("recharge/referrer")
    Call<ApiResponse2<BaseEntity>> submitRechargeReferrer(@Body RechargeRequest recharge);


    /**
     * 扫码支付
     */
    @FormUrlEncoded
    @POST("paywithqrcode")
    Call<ApiResponse2<BaseEntity>> payWithQrCode(@Field("target_id") String id, @Field("target_type") int type,
                                                 @Field("money") int money,
                                                 @Field("pay_password") String password,
                                                 @Field("scan_type") int scan_type);
    // endregion

    /**
     * 获取地址列表
     */
    @GET("addresses")
    Call<PageResponse<Address>> getAddresses();


    /**
     * 新增地址
     *
     * @param address 地址
     */
    @Headers(CONTENT_TYPE_JSON)
    @POST("addresses")
    Call<ApiResponse2<Address>> addAddress(@Body Address address);

    /**
     * 删除地址
     *
     * @param id 地址id
     */
    @DELETE("addresses/{id}")
    Call<ApiResponse2<Object>> deleteAddress(@Path("id") String id);

    /**
     * 修改地址
     *
     * @param id      地址id
     * @param address 地址
     */
    @Headers(CONTENT_TYPE_JSON)
    @PUT("addresses/{id}")
    Call<ApiResponse2<Address>> updateAddress(@Path("id") String id, @Body Address address);

    /**
     * 商家二维码信息
     *
     * @param qrcode 二维码
     */
    @GET("storeqrcode/{code}")
    Call<ApiResponse2<StoreMember>> getStoreQrCodeInfo(@Path("code") String qrcode);

    /**
     * 生成商家二维码
     *
     * @param id 商家id
     */
    @FormUrlEncoded
    @POST("storeqrcode")
    Call<ApiResponse2<Verification>> createStoreQrCode(@Field("store_id") String id);


    /**
     * 获取阿里OSS上传token
     */
    @GET("upload/ststoken")
    Call<ApiResponse2<OssConfig>> getStsToken();

}
