/*
 * Custom layout that explains the age verification steps. It inflates its binding as its own
 * children, sets a fixed background, and offers setters for the header, the body and three step
 * rows, plus click callbacks for closing and for opening settings. Callers supply all text and
 * actions, and the view keeps no state beyond the binding.
 */
package com.beltera.youthprotection.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.youthprotection.implementation.R
import com.beltera.youthprotection.implementation.databinding.AgeVerificationBottomFragmentBinding

internal class AgeVerificationView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout to this view during construction.
     */
    private val binding = AgeVerificationBottomFragmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.color.colorTarmac100)
    }

    fun setBodyText(text: String) {
        binding.verificationText.text = text
    }

    fun setHeaderText(text: String) {
        binding.header.text = text
    }

    /**
     * The step rows only take a description here, because their icons come from XML attributes.
     */
    fun setSettingsStep(description: String) {
        binding.settingsStep.prepareView(description)
    }

    fun setIdStep(description: String) {
        binding.idStep.prepareView(description)
    }

    fun setPinStep(description: String) {
        binding.pinStep.prepareView(description)
    }

    /**
     * Setting a new listener replaces the old one, so only the last action given is called.
     */
    fun setCancelAction(cancelDialogAction: () -> Unit) {
        binding.closeButton.setOnClickListener {
            cancelDialogAction()
        }
    }

    fun setNavigationToSettingsAction(navigateToSettingsAction: () -> Unit) {
        binding.navigateToSettingsButton.setOnClickListener {
            navigateToSettingsAction()
        }
    }
}
