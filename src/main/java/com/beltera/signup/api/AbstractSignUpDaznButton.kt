/*
 * Base view for a sign-up button paired with a progress bar. Subclasses supply both child views,
 * and this class routes text, content description, click and enabled or progress changes to them.
 */
package com.beltera.signup.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.beltera.font.api.ui.view.DaznFontButton

abstract class AbstractSignUpDaznButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    SignUpDaznContract.View {

    abstract fun getDaznSignUpButton(): DaznFontButton

    abstract fun getProgressBar(): ProgressBar

    fun setButtonText(text: CharSequence?) {
        getDaznSignUpButton().text = text
    }

    fun setContentDescription(description: String) {
        getDaznSignUpButton().contentDescription = description
    }

    fun setOnClickListenerAction(action: () -> Unit) {
        getDaznSignUpButton().setOnClickListener { action() }
    }

    open fun hideProgress() {
        getProgressBar().visibility = View.GONE
    }

    open fun enableButton() {
        getDaznSignUpButton().isEnabled = true
    }

    /**
     * Resets the view to its idle state: enabled, with progress hidden. Both steps call open
     * methods, so subclass overrides apply.
     */
    fun initButton() {
        enableButton()
        hideProgress()
    }
}
