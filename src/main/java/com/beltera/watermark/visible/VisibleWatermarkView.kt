/*
 * Shows or hides a label holding a watermark id inside a constraint layout, and places it against
 * one of four guidelines. showWatermark checks the watermark's show flag and then either hides the
 * whole view or calls displayWatermark. displayWatermark makes the view visible and sets the text.
 * It then rewrites the label's constraints and biases on its existing layout params and assigns
 * them back, so each call replaces the placement left by the one before.
 */
package com.beltera.watermark.visible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.watermark.databinding.ViewVisibleWatermarkBinding

class VisibleWatermarkView : ConstraintLayout, VisibleWatermarkContract.View {

    /**
     * Runs after the superclass constructor, so context is ready; the inflated views are attached
     * under this view, so they exist from construction on.
     */
    private val binding = ViewVisibleWatermarkBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The only constructor takes attributes, which lets the view be inflated from XML.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun showWatermark(watermark: VisibleWatermark) {
        // A false show flag leads to GONE, so the view takes no space rather than just going
        // blank.
        if (watermark.show) displayWatermark(watermark) else hideWatermark()
    }

    override fun hideWatermark() {
        makeGone()
    }

    /**
     * Public, so a caller can reach it directly and skip the show flag check.
     */
    fun displayWatermark(watermark: VisibleWatermark) {
        makeVisible()
        binding.visibleWatermarkId.text = watermark.id
        // The existing params are mutated in place; each side clears the constraints that an
        // earlier call on another side may have set.
        with(binding.visibleWatermarkId.layoutParams as LayoutParams) {
            // A bias only applies along an axis constrained on both sides; with LEFT, a
            // horizontalBias of 0.5 centres the label between the parent's start and the left
            // guideline.
            verticalBias = watermark.yBias
            horizontalBias = watermark.xBias

            // Constrain the label between the parent edge and the guideline of the chosen side
            when (watermark.position) {
                VisibleWatermark.Position.LEFT -> {
                    // The label's end meets the start of the left guideline, so it stays in the
                    // strip before that guideline.
                    startToStart = binding.root.id
                    endToStart = binding.visibleWatermarkGuidelineLeft.id
                    endToEnd = LayoutParams.UNSET
                    topToBottom = LayoutParams.UNSET
                    bottomToTop = LayoutParams.UNSET
                    topToTop = binding.root.id
                    bottomToBottom = binding.root.id
                }

                VisibleWatermark.Position.RIGHT -> {
                    // The label's start lines up with the right guideline and its end with the
                    // parent's end.
                    startToStart = binding.visibleWatermarkGuidelineRight.id
                    endToStart = LayoutParams.UNSET
                    topToBottom = LayoutParams.UNSET
                    bottomToTop = LayoutParams.UNSET
                    endToEnd = binding.root.id
                    topToTop = binding.root.id
                    bottomToBottom = binding.root.id
                }

                VisibleWatermark.Position.TOP -> {
                    startToStart = binding.root.id
                    endToEnd = binding.root.id
                    topToTop = binding.root.id
                    // Horizontally both sides go to the parent, so horizontalBias spans the full
                    // width while the label stays above the top guideline.
                    bottomToTop = binding.visibleWatermarkGuidelineTop.id
                    endToStart = LayoutParams.UNSET
                    topToBottom = LayoutParams.UNSET
                    bottomToBottom = LayoutParams.UNSET
                }

                VisibleWatermark.Position.BOTTOM -> {
                    startToStart = binding.root.id
                    endToEnd = binding.root.id
                    // The label sits between the bottom guideline and the parent's bottom edge.
                    topToBottom = binding.visibleWatermarkGuidelineBottom.id
                    endToStart = LayoutParams.UNSET
                    topToTop = LayoutParams.UNSET
                    bottomToTop = LayoutParams.UNSET
                    bottomToBottom = binding.root.id
                }

                else -> {}
            }
            // Assigning the params back makes the view request a new layout; changing the fields
            // alone would not.
            binding.visibleWatermarkId.layoutParams = this
        }
    }
}
