package com.beltera.tvapp.presentation.newauth.signin.manual

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state for whether focus should go back to the sign-in button.
object ManualSignInScreenManualSignInScreenShouldReturnFocusToSignInClosure2 : () -> MutableState<Boolean> {
  /**
   * Starts false so focus moves to the sign-in button only after something sets it true.
   */
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(false)
  }
}
