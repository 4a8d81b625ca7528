/*
 * Holds state shared by the feedback screens: the fetched feedback list and the single entry being
 * shown.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback

class FbListViewModel : BaseViewModel<Any?>() {

    val items = MutableLiveData<List<Feedback>>()
    val feedback = MutableLiveData<Feedback>()

}
