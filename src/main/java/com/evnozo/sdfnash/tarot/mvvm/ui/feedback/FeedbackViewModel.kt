/*
 * Holds the feedback form's state: phone number, content, the available feedback types and the
 * chosen type. selectedIndex is derived from the chosen type, and submit only logs.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.feedback

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evnozo.sdfnash.tarot.mvvm.FeedbackType
import com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel

class FeedbackViewModel : BaseViewModel<Any>() {

    /**
     * 电话号码信息
     */
    val phone: MutableLiveData<String> = MutableLiveData()

    /**
     * 反馈内容
     */
    val content: MutableLiveData<String> = MutableLiveData()

    /**
     * Login Button Enabled
     */
    var isLoginEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 当前选中值
     */
    var selectedItem = MutableLiveData<FeedbackType>()

    /**
     * select
     */

    val items = MutableLiveData<List<FeedbackType>>()

     var typeId: Int = 0

    /**
     * Finds the selected type in items using equals. The result is -1 if the type is not in the
     * list and null if items has not been set.
     */
    val selectedIndex: Int?
        get() = items.value?.indexOf(selectedItem.value)

    fun onItemSelected(item: FeedbackType) {
        selectedItem.postValue(item)
        // postValue applies the new value later, so selectedItem.value here still holds the
        // previous selection, and the logged comparison reflects that.
        Log.i("FeedbackViewModel", "去提交" + (item == selectedItem.value))
    }

    fun submit(view: View?) {

        Log.i("FeedbackViewModel", "去提交")

    }


}
