/*
 * Adds a D-pad key listener to the edge items of a horizontal RecyclerView, so that pressing past
 * the first or last item shakes the whole list and bounces it back into place. addAnimation first
 * mirrors the item position for right-to-left layouts. It then attaches a listener that consumes
 * the press and animates the item's parent through createObjectAnimator.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector

import android.animation.ObjectAnimator
import android.view.KeyEvent
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.beltera.extensions.doNothing
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ItemPosition
import com.beltera.ui.isRtl

object HorizontalRecyclerViewEdgeBounceAnimation {

    fun addAnimation(itemView: View, itemPosition: ItemPosition) {
        // In a right-to-left layout a FIRST item sits on the right, so it is treated as LAST and
        // reacts to a right press.
        when (itemPosition.withLayoutDirection()) {
            ItemPosition.FIRST -> itemView.setOnKeyListener { _, keyCode, event ->
                when {
                    // Only the key-down event starts the bounce. Returning true consumes the
                    // press, so focus does not leave the edge item.
                    event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT -> {
                        (itemView.parent as RecyclerView).createObjectAnimator(30f)
                        true
                    }
                    else -> false
                }
            }
            ItemPosition.LAST -> itemView.setOnKeyListener { _, keyCode, event ->
                when {
                    event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        (itemView.parent as RecyclerView).createObjectAnimator(-30f)
                        true
                    }
                    else -> false
                }
            }
            else -> doNothing()
        }
    }

    /**
     * The list moves from the given offset back to 0 over 600 ms and starts at once; callers
     * ignore the returned animator.
     */
    private fun RecyclerView.createObjectAnimator(animationStart: Float): ObjectAnimator = ObjectAnimator.ofFloat(this, "translationX", animationStart, 0f).apply {
        duration = 600
        interpolator = BounceInterpolator()
        start()
    }

    // Mirrors the edge positions when the layout is right-to-left
    private fun ItemPosition.withLayoutDirection(isRtl: Boolean = isRtl()): ItemPosition = when (this) {
        ItemPosition.FIRST -> if (isRtl) ItemPosition.LAST else ItemPosition.FIRST
        ItemPosition.LAST -> if (isRtl) ItemPosition.FIRST else ItemPosition.LAST
        else -> this
    }
}
