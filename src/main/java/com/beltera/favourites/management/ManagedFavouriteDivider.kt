/*
 * Draws divider lines between list rows, pulling each line's right end in by a dimension resource
 * and skipping the row whose view type is the empty state.
 */
package com.beltera.favourites.management

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.BaseDividerLineItemDecoration
import com.beltera.design.decorators.DividerPosition
import com.beltera.ui.delegateadapter.AdapterContentType

class ManagedFavouriteDivider(
    context: Context,
    @DimenRes private val marginEndRes: Int,
    dividerPosition: DividerPosition,
    @DrawableRes private val dividerRes: Int,
) : BaseDividerLineItemDecoration(context, dividerPosition, dividerRes) {
    /**
     * Resolved once to pixels at construction; a later change to the resource is not seen.
     */
    private val marginEnd = context.resources.getDimensionPixelSize(marginEndRes)

    override fun drawLineDecoratorOverItem(
        parent: RecyclerView,
        child: View,
        left: Int,
        right: Int,
        canvas: Canvas,
        positionInList: Int,
    ) {

        if (isEmptyStateViewVisible(parent, positionInList)) {
            return
        }

        // With right = 1000 and a 32 px margin, the line is drawn up to 968.
        super.drawLineDecoratorOverItem(parent, child, left, right - marginEnd, canvas, positionInList)
    }

    /**
     * Index is bounds-checked before asking for the view type; with no adapter this returns false
     * and the divider is drawn.
     */
    private fun isEmptyStateViewVisible(parent: RecyclerView, positionInList: Int): Boolean {
        return parent.adapter?.let { adapter ->
            positionInList < adapter.itemCount &&
                adapter.getItemViewType(positionInList) == AdapterContentType.FOLLOW_SHARED_EMPTY_STATE.ordinal
        } ?: false
    }
}
