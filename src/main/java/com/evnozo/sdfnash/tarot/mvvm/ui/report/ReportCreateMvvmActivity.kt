/*
 * Runs a feedback form: the user picks a complaint type loaded from the server, enters a phone
 * number and text, and may attach up to nine images that are uploaded to OSS before the complaint
 * is posted. initView loads the types, requests OSS credentials that build the client, and makes
 * every change to phone, type or content re-check the form. The submit button runs uploadImages,
 * which uploads each selected path and collects the returned ids in uploadResults; once every path
 * has an id, submit orders them by selection, serializes them to JSON and calls complaintCreate.
 * Images are chosen through selectPhoto and onActivityResult, which append to the same path list
 * the grid adapter displays.
 */
package com.evnozo.sdfnash.tarot.mvvm.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientConfiguration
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
import com.lxj.xpopup.interfaces.OnSelectListener
import com.netease.nim.uikit.business.popup.PermissionExplanationPopup
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog
import com.permissionx.guolindev.PermissionX
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.TarotCache
import com.evnozo.sdfnash.tarot.databinding.ActivityReportCreateBinding
import com.evnozo.sdfnash.tarot.mvvm.FeedbackType
import com.evnozo.sdfnash.tarot.mvvm.adapter.ImageAdapter
import com.evnozo.sdfnash.tarot.mvvm.adapter.SpacesItemDecoration
import com.evnozo.sdfnash.tarot.mvvm.base.BaseMvvmActivity
import com.evnozo.sdfnash.tarot.mvvm.net.HttpRequest
import com.evnozo.sdfnash.tarot.mvvm.net.base.HttpResult
import com.evnozo.sdfnash.tarot.mvvm.net.listener.HttpCallback
import com.evnozo.sdfnash.tarot.net.HTTPHelper
import com.evnozo.sdfnash.tarot.net.OssUploadHelper
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ReportCreateMvvmActivity: BaseMvvmActivity<ActivityReportCreateBinding, ReportViewModel>(), ImageAdapter.OnItemClickListener {
    private val TAG = "ReportCreateActivity"
    private val REQUEST_CODE_CAPTURE_CAMEIA = 10
    private val REQUEST_CODE_PICK_IMAGE = 20
    /**
     * Shared with the grid adapter as the same list instance, so every change here must be
     * followed by notifyDataSetChanged. Its order also sets the order of ids sent in submit.
     */
    private var mSelectedObtainPathResult: MutableList<String> = ArrayList()
    /**
     * Filled only inside submit, in selection order, and cleared at the start of each upload
     * attempt.
     */
    private val ossIds: MutableList<String> = ArrayList()
    private lateinit var myCommonAdapter: ImageAdapter
    /**
     * Caps the grid and the picker; with 4 images already chosen the picker allows 5 more.
     */
    private val maxNum = 9
    private var handler: Handler?= null
    /**
     * Maps local path to OSS id. An attempt counts as complete when the key count equals the
     * number of selected paths.
     */
    var uploadResults: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    /**
     * Generation counter for upload attempts: each attempt captures its own value, and completion
     * or failure bumps it so later callbacks from that attempt no longer match.
     */
    private var uploadBatch = 0

    // Upload timeout: reset state and let the user retry
    val runnable = Runnable {
        uploadResults.clear()
        ToastUtils.showShort("提交失败，请重试")
        // Re-enables the button that uploadImages disabled when the attempt started.
        mViewDataBinding.submitBtn.isClickable = true
        hideLoading()
    }

    /**
     * Stays null until queryOSSKey succeeds and initOssClient builds the client.
     */
    private var oss: OSS?= null

    /**
     * Holds the temporary credentials that the provider in initOssClient reads each time it is
     * asked for a token.
     */
    var mOSSBean: OssUploadHelper.OSSBean? = null

    override fun getTitleStr(): String = "问题反馈"

    override fun getBindingVariable(): Int = 2

    override fun getLayoutId(): Int = R.layout.activity_report_create

    override fun getViewModelClass(): Class<ReportViewModel> = ReportViewModel::class.java

    /**
     * The toolbar's share action here opens the feedback list screen, using the feedback_list icon
     * from getShareImg.
     */
    override fun shareClick() {
        startActivity(Intent(this, ReportListActivity::class.java))
    }

    override fun getShareImg(): Int = R.mipmap.feedback_list

    override fun initView() {
        super.initView()
        initRecyclerview()

        // Types arrive asynchronously; ids and names are parallel arrays built from the same list
        // in the same order, so one position indexes both.
        HttpRequest.getInstance().complaintTypes(object: HttpCallback<List<FeedbackType>>() {
            override fun onNext(httpResult: HttpResult<List<FeedbackType>>?) {
                ids = httpResult?.data?.map { it.id }!!.toTypedArray()
                names = httpResult?.data?.map { it.type }!!.toTypedArray()
            }
        })

        mViewDataBinding.feedbackType.setOnClickListener {
            // Until the type request has filled both arrays, a tap does nothing, since reading an
            // unset lateinit would throw.
            if (!::ids.isInitialized || !::names.isInitialized) return@setOnClickListener
            XPopup.Builder(this)
                .asBottomList(
                    "", names,
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            mViewModel.typeId = ids[position]
                            // Long names are shortened for display, e.g. a 14-character name
                            // becomes its first 11 characters plus "...". Because typeName is
                            // observed, this also re-runs checkInput.
                            if(text!!.length > 11) {
                                mViewModel.typeName.postValue(text.substring(0, 11) + "...")
                            }else{
                                mViewModel.typeName.postValue(text)
                            }
                        }
                    })
                .show()
        }

        // Started alongside the type request; uploads need the client this call eventually builds.
        queryOSSKey()

        // Each of the three observers re-runs checkInput, so the enabled state follows every edit
        // to phone, type or content.
        mViewModel.phone.observeForever{
            checkInput()
        }

        mViewModel.typeName.observeForever {
            checkInput()
        }

        mViewModel.content.observeForever {
            checkInput()
        }

        mViewDataBinding.submitBtn.setOnClickListener {
            uploadImages()
        }

    }

    /**
     * Accepts exactly 11 digits starting with 1 whose second digit is 3–9: "13812345678" passes,
     * "12812345678" fails.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val regex = "^1[3-9]\\d{9}$".toRegex()
        return regex.matches(phoneNumber)
    }

    lateinit var ids: Array<Int>
    lateinit var names: Array<String>
    private var popupView: BasePopupView? = null

    private fun uploadImages() {
        // checkInput only checks that the phone is 11 characters long; this stricter pattern is
        // applied only at submit time.
        if (!isValidPhoneNumber(mViewModel.phone.value!!)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        // Blocks a second attempt while this one runs; the failure path and the timeout runnable
        // turn it back on.
        mViewDataBinding.submitBtn.isClickable = false
        ossIds.clear()
        uploadResults.clear()
        showLoading("提交中")
        // Captured by every callback of this attempt and compared with the live counter.
        val batch = ++uploadBatch
        // With no images, submit runs at once and sends an empty JSON list.
        if(mSelectedObtainPathResult.size > 0) {
            for (item in mSelectedObtainPathResult) {
                // One helper and one asynchronous upload per image; the client allows up to five
                // requests at once, so completion order can differ from selection order.
                OssUploadHelper.getInstance(object :
                    OssUploadHelper.UploadSuccessListener {
                    // An earlier attempt's late callbacks are ignored, and so are those after
                    // this attempt has ended.
                    override fun onSuccess(ossId: String, path: String) = runOnUiThread {
                        if (batch != uploadBatch) return@runOnUiThread
                        // Keyed by path so that submit can restore selection order: images
                        // finishing in the order 3, 1, 2 are still sent as 1, 2, 3.
                        uploadResults[path] = ossId
                        Log.i("上传顺序", "${path}:${uploadResults.keys.size.toString()}:${mSelectedObtainPathResult.size}")
                        if (uploadResults.keys.size == mSelectedObtainPathResult.size) {
                            // Closes the attempt before submitting, so that callbacks arriving
                            // after this point are ignored.
                            uploadBatch++
                            handler?.removeCallbacks(runnable)
                            Log.i(TAG, "上传完成：${ossIds.toString()}")
                            submit()
                        }
                    }

                    override fun onFail(code: String?, msg: String?) = runOnUiThread {
                        if (batch != uploadBatch) return@runOnUiThread
                        // The first failure ends the attempt; uploads still in flight keep
                        // running, but their callbacks are dropped by the batch check.
                        uploadBatch++
                        Log.i(TAG, "上传失败：${msg}")
                        mViewDataBinding.submitBtn.isClickable = true
                        ToastUtils.showShort("上传失败，请重试")
                        hideLoading()
                    }
                }).asyncPutObjectFromLocalFile(
                    oss,
                    File(item),
                    "taluoshuo",
                    "feedback",
                    UUID.randomUUID().toString() + ".jpg"
                );
            }
            // The timeout is posted only after every upload has been started.
            handler?.postDelayed(runnable, 15 * 1000)
        }else{
            submit()
        }
    }

    fun submit() {
        Log.i("FeedbackViewModel", "去提交")

        // Walks the selection list instead of the map so the ids keep the order in which the user
        // picked the images; paths with no recorded id are skipped.
        for (item in mSelectedObtainPathResult) {
            val ossId = uploadResults[item]
            if (ossId != null) {
                ossIds.add(ossId)
            }
        }

        // Produces a JSON array string, e.g. ["id1","id2"], or "[]" when there are no images.
        val ids = Gson().toJson(ossIds)

        // The t_id extra defaults to 0 when the launching intent does not carry it.
        HttpRequest.getInstance().complaintCreate(
            mViewModel.typeId,
            intent.getIntExtra("t_id",0),
            mViewModel.phone.value,
            mViewModel.content.value,
            ids,
            object : HttpCallback<Any>() {
                // On success the loading dialog is hidden and the screen closes.
                override fun onNext(httpResult: HttpResult<Any>?) {
                    hideLoading()
                    Log.i("回来了", httpResult?.data.toString())
                    ToastUtils.showShort("提交成功")
                    finish()
                }
            })

    }

    /**
     * Sets isLoginEnabled to true only when the phone is non-blank and exactly 11 characters, a
     * type name is set, and the content is non-blank. postValue applies the change asynchronously
     * on the main thread.
     */
    private fun checkInput() {
        if (!StringUtils.isTrimEmpty(mViewModel.phone.value) &&
            mViewModel.phone.value?.length == 11&&
            !StringUtils.isTrimEmpty(mViewModel.typeName.value) &&
            !StringUtils.isTrimEmpty(mViewModel.content.value)
        ) {
            mViewModel.isLoginEnabled.postValue(true)
        } else {
            mViewModel.isLoginEnabled.postValue(false)
        }
    }

    private fun queryOSSKey() {
        val params = HashMap<String, Any>()
        // Tags the credential request with the logged-in user, e.g. id 42 gives "user_42".
        params["client_name"] = "user_" + TarotCache.getLoginUser().id
        HTTPHelper.getInstance().queryOssConfig(
            params,
            1,
            object : ResultSubscriber.OnResultListener<OssUploadHelper.OSSBean> {
                // Errors are ignored, so oss stays null if no credentials arrive.
                override fun onError(requestType: Int) {

                }

                override fun onStart(requestType: Int) {

                }

                override fun onNext(t: ResultData<OssUploadHelper.OSSBean>, requestType: Int) {
                    // Only a successful result replaces the stored bean and rebuilds the client.
                    if (t.isSuccess) {
                        mOSSBean = t.data as OssUploadHelper.OSSBean
                        initOssClient()
                    }
                }

                override fun onCompleted(requestType: Int) {

                }
            })
    }

    private fun initOssClient() {

        val credentialProvider: OSSCredentialProvider =
            object : OSSFederationCredentialProvider() {
                // Builds the token from mOSSBean's current fields at the time of each request, so
                // a newer bean is picked up without rebuilding the client.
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
        conf.connectionTimeout = 15 * 1000 // connection timeout 15s
        conf.socketTimeout = 15 * 1000 // socket timeout 15s
        conf.maxConcurrentRequest = 5 // concurrent request number
        conf.maxErrorRetry = 2 // retry count

        // Turns on the OSS SDK's logging for the whole process, not just this screen.
        OSSLog.enableLog()

        oss = OSSClient(
            applicationContext,
            OssUploadHelper.endpoint,
            credentialProvider,
            conf
        )
    }

    fun selectPhoto() {

        val selectDialog = CustomAlertDialog(this)
        selectDialog.addItem("拍 照") {
            val permissions = arrayOf("android.permission.CAMERA")
            // The explanation popup appears only while the permission is missing and is dismissed
            // in the request callback, whatever the outcome.
            if (!PermissionX.isGranted(this, permissions[0])) {
                val popup = PermissionExplanationPopup(this, permissions)
                popupView = XPopup.Builder(this)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(true)
                    .asCustom(popup)
                    .show()
            }
            // PermissionX shows a reason dialog after a denial and a settings dialog when it can
            // no longer ask; the camera opens only if every permission is granted.
            PermissionX.init(this)
                .permissions(permissions.asList())
                .onExplainRequestReason { scope, deniedList, _ ->
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是必须依赖的权限，否则可能无法正常使用App", "确定", "取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    popupView?.dismiss()
                    if (allGranted) {
                        ImagePickerLauncher.takePhoto(
                            this@ReportCreateMvvmActivity,
                            REQUEST_CODE_CAPTURE_CAMEIA,
                            false
                        )
                    }
                }
        }
        selectDialog.addItem("从手机相册选择") {
            // API level 33 and later use READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf("android.permission.READ_MEDIA_IMAGES")
            } else {
                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            }
            if (!PermissionX.isGranted(this, permissions[0])) {
                val popup = PermissionExplanationPopup(this, permissions)
                popupView = XPopup.Builder(this)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(true)
                    .asCustom(popup)
                    .show()
            }
            PermissionX.init(this)
                .permissions(permissions.asList())
                .onExplainRequestReason { scope, deniedList, _ ->
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是必须依赖的权限，否则可能无法正常使用App", "确定", "取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    popupView?.dismiss()
                    if (allGranted) {
                        //从相册选择图片
                        val option = DefaultImagePickerOption.getInstance()
                            .setShowCamera(false)
                            .setPickType(ImagePickerOption.PickType.Image)
                            .setMultiMode(true)
                            .setSelectMax(maxNum - mSelectedObtainPathResult.size)
                            .setCrop(false)

                        ImagePickerLauncher.selectImage(
                            this@ReportCreateMvvmActivity,
                            REQUEST_CODE_PICK_IMAGE,
                            option
                        )
                    }
                }
        }
        selectDialog.show()
    }

    private fun initRecyclerview() {
        // Splits the screen width, less 94dp, across three columns: at 1080px wide and density 3,
        // 94dp is 282px, giving (1080-282)/3 = 266px per image.
        var everyImageWidth = (Resources.getSystem().displayMetrics.widthPixels - ConvertUtils.dp2px(94f)) / 3
        myCommonAdapter = ImageAdapter(mSelectedObtainPathResult, maxNum, everyImageWidth,true)
        mViewDataBinding.mRecyclerview.setLayoutManager(GridLayoutManager(this, 3))
        mViewDataBinding.mRecyclerview.setAdapter(myCommonAdapter)
        mViewDataBinding.mRecyclerview.addItemDecoration(SpacesItemDecoration(ConvertUtils.dp2px(2f)))
        myCommonAdapter.setOnMyClickListener(this)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera returns a list of results; only its first entry is added.
        if (requestCode == REQUEST_CODE_CAPTURE_CAMEIA && resultCode == RESULT_OK) {
            //拍照返回的图片
            val sgimages: ArrayList<GLImage> = data!!.getSerializableExtra("extra_result_items") as ArrayList<GLImage>
            val image = sgimages[0]
            val path = image.path
            mSelectedObtainPathResult.add(path)
            myCommonAdapter.notifyDataSetChanged()
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            //相册选择返回的图片
            val sgimages: ArrayList<GLImage> = data!!.getSerializableExtra("extra_result_items") as ArrayList<GLImage>
            // Appends every picked path; the picker's selection limit keeps the total at or below
            // nine.
            for (image in sgimages) {
                val path = image.path
                mSelectedObtainPathResult.add(path)
            }
            myCommonAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemAddClick(position: Int) {
        selectPhoto()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemDelClick(position: Int) {
        // Removes the path from the shared list, so it is neither shown nor uploaded.
        mSelectedObtainPathResult.removeAt(position)
        myCommonAdapter.notifyDataSetChanged()
    }

    /**
     * Tapping a thumbnail has no action on this screen.
     */
    override fun onItemPicClick(position: Int, view: ImageView) {
    }

}
