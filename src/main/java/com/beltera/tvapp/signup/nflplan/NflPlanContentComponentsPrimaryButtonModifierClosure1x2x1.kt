package com.beltera.tvapp.signup.nflplan

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// Keeps focus on the button in every direction except up.
internal fun NflPlanContentComponentsPrimaryButtonModifierClosure1x2x1(buttonFocusRequester: FocusRequester): FocusProperties.() -> Unit = {
  down = buttonFocusRequester
  left = buttonFocusRequester
  right = buttonFocusRequester
}
