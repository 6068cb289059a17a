package com.beltera.tvapp.presentation.newauth.signin.manual

import androidx.navigation.NavOptionsBuilder
import com.beltera.tvapp.navigation.Screen

// Navigation options that pop the back stack up to and including the sign-in screen.
object ManualSignInScreenManualSignInScreenClosure6x1 : (NavOptionsBuilder) -> Unit {
  override fun invoke(navigate: NavOptionsBuilder) {
    // Inclusive pop removes the sign-in screen too, so back cannot return to it after navigating.
    navigate.popUpTo(Screen.SignIn.route) {
      inclusive = true
    }
  }
}
