/*
 * Shows a screen that offers two sign-in routes, each button opening its own sign-in screen and
 * then reporting the press to the view model. DualSignInScreen collects the view model's model and
 * UI state: it draws DualSignInScreenContent in the Plain state and passes the message to
 * errorAction in the Error state. DualSignInScreenContent puts a background image under a row that
 * holds DualActionSection. DualActionSection lays out a title, subtitle, two buttons and two text
 * lines, using an empty string for each text until a model is present. One FocusRequester, made in
 * DualSignInScreen, reaches only the first button, so the launch effect can focus it.
 */
package com.beltera.tvapp.presentation.signin.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.model.DualSignInModel
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.focus.defaultFocusNavigation
import com.beltera.tvapp.presentation.common.screens.DaznDocomoButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.signin.R
import com.beltera.tvapp.presentation.signin.viewmodel.DualSignInViewModel

@Composable
fun DualSignInScreen(
    navController: NavController? = null,
    errorAction: (ErrorMessage) -> Unit,
    viewModel: DualSignInViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on each new emission, so the texts fill in once
    // loadSignInModel publishes a model.
    val dualSignInModel by viewModel.signInModelState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    // Wrapped in remember, so the DAZN button and the launched effect share one requester across
    // recompositions.
    val initialFocusRequester = remember { FocusRequester() }
    var lastFocusedItem by remember { mutableStateOf<LastFocusedItemInDualSignIn?>(null) }

    // errorAction is called from an effect keyed on the Error state, so it runs once per Error
    // state rather than on every recomposition.
    when (val state = uiState) {
        is DualSignInViewModel.LoginUIState.Plain -> {
            // The arguments are positional in the order requester, focus callback, model. Each
            // click handler navigates before it notifies the view model. If navController is null,
            // navigation is skipped but the view model is still notified.
            DualSignInScreenContent(
                initialFocusRequester,
                { lastFocusedItem = it },
                dualSignInModel,
                onSignInWithDaznButtonClicked = {
                    navController?.navigate(Screen.SignIn.route)
                    viewModel.onSignInWithDaznButtonClicked()
                },
                onSignInWithDocomoButtonClicked = {
                    navController?.navigate(Screen.DocomoSignIn.route)
                    viewModel.onSignInWithDocomoButtonClicked()
                },
            )
        }

        is DualSignInViewModel.LoginUIState.Error -> LaunchedEffect(state) { errorAction(state.message) }
    }

    // The view model hears about the back press before the back stack is popped. If navController
    // is null, only the view model call happens.
    BackHandler {
        viewModel.onBackButtonClicked()
        navController?.popBackStack()
    }

    // Runs once per entry into composition, keyed on Unit, so recomposition does not reload the
    // model or steal focus back. The focus request can run before the model arrives; the DAZN
    // button is composed in the Plain state with empty text, so the requester is attached. If the
    // state is Error, no button holds this requester, so focus is not requested.
    LaunchedEffect(Unit) {
        viewModel.loadSignInModel()
        if (uiState is DualSignInViewModel.LoginUIState.Plain) {
            initialFocusRequester.requestFocus()
        }
    }

    // On ON_STOP, an Error state is reset to Plain, so the screen shows the buttons when it comes
    // back into view. Without this it would stay on the error branch, which draws nothing.
    DisposableLifecycleEventObserver(event = Lifecycle.Event.ON_STOP) {
        if (uiState is DualSignInViewModel.LoginUIState.Error) {
            viewModel.setUiStateToPlain()
        }
    }
}


/**
 * The section keeps no state of its own; everything comes from parameters. Each button calls
 * updateCurrentButton with its own item before the matching click callback. The default
 * updateCurrentButton does nothing.
 */
@Composable
fun DualActionSection(
    initialFocusRequester: FocusRequester,
    updateCurrentButton: (LastFocusedItemInDualSignIn) -> Unit = {},
    dualSignInModel: DualSignInModel?,
    modifier: Modifier,
    onSignInWithDaznButtonClicked: () -> Unit,
    onSignInWithDocomoButtonClicked: () -> Unit,
) {
    // Both buttons are given this same focus manager through defaultFocusNavigation.
    val focusManager = LocalFocusManager.current

    // These descriptions are resolved here because stringResource is composable and cannot be
    // called inside the non-composable semantics lambdas below. Each one overrides the visible
    // text for accessibility services, since mergeDescendants is false on every node.
    val titleDescription = stringResource(id = R.string.dual_sign_in_title)
    val subtitleDescription = stringResource(id = R.string.dual_sign_in_subtitle)
    val signInWithDaznDescription = stringResource(id = R.string.dual_sign_in_with_dazn_button)
    val signInWithDocomoDescription =
        stringResource(id = R.string.dual_sign_in_with_docomo_button)
    val forgotYourPasswordDescription =
        stringResource(id = R.string.dual_sign_in_forgot_your_password_text)
    val goToDaznDescription = stringResource(id = R.string.dual_sign_in_go_to_dazn_text)

    // The caller's modifier comes first, so the Row's weight is applied before fillMaxSize and the
    // start and top padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = spacing.dualSignInInputSectionStartPadding,
                top = spacing.dualSignInInputSectionTopPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null model, or a model whose title is null, shows an empty string. The same fallback
        // is used for every text below.
        Text(
            dualSignInModel?.title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("DualSignInTitle")
                .semantics(mergeDescendants = false) { contentDescription = titleDescription },
            style = daznTypography.headerStrong3,
        )
        Spacer(Modifier.height(spacing.dualSignInVerticalSpacing))
        Text(
            dualSignInModel?.subtitle ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("DualSignInSubtitle")
                .semantics(mergeDescendants = false) { contentDescription = subtitleDescription },
            style = daznTypography.bodyRegular1,
        )
        Spacer(Modifier.height(spacing.dualSignInVerticalSpacing))
        // This is the only node that receives initialFocusRequester, so the requestFocus call in
        // DualSignInScreen always targets this button. Passing the requester to a second node as
        // well would make that target ambiguous.
        DaznThinButton(
            modifier = Modifier
                .focusRequester(initialFocusRequester)
                .defaultFocusNavigation(focusManager)
                .height(dimens.minDaznThinButtonHeight)
                .width(dimens.signInActionWidth)
                .testTag("DualSignInWithDaznButton")
                .semantics(mergeDescendants = false) { contentDescription = signInWithDaznDescription },
            text = dualSignInModel?.signInWithDaznButtonText ?: "",
            onClick = {
                updateCurrentButton(LastFocusedItemInDualSignIn.SIGN_IN_WITH_DAZN)
                onSignInWithDaznButtonClicked()
            },
        )

        Spacer(Modifier.height(spacing.signInVerticalButtonsSpacing))

        // The second button takes the same width as the first but a different height dimension. It
        // gets no focus requester, so it only receives focus through navigation from the first
        // button.
        DaznDocomoButton(
            modifier = Modifier
                .height(dimens.signInButtonHeight)
                .width(dimens.signInActionWidth)
                .testTag("DualSignInWithDocomoButton")
                .defaultFocusNavigation(focusManager)
                .semantics(mergeDescendants = false) { contentDescription = signInWithDocomoDescription },
            text = dualSignInModel?.signInWithDocomoButtonText ?: "",
            onClick = {
                updateCurrentButton(LastFocusedItemInDualSignIn.SIGN_IN_WITH_DOCOMO)
                onSignInWithDocomoButtonClicked()
            },
        )

        Spacer(Modifier.height(spacing.dualSignInForgotYourPasswordTextTopSpacing))
        // The two trailing texts have no click handlers and no test tags; they only display model
        // text.
        Text(
            dualSignInModel?.forgotYourPasswordText ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) { contentDescription = forgotYourPasswordDescription },
            style = daznTypography.bodyBold1,
        )
        Spacer(Modifier.height(spacing.dualSignInForgotYourPasswordTextBottomSpacing))
        Text(
            dualSignInModel?.goToDaznText ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) { contentDescription = goToDaznDescription },
            style = daznTypography.bodyRegular1,
        )

    }
}

/**
 * The click handlers default to no-ops, so a caller that passes none still gets buttons, but
 * pressing them only reports the pressed item through updateCurrentButton.
 */
@Composable
fun DualSignInScreenContent(
    initialFocusRequester: FocusRequester,
    updateCurrentButton: (LastFocusedItemInDualSignIn) -> Unit,
    dualSignInModel: DualSignInModel?,
    onSignInWithDaznButtonClicked: () -> Unit = {},
    onSignInWithDocomoButtonClicked: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("DualSignInScreenContainer"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is declared first, so it is drawn beneath the Row. ContentScale.Fit keeps the
        // image's aspect ratio, which can leave bands of the box uncovered.
        Image(
            painter = painterResource(R.drawable.tv_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        // The Row fills the whole box and starts at the top-start corner, matching the box's own
        // alignment.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) is available because this call sits in RowScope. As the only child, the
            // section takes the full width of the row.
            DualActionSection(
                initialFocusRequester,
                updateCurrentButton,
                dualSignInModel,
                modifier = Modifier
                    .weight(1f)
                    .testTag("DualSignInActionSection"),
                onSignInWithDaznButtonClicked,
                onSignInWithDocomoButtonClicked,
            )
        }
    }
}
