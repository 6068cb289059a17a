/*
 * A vertical LinearLayout that shows the same linkable text in two description views and switches
 * between them with expand and collapse controls. Expanded mode shows the full description with
 * neither control. Expandable mode starts collapsed: the alternate description and the expand
 * control show, and tapping expand or collapse swaps the visible description and control. Text and
 * link actions always go to both descriptions, so a switch never shows stale content.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.beltera.linkview.LinkType
import com.beltera.signup.implementation.databinding.LayoutSignupDescriptionBinding

class SignUpDescriptionView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: LayoutSignupDescriptionBinding =
        LayoutSignupDescriptionBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        orientation = VERTICAL
        // Starts expanded, so neither control appears until a caller selects EXPANDABLE.
        setMode(SignUpDescriptionMode.EXPANDED)
        binding.expand.setOnClickListener { expand() }
        binding.collapse.setOnClickListener { collapse() }
    }

    fun setDescriptionText(text: String) {
        binding.description.setLinkableText(text)
        binding.expandableDescription.setLinkableText(text)
    }

    fun setExpandText(text: String) {
        binding.expand.text = text
    }

    fun setCollapseText(text: String) {
        binding.collapse.text = text
    }

    fun setDescriptionLinkAction(linkAction: ((LinkType) -> Unit)?) {
        binding.description.setOnClickLinkAction(linkAction)
        binding.expandableDescription.setOnClickLinkAction(linkAction)
    }

    fun setMode(mode: SignUpDescriptionMode) {
        mode.set(this)
    }

    /**
     * Expandable mode is simply the collapsed state, which makes the expand control visible.
     */
    fun setExpandable() = collapse()

    fun setExpanded() {
        binding.run {
            expandableDescription.visibility = View.GONE
            description.visibility = View.VISIBLE
            expand.visibility = View.GONE
            collapse.visibility = View.GONE
        }
    }

    /**
     * Matches setExpanded except that the collapse control stays visible, so the user can fold the
     * text again.
     */
    fun expand() {
        binding.run {
            expandableDescription.visibility = View.GONE
            description.visibility = View.VISIBLE
            expand.visibility = View.GONE
            collapse.visibility = View.VISIBLE
        }
    }

    fun collapse() {
        binding.run {
            expandableDescription.visibility = View.VISIBLE
            description.visibility = View.GONE
            expand.visibility = View.VISIBLE
            collapse.visibility = View.GONE
        }
    }
}
