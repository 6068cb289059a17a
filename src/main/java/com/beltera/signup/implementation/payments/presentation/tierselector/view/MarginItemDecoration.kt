/*
 * Adds a left offset to each RecyclerView item except the one at adapter position 0.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given margin between neighbouring items of a horizontal list; the first item keeps its
 * leading edge.
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1), returned for views being removed or not yet bound, also fails this
        // test, so those views get no margin.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = margin
        }
    }
}
