// Own class missing from the first commit: the base of the mvvm screens (feedback and report).
package com.evnozo.sdfnash.tarot.mvvm.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evnozo.sdfnash.tarot.R

/**
 * Inflates getLayoutId() through DataBindingUtil, creates the view model of getViewModelClass(),
 * hands it to the layout as variable getBindingVariable() and fills the included toolbar_st title
 * bar (back, title, and the share icon when getShareImg() is not 0). Subclasses then set up their
 * views in initView().
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {

    /**
     * Set in onCreate before initTitle and initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewDataBinding: B

    protected lateinit var mViewModel: VM

    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without an owner the binding does not observe the view model's LiveData.
        mViewDataBinding.lifecycleOwner = this
        // ViewModelProvider keyed on this activity hands back the same view model after a
        // configuration change, so the state held in its LiveData survives a rotation.
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        // If the id is not a variable of the layout, setVariable returns false and the layout
        // never sees the view model.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // Runs after setContentView so findViewById can reach the title bar, and before initView
        // so a subclass can still change the bar there.
        initTitle()
        initView()
    }

    private fun initTitle() {
        // In a layout without the toolbar_st ids, each of these steps is skipped instead of
        // failing.
        findViewById<TextView>(R.id.toolbar_title)?.text = getTitleStr()
        findViewById<ImageView>(R.id.back_img)?.setOnClickListener { finish() }
        val shareImg = findViewById<ImageView>(R.id.share_img) ?: return
        if (getShareImg() != 0) {
            shareImg.setImageResource(getShareImg())
            shareImg.visibility = View.VISIBLE
            shareImg.setOnClickListener { shareClick() }
        } else {
            shareImg.visibility = View.GONE
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    /** The BR id of the layout's view model variable. */
    abstract fun getBindingVariable(): Int

    abstract fun getTitleStr(): String

    open fun initView() {
    }

    /** The title bar's right icon; 0 hides it. */
    open fun getShareImg(): Int {
        return 0
    }

    open fun shareClick() {
    }

    fun showLoading(msg: String) {
        // One dialog is created on first use and then reused, so repeated calls only change its
        // message.
        val dialog = loadingDialog ?: ProgressDialog(this).also {
            it.isIndeterminate = true
            // Not cancelable: the back key does not close it, so every showLoading needs a
            // matching hideLoading.
            it.setCancelable(false)
            loadingDialog = it
        }
        dialog.setMessage(msg)
        dialog.show()
    }

    fun hideLoading() {
        // Skipped while the activity is finishing; onDestroy dismisses the dialog then.
        if (loadingDialog?.isShowing == true && !isFinishing) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
