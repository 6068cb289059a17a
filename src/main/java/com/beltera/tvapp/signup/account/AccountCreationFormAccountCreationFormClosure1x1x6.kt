/*
 * Shows the privacy page of the sign-up flow as scrollable content, taking the privacy title and
 * body from a shared terms-and-privacy state; reading .value during composition redraws the page
 * when that state changes.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.beltera.tvapp.presentation.common.ScrollableContent
import com.beltera.tvapp.truedomain.account.model.SignUpTermsAndPrivacyModel

class AccountCreationFormAccountCreationFormClosure1x1x6(
    private val termsAndPrivacyState: State<SignUpTermsAndPrivacyModel>,
) :
    @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        ScrollableContent(
            termsAndPrivacyState.value.privacyTitle,
            termsAndPrivacyState.value.privacyContent
        )
    }
}
