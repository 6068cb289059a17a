/*
 * Navigation option that pops the back stack to the new sign-up route and, being inclusive,
 * removes that entry too.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import androidx.navigation.NavOptionsBuilder
import com.beltera.tvapp.navigation.Screen

object PartnerSignUpScreenPartnerSignUpScreenClosure3x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(Screen.NewSignUp.route) {
            inclusive = true
        }
    }
}
