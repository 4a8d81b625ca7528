/*
 * Shows the current play queue in a bottom sheet with a list built from the PlayManager play list,
 * a position counter and a close button. onCreateDialog inflates the layout, fills the counter and
 * calls initListener to bind the list and button before setting the view as the sheet content. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy, so
 * between those calls each MetaChangedEvent refreshes the counter on the main thread. Tapping a
 * row passes its position to PlayManager.play.
 */
package com.evnozo.sdfnash.tarot.smalltalk.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.bean.Music
import com.evnozo.sdfnash.tarot.smalltalk.PlayManager
import com.evnozo.sdfnash.tarot.smalltalk.event.MetaChangedEvent
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.PlayQueViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayQueBottomDialog : BottomSheetDialogFragment() {


    /**
     * Runs once the dialog exists: outside taps cancel it, and its window is pinned to the bottom
     * edge at full screen width.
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
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rebuilds the one-based counter, so play position 2 in a list of 10 shows 3/10. The safe call
     * makes an event that arrives before the view is inflated do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun onMetaChangedEvent(metaChangedEvent: MetaChangedEvent) {
        positionText?.text = "${PlayManager.getPlayPosition() + 1}/${PlayManager.getPlayList().size}"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_play_que, null)
        positionText = view.findViewById(R.id.position_text) as TextView?
        positionText?.text = "${PlayManager.getPlayPosition() + 1}/${PlayManager.getPlayList().size}"
        initListener(view)
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Kept as a field so the event handler can reach the counter after onCreateDialog has run; it
     * is null until then.
     */
    var positionText:TextView?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun initListener(view: View) {
        val que_list = view.findViewById(R.id.que_list) as RecyclerView?
        val playList: MutableList<Music> = PlayManager.getPlayList()
        // Rows use list_item_play_que bound by PlayQueViewHolder and follow getPlayList order, so
        // a row's adapter position can be passed straight to PlayManager.play below.
        val numberAdapter = EfficientRecyclerAdapter<Music>(R.layout.list_item_play_que,
                PlayQueViewHolder::class.java,playList)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // The non-null assertion throws if the inflated layout has no que_list view.
        que_list!!.layoutManager = mLayoutManager as RecyclerView.LayoutManager?
        que_list.adapter = numberAdapter
        numberAdapter.setOnItemClickListener {
            adapter: EfficientAdapter<Music>?, view: View?, item: Music?, position: Int ->
            PlayManager.play(position)
        }
        view.findViewById<View>(R.id.close_btn).setOnClickListener { v->
            dialog?.dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Shows the sheet through the activity's support fragment manager under the tag dialog.
     */
    fun showIt(context: AppCompatActivity) {
        val fragmentManager:FragmentManager = context.supportFragmentManager
        show(fragmentManager,"dialog")
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun newInstance(): PlayQueBottomDialog {
            val args = Bundle()
            val fragment = PlayQueBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }


}
