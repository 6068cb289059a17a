/*
 * Bundles a title, a description and a SignInViewType value into one immutable value.
 */
package com.beltera.tvapp.presentation.newauth.signin.dazn

import com.beltera.tvapp.presentation.newauth.common.SignInViewType

data class DaznSignInData(
    val title: String,
    val description: String,
    val qrCodeData: SignInViewType,
)
