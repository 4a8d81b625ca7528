/*
 * Lets the user send feedback: they pick a type from a grid loaded from the server, enter text and
 * attach photos from the camera or the gallery, and submitting sends them all with createFeedback.
 * On submit, each distinct selected photo path is uploaded through OssUploadHelper, using an OSS
 * client built from credentials that queryOSSKey fetches when the screen starts. uploadResults
 * collects an ID per path, and once every distinct path has one, submit sends the IDs as a JSON
 * array together with the type ID and the text. uploadBatch tags each attempt so that callbacks
 * from an attempt that has ended are ignored, and a 15-second runnable on the main handler ends an
 * attempt that stalls.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.feedback

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.dralaza.base.ResultData
import com.dralaza.net.ResultSubscriber
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.netease.nim.uikit.business.popup.PermissionExplanationPopup
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog
import com.permissionx.guolindev.PermissionX
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.TarotCache
import com.evnozo.sdfnash.tarot.databinding.ActivityFeedbackCreateBinding
import com.evnozo.sdfnash.tarot.mvvm.FeedbackType
import com.evnozo.sdfnash.tarot.mvvm.adapter.FeedTypeAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.ImageAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.SpacesItemDecoration
import com.evnozo.sdfnash.tarot.mvvm.base.BaseMvvmActivity
import com.evnozo.sdfnash.tarot.mvvm.net.HttpRequest
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback
import com.evnozo.sdfnash.tarot.net.HTTPHelper
import com.evnozo.sdfnash.tarot.net.OssUploadHelper

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements ImageAdapter.OnItemClickListener so that taps on the photo grid's add, picture and
 * delete items come back to this screen.
 */
class FeedbackCreateMvvmActivity : BaseMvvmActivity<ActivityFeedbackCreateBinding, FeedbackViewModel>(),
    ImageAdapter.OnItemClickListener {

    private val TAG = "FeedbackCreateActivity"

    /**
     * Request code passed to ImagePickerLauncher.takePhoto and matched in onActivityResult; it
     * must differ from REQUEST_CODE_PICK_IMAGE or the two results could not be told apart.
     */
    private val REQUEST_CODE_CAPTURE_CAMEIA = 10
    private val REQUEST_CODE_PICK_IMAGE = 20


    /**
     * Credentials from the queryOSSKey response; it stays null until a successful response, and
     * the credential provider reads it each time a token is requested.
     */
    var mOSSBean: OssUploadHelper.OSSBean? = null

    /**
     * Stays null until queryOSSKey succeeds and initOssClient builds the client; uploadImageToOSS
     * passes it to the helper as it is.
     */
    private var oss: OSS? = null
    /**
     * Holds the permission explanation popup shown while a request is pending, so that the
     * PermissionX result callback can dismiss it.
     */
    private var popupView: BasePopupView? = null
    /**
     * Bound to the main looper in initView; it only carries the upload timeout runnable.
     */
    private var handler:Handler?=null

    private lateinit var myCommonAdapter: ImageAdapter

    /**
     * The same list instance is handed to ImageAdapter, so the grid reads it directly and each
     * change must be followed by notifyDataSetChanged; both pickers append without checking, so it
     * can hold the same path more than once.
     */
    private val mSelectedObtainPathResult = mutableListOf<String>()

    /**
     * Cleared when each attempt starts and filled by submit in selection order.
     */
    private val ossIds = mutableListOf<String>()

    private val maxNum = 9

    /**
     * Built from the same response list as names, so index i of ids and of names describes the
     * same type.
     */
    lateinit var ids: Array<Int>

    lateinit var names: Array<String>
    var uploadResults = ConcurrentHashMap<String, String> ()
    /**
     * Incremented whenever an attempt starts or ends; each upload callback compares the value it
     * captured with the current one.
     */
    private var uploadBatch = 0

    val runnable = Runnable {
        // Bumping the batch first makes upload callbacks from this attempt that arrive late see a
        // different value and return without effect.
        uploadBatch++
        uploadResults.clear()
        ToastUtils.showShort("提交失败，请重试")
        mViewDataBinding.submitBtn.isClickable = true
        hideLoading()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_create
    }

    override fun initView() {
        super.initView()

        val looper = Looper.getMainLooper()
        handler = Handler(looper)

        initRecyclerview()
        // Loads the feedback types; onNext fills ids and names and posts the list to items, whose
        // observer below refreshes the type grid.
        HttpRequest.getInstance().types(object : HttpCallback<List<FeedbackType>>(){
            override fun onNext(httpResult: HttpResult<List<FeedbackType>>?) {
                ids = httpResult?.data!!.map { it.id }!!.toTypedArray()
                names = httpResult?.data!!.map { it.type }!!.toTypedArray()
                // postValue delivers the list on the main thread, where the items observer calls
                // notifyDataSetChanged on FeedTypeAdapter.
                mViewModel.items.postValue(httpResult?.data)
            }
        })
        // Runs alongside the types request; uploads need the client that its successful response
        // creates.
        queryOSSKey()
        // Tied to this screen, as the view model outlives a recreated screen.
        mViewModel.selectedItem.observe(this) {
            checkInput()
        }
        mViewModel.content.observe(this) {
            checkInput()
        }

        // The button stays non-clickable from uploadImages until an attempt succeeds, fails or
        // times out.
        mViewDataBinding.submitBtn.setOnClickListener {
            uploadImages()
        }

        val adapter = FeedTypeAdapter(mViewModel)
        mViewModel.items.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Feedback types are laid out three per row with 7dp spacing.
        mViewDataBinding.typeList.layoutManager = GridLayoutManager(this, 3)
        mViewDataBinding.typeList.adapter = adapter
        mViewDataBinding.typeList.addItemDecoration(SpacesItemDecoration(ConvertUtils.dp2px(7f)))
    }

    private fun uploadImages(){
       // Blocks a second tap while this attempt runs; the failure, timeout and no-photo paths each
       // set it back or leave the screen.
       mViewDataBinding.submitBtn.isClickable = false
        ossIds.clear()
        uploadResults.clear()
        showLoading("提交中")
        // Started before any upload so that each callback captures this attempt's value.
        uploadBatch++
        if (mSelectedObtainPathResult.size > 0) {
            // distinct() uploads each path once; with selections [a, b, a] two uploads start, and
            // the completion check compares against 2.
            for (path in mSelectedObtainPathResult.distinct()) {
                uploadImageToOSS(path)
            }
            // Fifteen-second guard for the whole batch: if not every upload reports back in time,
            // runnable clears partial results, re-enables the button and hides the loading dialog.
            // It is removed when all uploads succeed or when one of them fails.
            handler?.postDelayed(runnable, 15000)
        } else {
            // With no photos there is nothing to wait for, so submit is called straight away and
            // ossIds stays empty.
            submit()
        }
    }

    private fun uploadImageToOSS(path: String) {
        // Captured per upload so its callbacks can tell whether their attempt is still current.
        val batch = uploadBatch
        OssUploadHelper.getInstance(object :OssUploadHelper.UploadSuccessListener{
            // The uploads report on worker threads; the batch is checked and ended on the UI thread.
            override fun onSuccess(ossId: String, path1: String) = runOnUiThread {
                if (batch != uploadBatch) return@runOnUiThread
                uploadResults.put(path1, ossId)
                // Submission starts only once every selected path has a result; uploadResults is
                // keyed by local path, so two entries with the same path count once and the size
                // is compared with the number of distinct paths.
                if (uploadResults.keys.size== mSelectedObtainPathResult.distinct().size ){
                    // Ends the batch before submitting so a late callback cannot trigger a second
                    // submit.
                    uploadBatch++
                    handler?.removeCallbacks(runnable)
                    Log.i(TAG,"上传完成："+ ossIds.toString())
                    submit()
                }

            }

            // A single failed upload re-enables submitting and removes the pending timeout
            // runnable, ending the current batch.
            // code is null when the upload failed on this side, such as without a network.
            override fun onFail(code: String?, result: String?) = runOnUiThread {
                if (batch != uploadBatch) return@runOnUiThread
                handler?.removeCallbacks(runnable)
                uploadBatch++
                Log.i(TAG,"上传失败："+ result)
                ToastUtils.showShort("上传失败，请重试")
                mViewDataBinding.submitBtn.isClickable = true
                hideLoading()
            }

        }).asyncPutObjectFromLocalFile(
            oss, File(path), "taluoshuo", "feedback",
            UUID.randomUUID().toString() + ".jpg"
        )

    }

    /**
     * Builds the ID list from uploadResults and posts the feedback; on a successful reply it hides
     * the loading dialog, shows a toast and closes the screen.
     */
    fun submit(){
        Log.i("FeedbackViewModel","去提交")
        // Walks the full selection rather than the distinct one, so a repeated path adds its ID
        // again: [a, b, a] with a→x and b→y gives ["x","y","x"].
        for ( path in mSelectedObtainPathResult){
            val id = uploadResults[path]
            if (id!=null){
                ossIds.add(id)
            }
        }
        val gson = Gson()
        val ossIdStr = gson.toJson(ossIds)
        var ossId = ""
        // With no IDs the request sends an empty string rather than "[]".
        if (ossIds.size > 0) {
            ossId = gson.toJson(ossIds)
        }
        // Sends the selected type's ID, the entered text and the ID string; selectedItem must
        // already hold a value here.
        HttpRequest.getInstance().createFeedback(mViewModel.selectedItem.value!!.id,mViewModel.content.value as String?,ossId,object : HttpCallback<Any>(){
            override fun onNext(httpResult: HttpResult<Any>?) {
                hideLoading()
                Log.i("回来了",httpResult?.data.toString())

                ToastUtils.showShort("提交成功")
                finish()
            }

        })



    }

    /**
     * Sets isLoginEnabled to true only when a type is selected and the text is not empty after
     * trimming; runs whenever either value changes.
     */
    private fun checkInput() {
        if (mViewModel.selectedItem.value != null && !StringUtils.isTrimEmpty(mViewModel.content.value as String?)) {
            mViewModel.isLoginEnabled.postValue(true)
        } else {
            mViewModel.isLoginEnabled.postValue(false)
        }
    }
    /**
     * Asks the server for upload credentials for "user_" plus the logged-in user's ID; only a
     * successful onNext acts, and the other callbacks do nothing.
     */
    private fun queryOSSKey() {
        val param: MutableMap<String, String> = HashMap()
        param["client_name"] = "user_" + TarotCache.getLoginUser().id
        HTTPHelper.getInstance()
            .queryOssConfig(param, 1, object : ResultSubscriber.OnResultListener<OssUploadHelper.OSSBean> {
                override fun onStart(requestType: Int) {}
                override fun onCompleted(requestType: Int) {}
                override fun onError(requestType: Int) {}
                override fun onNext(t: ResultData<OssUploadHelper.OSSBean>, requestType: Int) {
                    if (t.isSuccess) {
                        mOSSBean = t.data as OssUploadHelper.OSSBean
                        // The client is built only here, after mOSSBean is set, so the provider
                        // always has credentials to read.
                        initOssClient()
                    }
                }
            })
    }

    private fun initOssClient() {
        // getFederationToken reads mOSSBean on each call, so it returns whatever values the last
        // successful query stored.
        val credentialProvider: OSSCredentialProvider = object : OSSFederationCredentialProvider() {
            @Throws(ClientException::class)
            override fun getFederationToken(): OSSFederationToken {
                return OSSFederationToken(
                    mOSSBean?.accessKeyId,
                    mOSSBean?.accessKeySecret,
                    mOSSBean?.securityToken,
                    mOSSBean?.expiration
                )
            }
        }
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        OSSLog.enableLog()
        // Uses the application context so the client does not hold this screen.
        oss = OSSClient(applicationContext, OssUploadHelper.endpoint, credentialProvider, conf) // 初始化 OSS
    }

    private fun initRecyclerview() {
        // Cell size in pixels: screen width minus 94dp, split across three columns with integer
        // division; at 1080 px and density 3, (1080 − 282) / 3 = 266.
        val size = (Resources.getSystem().displayMetrics.widthPixels - ConvertUtils.dp2px(94f)) / 3
        myCommonAdapter = ImageAdapter(mSelectedObtainPathResult, maxNum, size, true)
        mViewDataBinding.mRecyclerview.layoutManager = GridLayoutManager(this, 3)
        mViewDataBinding.mRecyclerview.adapter = myCommonAdapter
        mViewDataBinding.mRecyclerview.addItemDecoration(SpacesItemDecoration(ConvertUtils.dp2px(2f)))
        myCommonAdapter.setOnMyClickListener(this)
    }

    // 监听相机
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAPTURE_CAMEIA && resultCode == RESULT_OK) {
            val images = data!!.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
            val path = images!![0].path
            //添加到选中列表 刷新界面
            mSelectedObtainPathResult.add(path)
            myCommonAdapter.notifyDataSetChanged()
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            val images = data!!.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
            for (image in images!!) {
                //添加到选中列表 刷新界面
                mSelectedObtainPathResult.add(image.path)
            }
            myCommonAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemAddClick(position: Int) {
        // The add cell of the photo grid opens the camera or gallery chooser.
        selectPhoto()
    }


    //选择图片
    fun selectPhoto() {
        val dialog =
            CustomAlertDialog(this)
        dialog.addItem("拍 照") {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (!PermissionX.isGranted(this@FeedbackCreateMvvmActivity, permissions[0])) {
                val explanationPopup = PermissionExplanationPopup(this@FeedbackCreateMvvmActivity, permissions)
                popupView = XPopup.Builder(this@FeedbackCreateMvvmActivity).popupPosition(PopupPosition.Top)
                    .hasShadowBg(true)
                    .asCustom(explanationPopup)
                    .show()
            }
            PermissionX.init(this@FeedbackCreateMvvmActivity).permissions(permissions.asList())
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "即将申请的权限是必须依赖的权限，否则可能无法正常使用App",
                        "确定",
                        "取消"
                    )
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        "确定",
                        "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (popupView != null) {
                        popupView!!.dismiss()
                    }
                    if (allGranted) {
                        ImagePickerLauncher.takePhoto(this@FeedbackCreateMvvmActivity, REQUEST_CODE_CAPTURE_CAMEIA, false)
                    }
                }
        }
        dialog.addItem("从手机相册选择") {
            // From Android 13 gallery access needs READ_MEDIA_IMAGES; earlier versions use
            // READ_EXTERNAL_STORAGE.
            val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            if (!PermissionX.isGranted(this@FeedbackCreateMvvmActivity, permissions[0])) {
                val explanationPopup = PermissionExplanationPopup(this@FeedbackCreateMvvmActivity, permissions)
                popupView = XPopup.Builder(this@FeedbackCreateMvvmActivity).popupPosition(PopupPosition.Top)
                    .hasShadowBg(true)
                    .asCustom(explanationPopup)
                    .show()
            }
            PermissionX.init(this@FeedbackCreateMvvmActivity).permissions(permissions.asList())
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "即将申请的权限是必须依赖的权限，否则可能无法正常使用App",
                        "确定",
                        "取消"
                    )
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        "确定",
                        "取消"
                    )
                }.request { allGranted, grantedList, deniedList ->
                    if (popupView != null) {
                        popupView!!.dismiss()
                    }
                    if (allGranted) {
                        // 多选图片，数量不超过剩余可选个数
                        val options = DefaultImagePickerOption.getInstance()
                            .setShowCamera(false)
                            .setPickType(ImagePickerOption.PickType.Image)
                            .setMultiMode(true)
                            .setSelectMax(maxNum - mSelectedObtainPathResult.size)
                            .setCrop(false)
                        ImagePickerLauncher.selectImage(this@FeedbackCreateMvvmActivity, REQUEST_CODE_PICK_IMAGE, options)
                    }
                }
        }
        dialog.show()
    }

    override fun onItemPicClick(position: Int, view: ImageView) {}
    override fun onItemDelClick(position: Int) {
        // Removes from the list the adapter shares, then redraws the grid.
        mSelectedObtainPathResult.removeAt(position)
        myCommonAdapter.notifyDataSetChanged()
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getTitleStr(): String {
        return "建议反馈"
    }

    override fun shareClick() {
        // The base screen's share action opens the list of past feedback instead.
        startActivity(Intent(this, FeedbackListActivity::class.java))
    }

    override fun getShareImg(): Int {
        return R.mipmap.feedback_list
    }

    override fun onDestroy() {
        // Detaching the adapter removes its observer from the view model.
        mViewDataBinding.typeList.adapter = null
        super.onDestroy()
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> {
       return FeedbackViewModel::class.java
    }
}
