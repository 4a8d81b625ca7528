/*
 * Holds feedback form state: phone, type name and content as LiveData, plus a plain typeId and an
 * isLoginEnabled flag that starts false; submit only logs.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.report

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel

class ReportViewModel : BaseViewModel<Any>(){

    var typeId: Int = 0
    val phone = MutableLiveData<String>()
    val typeName = MutableLiveData<String>()
    val content = MutableLiveData<String>()

    var isLoginEnabled = MutableLiveData(false)

    fun submit(view: View?) {
        Log.i("FeedbackViewModel", "去提交")
    }
}
