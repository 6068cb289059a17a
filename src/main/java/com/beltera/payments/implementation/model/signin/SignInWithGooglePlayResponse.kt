/*
 * Holds LoginData from a Google Play sign-in; navigateToSignIn defaults to false.
 */
package com.beltera.payments.implementation.model.signin

import com.beltera.usersession.api.model.LoginData

data class SignInWithGooglePlayResponse(val loginData: LoginData, val navigateToSignIn: Boolean = false)
