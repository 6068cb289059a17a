/*
 * Shows a welcome-back screen. The top-level composable collects the view model's UI state and
 * starts loading once. It then shows a loading spinner, hands errors to the caller, or draws the
 * content layout. The content is a full-screen background image with a vertically centred column:
 * a header, three fixed-width paragraphs and a sign-out button that takes focus first. Pressing
 * back closes the hosting activity instead of going back through navigation.
 */
package com.beltera.tvapp.presentation.welcomeback.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.welcomeback.model.WelcomeBackModel
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.welcomeback.R
import com.beltera.tvapp.presentation.welcomeback.viewmodel.WelcomeBackViewModel

@Composable
fun WelcomeBackScreenContent(
  welcomeBackModel: WelcomeBackModel,
  onSignOutButtonClick: () -> Unit,
) {
  // remember keeps the same FocusRequester across recompositions, so the effect below targets the
  // requester attached to the button.
  val focusRequester = remember { FocusRequester() }

  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.CenterStart,
  ) {
    Image(
      painter = painterResource(id = R.drawable.tv_background),
      contentDescription = null,
      contentScale = ContentScale.Fit,
      modifier = Modifier.fillMaxSize(),
    )

    // The column fills the width, but each paragraph is held to a fixed width by
    // WelcomeBackParagraph, so long text wraps inside that width.
    Column(
      verticalArrangement = Arrangement.spacedBy(
        space = spacing.small,
        alignment = Alignment.CenterVertically,
      ),
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacing.signInInputSectionStartPadding),
    ) {
      Text(
        text = welcomeBackModel.headerText,
        style = daznTypography.landingTitle,
      )

      WelcomeBackParagraph(text = welcomeBackModel.messageText)

      WelcomeBackParagraph(text = welcomeBackModel.bottomText)

      WelcomeBackParagraph(text = welcomeBackModel.signInText)

      DaznButton(
        modifier = Modifier
          .focusRequester(focusRequester),
        text = welcomeBackModel.signOutButtonText,
        onClick = {
          onSignOutButtonClick()
        },
      )
    }
  }

  // This is keyed on Unit, so focus is requested once when the content enters composition. It runs
  // after that composition is applied, when the requester is already attached to the button.
  LaunchedEffect(Unit) {
    focusRequester.requestFocus()
  }
}

@Composable
internal fun WelcomeBackParagraph(text: String) {
  Text(
    text = text,
    modifier = Modifier
      .width(width = dimens.welcomeBackTextWidth),
    style = daznTypography.bodyRegular3,
  )
}

@Composable
fun WelcomeBackScreen(
  navController: NavController? = null,
  viewModel: WelcomeBackViewModel = hiltViewModel(),
  errorAction: (ErrorMessage) -> Unit,
) {
  // collectAsState recomposes this screen on every new state the view model emits.
  val uiState by viewModel.uiState.collectAsState()
  val context = LocalContext.current
  when (val state = uiState) {
    is WelcomeBackViewModel.WelcomeBackUIState.Success -> {
      // navController defaults to null, and then clicking sign-out does nothing.
      WelcomeBackScreenContent(
        welcomeBackModel = state.welcomeBackModel,
        onSignOutButtonClick = { navController?.navigate(Screen.SignOut.route) },
      )
    }

    is WelcomeBackViewModel.WelcomeBackUIState.Error -> {
      // The screen draws nothing for errors, and the caller's errorAction gets the message to
      // handle.
      errorAction(state.errorMessage)
    }

    is WelcomeBackViewModel.WelcomeBackUIState.Loading -> CircularLoadingIndicator()

    else -> {
      /** Nothing to do **/
    }
  }

  // The current context must be an Activity, or this cast throws.
  val activity = context as Activity
  // Back is always handled here, so it finishes the activity rather than popping the navigation
  // back stack.
  BackHandler(enabled = true, onBack = activity::finish)

  // This is keyed on Unit, so loading is started once each time the screen enters composition, not
  // on every recomposition.
  LaunchedEffect(key1 = Unit) {
    viewModel.loadWelcomeBackModel()
  }
}
