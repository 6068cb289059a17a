/*
 * Draws a divider drawable along the top or bottom edge of each attached RecyclerView child, over
 * the item content. onDrawOver works out the horizontal span once per pass and passes each child
 * to the overridable drawLineDecoratorOverItem. That method fills the shared bounds rect, which
 * the two private helpers then read to place the divider vertically.
 */
package com.beltera.design.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class BaseDividerLineItemDecoration(
        context: Context,
        private val dividerPosition: DividerPosition,
        @DrawableRes private val dividerRes: Int,
        private val marginLeft: Int = 0,
        private val marginRight: Int = 0,
        private val excludeLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once at construction; the !! throws if the resource gives no drawable.
     */
    open val divider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!
    /**
     * Reused for every child, so it holds only the last child's decorated bounds; the helpers read
     * it right after getDecoratedBoundsWithMargins fills it.
     */
    private val bounds = Rect()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int
        val right: Int

        // With padding clipping, dividers are inset by padding plus margins and clipped to the
        // padded area. Without it, they span the full width and the margins are ignored.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + marginLeft
            right = parent.width - parent.paddingRight - marginRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // Skips the last attached child view, which is not always the adapter's last item
            // while the list is scrolled.
            if (i == childCount - 1 && excludeLast) {
                break
            }
            val child = parent.getChildAt(i)
            drawLineDecoratorOverItem(parent, child, left, right, canvas, i)
        }
        canvas.restore()
    }

    open fun drawLineDecoratorOverItem(parent: RecyclerView, child: View, left: Int, right: Int, canvas: Canvas, positionInList: Int) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        val bottom = getDividerBottom(child)
        val top = getDividerTop(bottom)
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }

    private fun getDividerBottom(child: View) = when (dividerPosition) {
        // TOP draws at the child's top edge, from its top down by the divider height.
        DividerPosition.TOP -> bounds.top + Math.round(child.translationY) + divider.intrinsicHeight
        // Adding translationY keeps the divider attached to items that are moving during
        // animation.
        DividerPosition.BOTTOM -> bounds.bottom + Math.round(child.translationY)
    }

    private fun getDividerTop(itemBottom: Int) = when (dividerPosition) {
        DividerPosition.TOP -> itemBottom - divider.intrinsicHeight
        DividerPosition.BOTTOM -> itemBottom - divider.intrinsicHeight
    }
}
