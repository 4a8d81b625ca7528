// Own class missing from the first commit (app addition to the call kit): the Retrofit endpoints
// behind com.netease.yunxin.nertc.net.HTTPHelper. /AudioChat/check is not in the source (it sits
// beside /AudioChat/apply); it is the path the backend stand-in serves.
package com.netease.yunxin.nertc.net;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.netease.yunxin.nertc.net.bean.AudioCheckInfo;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface NertcService {

    /**
     * Reports the call state {tid, session_id, answer_time, status} and returns what the balance
     * still allows; code "10000" is a failed check.
     */
    @POST("/AudioChat/check")
    Observable<ResultData<AudioCheckInfo>> check(@QueryMap Map<String, String> params);

    /**
     * The version check, used by the call screen only for the reply's server_time.
     */
    @POST("/index/versioncheck")
    Observable<ResultData<BaseEntity>> checkUpdate(@QueryMap Map<String, String> params);
}
