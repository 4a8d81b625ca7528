/*
 * Lists FeedbackType entries from a FeedbackViewModel's items LiveData and redraws rows when the
 * view model's selection changes. While the adapter is attached, it observes selectedItem. On each
 * change it rebinds the previously selected row and the row at viewModel.selectedIndex, then
 * records that index in its own selectedIndex field. Each row's binding receives both the item and
 * the view model, so how a selected row looks is left to the layout's bindings.
 */
package com.evnozo.sdfnash.tarot.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evnozo.sdfnash.tarot.databinding.ItemFeedtypeBinding
import com.evnozo.sdfnash.tarot.mvvm.FeedbackType
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackViewModel

class FeedTypeAdapter(private val viewModel: FeedbackViewModel) :
    RecyclerView.Adapter<FeedTypeAdapter.ViewHolder>() {

    private var selectedIndex: Int? = null

    /**
     * The emitted value is ignored and the index is read from the view model. Moving the selection
     * from 2 to 5 notifies rows 2 and 5. On the first change the old index is null, so only the
     * new row is notified.
     */
    private val selectionObserver = Observer<Any?> { newSelectedItem ->
            val oldSelectedIndex = selectedIndex
            val newSelectedIndex = viewModel.selectedIndex
            oldSelectedIndex?.let { notifyItemChanged(it) }
            newSelectedIndex?.let { notifyItemChanged(it) }

            selectedIndex = newSelectedIndex
        }

    // observeForever has no lifecycle owner, so this observer stays registered until the
    // adapter is detached from its RecyclerView.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel.selectedItem.observeForever(selectionObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        viewModel.selectedItem.removeObserver(selectionObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemFeedtypeBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(viewModel.items.value!![position], viewModel)
    }

    override fun getItemCount() = viewModel.items.value?.size ?: 0


    inner class ViewHolder(val binding: ItemFeedtypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeedbackType, viewModel: FeedbackViewModel) {
            binding.item = item
            binding.viewModel = viewModel
        }
    }
}
