/*
 * A bottom-sheet fragment made through newInstance, which stores the bind way in the arguments and
 * the listener in a field. onCreateDialog builds the sheet's texts from that bind way and wires
 * the buttons. The unbind button sends one network request; the reply shows a toast and, on
 * success, informs the listener and closes the sheet.
 */
package com.evnozo.sdfnash.tarot.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dralaza.base.ResultData
import com.dralaza.net.ResultSubscriber
import com.evnozo.sdfnash.tarot.bean.LoginUser
import com.evnozo.sdfnash.tarot.databinding.DialogUntyingBinding
import com.evnozo.sdfnash.tarot.net.HTTPHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that unbinds a third-party account (bind way 2 = WeChat, 3 = QQ) from the
 * logged-in user; on success the listener is told and the sheet closes.
 */
class UntyingBottomDialog : BottomSheetDialogFragment() {

    interface UntyingSuccessListener {
        fun onSuccess()
    }

    /**
     * Not kept across re-creation: a sheet restored by the system unbinds without telling the
     * screen.
     */
    private var listener: UntyingSuccessListener? = null

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists. Tapping outside the sheet closes it.
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.window
        val params = window?.attributes
        params?.let { it.gravity = Gravity.BOTTOM }
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val binding = DialogUntyingBinding.inflate(LayoutInflater.from(context))
        // A missing argument gives 0. Any value other than 3, including 0, gets the WeChat wording
        // and is still sent to the server unchanged.
        val bindWay = arguments?.getInt(BIND_WAY) ?: 0
        binding.speed1.text = if (bindWay == 3) "解除与QQ账号的绑定？" else "解除与微信账号的绑定？"
        binding.untyingBtn.text = "解除绑定"
        binding.cancelBtn.text = "取消"
        binding.untyingBtn.setOnClickListener { untying(bindWay) }
        binding.cancelBtn.setOnClickListener { dismiss() }
        dialog.setContentView(binding.root)
        return dialog
    }

    private fun untying(bindWay: Int) {
        // The request carries only bind_way, as a decimal string, so 3 becomes "3".
        val params: MutableMap<String, String> = HashMap()
        params["bind_way"] = bindWay.toString()
        // UNBIND is the request tag handed to HTTPHelper and passed back as requestType; neither
        // callback reads it.
        HTTPHelper.getInstance().unbindAccount(params, UNBIND, object : ResultSubscriber.OnResultListener<LoginUser> {
            override fun onNext(resultData: ResultData<LoginUser>, requestType: Int) {
                if (resultData.isSuccess) {
                    // context is null once the fragment is detached, so a late reply shows no
                    // toast. The listener is still called and the dismiss still runs.
                    context?.let { Toast.makeText(it, "解绑成功", Toast.LENGTH_SHORT).show() }
                    listener?.onSuccess()
                    // The reply may come after the screen was stopped.
                    dismissAllowingStateLoss()
                } else {
                    // Shows the server's message when present, otherwise a generic failure text.
                    // The sheet stays open for another try.
                    context?.let { Toast.makeText(it, resultData.msg ?: "解绑失败", Toast.LENGTH_SHORT).show() }
                }
            }

            override fun onError(requestType: Int) {
                context?.let { Toast.makeText(it, "网络错误", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Adds the sheet under the tag dialog to the activity's support fragment manager.
     */
    fun showIt(context: AppCompatActivity) {
        val fragmentManager: FragmentManager = context.supportFragmentManager
        show(fragmentManager, "dialog")
    }

    companion object {
        private const val BIND_WAY = "bind_way"
        private const val UNBIND = 1

        /**
         * Use this instead of the constructor, so that the bind way survives re-creation through
         * the arguments.
         */
        fun newInstance(listener: UntyingSuccessListener?, bindWay: Int): UntyingBottomDialog {
            val args = Bundle()
            args.putInt(BIND_WAY, bindWay)
            val fragment = UntyingBottomDialog()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
