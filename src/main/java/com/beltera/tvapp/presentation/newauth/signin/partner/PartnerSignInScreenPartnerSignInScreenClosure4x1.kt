/*
 * Navigation options that pop the back stack up to and including the sign-in route, so pressing
 * back cannot return to sign-in.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import androidx.navigation.NavOptionsBuilder

import com.beltera.tvapp.navigation.Screen

object PartnerSignInScreenPartnerSignInScreenClosure4x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.SignIn.route) { inclusive = true }
    }
}
