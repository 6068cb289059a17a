package com.beltera.tvapp.presentation.newauth.signin.dazn

import androidx.navigation.NavOptionsBuilder
import com.beltera.tvapp.navigation.Screen

// Removes the sign-in screen, itself included, from the back stack when navigating away.
object DaznSignInScreenDaznSignInScreenClosure3x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Inclusive pop also drops the sign-in destination, so pressing back afterwards cannot
        // return to it.
        builder.popUpTo(Screen.SignIn.route) { inclusive = true }
    }
}
