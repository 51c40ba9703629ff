/*
 * Declares the server's HTTP API as a Retrofit interface; ApiAdapter turns it into a proxy whose
 * methods each send one POST. All methods except the three multipart uploads take a Request that
 * Gson serializes to a JSON body, and every response is parsed into ObjModeBean, typed with a
 * payload class where one is given and raw otherwise. Only getOrder returns an Observable, which
 * needs the RxJava2 adapter that ApiAdapter.create registers; every other method returns a Call,
 * which runs once through execute or enqueue and must be cloned to repeat.
 */
package com.belvavik.gs.util.api;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.bean.BackStoreBean;
import com.belvavik.gs.bean.BuyScoreBean;
import com.belvavik.gs.bean.CashListBean;
import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.bean.CityBean;
import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.DiscountBean;
import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.GoodsTypeBean;
import com.belvavik.gs.bean.GuideIamgeBean;
import com.belvavik.gs.bean.GuideVideo;
import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.IncomeBean;
import com.belvavik.gs.bean.IncomeListBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.bean.InfoResultBean;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.JiOrderBean;
import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.QrInfo;
import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.bean.ResponseCreateOrderBean;
import com.belvavik.gs.bean.ScoreListBean;
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.StoreDetailBean;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.bean.TxsetBean;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.bean.WebContentBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.List;

/**
 * Paths with and without a leading slash are mixed: Retrofit resolves a leading-slash path from
 * the host root and a bare one relative to the base URL's path, and since HostConfig's base URLs
 * carry no path, both forms reach the same place, so app/agent/login and /app/agent/login would
 * hit one endpoint. getQr and getOrder post to the same path and differ only in Call versus
 * Observable.
 */
public interface ApiManager {

    /**
     * A raw ObjModeBean leaves the payload's generic type unknown to Gson, so any JSON object
     * inside arrives as Gson's own map type and arrays as lists rather than as a bean.
     */
    @POST("/appMy/xzBank")
    Call<ObjModeBean> selectBank(@Body Request request);

    //图片上传
    @Multipart
    @POST("/app/upload/file")
    Call<ObjModeBean<FileUpload>> upImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("face/add")
    Call<ObjModeBean<String>> upload(@Part MultipartBody.Part file);

    /**
     * 登录接口
     *
     * @param request
     * @return
     */
    @POST("app/agent/login")
    Call<ObjModeBean<SignInfo>> login(@Body Request request);

    /**
     * 注册接口
     */
    @POST("app/member/regist")
    Call<ObjModeBean<SignInfo>> regis(@Body Request request);

    /**
     * Social/Rgister
     */
    @POST("Social/Rgister")
    Call<ObjModeBean<String>> register(@Body Request request);

    /**
     * 发送验证码
     */
    @POST("app/common/sendcode")
    Call<ObjModeBean<CodeBean>> getAuthCode(@Body Request request);
    /*
     * 获取用户信息
     * */
    @POST("app/member/info")
    Call<ObjModeBean<SignInfo>> info(@Body Request request);

    /*
     * 修改用户信息
     * */
    @POST("app/agent/updateUserInfo")
    Call<ObjModeBean> saveInfo(@Body Request request);

    /**
     * 注册
     */
    @POST("/app/agent/save")
    Call<ObjModeBean<InfoResultBean>> addStore(@Body Request request);

    /**
     * /app/agent/detail
     */
    @POST("/app/agent/detail")
    Call<ObjModeBean<InfoDetailBean>> getStoreXq(@Body Request request);

    /**
     * appSys/getPhone 判断手机是否注册
     */
    @POST("appSys/getPhone")
    Call<ObjModeBean> judge_phone(@Body Request request);

    /**
     * Social/AddSuggestion 意见反馈
     */
    @POST("Social/AddSuggestion")
    Call<ObjModeBean<String>> feedback(@Body Request request);

    /**
     * app/usr/modInfo 修改用户信息
     */
    @POST("app/usr/modInfo")
    Call<ObjModeBean<String>> changeInfo(@Body Request request);

    /**
     * 修改交易密码
     */
    @POST("app/usr/modTradeCode")
    Call<ObjModeBean> change_trade_pswd(@Body Request request);

    /**
     * 忘记/设置交易密码
     */
    @POST("app/agent/setPayPwd")
    Call<ObjModeBean> setPwTx(@Body Request request);

    /**
     * 忘记密码
     */
    @POST("app/agent/forgetPsw")
    Call<ObjModeBean> forget(@Body Request request);

    /**
     * 修改登录密码
     */
    @POST("app/agent/updatePsw")
    Call<ObjModeBean> change_login(@Body Request request);

    /**
     * merchant/EditPassword
     */
    @POST("merchant/EditPassword")
    Call<ObjModeBean> modifyLoginCode(@Body Request request);

    /**
     * Social/EditUserInfo 修改头像
     */
    @POST("Social/EditUserInfo")
    Call<ObjModeBean> changHead(@Body Request request);

    /**
     * /app/agent/income 我的收益
     */
    @POST("/app/agent/income")
    Call<ObjModeBean<IncomeListBean>> income(@Body Request request);

    /**
     * /app/agent/myTeam 我的团队
     */
    @POST("app/agent/myTeam")
    Call<ObjModeBean<AchieveBean>> achieveList(@Body Request request);

    /**
     * /app/agent/txset 获取提现页面信息
     */
    @POST("/app/agent/txset")
    Call<ObjModeBean<TxsetBean>> txset(@Body Request request);

    /**
     * /app/agent/walletCash 提现到银行卡
     */
    @POST("/app/agent/walletCash")
    Call<ObjModeBean> cashToBank(@Body Request request);

    /**
     * /appMy/addRecord 添加个人信息提醒记录
     */
    @POST("/appMy/addRecord")
    Call<ObjModeBean> addRecord(@Body Request request);

    /**
     * /appMy/updPwTx 修改提现密码
     */
    @POST("/appMy/updPwTx")
    Call<ObjModeBean> updPwTx(@Body Request request);

    /**
     * /appMy/updMakTx
     */
    @POST("/appMy/updMakTx")
    Call<ObjModeBean> updMakTx(@Body Request request);

    /**
     * app/redpackage/sendredpacakge 发现页面接口
     */
    @POST("app/redpackage/sendredpacakge")
    Call<ObjModeBean<RedPageBean>> sendredpacakge(@Body Request request);

    /**
     * 购买积分
     */
    @POST("/app/agent/buyJifen")
    Call<ObjModeBean<JiOrderBean>> buyJifen(@Body Request request);

    /**
     * 购买积分记录
     */
    @POST("/app/agent/buyJifenList")
    Call<ObjModeBean<List<BuyScoreBean>>> buyJifenList(@Body Request request);

    /**
     * 服务协议
     */
    @POST("/app/news/get_web_content")
    Call<ObjModeBean<WebContentBean>> get_web_content(@Body Request request);

    /**
     * 红包记录
     */
    @POST("app/redpackage/records")
    Call<ObjModeBean<ScoreListBean>> redRecords(@Body Request request);

    /**
     * 商家接口
     */
    @POST("merchant/details")
    Call<ObjModeBean<StoreDetailBean>> getDetails(@Body Request request);

    /**
     * 付款二维码
     */
    @POST("merchant/PayQRCode")
    Call<ObjModeBean<QrInfo>> getQr(@Body Request request);

    /**
     * 付款二维码
     */
    @POST("merchant/PayQRCode")
    Observable<ObjModeBean<QrInfo>> getOrder(@Body Request request);

    /**
     * 获取当前订单状态 目前是轮询 待支付或已支付
     */
    @POST("/app/order/payAgent")
    Call<ObjModeBean<OrderResult>> getPayInfo(@Body Request request);

    /**
     * 微信支付完成
     */
    @POST("app/order/lancall")
    Call<ObjModeBean<Object>> payLancall(@Body Request request);

    /**
     * Posts the caller's Request to goods/updatebucket; the payload type is left raw, so nothing
     * typed comes back.
     */
    @POST("goods/updatebucket")
    Call<ObjModeBean> getGoodsType(@Body Request request);

    /**
     * 意见反馈类型
     */
    @POST("app/member/sugtypes")
    Call<ObjModeBean<List<SugtypeBean>>> sugtypes(@Body Request request);

    /**
     * 意见反馈 /appMy/addOpi
     */
    @POST("/appMy/addOpi")
    Call<ObjModeBean> addSuggest(@Body Request request);

    /**
     * 我的积分
     */
    @POST("app/member/balanceRecord")
    Call<ObjModeBean<IntegralBean>> requestIntegralList(@Body Request request);

    /**
     * 我的积分
     */
    @POST("app/usr/jifenList")
    Call<ObjModeBean<SharesPoint>> points_list(@Body Request request);

    /**
     * /app/agent/setRemitType 优先汇款类型
     */
    @POST("app/agent/setRemitType")
    Call<ObjModeBean> setRemitType(@Body Request request);

    /**
     * 我的收藏
     */
    @POST("app/member/collect/list")
    Call<ObjModeBean<List<GoodsListBean>>> mycollect(@Body Request request);

    /**
     * 删除收藏
     */
    @POST("app/member/collect/del")
    Call<ObjModeBean> delCollect(@Body Request request);

    /**
     * app/member/address/list
     * //我的收货地址列表
     */
    @POST("app/member/address/list")
    Call<ObjModeBean<List<AddressBean>>> addresslist(@Body Request request);

    /**
     * 增加收货地址
     * app/member/address/save
     */
    @POST("app/member/address/save")
    Call<ObjModeBean> add_address(@Body Request request);

    //    app/usr/edtAddress
    @POST("app/usr/edtAddress")
    Call<ObjModeBean> edt_address(@Body Request request);

    /**
     * The payload is typed as a single RedNoticeBean rather than a list, so the server must answer
     * with a JSON object here; an array would fail Gson parsing and the Call would report an
     * error.
     */
    @POST("app/usr/myOrderNum")
    Call<ObjModeBean<RedNoticeBean>> red_notice(@Body Request request);

    /**
     * 余额明细
     */
    @POST("app/usr/balancedetails")
    Call<ObjModeBean<WalletBean>> wallet_2_list(@Body Request request);

    /**
     * 发送提现验证码
     */
    @POST("app/usr/sendcashcode")
    Call<ObjModeBean<CodeBean>> sendcashcode(@Body Request request);

    /**
     * app/usr/aboutCenter
     */
    @POST("app/usr/aboutCenter")
    Call<ObjModeBean<AboutCenterResponseBean>> aboutCenter(@Body Request request);

    /**
     * app/usr/applyPartner
     */
    @POST("app/usr/applyPartner")
    Call<ObjModeBean> applyPartner(@Body Request request);

    /**
     * 帮助中心
     */
    @POST("app/member/help")
    Call<ObjModeBean<List<HelpBean>>> help_center(@Body Request request);

    /**
     * app/home/brandlist
     *
     * @param request
     * @return
     */
    @POST("app/home/brandlist")
    Call<ObjModeBean<WrapList<GoodsCategoryBean>>> getBrandlist(@Body Request request);

    /**
     * app/home/cataloglist
     *
     * @param request
     * @return
     */
    @POST("app/home/cataloglist")
    Call<ObjModeBean<WrapList<GoodsCategoryBean>>> goodsCategory(@Body Request request);

    /**
     * delBucket and delBucketN share path and signature, so they send identical requests; which
     * items are removed depends only on the fields the caller puts into Request.
     */
    @POST("app/goods/delBucket")
    Call<ObjModeBean> delBucket(@Body Request request);

    /**
     * Posts to app/goods/bucket with an untyped payload; whatever the server changes is decided by
     * the Request fields alone.
     */
    @POST("app/goods/bucket")
    Call<ObjModeBean> operBucket(@Body Request request);

    /**
     * Same endpoint as delBucket; either method can be used.
     */
    @POST("app/goods/delBucket")
    Call<ObjModeBean> delBucketN(@Body Request request);

    /**
     * Returns ResponseCreateOrderBean, a type separate from the OrderResult that getPayInfo
     * returns; because a Call runs once, polling getPayInfo for payment status needs a new Call or
     * clone() per poll.
     */
    @POST("app/order/createOrder")
    Call<ObjModeBean<ResponseCreateOrderBean>> createOrder(@Body Request request);

    /**
     * Sends a JSON Request, not a multipart body, so whatever payment credential is submitted must
     * already sit inside that Request.
     */
    @POST("/app/agent/uploadPayCrede")
    Call<ObjModeBean> uploadPayCrede(@Body Request request);

    /**
     * Returns the raw wrapper; the typed cart list comes from getBucketList, which yields
     * List<ShoppingCartBean>.
     */
    @POST("app/goods/chooseGoods")
    Call<ObjModeBean> chooseGoods(@Body Request request);

    /**
     * Same shape as chooseGoods: Request in, untyped wrapper out.
     */
    @POST("app/goods/chooseAllGoods")
    Call<ObjModeBean> chooseAllGoods(@Body Request request);

    /**
     * 搜索商品
     *
     * @param request
     * @return
     */
    @POST("app/goods/search")
    Call<ObjModeBean<List<GoodsTypeBean>>> searchGoods(@Body Request request);

    /**
     * 获取购物车列表
     *
     * @param request
     * @return
     */
    @POST("app/goods/bucketList")
    Call<ObjModeBean<List<ShoppingCartBean>>> getBucketList(@Body Request request);

    /**
     * CityAmoutBean serves here as a list element and in getEnsureAmount as a single payload, so
     * changes to its fields affect both endpoints' parsing.
     */
    @POST("/app/common/cityamount")
    Call<ObjModeBean<List<CityAmoutBean>>> cityamount(@Body Request request);

    /**
     * app/usr/banlanceList
     *
     * @param request
     * @return
     */
    @POST("app/usr/banlanceList")
    Call<ObjModeBean<WalletBean>> wallet_list(@Body Request request);

    /**
     * app/usr/open_acount
     *
     * @param request
     * @return
     */
    @POST("app/usr/open_acount")
    Call<ObjModeBean> open_acount(@Body Request request);

    /**
     * 银行卡列表
     *
     * @param request
     * @return
     */
    @POST("app/agent/bankCardList")
    Call<ObjModeBean<List<BackBankCardBean>>> getBank(@Body Request request);

    /**
     * app/usr/searchBank
     *
     * @param request
     * @return
     */
    @POST("app/usr/searchBank")
    Call<ObjModeBean<List<BankModel>>> getZhList(@Body Request request);

    /**
     * /app/agent/list
     *
     * @param request
     * @return
     */
    @POST("/app/agent/list")
    Call<ObjModeBean<BackStoreBean>> getStore(@Body Request request);

    /**
     * 关于我们接口
     * /app/member/abountInfo
     *
     * @param request
     * @return
     */
    @POST("/app/member/abountInfo")
    Call<ObjModeBean<AboutCenterResponseBean>> abountInfo(@Body Request request);

    /**
     * goods/cities
     *
     * @param request
     * @return
     */
    @POST("goods/cities")
    Call<ObjModeBean<List<CityBean>>> getCityList(@Body Request request);

    /**
     * app/usr/applyLitigation 提交不同议 申请
     *
     * @param request
     * @return
     */
    @POST("app/usr/applyLitigation")
    Call<ObjModeBean> applyLitigation(@Body Request request);

    /**
     * app/usr/helpContent 常见问题
     *
     * @param request
     * @return
     */
    @POST("app/usr/helpContent")
    Call<ObjModeBean<HelpResponseBean>> helpContent(@Body Request request);


    /**
     * app/agent/delBankCard 删除银行卡
     *
     * @param request
     * @return
     */
    @POST("/app/agent/delBankCard")
    Call<ObjModeBean> deleteBank(@Body Request request);

    /**
     * app/agent/getCanRemitProfitList 获取可提现
     *
     * @param request
     * @return
     */
    @POST("/app/agent/getCanRemitProfitList")
    Call<ObjModeBean<List<IncomeBean>>> getCanRemitProfitList(@Body Request request);

    /**
     * app/agent/cashRecord 提现记录
     *
     * @param request
     * @return
     */
    @POST("/app/agent/cashRecord")
    Call<ObjModeBean<List<CashListBean>>> cashRecord(@Body Request request);

    /**
     * Gson parses the payload as a JSON array into List<DiscountBean>; if the server sends an
     * object instead, parsing fails and the Call reports an error rather than returning a partial
     * list.
     */
    @POST("/app/agent/discountSet")
    Call<ObjModeBean<List<DiscountBean>>> discountSet(@Body Request request);

    /**
     * 首页数据接口
     *
     * @param request
     * @return
     */
    @POST("/app/home/info")
    Call<ObjModeBean<HomeGoodsDataBean>> queryHomeData(@Body Request request);

    /**
     * 校验联系人手机号
     */
    @POST("/app/agent/checkLinkmanMobile")
    Call<ObjModeBean> checkLinkmanMobile(@Body Request request);

    /**
     * 校验邀请码
     */
    @POST("/app/agent/checkInviteCode")
    Call<ObjModeBean> checkInviteCode(@Body Request request);

    /**
     * /app/agent/addBankCard
     * 增加银行卡
     */
    @POST("app/agent/addBankCard")
    Call<ObjModeBean> addBank(@Body Request request);

    /**
     * /app/agent/getEnsureAmount 获取加盟费用
     */
    @POST("/app/agent/getEnsureAmount")
    Call<ObjModeBean<CityAmoutBean>> getEnsureAmount(@Body Request request);

    /**
     * app/info/guideImage
     *
     * @param request
     * @return
     */
    @POST("app/info/guideImage")
    Call<ObjModeBean<GuideIamgeBean>> getAPPGuideImage(@Body Request request);

    /**
     * app/info/video
     *
     * @param request
     * @return
     */
    @POST("app/info/video")
    Call<ObjModeBean<GuideVideo>> getAPPGuideVideo(@Body Request request);

    /**
     * 图片上传
     *
     * @param file
     * @return
     */
    @POST("/file/img")
    @Multipart
    Call<ObjModeBean<String>> img(@Part MultipartBody.Part file);
}
