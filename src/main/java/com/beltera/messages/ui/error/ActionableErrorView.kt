/*
 * Custom layout for an actionable error: it inflates its binding into itself and exposes title,
 * description and two optional buttons as properties. Button label setters also control
 * visibility, and click and link handlers are attached through separate setters.
 */
package com.beltera.messages.ui.error

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.beltera.linkview.LinkType
import com.beltera.messages.databinding.ActionableErrorViewBinding
import com.beltera.ui.rxview.setRxClickWithAction

class ActionableErrorView(context: Context, val closable: Boolean) : FrameLayout(context, null) {

    /**
     * Inflated with this view as parent and attached immediately, so the binding's children are in
     * place before any property is set.
     */
    private val binding: ActionableErrorViewBinding = ActionableErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Fills the width and sizes to its content in height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    var title: String
        get() = binding.errorTitle.text.toString()
        set(value) {
            binding.errorTitle.text = value
        }

    var desc: String
        get() = binding.errorDesc.text.toString()
        set(value) {
            binding.errorDesc.text = value
        }

    /**
     * A null or blank label hides the button and leaves its old text, so the getter can still
     * return the previous label while the button is hidden.
     */
    var primaryButtonLabel: String?
        get() = binding.errorButton.text.toString()
        set(value) {
            if (value.isNullOrBlank()) {
                binding.errorButton.visibility = View.GONE
            } else {
                binding.errorButton.visibility = View.VISIBLE
                binding.errorButton.text = value
            }
        }

    var secondaryButtonLabel: String?
        get() = binding.secondaryButton.text.toString()
        set(value) {
            if (value.isNullOrBlank()) {
                binding.secondaryButton.visibility = View.GONE
            } else {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.secondaryButton.text = value
            }
        }

    fun setPrimaryButtonAction(action: () -> Unit) {
        // Clicks are wired through the shared Rx click helper rather than a plain listener.
        binding.errorButton.setRxClickWithAction(action = action)
    }

    fun setSecondaryButtonAction(action: () -> Unit) {
        binding.secondaryButton.setRxClickWithAction(action = action)
    }

    /**
     * Sets the description as linkable text and passes each tapped link's type to linkAction.
     */
    fun setSpannableDescription(desc: String, linkAction: (LinkType) -> Unit) {
        with(binding.errorDesc) {
            setLinkableText(desc)
            setOnClickLinkAction(linkAction)
        }
    }
}
