/*
 * Swaps a collapsed and an expanded text block, each paired with its own button, and tracks which
 * one is shown. A click on the root calls toggle, which switches the layout and then runs the
 * matching listener list with this view. Calling expand or collapse directly changes the layout
 * without notifying anyone. The view starts collapsed.
 */
package com.beltera.fixturepage.metadata

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.fixturepage.databinding.CollapsableTextViewBinding
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

/**
 * Shows a text either collapsed or expanded; a click on the view toggles between the two
 * and notifies the registered listeners.
 */
class CollapsableTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as parent attaches the layout's views directly into this
     * ConstraintLayout.
     */
    private val binding: CollapsableTextViewBinding = CollapsableTextViewBinding.inflate(LayoutInflater.from(context), this)
    private var expanded: Boolean = false
    private val onCollapseListeners: MutableList<View.OnClickListener> = mutableListOf()
    private val onExpandListeners: MutableList<View.OnClickListener> = mutableListOf()

    init {
        // The whole root is the click target, so a tap anywhere toggles, not only a tap on the
        // buttons.
        binding.root.setOnClickListener {
            toggle()
        }
        // Sets the initial visibility, so the view starts collapsed with the flag false.
        collapse()
    }

    fun expand() {
        expanded = true
        binding.collapsedText.makeGone()
        binding.expandedText.makeVisible()
        binding.expandButton.makeGone()
        binding.collapseButton.makeVisible()
    }

    fun collapse() {
        expanded = false
        binding.collapsedText.makeVisible()
        binding.expandedText.makeGone()
        binding.expandButton.makeVisible()
        binding.collapseButton.makeGone()
    }

    /**
     * Adds rather than replaces, so registering the same listener twice makes it run twice per
     * toggle.
     */
    fun setOnCollapseListener(onCollapseListener: View.OnClickListener) {
        onCollapseListeners.add(onCollapseListener)
    }

    fun setOnExpandListener(onExpandListener: View.OnClickListener) {
        onExpandListeners.add(onExpandListener)
    }

    fun toggle() {
        return when (expanded) {
            true -> {
                collapse()
                onCollapseListeners.forEach { it.onClick(this@CollapsableTextView) }
            }
            false -> {
                expand()
                onExpandListeners.forEach { it.onClick(this@CollapsableTextView) }
            }
        }
    }
}
