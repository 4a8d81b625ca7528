// Own class missing from the first commit: the feedback and complaint (report) requests of the
// mvvm screens, sent through the app's network layer (same client, base URL and common
// parameters as net.HTTPHelper).
package com.evnozo.sdfnash.tarot.mvvm.net

import android.util.Log
import android.widget.Toast
import com.evnozo.sdfnash.tarot.TarotCache
import com.evnozo.sdfnash.tarot.mvvm.FeedbackType
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback
import com.evnozo.sdfnash.tarot.net.HTTPHelper
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HttpRequest private constructor() {

    private val service: FeedbackService = HTTPHelper.getInstance().createService(FeedbackService::class.java)

    fun types(callback: HttpCallback<List<FeedbackType>>) {
        send(service.types(params(emptyMap())), callback)
    }

    fun createFeedback(typeId: Int, content: String?, ossIds: String, callback: HttpCallback<Any>) {
        // Null values are dropped, not sent. With typeId 3, content null and ossIds "", the
        // request carries type_id=3 and an empty attach, plus the common keys.
        val map = mapOf("type_id" to typeId, "content" to content, "attach" to ossIds)
        send(service.createFeedback(params(map)), callback)
    }

    /** The list screens take the data untyped and cast it to List<Feedback> themselves. */
    @Suppress("UNCHECKED_CAST")
    fun fbList(callback: HttpCallback<Any>) {
        // The cast only changes the static type. Retrofit still parses data by fbList's declared
        // return type, so at runtime the callback gets a List of Feedback.
        send(service.fbList(params(emptyMap())) as Observable<HttpResult<Any>>, callback)
    }

    fun complaintTypes(callback: HttpCallback<List<FeedbackType>>) {
        send(service.complaintTypes(params(emptyMap())), callback)
    }

    fun complaintCreate(typeId: Int, tId: Int, phone: String?, content: String?, ossIds: String, callback: HttpCallback<Any>) {
        // tId and typeId are sent as their decimal strings; a null phone leaves the phone key out
        // entirely.
        val map = mapOf("type_id" to typeId, "t_id" to tId, "phone" to phone, "content" to content, "attach" to ossIds)
        send(service.complaintCreate(params(map)), callback)
    }

    /** The list screen takes the data untyped and casts it to a list of ReportBean itself. */
    @Suppress("UNCHECKED_CAST")
    fun reportList(callback: HttpCallback<Any>) {
        send(service.reportList(params(emptyMap())) as Observable<HttpResult<Any>>, callback)
    }

    /** Leaves out null values and adds the token, uid and version. */
    private fun params(map: Map<String, Any?>): Map<String, String> {
        return HTTPHelper.getInstance().commonParams(map)
    }

    /**
     * A successful reply goes to onNext; a failed one is shown as a toast of its msg. onFinish
     * follows in both cases, and after a transport error.
     */
    private fun <T> send(observable: Observable<HttpResult<T>>, callback: HttpCallback<T>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<HttpResult<T>>() {
                // A null reply, or one whose code is not "0", never reaches callback.onNext: the
                // user sees only the toast, and the callback gets only onFinish.
                override fun onNext(result: HttpResult<T>?) {
                    if (result != null && result.isSuccess) {
                        callback.onNext(result)
                    } else {
                        toast(result?.msg)
                    }
                }

                // Rx calls onCompleted after onNext, so onFinish comes after any successful
                // delivery.
                override fun onCompleted() {
                    callback.onFinish()
                }

                // Rx delivers onError instead of onCompleted, hence the separate onFinish call
                // here. The toast shows the fallback text because there is no msg.
                override fun onError(e: Throwable?) {
                    Log.e(TAG, "request failed", e)
                    toast(null)
                    callback.onFinish()
                }
            })
    }

    private fun toast(msg: String?) {
        // Without a context from TarotCache, the message is silently dropped.
        val context = TarotCache.getContext() ?: return
        Toast.makeText(context, if (msg.isNullOrEmpty()) "网络错误" else msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "HttpRequest"

        /**
         * Built on the first getInstance. Its service field calls HTTPHelper.getInstance, which
         * throws until TarotCache has a context; after such a failure, lazy runs the initializer
         * again on the next call.
         */
        private val sInstance: HttpRequest by lazy { HttpRequest() }

        @JvmStatic
        fun getInstance(): HttpRequest {
            return sInstance
        }
    }
}
