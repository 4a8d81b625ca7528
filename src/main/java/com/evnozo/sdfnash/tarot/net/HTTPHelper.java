// Own class missing from the first commit: the app's network facade over netservice/TarotService,
// written from its callers (notes/gaps-own.md §11, REST spec in notes/jobs.md §4).
package com.evnozo.sdfnash.tarot.net;

import android.content.Context;
import android.util.Log;

import com.dralaza.base.ResultData;
import com.dralaza.base.ResultListData;
import com.dralaza.net.ChResultSubscriber;
import com.dralaza.net.HTTPInterceptor;
import com.dralaza.net.JsonResultSubscriber;
import com.dralaza.net.ListResultSubscriber;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.netservice.TarotService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Singleton that sends every TarotService request. Each call copies the caller's parameters into a
 * new map (callers reuse their maps), adds the common parameters, runs the request on the io
 * scheduler and delivers the reply on the main thread to the caller's listener through a
 * ResultSubscriber (ChResultSubscriber, JsonResultSubscriber or ListResultSubscriber for the
 * other envelopes), tagged with the caller's request type.
 * <p>
 * The base URL is the resource string base_url, read through the application context that
 * TarotCache holds.
 */
public class HTTPHelper {

    private static final String TAG = "HTTPHelper";

    /**
     * Created lazily by getInstance and then kept for the life of the process; every field below
     * is fixed at construction.
     */
    private static HTTPHelper sInstance;

    /**
     * Passed to every subscriber this class creates.
     */
    private final Context mContext;
    private final Retrofit mRetrofit;
    private final TarotService mService;
    /**
     * The versionName, read once at construction. It is null when it could not be read, and then
     * no version parameter is sent.
     */
    private final String mVersion;

    public static synchronized HTTPHelper getInstance() {
        // The whole check runs under the class lock, so two threads calling at once still build
        // only one instance.
        if (sInstance == null) {
            Context context = TarotCache.getContext();
            if (context == null) {
                // Nothing is cached on this path, so a later call, made after TarotCache gets its
                // context, builds the instance normally.
                throw new IllegalStateException("TarotCache.setContext must be called before HTTPHelper is used");
            }
            // TarotCache.getContext is read only on this first call; later changes to it do not
            // reach the existing instance.
            sInstance = new HTTPHelper(context);
        }
        return sInstance;
    }

    private HTTPHelper(Context context) {
        mContext = context;
        // Every service made here or through createService shares this client. HTTPInterceptor
        // sees each request; connecting may take 15 s and each read or write 20 s before the call
        // fails with a timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HTTPInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in '/', so base_url has to end with one or getInstance fails. Gson turns reply
        // bodies into the declared envelope types, and the RxJava adapter lets service methods
        // return rx Observables that start the call only when subscribed.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mService = mRetrofit.create(TarotService.class);
        // Read last, after the Retrofit objects exist; a failure here only loses the version
        // parameter.
        mVersion = readVersion(context);
    }

    private static String readVersion(Context context) {
        // Any failure, such as NameNotFoundException for the package, yields null instead of
        // stopping construction.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Creates another Retrofit service on the same client and base URL (used by the UIKit, call
     * kit and feedback helpers).
     */
    public <S> S createService(Class<S> service) {
        // Retrofit builds a new proxy on each call and this method does not cache it, so callers
        // that want one instance keep it themselves, as HttpRequest does.
        return mRetrofit.create(service);
    }

    /**
     * Returns a new map holding the caller's parameters as strings (null keys and values are left
     * out, since Retrofit rejects them) plus what no caller sends: the logged-in user's token and
     * uid (only when logged in) and the app version. A value the caller did set is kept.
     */
    public Map<String, String> commonParams(Map<String, ?> params) {
        // A new map each time, so nothing added here leaks into the caller's map, which may be
        // reused for the next request.
        Map<String, String> result = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    // String.valueOf turns values into text: Integer 5 becomes "5", Boolean true
                    // becomes "true", and any other object is sent as its toString().
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // Example: the caller map {a=1, uid=7, b=null}, with a logged-in user whose token is set,
        // gives {a="1", uid="7", token=the user's token, version=versionName}. The caller's uid
        // wins and b is dropped.
        LoginUser user = TarotCache.getLoginUser();
        // With no logged-in user, the map carries only the caller's keys and version.
        if (user != null) {
            putIfAbsent(result, "token", user.getToken());
            putIfAbsent(result, "uid", user.getId());
        }
        // version is added whether or not a user is logged in, unless readVersion returned null.
        putIfAbsent(result, "version", mVersion);
        return result;
    }

    /**
     * Unlike Map.putIfAbsent, a null value is skipped too, so the result never holds null values;
     * an existing key keeps its value even when the new one differs.
     */
    private static void putIfAbsent(Map<String, String> map, String key, String value) {
        if (value != null && !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    /**
     * Same entries as commonParams, with the values still Strings, just typed as Map<String,
     * Object> for callers that need that map type.
     */
    private Map<String, Object> objectParams(Map<String, ?> params) {
        return new HashMap<String, Object>(commonParams(params));
    }

    /**
     * Subscribes a ResultSubscriber carrying requestType and listener to a ResultData request.
     */
    public void request(Observable<?> observable, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // A new subscriber per request, so its requestType and listener never mix with those of
        // another request still in flight.
        ResultSubscriber subscriber = new ResultSubscriber(mContext);
        subscriber.setRequestType(requestType);
        subscriber.setOnResultListener(listener);
        subscribe(observable, subscriber);
    }

    /**
     * For the ChResultSubscriber envelope; used by the pay calls chargePay, orderPay and qaPay.
     */
    private void requestCh(Observable<?> observable, int requestType, ChResultSubscriber.OnResultListener listener) {
        ChResultSubscriber subscriber = new ChResultSubscriber(mContext);
        subscriber.setRequestType(requestType);
        subscriber.setOnResultListener(listener);
        subscribe(observable, subscriber);
    }

    /**
     * For the JsonResultSubscriber envelope; only showtag uses it.
     */
    private void requestJson(Observable<?> observable, int requestType, JsonResultSubscriber.OnResultListener listener) {
        JsonResultSubscriber subscriber = new JsonResultSubscriber(mContext);
        subscriber.setRequestType(requestType);
        subscriber.setOnResultListener(listener);
        subscribe(observable, subscriber);
    }

    /**
     * Public, unlike the Ch and Json variants; within this class only tlslist4search uses it.
     */
    public void requestList(Observable<?> observable, int requestType, ListResultSubscriber.OnResultListener listener) {
        ListResultSubscriber subscriber = new ListResultSubscriber(mContext);
        subscriber.setRequestType(requestType);
        subscriber.setOnResultListener(listener);
        subscribe(observable, subscriber);
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Observable<?> observable, Subscriber subscriber) {
        // The request runs on an io thread and the subscriber's callbacks on the main thread, so
        // listeners may touch views. The returned Subscription is not kept, so nothing here
        // cancels a request.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Generic list loader used by the shared list screens. service picks the endpoint:
     * 1 coupon/getAwardList, 2 order/olist, 3 comment/myclist, 4 coupon/getlist,
     * 5 activity/addbyshare, 6 activity/addbyappstore, 7 balance/bill, 8 balance/chargepage,
     * 9 qa/qlist, 10 qa/mylist, 11 course/mylist, 12 CourseComment/myList.
     */
    public void commonLoadData(int service, Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Built before the endpoint is chosen, so an unknown service still builds this map but
        // sends nothing.
        Map<String, String> map = commonParams(params);
        Observable<?> observable;
        // Example: service 7 sends balanceList, while 0 or 13 fall to the default branch.
        switch (service) {
            case 1:
                observable = mService.rewardList(map);
                break;
            case 2:
                observable = mService.orderList(map);
                break;
            case 3:
                observable = mService.myCommentList(map);
                break;
            case 4:
                observable = mService.couponList(map);
                break;
            case 5:
                observable = mService.addbyshare(map);
                break;
            case 6:
                observable = mService.addbyappstore(map);
                break;
            case 7:
                observable = mService.balanceList(map);
                break;
            case 8:
                observable = mService.moneyList(map);
                break;
            case 9:
                observable = mService.loadHall(map);
                break;
            case 10:
                observable = mService.loadMyList(map);
                break;
            case 11:
                observable = mService.mylist(map);
                break;
            case 12:
                observable = mService.myCourseCommentList(map);
                break;
            default:
                // Nothing is sent. The error reaches the listener at once, on the calling thread,
                // instead of through a subscriber; a null listener gets nothing.
                Log.e(TAG, "commonLoadData: unknown service " + service);
                if (listener != null) {
                    listener.onError(requestType);
                }
                return;
        }
        // All twelve endpoints go through request, and so through a ResultSubscriber.
        request(observable, requestType, listener);
    }

    public void accountDetail(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Like most wrappers here, this hands the built map to the service and the resulting
        // Observable to request, which subscribes at once, so the network call is already under
        // way when this method returns.
        request(mService.accountDetail(commonParams(params)), requestType, listener);
    }

    public void addBlack(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Calls the service method addblack; the helper's own name differs only in case.
        request(mService.addblack(commonParams(params)), requestType, listener);
    }

    public void addComment(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.addComment(commonParams(params)), requestType, listener);
    }

    public void addFavor(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.addFavor(commonParams(params)), requestType, listener);
    }

    public void adoptAnswer(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // The listener runs on the main thread, so it can update views directly.
        request(mService.adoptAnswer(commonParams(params)), requestType, listener);
    }

    public void applyTip(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Goes through objectParams rather than commonParams: the same keys and String values,
        // typed as Map<String, Object>.
        request(mService.applyTip(objectParams(params)), requestType, listener);
    }

    public void beforeApply(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.beforeApply(commonParams(params)), requestType, listener);
    }

    public void bindAccount(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Replies in the ResultData envelope, while bindAccountForce below reads a list envelope
        // and converts it.
        request(mService.bindAccount(commonParams(params)), requestType, listener);
    }

    public void unbindAccount(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Uses objectParams, while bindAccount above uses commonParams; the parameters sent are
        // the same either way.
        request(mService.unbindAccount(objectParams(params)), requestType, listener);
    }

    /**
     * The forced bind replies with a list envelope, but its callers pass ResultSubscriber listeners
     * (PersonInfoActivity implements both listener types, so a second overload would be
     * ambiguous for it): the reply is handed on as a ResultData with the same code and msg, whose
     * data is the first user of the list, if any.
     */
    public void bindAccountForce(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // map sits before the schedulers that subscribe adds, so the conversion runs on the io
        // thread, off the main thread.
        Observable<ResultData<LoginUser>> observable = mService.bindAccountForce(commonParams(params))
                .map(new Func1<ResultListData<LoginUser>, ResultData<LoginUser>>() {
                    @Override
                    public ResultData<LoginUser> call(ResultListData<LoginUser> listData) {
                        // Example: a reply with code, msg and data [u1, u2] becomes a ResultData
                        // with the same code and msg and data u1; u2 is dropped.
                        ResultData<LoginUser> data = new ResultData<>();
                        data.setCode(listData.getCode());
                        data.setMsg(listData.getMsg());
                        List<LoginUser> users = listData.getData();
                        // A null or empty list leaves data unset, so the listener must handle a
                        // result with no user.
                        if (users != null && !users.isEmpty()) {
                            data.setData(users.get(0));
                        }
                        return data;
                    }
                });
        // From here on, the converted observable is handled exactly like any other ResultData
        // request.
        request(observable, requestType, listener);
    }

    public void causeDetail(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.causeDetail(commonParams(params)), requestType, listener);
    }

    /**
     * Pay replies use ChResultSubscriber, so the listener is a
     * ChResultSubscriber.OnResultListener, not a ResultSubscriber one.
     */
    public void chargePay(Map<String, ?> params, int requestType, ChResultSubscriber.OnResultListener listener) {
        requestCh(mService.chargePay(commonParams(params)), requestType, listener);
    }

    public void checkUpdate(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // The version parameter from readVersion goes out here, as on every other call.
        request(mService.checkUpdate(commonParams(params)), requestType, listener);
    }

    public void commentList(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.commentList(commonParams(params)), requestType, listener);
    }

    public void courseCommentList(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Calls stCommentList on the service; stComment below is a separate endpoint.
        request(mService.stCommentList(commonParams(params)), requestType, listener);
    }

    public void courselist(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.courselist(commonParams(params)), requestType, listener);
    }

    public void createCourseOrder(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.createCourseOrder(commonParams(params)), requestType, listener);
    }

    public void createEvaluate(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.createEvaluate(commonParams(params)), requestType, listener);
    }

    public void createQa(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.createQa(commonParams(params)), requestType, listener);
    }

    public void dailySignInPage(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // The three daily sign-in endpoints each build their own parameter map, so a caller may
        // pass the same map to all three.
        request(mService.dailySignInPage(commonParams(params)), requestType, listener);
    }

    public void dailySignInRedPack(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.dailySignInRedPack(commonParams(params)), requestType, listener);
    }

    public void dailySignInResult(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.dailySignInResult(commonParams(params)), requestType, listener);
    }

    public void delComment(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.delComment(commonParams(params)), requestType, listener);
    }

    public void delOrder(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.delOrder(commonParams(params)), requestType, listener);
    }

    public void delQa(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.delQa(commonParams(params)), requestType, listener);
    }

    public void deleteLog(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.deleteLog(commonParams(params)), requestType, listener);
    }

    public void detailChat(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.detailChat(commonParams(params)), requestType, listener);
    }

    public void discover(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.discover(commonParams(params)), requestType, listener);
    }

    public void drawcards(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.drawcards(commonParams(params)), requestType, listener);
    }

    public void editComment(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.editComment(commonParams(params)), requestType, listener);
    }

    public void getCateCards(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.getCateCards(commonParams(params)), requestType, listener);
    }

    public void getFavorList(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.getFavorList(commonParams(params)), requestType, listener);
    }

    public void getNewUserBonus(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.getNewUserBonus(commonParams(params)), requestType, listener);
    }

    public void getUserInfo(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // A uid set by the caller replaces the stored user's uid in the request.
        request(mService.getUserInfo(commonParams(params)), requestType, listener);
    }

    public void hotSearchList(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.hotSearchList(commonParams(params)), requestType, listener);
    }

    public void inviteFriends(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.inviteFriends(commonParams(params)), requestType, listener);
    }

    public void lessonPaper(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.lessonPaper(commonParams(params)), requestType, listener);
    }

    public void lessonPaperLike(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.lessonPaperLike(commonParams(params)), requestType, listener);
    }

    public void lessonRecord(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.lessonRecord(commonParams(params)), requestType, listener);
    }

    public void logout(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // commonParams still reads the stored user here, so the token and uid of the user
        // currently in TarotCache are sent unless the caller supplied them.
        request(mService.logout(commonParams(params)), requestType, listener);
    }

    public void mobileCheck(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.mobileCheck(commonParams(params)), requestType, listener);
    }

    public void orderPay(Map<String, ?> params, int requestType, ChResultSubscriber.OnResultListener listener) {
        // Like chargePay it uses ChResultSubscriber, but it builds its map through objectParams.
        requestCh(mService.orderPay(objectParams(params)), requestType, listener);
    }

    public void payDetail(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.payDetail(commonParams(params)), requestType, listener);
    }

    public void phoneLogin(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // If TarotCache holds no login user, only the caller's keys and version are sent;
        // otherwise the stored token and uid are added unless the caller set them.
        request(mService.phoneLogin(commonParams(params)), requestType, listener);
    }

    public void qaPay(Map<String, ?> params, int requestType, ChResultSubscriber.OnResultListener listener) {
        // Same path as orderPay: objectParams and ChResultSubscriber.
        requestCh(mService.qaPay(objectParams(params)), requestType, listener);
    }

    public void queryOssConfig(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.queryOssConfig(commonParams(params)), requestType, listener);
    }

    public void queryStatus(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.queryStatus(commonParams(params)), requestType, listener);
    }

    public void quesdetail(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.quesdetail(commonParams(params)), requestType, listener);
    }

    public void saveInfo(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.saveInfo(commonParams(params)), requestType, listener);
    }

    public void searchrank(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.searchrank(commonParams(params)), requestType, listener);
    }

    public void sendSms(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Sent through ResultSubscriber like the login calls; no keys beyond the common ones are
        // added.
        request(mService.sendSms(commonParams(params)), requestType, listener);
    }

    public void serviceList(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.serviceList(commonParams(params)), requestType, listener);
    }

    public void showtag(Map<String, ?> params, int requestType, JsonResultSubscriber.OnResultListener listener) {
        // The reply goes to a JsonResultSubscriber.OnResultListener; the map is built as for every
        // other call.
        requestJson(mService.showtag(commonParams(params)), requestType, listener);
    }

    public void smallTalkIndex(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.smallTalkIndex(commonParams(params)), requestType, listener);
    }

    public void stComment(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.stComment(commonParams(params)), requestType, listener);
    }

    public void tarotDetail(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.tarotDetail(commonParams(params)), requestType, listener);
    }

    public void testLogin(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Same common parameters as phoneLogin, including token and uid when a user is already
        // stored.
        request(mService.testLogin(commonParams(params)), requestType, listener);
    }

    public void tlslist(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.tlslist(commonParams(params)), requestType, listener);
    }

    public void tlslist4search(Map<String, ?> params, int requestType, ListResultSubscriber.OnResultListener listener) {
        // Unlike tlslist above, which uses ResultSubscriber, this search variant reads a list
        // envelope through ListResultSubscriber.
        requestList(mService.tlslist4search(commonParams(params)), requestType, listener);
    }

    public void useInviteCode(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        request(mService.useInviteCode(commonParams(params)), requestType, listener);
    }

    public void welcome(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        // Last of the plain ResultSubscriber wrappers; like them, it returns nothing and reports
        // only through the listener.
        request(mService.welcome(commonParams(params)), requestType, listener);
    }
}
