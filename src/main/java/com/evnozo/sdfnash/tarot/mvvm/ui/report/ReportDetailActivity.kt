/*
 * Shows one report passed in as the Serializable "report" extra. initView posts the bean to the
 * view model's report LiveData and fills up to three three-column thumbnail grids:
 * tls_reply_attach in imageList, attach in contentImageList and reply_attach in replyImageList.
 * Tapping a thumbnail opens an XPopup image viewer over that grid's URLs, and ImageLoader fetches
 * its pages through Glide. The imageList grid sends taps to the activity itself, which works from
 * imageStr; each of the other two grids gets its own listener bound to its own copy of the URL
 * list. The companion's startActivity builds the intent that initView expects.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.report

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.databinding.ActivityReportDetailBinding
import com.evnozo.sdfnash.tarot.mvvm.adapter.ImageAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.SpacesItemDecoration
import com.evnozo.sdfnash.tarot.mvvm.base.BaseMvvmActivity
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean
import java.io.File

class ReportDetailActivity : BaseMvvmActivity<ActivityReportDetailBinding, ReportListViewModel>(),
    ImageAdapter.OnItemClickListener {

    private lateinit var myCommonAdapter: ImageAdapter
    /**
     * Backs the imageList grid; the adapter and onItemPicClick share this same list, so a tapped
     * position indexes the URL that was shown.
     */
    private val imageStr: MutableList<String> = ArrayList<String>()

    override fun initView() {
        super.initView()
        // The extra must be a ReportBean; a missing extra makes this cast throw.
        val bean = intent.getSerializableExtra("report") as ReportBean
        Log.i("detail:", bean.toString())
        mViewModel.report.postValue(bean)
        // tls_reply_attach must be non-null here; an empty list skips the grid and leaves
        // myCommonAdapter uninitialized, and it is read nowhere outside this block.
        if (bean.tls_reply_attach!!.size > 0) {
            imageStr.addAll(bean.tls_reply_attach!!)
            // three columns across the screen width minus 94dp of margins
            val width = (Resources.getSystem().displayMetrics.widthPixels - ConvertUtils.dp2px(94f)) / 3
            myCommonAdapter = ImageAdapter(imageStr, imageStr.size, width, false)
            mViewDataBinding.imageList.layoutManager = GridLayoutManager(this, 3)
            mViewDataBinding.imageList.setAdapter(myCommonAdapter)
            mViewDataBinding.imageList.addItemDecoration(SpacesItemDecoration(ConvertUtils.dp2px(2f)))
            myCommonAdapter.setOnMyClickListener(this)
        }
        val contentImageList = bean.attach
        initImageList(contentImageList, mViewDataBinding.contentImageList)
        // Unlike attach, reply_attach is checked for null, so its grid is built only when it is
        // present.
        if (bean.reply_attach != null){
            val replyImageList = bean.reply_attach
            initImageList(replyImageList, mViewDataBinding.replyImageList)
        }
    }

    /**
     * Builds one self-contained thumbnail grid in imageList for imgStrs; an empty list leaves the
     * RecyclerView untouched. The URLs are copied into images, which the adapter, the click
     * listener and the viewer all share.
     */
    private fun initImageList(
        imgStrs: List<String>,
        imageList: RecyclerView
    ) {
        if (imgStrs.size > 0) {
            val images: MutableList<String> = ArrayList<String>()
            images.addAll(imgStrs)
            // Same width rule as in initView: on a 1080px-wide screen at density 3, 94dp is 282px,
            // so each cell is (1080 - 282) / 3 = 266px.
            val width = (Resources.getSystem().displayMetrics.widthPixels - ConvertUtils.dp2px(94f)) / 3
            val adapter = ImageAdapter(images, images.size, width, false)
            imageList.layoutManager =  GridLayoutManager(this, 3)
            imageList.setAdapter(adapter)
            imageList.addItemDecoration(SpacesItemDecoration(ConvertUtils.dp2px(2f)))
            // Each grid needs its own listener because the activity's handler is bound to imageStr
            // and imageList; this one closes over images and this RecyclerView.
            adapter.setOnMyClickListener(object : ImageAdapter.OnItemClickListener{
                override fun onItemAddClick(position: Int) {

                }

                override fun onItemDelClick(position: Int) {

                }

                // Opens the viewer at the tapped position over images; when the viewer moves to
                // another page, the callback takes the child of this RecyclerView at that position
                // and uses its ivImage view as the new source view.
                override fun onItemPicClick(position: Int, view: ImageView) {
                    Log.i("image:", images.get(position))
                    XPopup.Builder(this@ReportDetailActivity)
                        .setPopupCallback(object : XPopupCallback {
                            override fun onShow(popupView: BasePopupView?) {}
                            override fun onDismiss(popupView: BasePopupView?) {}
                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                                TODO("Not yet implemented")
                            }
                            override fun beforeShow(popupView: BasePopupView?) {}
                            override fun beforeDismiss(popupView: BasePopupView?) {}
                            override fun onCreated(popupView: BasePopupView?) {}
                            override fun onBackPressed(popupView: BasePopupView?) = true
                            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                        })
                        .popupType(PopupType.ImageViewer)
                        .asImageViewer(view, position, images, { popupView, position ->
                            val view: View =
                                imageList.getChildAt(position).findViewById(R.id.ivImage)
                            popupView.updateSrcView(view as ImageView) //注意这里的位置要同步修改
                        }, ImageLoader())
                        .show() //最后别忘了调用show
                }
            })
        }
    }

    override fun onItemAddClick(position: Int) {
    }

    override fun onItemDelClick(position: Int) {
    }

    /**
     * Handles taps on the tls_reply_attach grid in the same way as the listener in initImageList,
     * but over imageStr and mViewDataBinding.imageList.
     */
    override fun onItemPicClick(position: Int, view: ImageView) {

        Log.i("image:", imageStr.get(position))
        XPopup.Builder(this)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {}
                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                    TODO("Not yet implemented")
                }
                override fun beforeShow(popupView: BasePopupView?) {}
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun onCreated(popupView: BasePopupView?) {}
                override fun onBackPressed(popupView: BasePopupView?) = true
                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
            })
            .popupType(PopupType.ImageViewer)
            .asImageViewer(view, position, imageStr, { popupView, position ->
                val view: View = mViewDataBinding.imageList.getChildAt(position).findViewById(R.id.ivImage)
                popupView.updateSrcView(view as ImageView) //注意这里的位置要同步修改
            }, ImageLoader())
            .show() //最后别忘了调用show
    }

    /**
     * Lets XPopup's viewer load its pages: loadImage draws a URI into a page view with Glide, and
     * getImageFile fetches the same URI as a file.
     */
    class ImageLoader : XPopupImageLoader {
        override fun loadImage(
            position: Int,
            uri: Any,
            imageView: ImageView
        ) {
            Glide.with(imageView).load(uri).apply(RequestOptions()).into(imageView)
        }

        override fun getImageFile(
            context: Context,
            uri: Any
        ): File? {
            // submit().get() blocks until the download ends; any exception is printed and the
            // method returns null instead of a file.
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

    fun loadImage(view: ImageView, image: String) {
        Glide.with(view.context)
            .load(image)
            .into(view)
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_detail
    }

    /**
     * Uses the same view model class as the list screen; this screen fills its report field.
     */
    override fun getViewModelClass(): Class<ReportListViewModel> {
        return ReportListViewModel::class.java
    }

    override fun getTitleStr(): String {
        return "问题反馈内容"
    }

    companion object {
        @JvmStatic
        fun startActivity(report: ReportBean?, context: Context) {
            val intent = Intent(context, ReportDetailActivity::class.java)
            intent.putExtra("report", report)
            context.startActivity(intent)
        }
    }
}
