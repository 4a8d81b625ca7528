/*
 * Shows the report list from HttpRequest.reportList, which is requested once in initView and again
 * on each pull-to-refresh. Each response is posted into the view model's items LiveData, and the
 * first successful response builds the RecyclerView. ReportAdapter is given the view model itself
 * rather than a list. Tapping a row opens ReportDetailActivity for that bean unless its status is
 * "1", "2" or "20".
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.report

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackListBinding
import com.evnozo.sdfnash.tarot.mvvm.adapter.ReportAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.TopBottomItemDecoration
import com.evnozo.sdfnash.tarot.mvvm.base.BaseMvvmActivity
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean
import com.evnozo.sdfnash.tarot.mvvm.net.HttpRequest
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback

class ReportListActivity : BaseMvvmActivity<ActivityFeedbackListBinding, ReportListViewModel>(),
    ReportAdapter.OnItemClickListener {

    override fun initView() {
        super.initView()
        mViewDataBinding.swipe.setOnRefreshListener {
            Log.i("ReportListActivity", "setOnRefreshListener")
            HttpRequest.getInstance().reportList(object : HttpCallback<Any>() {
                override fun onNext(httpResult: HttpResult<Any>?) {
                    // The response data is cast to a list of ReportBean without a check; a null
                    // result or null data posts null.
                    mViewModel.items.postValue(httpResult?.getData() as MutableList<ReportBean>?)
                    // The adapter is read before initRecyclerview runs, so on a first build it is
                    // still null and the notify is skipped; the new adapter reads from the view
                    // model.
                    val mAdapter = mViewDataBinding.recycleView.adapter
                    if (mAdapter == null) initRecyclerview()
                    mAdapter?.notifyDataSetChanged()
                }
                override fun onFinish() {
                    // The pull-to-refresh spinner is stopped in onFinish, not in onNext.
                    mViewDataBinding.swipe.setRefreshing(false)
                }
            })
        }
        // The first load builds the RecyclerView on success; if it has not, a successful
        // pull-to-refresh builds it.
        HttpRequest.getInstance().reportList(object : HttpCallback<Any>() {
            override fun onNext(httpResult: HttpResult<Any>?) {
                mViewModel.items.postValue(httpResult?.getData() as MutableList<ReportBean>?)
                // Builds the list only if a refresh has not already done so; each build adds one
                // more 8dp decoration.
                if (mViewDataBinding.recycleView.adapter == null) initRecyclerview()
            }
        })
    }

    /**
     * Sets the adapter last, after the layout manager and spacing, then registers this activity
     * for row taps through onItemClick.
     */
    private fun initRecyclerview() {
        val mAdapter = ReportAdapter(mViewModel)
        mViewDataBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mViewDataBinding.recycleView.addItemDecoration(
            TopBottomItemDecoration(
                ConvertUtils.dp2px(8f)
            )
        )
        mViewDataBinding.recycleView.adapter = mAdapter
        mAdapter.setOnMyClickListener(this)
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_list
    }

    override fun getViewModelClass(): Class<ReportListViewModel> {
        return ReportListViewModel::class.java
    }

    override fun getTitleStr(): String {
        return "问题反馈记录"
    }

    override fun onItemClick(position: Int) {
        // StringUtils.equals accepts null, so a null status matches none of the three values; only
        // statuses "1", "2" and "20" keep the detail screen from opening.
        if (!StringUtils.equals(
                mViewModel.items.value?.get(position)?.status,
                "1"
            ) && !StringUtils.equals(mViewModel.items.value?.get(position)?.status, "2")
            && !StringUtils.equals(mViewModel.items.value?.get(position)?.status, "20")
        ) {
            ReportDetailActivity.startActivity(mViewModel.items.value?.get(position), this)
        }
    }
}
