/*
 * Concrete sign-up button that inflates its layout into itself. It hands the binding's button and
 * progress bar to the base class and mirrors setEnabled onto the inner button.
 */
package com.beltera.signup.api

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar

import com.beltera.font.api.ui.view.DaznFontButton
import com.beltera.signup.api.databinding.DaznSignUpButtonBinding

class SignUpDaznButton(context: Context, attrs: AttributeSet?) :
    AbstractSignUpDaznButton(context, attrs) {

    val binding: DaznSignUpButtonBinding =
        DaznSignUpButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun getDaznSignUpButton(): DaznFontButton = binding.daznSignUp

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.daznSignUp.isEnabled = enabled
    }

    /**
     * Must come after the binding initializer: Kotlin runs initializers in declaration order, and
     * initButton reads the binding.
     */
    init {
        initButton()
    }
}
