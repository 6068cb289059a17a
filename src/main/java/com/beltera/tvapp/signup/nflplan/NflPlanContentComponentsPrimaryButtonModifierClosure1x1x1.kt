package com.beltera.tvapp.signup.nflplan

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// Keeps focus on the button in every direction.
internal fun NflPlanContentComponentsPrimaryButtonModifierClosure1x1x1(buttonFocusRequester: FocusRequester): FocusProperties.() -> Unit = {
  up = buttonFocusRequester
  down = buttonFocusRequester
  left = buttonFocusRequester
  right = buttonFocusRequester
}
