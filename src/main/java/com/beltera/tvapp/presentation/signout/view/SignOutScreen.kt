/*
 * Shows a sign-out confirmation screen whose content follows the state stream of SignOutViewModel.
 * SignOutScreen collects that state and shows a loading indicator or the confirmation content, or
 * passes control to the callbacks for signed-out, error and safe-mode states. It also asks the
 * view model to load the sign-out text once, when the screen is first composed. The content places
 * title and body text in a guidance area, and places sign-out and cancel buttons in an action area
 * where the sign-out button takes focus first.
 */
package com.beltera.tvapp.presentation.signout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signout.model.SignOutModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.GuidanceAction
import com.beltera.tvapp.presentation.common.GuidanceActionButton
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.signout.viewmodel.SignOutViewModel

@Composable
@Suppress("LongMethod")
fun SignOutScreen(
    navController: NavController? = null,
    viewModel: SignOutViewModel = hiltViewModel(),
    errorAction: (ErrorMessage) -> Unit,
    safeModeAction: () -> Unit,
    onSignOut: () -> Unit
) {
    // Each new state value causes a recomposition. The branches below cast uiState again to reach
    // their payload, because Kotlin cannot smart-cast a property that is read through a delegate.
    val uiState by viewModel.uiState.collectAsState()

    when (uiState) {
        is SignOutViewModel.SignOutUIState.Loading -> {
            CircularLoadingIndicator()
        }
        is SignOutViewModel.SignOutUIState.Success -> {
            // If navController is null, cancel only sends the analytics event and the screen stays
            // where it is.
            SignOutScreenContent(
                signOutModel = (uiState as SignOutViewModel.SignOutUIState.Success).signOutModel,
                onSignOutButtonClick = viewModel::doSignOut,
                onCancelSignOutButton = {
                    viewModel.sendCancelSignOutAnalyticsEvent()
                    navController?.popBackStack()
                }
            )
        }
        is SignOutViewModel.SignOutUIState.SuccessSignedOut -> {
            // Keyed on Unit, so onSignOut runs once while the state stays SuccessSignedOut. If the
            // state leaves this branch and later returns, the effect starts again.
            LaunchedEffect(Unit) {
                onSignOut()
            }
        }
        is SignOutViewModel.SignOutUIState.Error -> {
            // Keyed on the state, so errorAction runs once per Error value, not on every
            // recomposition while the state stays Error.
            LaunchedEffect(uiState) {
                errorAction((uiState as SignOutViewModel.SignOutUIState.Error).errorMessage)
            }
        }
        is SignOutViewModel.SignOutUIState.SafeMode -> {
            // The back stack is popped before safeModeAction runs, so the sign-out destination is
            // already gone when safe-mode handling starts.
            LaunchedEffect(uiState) {
                navController?.popBackStack()
                safeModeAction()
            }
        }
        else -> {}
    }

    // Placed outside the when, so changes of state never cancel or restart this effect. The model
    // is requested once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadSignOutModel()
    }
}

@Composable
fun SignOutScreenContent(
    signOutModel: SignOutModel,
    onSignOutButtonClick: () -> Unit,
    onCancelSignOutButton: () -> Unit
) {
    GuidanceAction(
        {
            SignOutGuidanceSection(signOutModel)
        },
        {
            SignOutActionSection(signOutModel, onSignOutButtonClick, onCancelSignOutButton)
        }
    )
}

@Composable
fun SignOutGuidanceSection(
    signOutModel: SignOutModel,
) {
    val dimens = getDimens()
    val spacing = getSpacing()
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
        ) {

            // The refs let the description be constrained directly below the title.
            val (titleWrap, descWrap) = createRefs()

            Text(
                modifier = Modifier
                    .padding(top = spacing.signOutTitleTopPadding)
                    .constrainAs(titleWrap) {
                        // The title and description use the same start margin, so their left edges
                        // line up.
                        start.linkTo(parent.start, margin = spacing.guidanceActionHorizontalPadding)
                    },
                style = getDaznTypography().headerStrong3,
                text = signOutModel.signOutTitle,
            )

            Text(
                modifier = Modifier
                    .width(dimens.guidanceDescriptionWidth)
                    .padding(bottom = spacing.signOutDescriptionBottomPadding)
                    .constrainAs(descWrap) {
                        top.linkTo(titleWrap.bottom)
                        start.linkTo(parent.start, margin = spacing.guidanceActionHorizontalPadding)
                    },
                style = getDaznTypography().bodyRegular2,
                text = signOutModel.signOutBody,
            )
        }
    }
}

@Composable
fun SignOutActionSection(
    signOutModel: SignOutModel,
    onSignOutButtonClick: () -> Unit,
    onCancelSignOutButton: () -> Unit
) {
    // remember keeps a single FocusRequester across recompositions. That way the modifier and the
    // requestFocus call below act on the same instance.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = getSpacing().guidanceActionHorizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this first button carries the focus requester, so the screen opens with sign-out
        // selected rather than cancel.
        GuidanceActionButton(
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            signOutModel.signOutButtonActionText
        ) {
            onSignOutButtonClick()
        }

        GuidanceActionButton(
            Modifier.fillMaxWidth(),
            signOutModel.signOutButtonBackText
        ) {
            onCancelSignOutButton()
        }

        // Focus the sign-out button once the section is shown
        LaunchedEffect(Unit) {
            // The effect runs after the composition that attaches the focusRequester modifier, so
            // the request reaches a button that is already attached. Keyed on Unit, it moves focus
            // only once while the section stays shown.
            focusRequester.requestFocus()
        }
    }
}
