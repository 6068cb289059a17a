/*
 * Immutable bundle of title, description and QR sign-in content; equality compares all three.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn

import com.beltera.tvapp.presentation.newauth.common.SignInViewType

data class DaznSignUpData(
    val title: String,
    val description: String,
    val qrCodeData: SignInViewType,
)
