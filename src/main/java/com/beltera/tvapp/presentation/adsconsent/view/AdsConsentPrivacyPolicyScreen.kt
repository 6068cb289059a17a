/*
 * Shows the view model's privacy policy as a full-screen scrollable title and body, and can report
 * Back key releases to the caller. The screen collects the policy flow and passes its current
 * value to the content composable. It also shares one FocusRequester with ScrollableContent, so
 * the screen's initial focus request lands on the scrollable area.
 */
package com.beltera.tvapp.presentation.adsconsent.view

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.domain.signin.model.PolicyModel
import com.beltera.tvapp.presentation.adsconsent.viewmodel.AdsConsentPrivacyPolicyViewModel
import com.beltera.tvapp.presentation.common.ScrollableContent

@Composable
fun AdsConsentPrivacyPolicyScreen(
  model: AdsConsentPrivacyPolicyViewModel = hiltViewModel(),
  enableBackCustomBackHandler: Boolean = false,
  onBackPressed: () -> Unit = {},
) {
  // Each emission of policyModel recomposes the screen with the new policy.
  val state = model.policyModel.collectAsState()

  val focusRequester = remember { FocusRequester() }

  val modifier =
    Modifier
      .fillMaxSize()
      .focusRequester(focusRequester)
      .onKeyEvent { event ->
        // Back is reported to the caller but never consumed here
        if (enableBackCustomBackHandler &&
          event.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_BACK &&
          event.nativeKeyEvent.action == AndroidKeyEvent.ACTION_UP
        ) {
          onBackPressed()
        }
        // Returning false lets other handlers still receive the key.
        false
      }

  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    AdsConsentPrivacyPolicyContent(state.value, focusRequester)
  }

  // The Unit key runs this once when the screen enters composition, after the modifier has
  // attached the requester.
  LaunchedEffect(Unit) {
    focusRequester.requestFocus()
  }
}

@Composable
fun AdsConsentPrivacyPolicyContent(model: PolicyModel?, focusRequester: FocusRequester) {

  // A null model, such as before a policy is available, shows an empty title and body.
  val title = model?.policyTitle ?: ""
  val description = model?.policyBody ?: ""

  ScrollableContent(title = title, body = description, externalFocusRequester = focusRequester)

}
