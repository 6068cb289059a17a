package com.beltera.tvapp.presentation.newauth.signup.dazn

import androidx.navigation.NavOptionsBuilder
import com.beltera.tvapp.navigation.Screen

// Pops the back stack up to and including the new sign-up screen.
object DaznSignUpScreenDaznSignUpScreenClosure2x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Inclusive removes the sign-up screen itself, so back navigation cannot return to it;
        // without it, it would stay beneath.
        navOptions.popUpTo(route = Screen.NewSignUp.route, popUpToBuilder = {
            inclusive = true
        })
    }
}
