// Own class missing from the first commit (app addition to the call kit): its requests, sent
// through the app's network layer (same client, base URL, common parameters and envelope).
package com.netease.yunxin.nertc.net;

import com.dralaza.net.ResultSubscriber;

import java.util.Map;

/**
 * Lazy singleton over NertcService: each method applies commonParams to the caller's map and
 * passes the resulting Observable, requestType and listener to the app helper's request.
 */
public class HTTPHelper {

    private static HTTPHelper sInstance;

    private final NertcService mService;

    /**
     * synchronized makes check-and-create one step, so concurrent first calls share one instance.
     */
    public static synchronized HTTPHelper getInstance() {
        if (sInstance == null) {
            sInstance = new HTTPHelper();
        }
        return sInstance;
    }

    private HTTPHelper() {
        // Built once, from the app helper that exists on first use.
        mService = app().createService(NertcService.class);
    }

    private static com.evnozo.sdfnash.tarot.net.HTTPHelper app() {
        return com.evnozo.sdfnash.tarot.net.HTTPHelper.getInstance();
    }

    public void check(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        app().request(mService.check(app().commonParams(params)), requestType, listener);
    }

    /**
     * Same path as check; only the endpoint differs.
     */
    public void checkUpdate(Map<String, ?> params, int requestType, ResultSubscriber.OnResultListener<?> listener) {
        app().request(mService.checkUpdate(app().commonParams(params)), requestType, listener);
    }
}
