/*
 * Lets the user share a link to WeChat, QQ or Weibo from a bottom sheet. onCreate reads the three
 * arguments, and onCreateDialog inflates share_widget and wires its buttons. Each button calls a
 * member share method, which passes the stored fields to the static companion helper for that
 * service. Only a WeChat share that was handed off closes the sheet; QQ and Weibo leave it open.
 * onStart places the dialog window at the bottom at full width.
 */
package com.evnozo.sdfnash.tarot.smalltalk

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.evnozo.sdfnash.tarot.AppContext
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.openlogin.QQShareListener
import com.evnozo.sdfnash.tarot.util.Util
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Bottom sheet that shares a link (arguments "targetUrl", "shareText", "title") to WeChat friends,
 * WeChat Moments, QQ or Weibo. Where the app is missing or its SDK is not set up, a toast says so.
 * ShareWindow and StShareBottomDialog share through the same code (the companion's shareWx, shareQQ
 * and shareWb).
 */
class ShareBottomDialog : BottomSheetDialogFragment() {
    private var title: String? = null
    private var shareText: String? = null
    private var targetUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate. Missing keys stay null, and all the share helpers accept null.
        targetUrl = arguments?.getString("targetUrl")
        shareText = arguments?.getString("shareText")
        title = arguments?.getString("title")
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.setCanceledOnTouchOutside(true)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The view is inflated with no parent and set directly on the BottomSheetDialog, so
        // onCreateView is not involved.
        val view = LayoutInflater.from(context).inflate(R.layout.share_widget, null)
        dialog.setContentView(view)
        initListener(view)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun initListener(view: View) {
        //微信
        view.findViewById<View>(R.id.share_wxfriend).setOnClickListener {
            // WXSceneSession sends to a single chat, and WXSceneTimeline (below) posts to Moments.
            shareWx(SendMessageToWX.Req.WXSceneSession)
        }
        //朋友圈
        view.findViewById<View>(R.id.share_wxcircle).setOnClickListener {
            shareWx(SendMessageToWX.Req.WXSceneTimeline)
        }
        //qq分享
        view.findViewById<View>(R.id.share_qq).setOnClickListener {
            shareQQ()
        }
        //微博
        view.findViewById<View>(R.id.share_weibo).setOnClickListener {
            shareWb()
        }
        view.findViewById<View>(R.id.cancel_text).setOnClickListener {
            dismiss()
        }
    }

    fun shareWx(scene: Int) {
        // The sheet closes only when WeChat accepted the request. If the app is missing or the
        // send fails, the user sees a toast and the sheet stays open.
        if (shareWx(requireActivity(), scene, title, shareText, targetUrl)) {
            dismiss()
        }
    }

    fun shareQQ() {
        // null imgUrl means the QQ share carries no image URL.
        shareQQ(requireActivity(), title, shareText, targetUrl, null)
    }

    fun shareWb() {
        shareWb(requireActivity(), title, shareText, targetUrl)
    }

    fun showIt(context: AppCompatActivity) {
        // Shown under the tag "dialog" in the activity's support FragmentManager.
        show(context.supportFragmentManager, "dialog")
    }

    companion object {
        /**
         * The app logo is scaled to 150 by 150 pixels before it becomes the WeChat thumbnail.
         */
        private const val THUMB_SIZE = 150

        /**
         * The bundle should hold the "targetUrl", "shareText" and "title" keys that onCreate
         * reads.
         */
        fun newInstance(bundle: Bundle): ShareBottomDialog {
            val fragment = ShareBottomDialog()
            fragment.arguments = bundle
            return fragment
        }

        //微信分享：网页链接，缩略图是应用图标；交给微信时返回 true
        @JvmStatic
        fun shareWx(activity: Activity, scene: Int, title: String?, shareText: String?, targetUrl: String?): Boolean {
            // A new API object is created for each share; false turns off the SDK's signature
            // check.
            val wxApi: IWXAPI? = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER", false)
            if (wxApi == null || !wxApi.isWXAppInstalled) {
                toast(activity, "您还没有安装微信")
                return false
            }
            // The link is wrapped as a webpage object, so WeChat shows a link card with title and
            // description.
            val msg = WXMediaMessage(WXWebpageObject(targetUrl))
            msg.title = title
            msg.description = shareText
            val logo: Bitmap? = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_logo)
            // If the logo does not decode, the message is sent without a thumbnail.
            if (logo != null) {
                msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(logo, THUMB_SIZE, THUMB_SIZE, true), true)
            }
            val req = SendMessageToWX.Req()
            // The time suffix makes each request's transaction string different from earlier ones.
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = msg
            req.scene = scene
            if (wxApi.sendReq(req)) {
                return true
            }
            toast(activity, "微信分享失败")
            return false
        }

        @JvmStatic
        fun shareQQ(activity: Activity, title: String?, shareText: String?, targetUrl: String?, imgUrl: String?) {
            // If AppContext.tencentApi is null, only a toast is shown and nothing is sent.
            val tencent = AppContext.tencentApi
            if (tencent == null) {
                toast(activity, "QQ分享暂不可用")
                return
            }
            val bundle = Bundle()
            bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, activity.getString(R.string.app_name))
            // The QQ stand-in names no keys for a link share, so the link's parts go under plain keys.
            bundle.putString("title", title)
            bundle.putString("summary", shareText)
            bundle.putString("targetUrl", targetUrl)
            bundle.putString("imageUrl", imgUrl)
            // The result is delivered to the shared QQShareListener instance.
            tencent.shareToQQ(activity, bundle, QQShareListener.getInstance())
        }

        @JvmStatic
        fun shareWb(activity: Activity, title: String?, shareText: String?, targetUrl: String?) {
            val wbApi = AppContext.wbApi
            if (wbApi == null) {
                toast(activity, "微博分享暂不可用")
                return
            }
            val textObject = TextObject()
            // Nulls become empty strings and only the ends are trimmed. For example, null, "hi",
            // null gives "  hi  ", which trims to "hi"; "A", null, "u" gives "A  u" with two
            // spaces.
            textObject.text = "${title ?: ""} ${shareText ?: ""} ${targetUrl ?: ""}".trim()
            val weiboMessage = WeiboMultiMessage()
            weiboMessage.textObject = textObject
            wbApi.shareMessage(activity, weiboMessage, true)
        }

        private fun toast(activity: Activity, text: String) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }
}
