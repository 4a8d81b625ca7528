// Own class missing from the first commit: the Retrofit endpoints behind mvvm.net.HttpRequest.
// The paths are not in the source; these are the ones the backend stand-in serves.
package com.evnozo.sdfnash.tarot.mvvm.net

import com.evnozo.sdfnash.tarot.mvvm.FeedbackType
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult
import retrofit2.http.POST
import retrofit2.http.QueryMap
import rx.Observable

/**
 * HttpRequest creates this through HTTPHelper.createService, so it shares that OkHttp client and
 * base_url. Every method sends its parameters as a query string on a POST and gets back a {code,
 * msg, data} HttpResult.
 */
interface FeedbackService {

    /**
     * The leading slash makes each path resolve from the host root of base_url, dropping any path
     * segment the base URL itself has.
     */
    @POST("/feedback/types")
    fun types(@QueryMap params: Map<String, String>): Observable<HttpResult<List<FeedbackType>>>

    /** {type_id, content, attach}: attach is the JSON array of OSS ids, or "". */
    @POST("/feedback/create")
    fun createFeedback(@QueryMap params: Map<String, String>): Observable<HttpResult<Any>>

    /**
     * Retrofit parses data as a list of Feedback even though HttpRequest later widens the type to
     * Any.
     */
    @POST("/feedback/list")
    fun fbList(@QueryMap params: Map<String, String>): Observable<HttpResult<List<Feedback>>>

    @POST("/complaint/types")
    fun complaintTypes(@QueryMap params: Map<String, String>): Observable<HttpResult<List<FeedbackType>>>

    /** {type_id, t_id, phone, content, attach}: attach is the JSON array of OSS ids. */
    @POST("/complaint/create")
    fun complaintCreate(@QueryMap params: Map<String, String>): Observable<HttpResult<Any>>

    @POST("/complaint/list")
    fun reportList(@QueryMap params: Map<String, String>): Observable<HttpResult<List<ReportBean>>>
}
