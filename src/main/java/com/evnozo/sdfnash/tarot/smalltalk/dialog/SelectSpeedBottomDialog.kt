/*
 * Lets the user pick one of five playback speeds in a bottom sheet and highlights the current
 * choice. onCreateDialog inflates the layout, marks the option whose view id IMAudioManager
 * reports, or speed2 when that id is 0, and calls initListener to wire the buttons. selectView
 * holds the highlighted option. A tap on a different option moves the highlight to it, applies the
 * new speed through changeplayerSpeed and closes the sheet. Cancel only closes it.
 */
package com.evnozo.sdfnash.tarot.smalltalk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.maxi.audiotools.IMAudioManager
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.smalltalk.event.SpeedChangedEvent
import org.greenrobot.eventbus.EventBus

class SelectSpeedBottomDialog : BottomSheetDialogFragment() {


    /**
     * Lets outside taps cancel the sheet and pins its window to the bottom edge at full width.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.window
        val params = window?.attributes
        params?.let { it.gravity = Gravity.BOTTOM }
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_select_speed, null)
        // A stored id of 0 means no option has been recorded, so speed2, the 1.0 rate, is marked
        // instead.
        if (IMAudioManager.instance().getSpeedViewId()!=0){
            selectView = view.findViewById(IMAudioManager.instance().getSpeedViewId())
            view.findViewById<View>(IMAudioManager.instance().getSpeedViewId()).isSelected = true
        }else{
            selectView =view.findViewById<View>(R.id.speed2)
            selectView?.isSelected = true
        }
        initListener(view)
        dialog.setContentView(view)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Holds the option currently drawn as selected. Each click handler compares the tapped view
     * against it and then replaces it.
     */
    var selectView:View?=null

    private fun initListener(view: View) {
        // Every handler follows the same steps with its own rate: speed1 is 0.7, speed2 is 1.0,
        // speed3 is 1.25, speed4 is 1.5 and speed5 is 2.0. Tapping the option that is already
        // selected matches selectView's id, so nothing happens and the sheet stays open.
        view.findViewById<View>(R.id.speed1).setOnClickListener { v: View ->
            if (selectView?.id != v.id) {
                // The old option is unmarked before the new one is stored, so only one option
                // stays highlighted.
                selectView?.isSelected = false
                selectView = v
                v.isSelected = true
                changeplayerSpeed(0.7F,v.id)
                dismiss()
            }
        }

        view.findViewById<View>(R.id.speed2).setOnClickListener { v: View ->
            if (selectView?.id != v.id) {
                selectView?.isSelected = false
                selectView = v
                v.isSelected = true
                changeplayerSpeed(1.0F,v.id)
                dismiss()
            }
        }

        view.findViewById<View>(R.id.speed3).setOnClickListener { v: View ->
            if (selectView?.id != v.id) {
                selectView?.isSelected = false
                selectView = v
                v.isSelected = true
                changeplayerSpeed(1.25F,v.id)
                dismiss()
            }
        }

        view.findViewById<View>(R.id.speed4).setOnClickListener { v: View ->
            if (selectView?.id != v.id) {
                selectView?.isSelected = false
                selectView = v
                v.isSelected = true
                changeplayerSpeed(1.5F,v.id)
                dismiss()
            }
        }

        view.findViewById<View>(R.id.speed5).setOnClickListener { v: View ->
            if (selectView?.id != v.id) {
                selectView?.isSelected = false
                selectView = v
                v.isSelected = true
                changeplayerSpeed(2.0F,v.id)
                dismiss()
            }
        }

        view.findViewById<View>(R.id.cancel_text).setOnClickListener{v:View->
            dismiss()
        }
    }

    /**
     * Applies the speed through IMAudioManager and passes the option's view id with it. It then
     * posts a SpeedChangedEvent, so subscribers hear of the new rate only after the manager has
     * it. For speed3 this is changeSpeed(1.25, speed3's id).
     */
    private fun changeplayerSpeed(speed: Float, id:Int) {
        IMAudioManager.instance().changeSpeed(speed,id)
        EventBus.getDefault().post(SpeedChangedEvent(speed))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dismisses through the dialog itself. The click handlers call this after a speed change or on
     * cancel.
     */
    override fun dismiss() {
        dialog?.dismiss()
    }

    fun showIt(context: AppCompatActivity) {
        val fragmentManager:FragmentManager = context.supportFragmentManager
        show(fragmentManager,"dialog")
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun newInstance(): SelectSpeedBottomDialog {
            val args = Bundle()
            val fragment = SelectSpeedBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }


}
