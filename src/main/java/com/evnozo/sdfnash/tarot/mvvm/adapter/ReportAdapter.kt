/*
 * Shows the report list held in the view model's items LiveData in a RecyclerView, keeping no list
 * of its own. getItemCount and getItemViewType read that value on every call. onCreateViewHolder
 * picks a data-bound report row or a footer holder by view type. onBindViewHolder hands the item
 * and the view model to the row's binding, and row taps go to whichever listener
 * setOnMyClickListener last set.
 */
package com.evnozo.sdfnash.tarot.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.databinding.ItemReportBinding
import com.evnozo.sdfnash.tarot.mvvm.bean.ReportBean
import com.evnozo.sdfnash.tarot.mvvm.ui.report.ReportListViewModel

class ReportAdapter(private val viewModel: ReportListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnMyClickListener is called, so taps are ignored until then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    private var selectedIndex: Int? = null

    private var TYPE_ITEM: Int = 0;
    private val TYPE_FOOTER: Int = 1;


    /**
     * Reads the same list as getItemCount, so a null list never yields a footer.
     */
    override fun getItemViewType(position: Int): Int {
        val list = viewModel.items.value
        // A position just past the last item is the footer.
        val loadMore = list != null && position == list.size
        return if (loadMore) TYPE_FOOTER else TYPE_ITEM
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val binding = ItemReportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        } else if (viewType == TYPE_FOOTER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_foot, parent, false)
            return FootViewHolder(view)
        }
        // Any view type other than the two constants falls back to a report row.
        val binding = ItemReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // This assumes items holds a non-null list; getItemCount returns zero for null, so
            // rows are bound only while a list is present.
            holder.bind(  viewModel.items.value!![position],viewModel)
            holder.itemView.setOnClickListener {

                // Reports the position this holder was bound at.
                onItemClickListener?.onItemClick(position)
            }

        }

    }

    inner class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        val list = viewModel.items.value
        return list?.size ?: 0
    }


    inner class ViewHolder(val binding: ItemReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ReportBean,
            viewModel: ReportListViewModel
        ) {
            // The item layout reads these two binding variables.
            binding.item = item
            binding.viewModel = viewModel
        }
    }

    fun setOnMyClickListener(onClickListener: OnItemClickListener?) {
        this.onItemClickListener = onClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


}
