// Own class missing from the first commit: the callback of mvvm.net.HttpRequest.
package com.evnozo.sdfnash.tarot.mvvm.net.listener

import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult

/**
 * onNext gets a successful reply on the main thread; onFinish follows every request, whether it
 * succeeded or not.
 */
abstract class HttpCallback<T> {

    /**
     * HttpRequest.send only calls this with a non-null result whose isSuccess is true; failures
     * reach only onFinish.
     */
    abstract fun onNext(httpResult: HttpResult<T>?)

    open fun onFinish() {
    }
}
