// Own class missing from the first commit: the gap around the cells of the mvvm screens' grids.
package com.evnozo.sdfnash.tarot.mvvm.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space pixels on every side of each cell, so neighbouring cells are 2 * space apart.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    /**
     * The same offsets go on every child, edges included: with space = 8, neighbours end up 16 px
     * apart while outer cells keep only 8 px from the list's edge.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
