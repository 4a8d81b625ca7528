/*
 * Declares the Retrofit HTTP API for the app's backend, with one method per endpoint path, each
 * returning an rx Observable of a response wrapper. Every method except leftMinuteMsg is a POST.
 * Every method except uploadImg passes its arguments through @QueryMap, so they travel as URL
 * query parameters rather than in a body. Each path starts with a slash, so Retrofit resolves it
 * against the host of the base URL and drops any path the base URL carries. The Observables are
 * cold: nothing is sent until subscription, and each subscription sends the request again.
 */
package com.evnozo.sdfnash.tarot.netservice;

import com.dralaza.base.ResultChData;
import com.dralaza.base.ResultData;
import com.dralaza.base.ResultJsonData;
import com.dralaza.base.ResultListData;
import com.evnozo.sdfnash.tarot.activity.TarotSearchActivity;
import com.evnozo.sdfnash.tarot.bean.AccountDetail;
import com.evnozo.sdfnash.tarot.bean.AppStoreReview;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.BalanceList;
import com.evnozo.sdfnash.tarot.bean.Banner;
import com.evnozo.sdfnash.tarot.bean.CommentList;
import com.evnozo.sdfnash.tarot.bean.CouponList;
import com.evnozo.sdfnash.tarot.bean.InviteCode;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.bean.MoneyData;
import com.evnozo.sdfnash.tarot.bean.OrderList;
import com.evnozo.sdfnash.tarot.bean.PayDetail;
import com.evnozo.sdfnash.tarot.bean.RewardList;
import com.evnozo.sdfnash.tarot.bean.ServiceList;
import com.evnozo.sdfnash.tarot.bean.SignIn;
import com.evnozo.sdfnash.tarot.bean.StatusInfo;
import com.evnozo.sdfnash.tarot.bean.TaluoshiData;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.bean.TaroterDetailInfo;
import com.evnozo.sdfnash.tarot.bean.UserBonus;
import com.evnozo.sdfnash.tarot.bean.Version;
import com.evnozo.sdfnash.tarot.bean.Welcome;
import com.evnozo.sdfnash.tarot.bean.audio.AudioInfo;
import com.evnozo.sdfnash.tarot.bean.qa.CardSet;
import com.evnozo.sdfnash.tarot.bean.qa.CateCards;
import com.evnozo.sdfnash.tarot.bean.qa.HallBean;
import com.evnozo.sdfnash.tarot.bean.qa.Question;
import com.evnozo.sdfnash.tarot.bean.stalk.CauseDetail;
import com.evnozo.sdfnash.tarot.bean.stalk.LessonPaper;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalk;
import com.evnozo.sdfnash.tarot.bean.stalk.SmallTalkIndex;
import com.evnozo.sdfnash.tarot.bean.stalk.StComment;
import com.evnozo.sdfnash.tarot.net.OssUploadHelper;
import com.evnozo.sdfnash.tarot.smalltalk.TalkSearchActivity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TarotService {

    /**
     * testLogin and getUserInfo hit the same /user/center path with the same types, so they differ
     * only in the params the caller supplies.
     */
    @POST("/user/center")
    Observable<ResultData<AppUser>> testLogin(@QueryMap Map<String, String> params);


    @POST("/user/center")
    Observable<ResultData<AppUser>> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * For write calls like this one, the declared data type (CommentList, AppUser and so on) only
     * decides how the response is converted. Callers that check status alone can ignore it.
     */
    @POST("/user/addblack")
    Observable<ResultData<CommentList>> addblack(@QueryMap Map<String, String> params);


    @POST("/comment/myclist")
    Observable<ResultData<CommentList>> myCommentList(@QueryMap Map<String, String> params);
    @POST("/user/addfavor")
    Observable<ResultData<CommentList>> addFavor(@QueryMap Map<String, String> params);
    @POST("/comment/delete")
    Observable<ResultData<AppUser>> delComment(@QueryMap Map<String, String> params);
    @POST("/comment/edit")
    Observable<ResultData<AppUser>> editComment(@QueryMap Map<String, String> params);

    /**
     * orderList returns OrderList itself, while createCourseOrder and lessonRecord return the
     * nested OrderList.Bean.
     */
    @POST("/order/olist")
    Observable<ResultData<OrderList>> orderList(@QueryMap Map<String, String> params);


    @POST("/balance/bill")
    Observable<ResultData<BalanceList>> balanceList(@QueryMap Map<String, String> params);

    @POST("/order/deleteOrder")  //删除指定订单
    Observable<ResultData<AppUser>> delOrder(@QueryMap Map<String, String> params);

    @POST("/order/preparepay")
    Observable<ResultData<PayDetail>> payDetail(@QueryMap Map<String, String> params);

    @POST("/taluoshi/commentlist")
    Observable<ResultData<CommentList>> commentList(@QueryMap Map<String, String> params);

    @POST("/index/startscreen")
    Observable<ResultData<Welcome>> welcome(@QueryMap Map<String, String> params);

    @POST("/index/versioncheck")
    Observable<ResultData<Version>> checkUpdate(@QueryMap Map<String, String> params);

    @POST("/taluoshi/tlslist")
    Observable<ResultData<TaluoshiData>> tlslist(@QueryMap Map<String, String> params);

    @POST("/taluoshi/detail")
    Observable<ResultData<TaroterDetailInfo>> tarotDetail(@QueryMap Map<String, String> params);

    /**
     * Declared with TaluoshiData, the same type as tlslist, so favourites and the full list parse
     * into one shape.
     */
    @POST("/user/favorlist")
    Observable<ResultData<TaluoshiData>> getFavorList(@QueryMap Map<String, String> params);

    @POST("/user/accountdetail")
    Observable<ResultData<AccountDetail>> accountDetail(@QueryMap Map<String, String> params);

    @POST("/passport/saveinfo")
    Observable<ResultData<Taroter>> saveInfo(@QueryMap Map<String, String> params);

    @Multipart
    @POST("/user/upload")
    Observable<ResultData> uploadImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part avatar);

    @POST("/order/placeCourseOrder")
    Observable<ResultData<OrderList.Bean>> createCourseOrder(@QueryMap Map<String, String> params);

    @POST("/order/orderpay")
    Observable<ResultChData> orderPay(@QueryMap Map<String, Object> params);

    @POST("/passport/unbindAccount")
    Observable<ResultData<LoginUser>> unbindAccount(@QueryMap Map<String, Object> params);

    @POST("/passport/bindaccount")
    Observable<ResultData<LoginUser>> bindAccount(@QueryMap Map<String, String> params);


    /**
     * Unlike bindAccount, the forced variant is declared with ResultListData, so its subscriber
     * must be typed for that wrapper.
     */
    @POST("/passport/bindaccountforce")
    Observable<ResultListData<LoginUser>> bindAccountForce(@QueryMap Map<String, String> params);

    @POST("/activity/addbyappstore")
    Observable<ResultData<AppUser>> addbyappstore(@QueryMap Map<String, String> params);

    @POST("/activity/addbyshare")
    Observable<ResultData<AppUser>> addbyshare(@QueryMap Map<String, String> params);


    //优惠卷
    @POST("/coupon/getlist")
    Observable<ResultData<CouponList>> couponList(@QueryMap Map<String, String> params);

    //优惠卷赠送
    @POST("/coupon/getAwardList")
    Observable<ResultData<RewardList>> rewardList(@QueryMap Map<String, String> params);

    //新手用户注册奖励
    @POST("/activity/getNewUserBonus")
    Observable<ResultData<UserBonus>> getNewUserBonus(@QueryMap Map<String, String> params);
    @POST("/passport/sendSMS")
    Observable<ResultData<AppUser>> sendSms(@QueryMap Map<String, String> params);

    @POST("/passport/mobileCheck")
    Observable<ResultData<LoginUser>> mobileCheck(@QueryMap Map<String, String> params);


    //手机邮箱登陆
    @POST("/passport/userlogin")
    Observable<ResultData<LoginUser>> phoneLogin(@QueryMap Map<String, String> params);

    //注销
    @POST("/passport/cancel")
    Observable<ResultData<StComment>> logout(@QueryMap Map<String, String> params);




    @POST("/balance/chargepage")
    Observable<ResultData<MoneyData>> moneyList(@QueryMap Map<String, String> params);

    @POST("/activity/dailySignInPage")
    Observable<ResultData<SignIn>> dailySignInPage(@QueryMap Map<String, String> params);

    /**
     * dailySignInPage parses into SignIn, while this call parses only its nested SignIn.ImgUrl.
     */
    @POST("/activity/dailySignInResult")
    Observable<ResultData<SignIn.ImgUrl>> dailySignInResult(@QueryMap Map<String, String> params);

    @POST("/activity/dailySignInRedPack")
    Observable<ResultData<UserBonus>> dailySignInRedPack(@QueryMap Map<String, String> params);

    @POST("/comment/add")
    Observable<ResultData<AppUser>> addComment(@QueryMap Map<String, String> params);

    /**
     * createEvaluate, createQa, quesdetail and adoptAnswer all parse into Question, so one handler
     * type can serve their results.
     */
    @POST("/evaluate/create")
    Observable<ResultData<Question>> createEvaluate(@QueryMap Map<String, String> params);


    @POST("/qa/drawcards")
    Observable<ResultData<CardSet>> drawcards(@QueryMap Map<String, String> params);

    @POST("/qa/pay")
    Observable<ResultChData> qaPay(@QueryMap Map<String, Object> params);

    @POST("/qa/create")
    Observable<ResultData<Question>> createQa(@QueryMap Map<String, String> params);

    @POST("/qa/detail")
    Observable<ResultData<Question>> quesdetail(@QueryMap Map<String, String> params);

    @POST("/qa/adoptAnswer")
    Observable<ResultData<Question>> adoptAnswer(@QueryMap Map<String, String> params);

    /**
     * This is the only GET, and its path starts with /tarotapi/, whereas applyTip and beforeApply
     * start at /AudioChat/. Because both forms resolve from the host root, they reach different
     * server paths.
     */
    @GET("/tarotapi/AudioChat/leftMinuteMsg")
    Observable<ResultData<Welcome>> leftMinuteMsg(@QueryMap Map<String, String> params);

    @POST("/qa/getCateCards")
    Observable<ResultData<CateCards>> getCateCards(@QueryMap Map<String, String> params);

    @POST("/qa/deleteQa")
    Observable<ResultData<AppUser>> delQa(@QueryMap Map<String, String> params);

    @POST("/qa/qlist")
    Observable<ResultData<HallBean>> loadHall(@QueryMap Map<String, String> params);

    @POST("/qa/mylist")
    Observable<ResultData<HallBean>> loadMyList(@QueryMap Map<String, String> params);

    /**
     * The response type is a nested class of TarotSearchActivity, and hotSearchList uses one from
     * TalkSearchActivity. Moving or renaming those classes changes this interface.
     */
    @POST("/taluoshi/searchrank")
    Observable<ResultData<TarotSearchActivity.HotTaroterList>> searchrank(@QueryMap Map<String, String> params);

    @POST("/taluoshi/search")
    Observable<ResultListData<Taroter>> tlslist4search(@QueryMap Map<String, String> params);

    @POST("/taluoshi/servicelist")
    Observable<ResultData<ServiceList>> serviceList(@QueryMap Map<String, String> params);

    @POST("/AudioChat/apply")
    Observable<ResultData<Welcome>> applyTip(@QueryMap Map<String, Object> params);

    @POST("/AudioChat/beforeApply")
    Observable<ResultData<AudioInfo>> beforeApply(@QueryMap Map<String, String> params);

    /**
     * Provides the credentials requested by OssUploadHelper.initOssConfig. The fields of
     * OssUploadHelper.OSSBean define what is read from the response.
     */
    @POST("/yunstorage/getOssSTS")
    Observable<ResultData<OssUploadHelper.OSSBean>> queryOssConfig(@QueryMap Map<String, String> params);

    @POST("/order/queryStatus")
    Observable<ResultData<StatusInfo>> queryStatus(@QueryMap Map<String, String> params);

    @POST("/CourseComment/add")
    Observable<ResultData<AppUser>> stComment(@QueryMap Map<String, String> params);

    @POST("/CourseComment/myList")
    Observable<ResultData<CommentList>> myCourseCommentList(@QueryMap Map<String, String> params);

    @POST("/CourseComment/delete")
    Observable<ResultData<AppUser>> delCouseComment(@QueryMap Map<String, String> params);

    @POST("/course/index")
    Observable<ResultData<SmallTalkIndex>> smallTalkIndex(@QueryMap Map<String, String> params);

    /**
     * mylist and courselist come from different paths but share the SmallTalk type, so callers can
     * handle either result the same way.
     */
    @POST("/course/mylist")
    Observable<ResultData<SmallTalk>> mylist(@QueryMap Map<String, String> params);

    @POST("/course/courselist")
    Observable<ResultData<SmallTalk>> courselist(@QueryMap Map<String, String> params);

    @POST("/course/lessonRecord")
    Observable<ResultData<OrderList.Bean>> lessonRecord(@QueryMap Map<String, String> params);

    @POST("/course/detail")
    Observable<ResultData<CauseDetail>> causeDetail(@QueryMap Map<String, String> params);
    @POST("/CourseComment/commentlist")
    Observable<ResultData<StComment>> stCommentList(@QueryMap Map<String, String> params);

    @POST("/course/lessonPaper")
    Observable<ResultData<LessonPaper>> lessonPaper(@QueryMap Map<String, String> params);
    @POST("/course/lessonPaperLike")
    Observable<ResultData<LessonPaper>> lessonPaperLike(@QueryMap Map<String, String> params);

    /**
     * From here on the map parameter is named param instead of params. Retrofit uses only the map
     * contents, so the name has no effect on the request.
     */
    @POST("/activity/inviteFriends")
    Observable<ResultData<InviteCode>> inviteFriends(@QueryMap Map<String, String> param);

    @POST("/activity/useInviteCode")
    Observable<ResultData<InviteCode>> useInviteCode(@QueryMap Map<String, String> param);

    @POST("/index/discover")
    Observable<ResultData<Banner>> discover(@QueryMap Map<String, String> param);

    @POST("/course/hotSearchList")
    Observable<ResultData<TalkSearchActivity.HotTaroterList>> hotSearchList(@QueryMap Map<String, String> param);

    @POST("/Balance/deleteLog")
    Observable<ResultData<MoneyData>> deleteLog(@QueryMap Map<String, String> param);
    @POST("/index/appStoreReview")
    Observable<ResultData<AppStoreReview>> appStoreReview(@QueryMap Map<String, String> param);

    /**
     * The only endpoint declared with ResultJsonData; its subscriber must be typed for that
     * wrapper rather than ResultData.
     */
    @POST("/evaluate/showtag")
    Observable<ResultJsonData> showtag(@QueryMap Map<String, String> param);

    /**
     * chargePay returns ResultChData like orderPay and qaPay, but takes Map<String, String>, so
     * values are sent as given without a toString() step.
     */
    @POST("/balance/chargepay")
    Observable<ResultChData> chargePay(@QueryMap Map<String, String> param);
    /**
     * Reuses AccountDetail, the same response type as accountDetail at /user/accountdetail.
     */
    @POST("/taluoshi/detailChat")
    Observable<ResultData<AccountDetail>> detailChat(@QueryMap Map<String, String> param);
}
