/*
 * Abstract base for the scrollable sign-up dialog. It inflates the shared binding, applies a
 * dialog theme, hides the window title and makes the dialog non-cancelable; a subclass is needed
 * to show it.
 */
package com.beltera.signup.implementation.signuplinks.dialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.DialogSignupScrollableBinding
import com.beltera.ui.base.BaseBindingRegularDialogFragment

abstract class SignUpScrollableDialog : BaseBindingRegularDialogFragment<DialogSignupScrollableBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = onCreateView(inflater, container, savedInstanceState, DialogSignupScrollableBinding::inflate)
        // requestFeature has to come before content is set on the window. The !! throws if the
        // dialog has no window.
        requireDialog().window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and taps outside no longer dismiss it, so close is the way out.
        isCancelable = false
        return view
    }

    open fun close() {
        // Dismisses through the dialog itself. requireDialog throws if no dialog exists yet.
        requireDialog().dismiss()
    }
}
