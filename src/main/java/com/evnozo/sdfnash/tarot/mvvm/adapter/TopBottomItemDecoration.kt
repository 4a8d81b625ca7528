// Own class missing from the first commit: the gap between the rows of the mvvm record lists.
package com.evnozo.sdfnash.tarot.mvvm.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves px pixels below every row and above the first one, so rows are px apart.
 */
class TopBottomItemDecoration(private val px: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view without an
        // adapter position, such as one being removed, so only a view at position 0 gets the top
        // gap.
        val top = if (parent.getChildAdapterPosition(view) == 0) px else 0
        outRect.set(0, top, 0, px)
    }
}
