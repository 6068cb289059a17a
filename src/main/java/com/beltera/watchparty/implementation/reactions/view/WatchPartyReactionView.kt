/*
 * Shows a single reaction inside a FrameLayout inflated from the reaction layout, and keeps the
 * animation values taken from a ReactionType. Helper methods read sizes from the surrounding
 * ViewGroup, so their results depend on the view already being attached and laid out. Before that,
 * they fall back to 0.
 */
package com.beltera.watchparty.implementation.reactions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.beltera.watchparty.implementation.R
import com.beltera.watchparty.implementation.databinding.LayoutReactionBinding
import com.beltera.watchparty.implementation.reactions.model.ReactionType

class WatchPartyReactionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Stays null until setReactionType is called, while the two factors start at 0.0.
     */
    @DrawableRes
    var drawableRes: Int? = null
    var xAxisMovementRatio: Double = 0.0
    var fadingTiming: Double = 0.0
    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * FrameLayout.
     */
    private val binding: LayoutReactionBinding = LayoutReactionBinding.inflate(LayoutInflater.from(context), this)
    private var imageviewReactionSource: AppCompatImageView = binding.imageviewReactionSource
    private var container: FrameLayout = binding.container

    fun setReactionType(reactionType: ReactionType) {
        drawableRes = reactionType.drawableRes
        xAxisMovementRatio = reactionType.xAxisMovementRatio
        fadingTiming = reactionType.fadingTiming
    }

    /**
     * One child of the container is left out of the count, so a container whose only child is that
     * one reports 0 reactions.
     */
    fun getReactionAmount(): Int = container?.let { container.childCount - 1 } ?: 0

    /**
     * Turns the parent's pixel height into dp by dividing by screen density and truncating, so
     * 1080 px at density 3.0 gives 360. It returns 0 when the parent is not a ViewGroup.
     */
    fun getParentHeightDp(): Int {
        val viewGroup: ViewGroup? = parent as? ViewGroup
        return viewGroup?.let { (it.height / context.getResources().getDisplayMetrics().density).toInt() } ?: 0
    }

    /**
     * Gives the vertical space between the header divider's bottom edge and the parent's bottom,
     * minus this view's own measured height, so 2000 − 300 − 200 = 1500. The parent must contain
     * header_divider, or the !! throws.
     */
    private fun getMaxAvailableHeight(): Float {
        val parent = binding.root.parent as? ViewGroup ?: return 0F
        val headerDivider = parent.findViewById<View>(R.id.header_divider)!!
        return parent.height - headerDivider.bottom - measuredHeight.toFloat()
    }
}
