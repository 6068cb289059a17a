package com.beltera.tvapp.presentation.partnersignup.confirmation.view

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// Blocks moving focus to the left out of the email and buttons section.
object PartnerEmailConfirmationScreenEmailAndButtonsSectionClosure2x1 : (FocusProperties) -> Unit {
    /**
     * FocusRequester.Cancel stops the left move outright rather than sending focus elsewhere, so
     * left presses stay inside this section.
     */
    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.left = FocusRequester.Cancel
    }
}
