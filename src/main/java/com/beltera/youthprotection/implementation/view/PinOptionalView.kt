/*
 * Custom layout for an optional PIN prompt with a primary and a secondary button, a close button
 * and a "don't ask again" checkbox. Callers set the texts and register click callbacks. The
 * checkbox callback receives its checked state, and tapping its label also clicks it.
 */
package com.beltera.youthprotection.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.youthprotection.implementation.R
import com.beltera.youthprotection.implementation.databinding.PinOptionalBottomFragmentBinding

internal class PinOptionalView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = PinOptionalBottomFragmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.color.colorTarmac100)
        // Clicking the label performs a checkbox click, so the label toggles the box and runs the
        // checkbox listener too.
        binding.dontAskAgain.setOnClickListener { binding.checkbox.performClick() }
    }

    fun setBodyText(text: String) {
        binding.infoOptionalText.text = text
    }

    fun setHeaderText(text: String) {
        binding.headerOptionalText.text = text
    }

    fun setCheckboxLabel(text: String) {
        binding.dontAskAgain.text = text
    }

    fun setCancelAction(action: () -> Unit) {
        binding.closeButton.setOnClickListener { action() }
    }

    fun setPrimaryButtonAction(action: () -> Unit) {
        binding.primaryButton.setOnClickListener { action() }
    }

    fun setSecondaryButtonAction(action: () -> Unit) {
        binding.secondaryButton.setOnClickListener { action() }
    }

    /**
     * isChecked is read in the click listener, after the click has already toggled the box, so the
     * action receives the new state.
     */
    fun setCheckboxAction(action: (Boolean) -> Unit) {
        binding.checkbox.setOnClickListener { action(binding.checkbox.isChecked()) }
    }
}
