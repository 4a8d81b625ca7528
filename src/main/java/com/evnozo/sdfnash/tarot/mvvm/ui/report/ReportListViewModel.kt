package com.evnozo.sdfnash.tarot.mvvm.ui.report

import androidx.lifecycle.MutableLiveData
import com.evnozo.sdfnash.tarot.mvvm.base.BaseViewModel
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean

class ReportListViewModel : BaseViewModel<Any>(){
    /**
     * Elements are not null; the list screen still reads them with safe calls.
     */
    val items: MutableLiveData<MutableList<ReportBean>> = MutableLiveData()
    /**
     * Set with postValue, so observers see the bean only after the main thread runs.
     */
    val report = MutableLiveData<ReportBean>()
}
