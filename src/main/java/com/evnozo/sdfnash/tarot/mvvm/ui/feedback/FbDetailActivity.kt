/*
 * Shows one feedback entry with its own attached images and the reply's images, each in a
 * three-column grid, and opens a full-screen image viewer when a thumbnail is tapped.
 * startActivity stores the Feedback under the "feedback" key, and initView reads it back with
 * getSerializableExtra, so both must use the same key and Feedback must be Serializable. initView
 * publishes the entry to FbListViewModel.feedback for the layout binding, then calls initImageList
 * once for each image list.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.feedback

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.interfaces.XPopupCallback
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackDetailBinding
import com.evnozo.sdfnash.tarot.mvvm.adapter.ImageAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.SpacesItemDecoration
import com.evnozo.sdfnash.tarot.mvvm.base.BaseMvvmActivity
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback
import com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportDetailActivity

class FbDetailActivity: BaseMvvmActivity<ActivityFeedbackDetailBinding, FbListViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(feedback: Feedback?, context: Context) {
            val intent = Intent(context, FbDetailActivity::class.java)
            intent.putExtra("feedback", feedback)
            context.startActivity(intent)
        }
    }



    override fun initView() {
        super.initView()

        val feedback = intent.getSerializableExtra("feedback") as Feedback
        // postValue hands the value to the main thread later, so bound views show the entry after
        // this call returns, not during it.
        mViewModel.feedback.postValue(feedback)
        val attach = feedback.attach
        val imageList = mViewDataBinding.imageList

        initImageList(attach, imageList)

        val reply_attach = feedback.reply_attach
        val replyImageList = mViewDataBinding.replyImageList
        initImageList(reply_attach, replyImageList)

    }

    /**
     * Does nothing for an empty list, so that RecyclerView gets no layout manager or adapter.
     * Otherwise it copies the URLs into one ArrayList, which the adapter, the click handler and
     * the viewer all index by the same position.
     */
    private fun initImageList(imgStrs: List<String>, imageList: RecyclerView) {
        if(imgStrs.size > 0) {
            val imageStr = arrayListOf<String>()
            imageStr.addAll(imgStrs)
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // Cell width is the screen width minus 94dp, split into three columns. For example, a
            // 1080px-wide screen at density 3 gives (1080 - 282) / 3 = 266px per cell.
            val width = (screenWidth - ConvertUtils.dp2px(94f)) / 3
            val imageAdapter = ImageAdapter(imageStr, imageStr.size, width, false)
            imageList.layoutManager = GridLayoutManager(this, 3)
            imageList.adapter = imageAdapter
            // Each call adds one more decoration, and each RecyclerView here passes through this
            // method only once, so the 2dp spacing is not stacked.
            imageList.addItemDecoration(SpacesItemDecoration(ConvertUtils.dp2px(2f)))
            imageAdapter.setOnMyClickListener(object: ImageAdapter.OnItemClickListener{
                override fun onItemPicClick(position: Int, view: ImageView) {
                    Log.i("image:", imageStr[position])
                    XPopup.Builder(this@FbDetailActivity).setPopupCallback(object: XPopupCallback{
                        override fun onShow(popupView: BasePopupView?) {
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return true
                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                            TODO("Not yet implemented")
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        override fun onCreated(popupView: BasePopupView?) {
                        }

                        override fun onKeyBoardStateChanged(
                            popupView: BasePopupView?,
                            height: Int
                        ) {
                        }

                    }).popupType(PopupType.ImageViewer).asImageViewer(view, position, imageStr, {
                            // When the viewer pages to another image, the source view becomes the
                            // ivImage of the grid child at that index, so the closing animation
                            // returns to the matching thumbnail. getChildAt counts laid-out
                            // children, not adapter positions.
                            popupView, position ->
                        popupView.updateSrcView(imageList.getChildAt(position).findViewById<ImageView>(R.id.ivImage))
                    }, ReportDetailActivity.ImageLoader()).show()
                }

                // Taps on add or delete do nothing on this screen.
                override fun onItemAddClick(position: Int) {

                }

                override fun onItemDelClick(position: Int) {

                }

            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_detail
    }

    override fun getViewModelClass(): Class<FbListViewModel> {
        return FbListViewModel::class.java
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getTitleStr(): String {
        return "建议反馈内容"
    }
}
