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

import f.a.C;

import g.G;

import j.b.a_2;
import j.b.l;
import j.b.o;
import j.b.q;
import j.b_2;

import java.util.List;

public interface ApiManager {

    @o("/appMy/xzBank")
    b_2<ObjModeBean> selectBank(@a_2 Request request);

    //图片上传
    @l
    @o("/app/upload/file")
    b_2<ObjModeBean<FileUpload>> upImg(@q G.b_2 require);

    @l
    @o("face/add")
    b_2<ObjModeBean<String>> upload(@q G.b_2 file);

    /**
     * 登录接口
     *
     * @param request
     * @return
     */
    @o("app/agent/login")
    b_2<ObjModeBean<SignInfo>> login(@a_2 Request request);

    /**
     * 注册接口
     */
    @o("app/member/regist")
    b_2<ObjModeBean<SignInfo>> regis(@a_2 Request request);

    /**
     * Social/Rgister
     */
    @o("Social/Rgister")
    b_2<ObjModeBean<String>> register(@a_2 Request request);

    /**
     * 发送验证码
     */
    @o("app/common/sendcode")
    b_2<ObjModeBean<CodeBean>> getAuthCode(@a_2 Request request);
    /*
     * 获取用户信息
     * */
    @o("app/member/info")
    b_2<ObjModeBean<SignInfo>> info(@a_2 Request request);

    /*
     * 修改用户信息
     * */
    @o("app/agent/updateUserInfo")
    b_2<ObjModeBean> saveInfo(@a_2 Request request);

    /**
     * 注册
     */
    @o("/app/agent/save")
    b_2<ObjModeBean<InfoResultBean>> addStore(@a_2 Request request);

    /**
     * /app/agent/detail
     */
    @o("/app/agent/detail")
    b_2<ObjModeBean<InfoDetailBean>> getStoreXq(@a_2 Request request);

    /**
     * appSys/getPhone 判断手机是否注册
     */
    @o("appSys/getPhone")
    b_2<ObjModeBean> judge_phone(@a_2 Request request);

    /**
     * Social/AddSuggestion 意见反馈
     */
    @o("Social/AddSuggestion")
    b_2<ObjModeBean<String>> feedback(@a_2 Request request);

    /**
     * app/usr/modInfo 修改用户信息
     */
    @o("app/usr/modInfo")
    b_2<ObjModeBean<String>> changeInfo(@a_2 Request request);

    /**
     * 修改交易密码
     */
    @o("app/usr/modTradeCode")
    b_2<ObjModeBean> change_trade_pswd(@a_2 Request request);

    /**
     * 忘记/设置交易密码
     */
    @o("app/agent/setPayPwd")
    b_2<ObjModeBean> setPwTx(@a_2 Request request);

    /**
     * 忘记密码
     */
    @o("app/agent/forgetPsw")
    b_2<ObjModeBean> forget(@a_2 Request request);

    /**
     * 修改登录密码
     */
    @o("app/agent/updatePsw")
    b_2<ObjModeBean> change_login(@a_2 Request request);

    /**
     * merchant/EditPassword
     */
    @o("merchant/EditPassword")
    b_2<ObjModeBean> modifyLoginCode(@a_2 Request request);

    /**
     * Social/EditUserInfo 修改头像
     */
    @o("Social/EditUserInfo")
    b_2<ObjModeBean> changHead(@a_2 Request request);

    /**
     * /app/agent/income 我的收益
     */
    @o("/app/agent/income")
    b_2<ObjModeBean<IncomeListBean>> income(@a_2 Request request);

    /**
     * /app/agent/myTeam 我的团队
     */
    @o("app/agent/myTeam")
    b_2<ObjModeBean<AchieveBean>> achieveList(@a_2 Request request);

    /**
     * /app/agent/txset 获取提现页面信息
     */
    @o("/app/agent/txset")
    b_2<ObjModeBean<TxsetBean>> txset(@a_2 Request request);

    /**
     * /app/agent/walletCash 提现到银行卡
     */
    @o("/app/agent/walletCash")
    b_2<ObjModeBean> cashToBank(@a_2 Request request);

    /**
     * /appMy/addRecord 添加个人信息提醒记录
     */
    @o("/appMy/addRecord")
    b_2<ObjModeBean> addRecord(@a_2 Request request);

    /**
     * /appMy/updPwTx 修改提现密码
     */
    @o("/appMy/updPwTx")
    b_2<ObjModeBean> updPwTx(@a_2 Request request);

    /**
     * /appMy/updMakTx
     */
    @o("/appMy/updMakTx")
    b_2<ObjModeBean> updMakTx(@a_2 Request request);

    /**
     * app/redpackage/sendredpacakge 发现页面接口
     */
    @o("app/redpackage/sendredpacakge")
    b_2<ObjModeBean<RedPageBean>> sendredpacakge(@a_2 Request request);

    /**
     * 购买积分
     */
    @o("/app/agent/buyJifen")
    b_2<ObjModeBean<JiOrderBean>> buyJifen(@a_2 Request request);

    /**
     * 购买积分记录
     */
    @o("/app/agent/buyJifenList")
    b_2<ObjModeBean<List<BuyScoreBean>>> buyJifenList(@a_2 Request request);

    /**
     * 服务协议
     */
    @o("/app/news/get_web_content")
    b_2<ObjModeBean<WebContentBean>> get_web_content(@a_2 Request request);

    /**
     * 红包记录
     */
    @o("app/redpackage/records")
    b_2<ObjModeBean<ScoreListBean>> redRecords(@a_2 Request request);

    /**
     * 商家接口
     */
    @o("merchant/details")
    b_2<ObjModeBean<StoreDetailBean>> getDetails(@a_2 Request request);

    /**
     * 付款二维码
     */
    @o("merchant/PayQRCode")
    b_2<ObjModeBean<QrInfo>> getQr(@a_2 Request request);

    /**
     * 付款二维码
     */
    @o("merchant/PayQRCode")
    C<ObjModeBean<QrInfo>> getOrder(@a_2 Request request);

    /**
     * 获取当前订单状态 目前是轮询 待支付或已支付
     */
    @o("/app/order/payAgent")
    b_2<ObjModeBean<OrderResult>> getPayInfo(@a_2 Request request);

    /**
     * 微信支付完成
     */
    @o("app/order/lancall")
    b_2<ObjModeBean<Object>> payLancall(@a_2 Request request);

    @o("goods/updatebucket")
    b_2<ObjModeBean> getGoodsType(@a_2 Request request);

    /**
     * 意见反馈类型
     */
    @o("app/member/sugtypes")
    b_2<ObjModeBean<List<SugtypeBean>>> sugtypes(@a_2 Request request);

    /**
     * 意见反馈 /appMy/addOpi
     */
    @o("/appMy/addOpi")
    b_2<ObjModeBean> addSuggest(@a_2 Request request);

    /**
     * 我的积分
     */
    @o("app/member/balanceRecord")
    b_2<ObjModeBean<IntegralBean>> requestIntegralList(@a_2 Request request);

    /**
     * 我的积分
     */
    @o("app/usr/jifenList")
    b_2<ObjModeBean<SharesPoint>> points_list(@a_2 Request request);

    /**
     * /app/agent/setRemitType 优先汇款类型
     */
    @o("app/agent/setRemitType")
    b_2<ObjModeBean> setRemitType(@a_2 Request request);

    /**
     * 我的收藏
     */
    @o("app/member/collect/list")
    b_2<ObjModeBean<List<GoodsListBean>>> mycollect(@a_2 Request request);

    /**
     * 删除收藏
     */
    @o("app/member/collect/del")
    b_2<ObjModeBean> delCollect(@a_2 Request request);

    /**
     * app/member/address/list
     * //我的收货地址列表
     */
    @o("app/member/address/list")
    b_2<ObjModeBean<List<AddressBean>>> addresslist(@a_2 Request request);

    /**
     * 增加收货地址
     * app/member/address/save
     */
    @o("app/member/address/save")
    b_2<ObjModeBean> add_address(@a_2 Request request);

    //    app/usr/edtAddress
    @o("app/usr/edtAddress")
    b_2<ObjModeBean> edt_address(@a_2 Request request);

    @o("app/usr/myOrderNum")
    b_2<ObjModeBean<RedNoticeBean>> red_notice(@a_2 Request request);

    /**
     * 余额明细
     */
    @o("app/usr/balancedetails")
    b_2<ObjModeBean<WalletBean>> wallet_2_list(@a_2 Request request);

    /**
     * 发送提现验证码
     */
    @o("app/usr/sendcashcode")
    b_2<ObjModeBean<CodeBean>> sendcashcode(@a_2 Request request);

    /**
     * app/usr/aboutCenter
     */
    @o("app/usr/aboutCenter")
    b_2<ObjModeBean<AboutCenterResponseBean>> aboutCenter(@a_2 Request request);

    /**
     * app/usr/applyPartner
     */
    @o("app/usr/applyPartner")
    b_2<ObjModeBean> applyPartner(@a_2 Request request);

    /**
     * 帮助中心
     */
    @o("app/member/help")
    b_2<ObjModeBean<List<HelpBean>>> help_center(@a_2 Request request);

    /**
     * app/home/brandlist
     *
     * @param request
     * @return
     */
    @o("app/home/brandlist")
    b_2<ObjModeBean<WrapList<GoodsCategoryBean>>> getBrandlist(@a_2 Request request);

    /**
     * app/home/cataloglist
     *
     * @param request
     * @return
     */
    @o("app/home/cataloglist")
    b_2<ObjModeBean<WrapList<GoodsCategoryBean>>> goodsCategory(@a_2 Request request);

    @o("app/goods/delBucket")
    b_2<ObjModeBean> delBucket(@a_2 Request request);

    @o("app/goods/bucket")
    b_2<ObjModeBean> operBucket(@a_2 Request request);

    @o("app/goods/delBucket")
    b_2<ObjModeBean> delBucketN(@a_2 Request request);

    @o("app/order/createOrder")
    b_2<ObjModeBean<ResponseCreateOrderBean>> createOrder(@a_2 Request request);

    @o("/app/agent/uploadPayCrede")
    b_2<ObjModeBean> uploadPayCrede(@a_2 Request request);

    @o("app/goods/chooseGoods")
    b_2<ObjModeBean> chooseGoods(@a_2 Request request);

    @o("app/goods/chooseAllGoods")
    b_2<ObjModeBean> chooseAllGoods(@a_2 Request request);

    /**
     * 搜索商品
     *
     * @param request
     * @return
     */
    @o("app/goods/search")
    b_2<ObjModeBean<List<GoodsTypeBean>>> searchGoods(@a_2 Request request);

    /**
     * 获取购物车列表
     *
     * @param request
     * @return
     */
    @o("app/goods/bucketList")
    b_2<ObjModeBean<List<ShoppingCartBean>>> getBucketList(@a_2 Request request);

    @o("/app/common/cityamount")
    b_2<ObjModeBean<List<CityAmoutBean>>> cityamount(@a_2 Request request);

    /**
     * app/usr/banlanceList
     *
     * @param request
     * @return
     */
    @o("app/usr/banlanceList")
    b_2<ObjModeBean<WalletBean>> wallet_list(@a_2 Request request);

    /**
     * app/usr/open_acount
     *
     * @param request
     * @return
     */
    @o("app/usr/open_acount")
    b_2<ObjModeBean> open_acount(@a_2 Request request);

    /**
     * 银行卡列表
     *
     * @param request
     * @return
     */
    @o("app/agent/bankCardList")
    b_2<ObjModeBean<List<BackBankCardBean>>> getBank(@a_2 Request request);

    /**
     * app/usr/searchBank
     *
     * @param request
     * @return
     */
    @o("app/usr/searchBank")
    b_2<ObjModeBean<List<BankModel>>> getZhList(@a_2 Request request);

    /**
     * /app/agent/list
     *
     * @param request
     * @return
     */
    @o("/app/agent/list")
    b_2<ObjModeBean<BackStoreBean>> getStore(@a_2 Request request);

    /**
     * 关于我们接口
     * /app/member/abountInfo
     *
     * @param request
     * @return
     */
    @o("/app/member/abountInfo")
    b_2<ObjModeBean<AboutCenterResponseBean>> abountInfo(@a_2 Request request);

    /**
     * goods/cities
     *
     * @param request
     * @return
     */
    @o("goods/cities")
    b_2<ObjModeBean<List<CityBean>>> getCityList(@a_2 Request request);

    /**
     * app/usr/applyLitigation 提交不同议 申请
     *
     * @param request
     * @return
     */
    @o("app/usr/applyLitigation")
    b_2<ObjModeBean> applyLitigation(@a_2 Request request);

    /**
     * app/usr/helpContent 常见问题
     *
     * @param request
     * @return
     */
    @o("app/usr/helpContent")
    b_2<ObjModeBean<HelpResponseBean>> helpContent(@a_2 Request request);


    /**
     * app/agent/delBankCard 删除银行卡
     *
     * @param request
     * @return
     */
    @o("/app/agent/delBankCard")
    b_2<ObjModeBean> deleteBank(@a_2 Request request);

    /**
     * app/agent/getCanRemitProfitList 获取可提现
     *
     * @param request
     * @return
     */
    @o("/app/agent/getCanRemitProfitList")
    b_2<ObjModeBean<List<IncomeBean>>> getCanRemitProfitList(@a_2 Request request);

    /**
     * app/agent/cashRecord 提现记录
     *
     * @param request
     * @return
     */
    @o("/app/agent/cashRecord")
    b_2<ObjModeBean<List<CashListBean>>> cashRecord(@a_2 Request request);

    @o("/app/agent/discountSet")
    b_2<ObjModeBean<List<DiscountBean>>> discountSet(@a_2 Request request);

    /**
     * 首页数据接口
     *
     * @param request
     * @return
     */
    @o("/app/home/info")
    b_2<ObjModeBean<HomeGoodsDataBean>> queryHomeData(@a_2 Request request);

    /**
     * 校验联系人手机号
     */
    @o("/app/agent/checkLinkmanMobile")
    b_2<ObjModeBean> checkLinkmanMobile(@a_2 Request request);

    /**
     * 校验邀请码
     */
    @o("/app/agent/checkInviteCode")
    b_2<ObjModeBean> checkInviteCode(@a_2 Request request);

    /**
     * /app/agent/addBankCard
     * 增加银行卡
     */
    @o("app/agent/addBankCard")
    b_2<ObjModeBean> addBank(@a_2 Request request);

    /**
     * /app/agent/getEnsureAmount 获取加盟费用
     */
    @o("/app/agent/getEnsureAmount")
    b_2<ObjModeBean<CityAmoutBean>> getEnsureAmount(@a_2 Request request);

    /**
     * app/info/guideImage
     *
     * @param request
     * @return
     */
    @o("app/info/guideImage")
    b_2<ObjModeBean<GuideIamgeBean>> getAPPGuideImage(@a_2 Request request);

    /**
     * app/info/video
     *
     * @param request
     * @return
     */
    @o("app/info/video")
    b_2<ObjModeBean<GuideVideo>> getAPPGuideVideo(@a_2 Request request);

    /**
     * 图片上传
     *
     * @param file
     * @return
     */
    @o("/file/img")
    @l
    b_2<ObjModeBean<String>> img(@q G.b_2 file);
}
