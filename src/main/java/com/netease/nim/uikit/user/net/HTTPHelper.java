// Own class missing from the first commit (app addition to the IM UI kit): its requests, sent
// through the app's network layer (same client, base URL, common parameters and envelope).
package com.netease.nim.uikit.user.net;

import com.dralaza.net.ListResultSubscriber;
import com.dralaza.net.ResultSubscriber;

import java.util.Map;

/**
 * Each public method turns the caller's map into the full parameter set with commonParams, builds
 * the matching UikitService Observable and hands it to the app helper, which subscribes and
 * reports to listener under requestType.
 */
public class HTTPHelper {

    private static HTTPHelper sInstance;

    private final UikitService mService;

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls share
     * one instance.
     */
    public static synchronized HTTPHelper getInstance() {
        if (sInstance == null) {
            sInstance = new HTTPHelper();
        }
        return sInstance;
    }

    private HTTPHelper() {
        // The service is created once, on the first getInstance, from the app helper that exists
        // then.
        mService = app().createService(UikitService.class);
    }

    private static com.evnozo.sdfnash.tarot.net.HTTPHelper app() {
        return com.evnozo.sdfnash.tarot.net.HTTPHelper.getInstance();
    }

    public void beforechat(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        app().request(mService.beforechat(app().commonParams(params)), requestType, listener);
    }

    public void addWord(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        app().request(mService.addWord(app().commonParams(params)), requestType, listener);
    }

    public void updateWord(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        app().request(mService.updateWord(app().commonParams(params)), requestType, listener);
    }

    /**
     * Goes through requestList with a ListResultSubscriber listener, since its reply is a
     * ResultListData rather than a ResultData.
     */
    public void wordList(Map<String, ?> params, int requestType, ListResultSubscriber.OnResultListener listener) {
        app().requestList(mService.wordList(app().commonParams(params)), requestType, listener);
    }
}
