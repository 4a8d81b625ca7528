/*
 * Shows a bottom sheet that shares one image to WeChat chat or Moments, QQ, or Weibo, or downloads
 * it. The image URL, text and title come from the fragment arguments set by newInstance. onCreate
 * loads the image once with Glide and keeps three results on the instance: the full bitmap, a PNG
 * copy in the app's internal files folder (uri), and a 150-pixel thumbnail as bytes. The share
 * methods read these fields rather than loading the image again, so a share only carries the image
 * after that first load has finished.
 */
package com.evnozo.sdfnash.tarot.smalltalk

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.evnozo.sdfnash.tarot.AppContext
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.openlogin.QQShareListener
import com.evnozo.sdfnash.tarot.util.HttpDownloader
import com.evnozo.sdfnash.tarot.util.Util
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.FileOutputStream

/**
 * Set up with newInstance(bundle) and shown with showIt; the bundle keys read are "targetUrl",
 * "imgUrl", "shareText" and "title".
 */
class SignShareBottomDialog : BottomSheetDialogFragment() {
    var selectView: View? = null
    private lateinit var title: String
    private var uri: String? = null
    private var targetUrl: String? = null
    private lateinit var shareText: String
    private var imgUrl: String? = null
    /**
     * Filled only in onCreate's onResourceReady; until then shareWx and shareWb send a null image.
     */
    private var bitmap: Bitmap? = null
    var thumbData: ByteArray? = null
    /**
     * Width and height in pixels of the WeChat thumbnail; both sides are forced to this size, so
     * the aspect ratio is not kept.
     */
    private val THUMB_SIZE = 150
    private var api: IWXAPI? = null

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The WeChat API handle is created again on each onStart, so it exists only once the sheet
        // has started; shareWx sends nothing through it while it is null.
        api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetUrl = arguments?.getString("targetUrl")
        imgUrl = arguments?.getString("imgUrl")
        // toString on a missing argument gives the text "null", not null, so these lateinit fields
        // are always set.
        shareText = arguments?.getString("shareText").toString()
        title = arguments?.getString("title").toString()
        Glide.with(context as AppCompatActivity)
            .load(imgUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                ) {
                    bitmap = (resource as BitmapDrawable).bitmap

                    // A fixed file name, so each load overwrites the previous copy; shareQQ passes
                    // this local path to QQ.
                    uri = PathUtils.getInternalAppFilesPath() + "/qqshare.png"
                    ImageUtils.save(bitmap, uri, Bitmap.CompressFormat.PNG)

                    // A 400×300 source, for example, becomes a 150×150 thumbnail.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap!!, THUMB_SIZE, THUMB_SIZE, true)
                    thumbData = Util.bmpToByteArray(thumbBmp, false)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The layout is inflated here and set on the dialog directly, so the click listeners are
        // bound as the dialog is built.
        val view = LayoutInflater.from(context).inflate(R.layout.sign_share_widget, null)
        dialog.setContentView(view)
        initListener(view)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val d = dialog
        if (d != null) {
            //去掉标题栏
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }


    private fun initListener(view: View) {
        //微信
        view.findViewById<View>(R.id.share_wxfriend).setOnClickListener {
            // A share button does nothing only when selectView is set and has the same id as the
            // clicked view; with selectView null, every click shares.
            if (selectView == null || selectView!!.id != it.id) {
                shareWx(SendMessageToWX.Req.WXSceneSession)
            }
        }
        //朋友圈
        view.findViewById<View>(R.id.share_wxcircle).setOnClickListener {
            if (selectView == null || selectView!!.id != it.id) {
                shareWx(SendMessageToWX.Req.WXSceneTimeline)

            }
        }
        //qq分享
        view.findViewById<View>(R.id.share_qq).setOnClickListener {
            if (selectView == null || selectView!!.id != it.id) {
                shareQQ()
            }
        }
        //微博
        view.findViewById<View>(R.id.share_weibo).setOnClickListener {
            if (selectView == null || selectView!!.id != it.id) {
                shareWb()
            }
        }
        //取消按钮
        view.findViewById<View>(R.id.cancel_text).setOnClickListener {

            dismiss()
        }

        view.findViewById<View>(R.id.save_img_ll).setOnClickListener {
            // Saving re-reads the URL from the arguments instead of the imgUrl field, and the !!
            // throws if the fragment has no arguments.
            HttpDownloader.downloadImg(context, arguments!!.getString("imgUrl"))
        }

    }


    //微信分享
    fun shareWx(scene: Int) {
        // The image is fetched again, but the message is built from the bitmap and thumbData
        // fields filled by onCreate; the freshly loaded resource is ignored.
        Glide.with(context as AppCompatActivity)
            .load(imgUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                ) {

                    // 初始化一个WXImageObject对象
                    val imgObj = WXImageObject(bitmap)
                    // 设置缩略图
                    val msg = WXMediaMessage()
                    msg.thumbData = thumbData
                    msg.mediaObject = imgObj
                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("img")
                    req.message = msg
                    // The scene chosen by the caller decides between a chat (WXSceneSession) and
                    // Moments (WXSceneTimeline).
                    req.scene = scene

                    api?.sendReq(req)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }


    fun shareQQ() {
        val bundle = Bundle()
        // QQ gets a local file path, so uri must already be set by onCreate's load; before that
        // the value is null.
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, uri)
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name))
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        AppContext::tencentApi.get().shareToQQ(context as AppCompatActivity, bundle, QQShareListener.getInstance())
    }


    fun shareWb() {
        val weiboMessage = WeiboMultiMessage()
        val imageObject = ImageObject()
        // Weibo receives the in-memory bitmap rather than the saved file.
        imageObject.setImageData(bitmap)
        weiboMessage.imageObject = imageObject
        val api = AppContext::wbApi.get()
        api.shareMessage(context as AppCompatActivity, weiboMessage, true)
    }


    /**
     * Writes the bitmap as PNG at quality 100 into the Pictures folder of external storage. On an
     * exception the stack trace is printed and the path is still returned, whether or not the file
     * was written.
     */
    fun saveImageToExternalStorage(bitmap: Bitmap, filename: String): String {
        // 获取外部存储卡的共享目录
        val storageDir = Environment.getExternalStorageDirectory().absolutePath +
                "/" + Environment.DIRECTORY_PICTURES
        // 文件保存路径
        val imageFile = File(storageDir, filename)
        try {
            val fos = FileOutputStream(imageFile)
            // 压缩图片并写入文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageFile.absolutePath
    }

    private fun buildTransaction(type: String?): String {
        // Adds the current milliseconds to the type, so "img" gives something like "img123456"; a
        // null type gives only the milliseconds.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        // Only the underlying Dialog is dismissed; the fragment itself is not removed through the
        // fragment manager here.
        super.getDialog()?.dismiss()
    }

    fun showIt(context: AppCompatActivity) {
        // Shown under the fixed tag "dialog" in the activity's support fragment manager.
        show(context.supportFragmentManager, "dialog")
    }


    companion object {
        fun newInstance(bundle: Bundle): SignShareBottomDialog {
            val fragment = SignShareBottomDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
