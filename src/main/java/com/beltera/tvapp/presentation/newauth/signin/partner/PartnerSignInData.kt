/*
 * Groups a screen title, the auth type selector's data and the sign-in view to show as one
 * immutable value.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorData

data class PartnerSignInData(
    val title: String,
    val authTypeSelectorData: AuthTypeSelectorData,
    val signInData: SignInViewType
)
