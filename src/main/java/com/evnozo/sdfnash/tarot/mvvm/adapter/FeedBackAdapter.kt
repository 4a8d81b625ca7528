/*
 * Shows the feedback list from a FbListViewModel's items LiveData in a RecyclerView, one
 * data-bound row per Feedback. Each row's binding receives its Feedback and the view model. A tap
 * on a row is passed as its position to the OnItemClickListener set last. The adapter keeps no
 * copy of the list and reads items.value on every count, type and bind call, so the owner must
 * notify it after that value changes.
 */
package com.evnozo.sdfnash.tarot.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.databinding.ItemFeedbackBinding
import com.evnozo.sdfnash.tarot.mvvm.bean.Feedback
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FbListViewModel

class FeedBackAdapter(private val viewModel: FbListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_ITEM = 0
    private val TYPE_FOOTER = 1
    private var onItemClickListener: OnItemClickListener? = null
    private var selectedIndex: Int? = null

    /**
     * A position equal to the list size is typed as the footer; with 4 items that is position 4.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewModel.items.value?.size == position) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_ITEM) {
            val binding = ItemFeedbackBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        } else if (viewType == TYPE_FOOTER) {
            val view = layoutInflater.inflate(R.layout.item_feedback_foot, parent, false)
            return FootViewHolder(view)
        } else {
            val binding = ItemFeedbackBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }
    }

    /**
     * Only ViewHolder rows get data and a click listener, and footer holders are left as inflated.
     * The position reported on a tap is the one captured at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            holder.bind(viewModel.items.value!![position], viewModel)
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    /**
     * A null list counts as empty, so onBindViewHolder's non-null assertion is never reached in
     * that case.
     */
    override fun getItemCount(): Int {
        return viewModel.items.value?.size ?: 0
    }

    inner class ViewHolder(val binding: ItemFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Feedback, viewModel: FbListViewModel) {
            binding.item = item
            binding.viewModel = viewModel
        }
    }

    inner class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    fun setOnMyClickListener(onClickListener: OnItemClickListener?) {
        this.onItemClickListener = onClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
