package com.beltera.tvapp.signup.account

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

// Always moves focus to the next button, whatever the direction.
class SignUpConsentsSignUpConsentsClosure1x2x1x1(private val nextButtonFocus: FocusRequester) : (FocusDirection) -> FocusRequester {
    /**
     * The direction argument is ignored, so every focus move resolves to nextButtonFocus.
     */
    override fun invoke(direction: FocusDirection): FocusRequester {
        return nextButtonFocus
    }
}
