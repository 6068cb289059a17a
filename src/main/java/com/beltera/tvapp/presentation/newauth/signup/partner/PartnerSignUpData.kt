/*
 * Groups a title, auth type selector data and a sign-in view type into one immutable value with
 * data-class equality.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorData

data class PartnerSignUpData(
    val title: String,
    val authTypeSelectorData: AuthTypeSelectorData,
    val signUpData: SignInViewType
)
