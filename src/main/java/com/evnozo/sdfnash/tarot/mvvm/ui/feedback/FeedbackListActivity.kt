/*
 * Shows the user's feedback history, loaded through HttpRequest.fbList when the screen opens and
 * again on each pull-to-refresh. Both responses go into FbListViewModel.items. The RecyclerView
 * and its FeedBackAdapter are built lazily by whichever response arrives first, and the adapter
 * reads from the view model. This activity is itself the adapter's click listener: it opens
 * FbDetailActivity for entries whose status allows it.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.feedback

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackListBinding
import com.evnozo.sdfnash.tarot.mvvm.adapter.FeedBackAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.TopBottomItemDecoration
import com.evnozo.sdfnash.tarot.mvvm.base.BaseMvvmActivity
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback
import com.evnozo.sdfnash.tarot.mvvm.net.HttpRequest
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback

class FeedbackListActivity :
    BaseMvvmActivity<ActivityFeedbackListBinding, FbListViewModel>(), FeedBackAdapter.OnItemClickListener {


    /**
     * Bound to the main looper, so the refresh spinner is always changed on the UI thread,
     * whichever thread onFinish runs on.
     */
    var handler =  Handler(Looper.getMainLooper())


    override fun initView() {
        super.initView()

        mViewDataBinding.swipe.setOnRefreshListener {
            Log.i("FeedbackListActivity", "setOnRefreshListener")
            HttpRequest.getInstance().fbList(object : HttpCallback<Any>() {

                override fun onNext(httpResult: HttpResult<Any>?) {
                    // The response data is cast to List<Feedback> without checking its elements. A
                    // null result posts null to the list.
                    mViewModel.items.postValue(httpResult?.data as List<Feedback>?)
                    if (mViewDataBinding.recycleView.adapter == null) initRecyclerview()
                    mViewDataBinding.recycleView.adapter?.notifyDataSetChanged()
                }

                // Stops the pull-to-refresh spinner once the request completes. The initial load
                // sets no onFinish because it does not start the spinner.
                override fun onFinish() {
                    Log.i("finish", "结束了")
                    handler.post {
                        mViewDataBinding.swipe.isRefreshing = false
                    }

                }
            })
        }

        // The first successful load, initial or pull-to-refresh, builds the RecyclerView.
        HttpRequest.getInstance().fbList(object : HttpCallback<Any>() {
            override fun onNext(httpResult: HttpResult<Any>?) {
                mViewModel.items.postValue(httpResult?.data as List<Feedback>?)
                if (mViewDataBinding.recycleView.adapter == null) initRecyclerview()
            }
        })

    }

    /**
     * Runs at most once, since both callers check for a missing adapter first, so the 8dp top and
     * bottom decoration is added only once. The adapter receives the view model itself rather than
     * a copy of the list.
     */
    private fun initRecyclerview() {
        val model = mViewModel
        val adapter = FeedBackAdapter(model)
        mViewDataBinding.recycleView.layoutManager = LinearLayoutManager(this)
        val px = ConvertUtils.dp2px(8f)
        val decoration = TopBottomItemDecoration(px)
        mViewDataBinding.recycleView.addItemDecoration(decoration)
        mViewDataBinding.recycleView.adapter = adapter
        adapter.setOnMyClickListener(this)

    }

    /**
     * Opens the detail only when the status is not "1", "2" or "20". For example, status "3" opens
     * it and "20" does not. A null status matches none of them, so that entry opens.
     */
    override fun onItemClick(position: Int) {
        if(!StringUtils.equals(mViewModel.items.value?.get(position)?.status, "1")
            && !StringUtils.equals(mViewModel.items.value?.get(position)?.status, "2")
            && !StringUtils.equals(mViewModel.items.value?.get(position)?.status, "20")) {
            FbDetailActivity.startActivity(
                mViewModel.items.value?.get(position),
                this
            )
        }
    }




    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_list
    }

    override fun getViewModelClass(): Class<FbListViewModel> {
        return FbListViewModel::class.java
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getTitleStr(): String {
        return "建议反馈记录"
    }


}
