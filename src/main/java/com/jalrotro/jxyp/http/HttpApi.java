package com.jalrotro.jxyp.http;

import android.support.annotation.Nullable;

import com.jalrotro.jxyp.bean.BaseResponse;
import com.jalrotro.jxyp.ui.advertising.bean.AdvertisingBean;
import com.jalrotro.jxyp.ui.authentication.bean.BankInfoBean;
import com.jalrotro.jxyp.ui.authentication.bean.GetBankListBean;
import com.jalrotro.jxyp.ui.authentication.bean.GetPicListBean;
import com.jalrotro.jxyp.ui.authentication.bean.GetRelationBean;
import com.jalrotro.jxyp.ui.authentication.bean.GetWorkInfoBean;
import com.jalrotro.jxyp.ui.authentication.bean.ImageDataBean;
import com.jalrotro.jxyp.ui.authentication.bean.PerfectNewInfoBean;
import com.jalrotro.jxyp.ui.authentication.bean.PersonalInformationRequestBean;
import com.jalrotro.jxyp.ui.authentication.bean.PertfecInformationRequestBean;
import com.jalrotro.jxyp.ui.authentication.bean.SaveInfoBean;
import com.jalrotro.jxyp.ui.authentication_new.bean.FirstVerificationInfoBean;
import com.jalrotro.jxyp.ui.discover.bean.GetVipInfoBean;
import com.jalrotro.jxyp.ui.discover.bean.GetVipQuickBean;
import com.jalrotro.jxyp.ui.installment.bean.AddressBean;
import com.jalrotro.jxyp.ui.installment.bean.AddressDetailBean;
import com.jalrotro.jxyp.ui.installment.bean.AddressItemBean;
import com.jalrotro.jxyp.ui.installment.bean.CalcInstallmentBean;
import com.jalrotro.jxyp.ui.installment.bean.InstallmentMallIResponseBean;
import com.jalrotro.jxyp.ui.installment.bean.InstallmentTypeBean;
import com.jalrotro.jxyp.ui.installment.bean.LoanApplyBean;
import com.jalrotro.jxyp.ui.installment.bean.LoanOrderDetailParams;
import com.jalrotro.jxyp.ui.installment.bean.MallHomeOtherBean;
import com.jalrotro.jxyp.ui.installment.bean.MallOrderConfirmBean;
import com.jalrotro.jxyp.ui.installment.bean.MallOrderDetailBean;
import com.jalrotro.jxyp.ui.installment.bean.MallTopBean;
import com.jalrotro.jxyp.ui.installment.bean.MyOrderBean;
import com.jalrotro.jxyp.ui.installment.bean.OrderConfirmInfoBean;
import com.jalrotro.jxyp.ui.installment.bean.OrderConfirmParams;
import com.jalrotro.jxyp.ui.installment.bean.OrderDetailBean;
import com.jalrotro.jxyp.ui.installment.bean.PageBean;
import com.jalrotro.jxyp.ui.installment.bean.PayBean;
import com.jalrotro.jxyp.ui.installment.bean.PayParams;
import com.jalrotro.jxyp.ui.installment.bean.ProductApplyParams;
import com.jalrotro.jxyp.ui.installment.bean.ProductConfigBean;
import com.jalrotro.jxyp.ui.installment.bean.ProductDetailBean;
import com.jalrotro.jxyp.ui.installment.bean.ProductMoney;
import com.jalrotro.jxyp.ui.installment.bean.SelectPayWayBean;
import com.jalrotro.jxyp.ui.installment.bean.UserReceiveAddressDtoParams;
import com.jalrotro.jxyp.ui.lend.bean.ActivityBean;
import com.jalrotro.jxyp.ui.lend.bean.BigLendApplyBean;
import com.jalrotro.jxyp.ui.lend.bean.BigLendCalcBean;
import com.jalrotro.jxyp.ui.lend.bean.BigLendConfirmBean;
import com.jalrotro.jxyp.ui.lend.bean.BigQueryAccountBean;
import com.jalrotro.jxyp.ui.lend.bean.CheckInformationBean;
import com.jalrotro.jxyp.ui.lend.bean.ConfirmLoanResponseBean;
import com.jalrotro.jxyp.ui.lend.bean.ExpenseDetailBean;
import com.jalrotro.jxyp.ui.lend.bean.HomeIndexResponseBean;
import com.jalrotro.jxyp.ui.lend.bean.VipMsgNoticeBean;
import com.jalrotro.jxyp.ui.login.bean.BaiRongParams;
import com.jalrotro.jxyp.ui.login.bean.CreditBean;
import com.jalrotro.jxyp.ui.login.bean.LoginBean;
import com.jalrotro.jxyp.ui.login.bean.RegisterBean;
import com.jalrotro.jxyp.ui.login.bean.RegisterCodeBean;
import com.jalrotro.jxyp.ui.my.bean.CouponBean;
import com.jalrotro.jxyp.ui.my.bean.CouponNewBean;
import com.jalrotro.jxyp.ui.my.bean.Lottery;
import com.jalrotro.jxyp.ui.my.bean.MoreContentBean;
import com.jalrotro.jxyp.ui.my.bean.MyBankCardBean;
import com.jalrotro.jxyp.ui.my.bean.MyLendBean;
import com.jalrotro.jxyp.ui.my.bean.MyPageBean;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionBean;
import com.jalrotro.jxyp.ui.my.bean.SignBean;
import com.jalrotro.jxyp.ui.my.bean.SignParams;
import com.jalrotro.jxyp.ui.my.bean.SignSuccessBean;
import com.jalrotro.jxyp.ui.my.bean.TransactionBean;
import com.jalrotro.jxyp.ui.my.bean.TransactionLoanarkBean;
import com.jalrotro.jxyp.ui.repayment.bean.RepaymentBean;
import com.jalrotro.jxyp.ui.repayment.bean.RepaymentItemBean;
import com.raizlabs.android.dbflow.annotation.NotNull;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpApi {

    //登录日志统计
    @POST("userLoginLog/login")
    Observable<BaseResponse> deviceCount();

    //设备上报
    @FormUrlEncoded
    @POST("credit-app/device-report")
    Observable<BaseResponse> deviceReport(@Field("device_id") String device_id,
                                          @Field("installed_time") String installed_time,
                                          @Field("uid") String uid,
                                          @Field("username") String username,
                                          @Field("net_type") String net_type,
                                          @Field("identifyID") String identifyID,
                                          @Field("appMarket") String appMarket);

    //提交位置信息
    @FormUrlEncoded
    @POST("credit-info/upload-location")
    Observable<BaseResponse> uploadLocation(@Field("longitude") String longitude,
                                            @Field("latitude") String latitude,
                                            @Field("address") String address,
                                            @Field("time") String time);

    //获取首页数据
    @GET("credit-app/index")
    Observable<BaseResponse<HomeIndexResponseBean>> index();

    //启动页广告
    @POST("cms/startup/app")
    Observable<BaseResponse<AdvertisingBean>> advertising();

    //抽奖记录
    @FormUrlEncoded
    @POST("jsaward/awardCenterWeb/userDrawAwardList")
    Observable<BaseResponse<Lottery>> lotteryRequest(@Field("phone") String phone,
                                                     @Field("page") String page,
                                                     @Field("pageSize") String pageSize);
    //首页弹框接口
    @GET("vip-service/vipIndex/getAd")
    Observable<BaseResponse<ActivityBean>> getActivityData();


    //获取借款试算
    @FormUrlEncoded
    @POST("credit-user/service-charge")
    Observable<BaseResponse<List<ExpenseDetailBean>>> loadExpenseDetail(@Field("moneyAmount") String moneyAmount,
                                                                        @Field("loanTerm") String loanTerm);

    //发送验证码
    @FormUrlEncoded
    @POST("vip-service/credit-user/reg-get-code")
    Observable<BaseResponse<RegisterCodeBean>> getRegisterCode(@Field("phone") String phone,
                                                               @Field("type") String type,
                                                               @Field("captcha") String captcha,
                                                               @Field("RCaptchaKey") String RCaptchaKey,
                                                               @Field("SMSType") String SMSType);

    //忘记密码 发送验证码
    @FormUrlEncoded
    @POST("vip-service/credit-user/reset-pwd-code")
    Observable<BaseResponse<RegisterCodeBean>> forgetPwd(@Field("phone") String phone,
                                                         @Field("type") String type,
                                                         @Field("captcha") String captcha,
                                                         @Field("type2") String type2,
                                                         @Field("RCaptchaKey") String RCaptchaKey,
                                                         @Field("SMSType") String SMSType);

    //注册
    @FormUrlEncoded
    @POST("vip-service/credit-user/register")
    Observable<BaseResponse<RegisterBean>> register(@Field("phone") String phone,
                                                    @Field("code") String code,
                                                    @Field("password") String password,
                                                    @Field("source") String source,
                                                    @Field("invite_code") String invite_code,
                                                    @Field("user_from") String user_from,
                                                    @Field("captcha") String captcha);

    //登录
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("vip-service/credit-user/login")
    Observable<BaseResponse<LoginBean>> login(@Field("username") String username,
                                              @Field("password") String password);

    //小额登出
    @GET("vip-service/credit-user/logout")
    Observable<BaseResponse> loginOut();

    //商城首页分类
    @GET("cashman-web/service/shopping/index")
    Observable<BaseResponse<PageBean<InstallmentMallIResponseBean.IndexItemListBean>>> shopping(@Query("kindId") long kindId,
                                                                                                @Query("pageNum") int pageNum,
                                                                                                @Query("pageSize") int pageSize);


    //商城首页banner + quick
    @GET("cashman-web/service/shopping/index/banner-and-quick")
    Observable<BaseResponse<MallTopBean>> mallBanner(@Query("tabPosition") Integer tabPosition,
                                                     @Query("merchantNumber") String merchantNumber);

    //商城首页get-home-other data
    @POST("cashman-web/service/shopping/index/home-other")
    Observable<BaseResponse<List<MallHomeOtherBean>>> mallHomeOther(@Query("tabPosition") Integer tabPosition,
                                                                    @Query("merchantNumber") String merchantNumber);

    //VIP首页banner + quick
    @GET("cashman-web/service/vip/index/banner-and-quick")
    Observable<BaseResponse<MallTopBean>> vipIndex(@Query("tabPosition") Integer tabPosition,
                                                   @Query("merchantNumber") String merchantNumber);

    //VIP首页get-home-other data
    @POST("cashman-web/service/vip/index/home-other")
    Observable<BaseResponse<List<MallHomeOtherBean>>> vipHomeOther(@Query("tabPosition") Integer tabPosition,
                                                                   @Query("merchantNumber") String merchantNumber);


    //首页quick了解更多
    @GET("cashman-web/service/vip/vip-quick-links")
    Observable<BaseResponse<GetVipQuickBean>> getVipQuickLinks(@Query("tabPosition") int tabPosition,
                                                               @Query("merchantNumber") String merchantNumber);

    //VIP频道
    @FormUrlEncoded
    @POST("cashman-web/service/vip/vip-channel")
    Observable<BaseResponse<List<MallHomeOtherBean>>> getVipChannel(@Field("tabPosition") int tabPosition,
                                                                    @Field("merchantNumber") String merchantNumber);

    //VIP VIP首页信息
    @POST("vip-service/vipIndex/vipIndexInfo")
    Observable<BaseResponse<GetVipInfoBean>> getVipInfo();

    //消息中心
    @POST("vip-service/msgNotice/getMsgNoticeInfo")
    Observable<BaseResponse<VipMsgNoticeBean>> getVipMsgNoticeInfo();

    //发送验证码
    @FormUrlEncoded
    @POST("vip-service/credit-card/get-code")
    Observable<BaseResponse> getCardCode(@Field("phone") String phone);

    //添加银行卡
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("vip-service/credit-card/add-bank-card")
    Observable<BaseResponse<BankInfoBean>> addBankCard(@Field("phone") String phone,
                                                       @Field("code") String code,
                                                       @Field("card_no") String card_no,
                                                       @Field("bank_id") String bank_id);

    //我的银行卡列表
    @POST("vip-service/refactoruser/getUserCardList")
    Observable<BaseResponse<MyBankCardBean>> getCardInfo(@Body RequestBody requestBody);

    //获取身份证信息
    @GET("vip-service/credit-card/get-person-info")
    Observable<BaseResponse<PersonalInformationRequestBean>> getPersonalInformation();


    //上传身份证照片
    @Multipart
    @POST("vip-service/picture/upload-image")
    Observable<BaseResponse<ImageDataBean>> uploadImageFile(@Part MultipartBody.Part file, @PartMap Map<String, Integer> loadingMap);

    //查询用户身份信息是否验证成功
    @GET("credit-loan/checkUserCreditInformation")
    Observable<BaseResponse<CheckInformationBean>> getCheckInformation();

    //保存身份证信息
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("vip-service/credit-card/get-person-infos")
    Observable<BaseResponse> getRersonInformation(@FieldMap Map<String, String> params);

    //保存个人信息
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("vip-service/credit-info/save-person-info")
    Observable<BaseResponse> getSaveRersonInformation(@FieldMap Map<String, String> params);

    //获取银行卡信息
    @GET("vip-service/credit-card/bank-card-info")
    Observable<BaseResponse<GetBankListBean>> getBankCardList();

    //获取联系人信息
    @GET("vip-service/credit-card/get-contacts")
    Observable<BaseResponse<GetRelationBean>> getContacts();

    //保存联系人信息
    @FormUrlEncoded
    @POST("vip-service/credit-card/get-contactss")
    Observable<BaseResponse> saveContacts(@Field("type") String type,
                                          @Field("mobile") String mobile,
                                          @Field("name") String name,
                                          @Field("relation_spare") String relation_spare,
                                          @Field("mobile_spare") String mobile_spare,
                                          @Field("name_spare") String name_spare);

    //首次认证获取数据
    @GET("credit-card/get-first-Verification-info")
    Observable<BaseResponse<FirstVerificationInfoBean>> getFirstVerificationInfo();

    //获取已上传图片
    @FormUrlEncoded
    @POST("vip-service/picture/get-pic-list")
    Observable<BaseResponse<GetPicListBean>> getPicList(@Field("type") String type);

    //获取工作信息
    @GET("credit-card/get-work-info")
    Observable<BaseResponse<GetWorkInfoBean>> getWorkInfo();

    //保存工作信息
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("credit-card/save-work-info")
    Observable<BaseResponse> saveWorkInfo(@FieldMap Map<String, String> params);

    //上传通讯录，运营商信息
    @FormUrlEncoded
    @POST("vip-service/credit-info/up-load-contents")
    Observable<BaseResponse> upLoadContents(@Field("type") String type,
                                            @Field("data") String data);

    //上传支付宝信息
    @FormUrlEncoded
    @POST("credit-alipay/get-user-info")
    Observable<BaseResponse<SaveInfoBean>> saveAlipayInfo(@Field("data") String data);

    //设置支付密码
    @FormUrlEncoded
    @POST("vip-service/credit-user/set-paypassword")
    Observable<BaseResponse> setPayPwd(@Field("password") String password);

    //修改支付密码
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("vip-service/credit-user/change-paypassword")
    Observable<BaseResponse> changePayPassWord(@Field("old_pwd") String oldPwd,
                                               @Field("new_pwd") String newPwd);

    //登录密码修改
    @Headers("showDialog:true")
    @POST("vip-service/credit-user/change-pwd")
    @FormUrlEncoded
    Observable<BaseResponse> changePwd(@Field("old_pwd") String oldPwd,
                                       @Field("new_pwd") String newPwd);

    //重置密码发送短信
    @FormUrlEncoded
    @POST("vip-service/credit-user/verify-reset-password")
    Observable<BaseResponse> verifyResetPwd(@Field("phone") String phone,
                                            @Field("code") String code,
                                            @Field("realname") String realname,
                                            @Field("id_card") String id_card,
                                            @Field("type") String type,
                                            @Field("captcha") String captcha);

    //重置密码
    @FormUrlEncoded
    @POST("vip-service/credit-user/reset-password")
    Observable<BaseResponse> resetPwd(@Field("phone") String phone,
                                      @Field("code") String code,
                                      @Field("password") String password);

    //更多
    @GET("bigAmount-user/get-info")
    Observable<BaseResponse<MoreContentBean>> getInfo();

    //获取进件信息
    @GET("vip-service/bigAmount-user/get-verification-info")
    Observable<BaseResponse<PertfecInformationRequestBean>> getPertfecInfo();

    //获取我的贷款
    @GET("credit-loan/get-my-loan")
    Observable<BaseResponse<RepaymentBean>> getMyLoan();

    /**
     * Submits the large-amount loan application to cashman-web. The RequestBody is written to the
     * wire as given and no converter runs on it. The caller therefore owns both the serialised
     * content and the media type, and the server sees exactly what the caller set. A null body is
     * rejected by Retrofit with an IllegalArgumentException before any request is made. The reply
     * is parsed into BaseResponse<BigLendApplyBean>. The calculation endpoint used by calcBigLend
     * takes the same kind of raw body.
     */
    @POST("cashman-web/service/loan/apply-loan")
    Observable<BaseResponse<BigLendApplyBean>> bigLendApply(@Body RequestBody requestBody);


    //大额贷款试算
    @POST("cashman-web/service/loan/loan-dynamic-calculate")
    Observable<BaseResponse<BigLendCalcBean>> calcBigLend(@Body RequestBody requestBody);

    //还款计划
    @FormUrlEncoded
    @POST("cashman-web/service/loan/loan-dynamic-calculate")
    Observable<BaseResponse<RepaymentItemBean>> repaymentPlan(@Field("productId") long productId,
                                                              @Field("orderAmount") int orderAmount,
                                                              @Field("periods") int periods);


    /**
     * Confirms a large-amount loan through cashman-web/service/loan/confirm-loan. It follows the
     * same raw-body rules as bigLendApply. Field names, formatting and content type must already
     * match what the server expects, because nothing on the client side of this call reshapes or
     * checks them. A null body throws before sending. The typed result is BigLendConfirmBean,
     * delivered inside the usual BaseResponse envelope.
     */
    @POST("cashman-web/service/loan/confirm-loan")
    Observable<BaseResponse<BigLendConfirmBean>> bigLendConfirm(@Body RequestBody requestBody);

    //大额查询账户
    @POST("vip-service/refactoruser/queryAccount")
    Observable<BaseResponse<BigQueryAccountBean>> bigQueryAccount(@Body RequestBody requestBody);

    /**
     * Posts a raw RequestBody to vip-service/refactoruser/updateToCustodyCard. As with the other
     * raw-body calls, the caller supplies both the content and its media type, and a null body
     * throws before any request is sent. The return type is the raw BaseResponse, so no payload
     * class is declared. Success or failure can be judged only from the envelope or from onError,
     * not from any returned data object.
     */
    @POST("vip-service/refactoruser/updateToCustodyCard")
    Observable<BaseResponse> bigUpdateToCustodyCard(@Body RequestBody requestBody);

    //贷款订单记录
    @POST("cashman-web/service/loan/user/loan-orders")
    Observable<BaseResponse<NewTransactionBean>> loanOrders(@Body RequestBody requestBody);

    //订单记录（还款中）
    @FormUrlEncoded
    @POST("credit-loan/get-my-orders")
    Observable<BaseResponse<TransactionBean>> recordRequest(@Field("page") String page,
                                                            @Field("pagsize") String pagsize);

    //订单记录（贷啦）
    @POST("loanark-web/service/loan/list")
    Observable<BaseResponse<TransactionLoanarkBean>> recordLoanark(@Body RequestBody requestBody);

    //项目介绍输入金额调用
    @FormUrlEncoded
    @POST("credit-loan/get-confirm-loan")
    Observable<BaseResponse<ConfirmLoanResponseBean>> toLoan(@Field("money") String money,
                                                             @Field("period") String period);

    //申请借款
    @FormUrlEncoded
    @POST("vip-service/credit-loan/apply-loan")
    Observable<BaseResponse<RegisterCodeBean>> applyLoan(@Field("money") String money,
                                                         @Field("period") String period,
                                                         @Field("pay_password") String pay_password,
                                                         @Field("speedStatus") String speedStatus);

    //获取我的新信息
    @GET("vip-service/bigAmount-user/get_new_verification-info")
    Observable<BaseResponse<PerfectNewInfoBean>> getNewPerfectInfo();

    //重置密码提交验证码
    @FormUrlEncoded
    @POST("vip-service/credit-web/resetPwdGetCapSub")
    Observable<BaseResponse<CreditBean>> resetPwdGetCapSub(@Field("password") String password,
                                                           @Field("captcha") String captcha);

    //显示验证码
    @FormUrlEncoded
    @POST("vip-service/credit-web/resetPwdGetCap")
    Observable<BaseResponse<CreditBean>> resetPwdGetCap(@Field("mobilePhone") String mobilePhone);

    //查询征信
    @FormUrlEncoded
    @POST("vip-service/credit-web/mobileApproveSub1")
    Observable<BaseResponse<CreditBean>> getMobileApproveSub(@Field("deviceId") String deviceId,
                                                             @Field("password") String password,
                                                             @Field("captcha") String captcha,
                                                             @Field("queryPwd") String queryPwd);

    //授信中点击发送验证码
    @FormUrlEncoded
    @POST("vip-service/credit-web/mobileApproveGetCap1")
    Observable<BaseResponse<RegisterCodeBean>> getMobileApproveGetCap(@Field("deviceId") String deviceId,
                                                                      @Field("password") String password);

    //确认失败借款
    @FormUrlEncoded
    @POST("credit-loan/confirm-failed-loan")
    Observable<BaseResponse> confirmFailed(@Field("id") String id);

    //意见反馈
    @Headers("showDialog:true")
    @FormUrlEncoded
    @POST("vip-service/credit-info/feedback")
    Observable<BaseResponse> feedBack(@Field("content") String content,
                                      @Field("type") String type);

    //小额获取验证码
    @FormUrlEncoded
    @POST("vip-service/loginSendSmsCodeController/sendSmsCode")
    Observable<BaseResponse<RegisterCodeBean>> getSmsCode(@Field("phone") String phone,
                                                          @Field("captcha") String captcha,
                                                          @Field("RCaptchaKey") String RCaptchaKey,
                                                          @Field("SMSType") String SMSType);

    //小额验证码登录
    @FormUrlEncoded
    @POST("vip-service/credit-user/smsCodeLogin")
    Observable<BaseResponse<LoginBean>> SmsLogin(@Field("username") String username,
                                                 @Field("smsCode") String smsCode);

    // 获取商城分期类型
    @GET("cashman-web/service/shopping/getShopTypeList")
    Observable<BaseResponse<List<InstallmentTypeBean>>> getInstallmentTypes();

    //我的优惠券
    @GET("cashman-web/service/activity/coupon-list")
    Observable<BaseResponse<List<CouponNewBean>>> coupon();

    //用户优惠券
    @FormUrlEncoded
    @POST("coupon/getUserCoupon")
    Observable<BaseResponse<CouponBean>> getUserCoupon(@Field("status") String status,
                                                       @Field("pageNum") String pageNum);

    //我的订单
    @GET("cashman-web/service/shopping/user-order-lists")
    Observable<BaseResponse<MyOrderBean>> myOrderList(@Query("userId") @NotNull String openId,
                                                      @Query("status") @Nullable Integer status,
                                                      @Query("pageNum") @Nullable Integer pageNum,
                                                      @Query("pageSize") @Nullable Integer pageSize);

    // 查找用户分期地址列表
    @POST("cashman-web/service/shopping/receive-address")
    Observable<BaseResponse<List<AddressItemBean>>> addressList();


    // 查找用户分期地址详情
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/receive-get-address")
    Observable<BaseResponse<AddressDetailBean>> addressDetail(@Field("receiveAddressId") int id);

    // 设置默认地址
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/receive-default-address")
    Observable<BaseResponse> setDefaultAddress(@Field("id") int id);

    // 删除地址
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/receive-del-address")
    Observable<BaseResponse> deleteAddress(@Field("id") String id);

    // 保存地址
    @POST("cashman-web/service/shopping/receive-update-address")
    Observable<BaseResponse> updateAddress(@Body AddressDetailBean addressBean);

    // 新增地址
    @POST("cashman-web/service/shopping//receive-add-address")
    Observable<BaseResponse> addAddress(@Body AddressDetailBean addressBean);

    // 商品详情
    @POST("cashman-web/service/shopping/item-detail")
    Observable<BaseResponse<ProductDetailBean>> getProductDetail(@Query("itemId") long itemId);

    // 商品配置信息
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/item-specification")
    Observable<BaseResponse<ProductConfigBean>> getProductSpecification(@Field("itemId") long itemId);


    // 计算商品分期后价格
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/item-calculate")
    Observable<BaseResponse<ProductMoney>> getMoney(@Field("specificationJson") String specificationJson,
                                                    @Field("itemId") Long itemId,
                                                    @Field("period") int period,
                                                    @Field("buyNumber") int buyNumber);

    // 获去当前贷款人信息.
    @GET("cashman-web/service/index/loan-order")
    Observable<BaseResponse<MyLendBean>> myLend(@Query("userId") String loanUserId);

    //  计算分期金额
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/order-calculate")
    Observable<BaseResponse<CalcInstallmentBean>> calcInstallment(@Field("shopOrderId") long orderId,
                                                                  @Field("period") Integer period);

    // 分期小额支付
    @POST("cashman-web/service/shopping/order-pay")
    Observable<BaseResponse<PayBean>> mallPay(@Body PayParams params);

    /**
     * Unlike the RequestBody methods, ProductApplyParams is a plain object. The converter
     * registered on the Retrofit builder serialises it. Renaming or retyping a field of
     * ProductApplyParams can therefore change the request the server receives, depending on that
     * converter's naming rules. A null argument is rejected by Retrofit with an
     * IllegalArgumentException before any request is made. This method returns the same
     * LoanApplyBean as ProductLoanApply, but that method posts a UserReceiveAddressDtoParams to
     * product-loan-apply. They are separate endpoints with different request shapes, so callers
     * must choose by the parameter type they build, not by the result type.
     */
    @POST("cashman-web/service/shopping/product-apply")
    Observable<BaseResponse<LoanApplyBean>> ProductApply(@Body ProductApplyParams params);

    // 大额分期提交审核订单
    @POST("cashman-web/service/shopping/product-loan-apply")
    Observable<BaseResponse<LoanApplyBean>> ProductLoanApply(@Body UserReceiveAddressDtoParams params);

    // 查询地址详情省份列表
    @GET("cashman-web/service/shopping/kpl-province-list")
    Observable<BaseResponse<AddressBean>> kpiProvinceList();

    // 根据省份获取城市列表
    @GET("cashman-web/service/shopping/kpl-city-list")
    Observable<BaseResponse<AddressBean>> kplCityList(@Query("provinceId") int provinceId);

    // 根据城市id获取 该城的区、县
    @GET("cashman-web/service/shopping/kpl-county-list")
    Observable<BaseResponse<AddressBean>> kplCountyList(@Query("cityId") int cityId);

    // 根据县获取该县的乡镇列表
    @GET("cashman-web/service/shopping/kpl-town-list")
    Observable<BaseResponse<AddressBean>> kpiTownList(@Query("countyId") int countyId);


    // 大额分期审核提交审核
    @POST("cashman-web/service/shopping/product-confirm")
    Observable<BaseResponse<MallOrderConfirmBean>> productConfirm(@Body UserReceiveAddressDtoParams params);


    // 每日活动
    @POST("vip-service/index/daily-activity")
    Observable<BaseResponse> dailyActivity(@Body RequestBody params);

    // 签到信息
    @POST("cashman-web/service/membership/getmemberinfo")
    Observable<BaseResponse<SignBean>> signInfo(@Body SignParams params);

    // 签到
    @POST("cashman-web/service/membership/memberSignIn")
    Observable<BaseResponse<SignSuccessBean>> doSign(@Body SignParams params);

    // 百融请求
    @POST("cashman-web/token-to-openapi")
    Observable<BaseResponse> bairong(@Body BaiRongParams params);

    //用户是否有过订单
    @POST("cashman-web/service/shopping/waitting-receive-orders")
    Observable<BaseResponse<String>> userOrder();

    //分期订单详情
    @FormUrlEncoded
    @POST("cashman-web/service/shopping/order-detail")
    Observable<BaseResponse<OrderConfirmInfoBean>> orderConfirmInfo(@Field("shoppingLoanOrderId") long orderId);

    //选择支付方式
    @GET("cashman-web/service/shopping/payment-detail")
    Observable<BaseResponse<SelectPayWayBean>> getSelectPayWayData(@Query("shopOrderId") long shopOrderId);

    //提交分期订单
    @POST("cashman-web/service/shopping/product-loan-confirm")
    Observable<BaseResponse<AddressDetailBean>> submitInstallmentOrder(@Body OrderConfirmParams orderConfirmParams);

    //分期订单详情
    @GET("cashman-web/service/shopping/get-order-detail-info")
    Observable<BaseResponse<MallOrderDetailBean>> getMallOrderDetail(@Query("orderId") long orderId);

    //订单确认收货
    @POST("cashman-web/service/shopping/loan-order-confirm-receive")
    Observable<BaseResponse> loanOrderReceive(@Body LoanOrderDetailParams loanOrderDetailParams);

    //分期订单详情
    @POST("cashman-web/service/shopping/loan-order-detail-receive")
    Observable<BaseResponse<OrderDetailBean>> loanOrderDetail(@Body LoanOrderDetailParams loanOrderDetailParams);

    //我的页面
    @FormUrlEncoded
    @POST("vip-service/mypage/findMyPageInfoByUserId")
    Observable<BaseResponse<MyPageBean>> myPage(@Field("merchantNum") String merchantNum);

}
