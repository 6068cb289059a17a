/*
 * Shows a dialog screen with a user message's header and scrollable body beside a column of action
 * buttons, and closes it through the navigation back stack. The screen collects the view model's
 * UI state and renders nothing until a message is available. It asks the view model to load
 * messages once when it enters composition. A FocusRequester made in UserMessagesContent is shared
 * with the first action button so that focus starts there, and the back key and each button report
 * a dismiss origin before popping the back stack.
 */
package com.beltera.tvapp.presentation.usermessages.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.tvapp.domain.usermessages.model.UserMessagesAction
import com.beltera.tvapp.domain.usermessages.model.UserMessagesActionType
import com.beltera.tvapp.domain.usermessages.model.UserMessagesDismissActionOrigin
import com.beltera.tvapp.domain.usermessages.model.UserMessagesModel
import com.beltera.tvapp.presentation.common.GuidanceAction
import com.beltera.tvapp.presentation.common.GuidanceActionButton
import com.beltera.tvapp.presentation.common.ScrollableContentBody
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.usermessages.viewmodel.UserMessagesViewModel
import com.beltera.tvapp.presentation.usermessages.viewmodel.UserMessagesViewModel.UserMessagesUiState

@Composable
fun UserMessagesDialogScreen(
    model: UserMessagesViewModel = hiltViewModel(),
    controller: NavController?,
) {
    // InitialState draws nothing, so the screen stays empty until getUserMessages leads the view
    // model to emit UserMessageAvailable.
    when (val uiState = model.userMessageUiState.collectAsState().value) {
        is UserMessagesUiState.InitialState -> Unit
        is UserMessagesUiState.UserMessageAvailable -> UserMessagesContent(uiState.userMessagesModel, controller)
    }

    // The back key records the native-back origin before leaving. With a null controller the
    // dismissal is still reported, but nothing is popped.
    BackHandler {
        model.onDialogDismissed(UserMessagesDismissActionOrigin.DISMISS_NATIVE_BACK_BUTTON)
        controller?.popBackStack()
    }

    // The Unit key makes this load run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.getUserMessages()
    }
}

@Composable
fun UserMessagesContent(userMessagesModel: UserMessagesModel, controller: NavController?) {
    // Remembering the requester keeps the same instance across recompositions, so the one attached
    // to the first button is the one the effect below focuses.
    val buttonFocusRequester = remember { FocusRequester() }
    GuidanceAction(
        guidanceContent = {
            UserMessagesGuidanceContent(
                header = userMessagesModel.header,
                body = userMessagesModel.body,
            )
        },
        actionContent = {
            UserMessagesActionSection(
                actions = userMessagesModel.actions,
                controller = controller,
                buttonFocusRequester = buttonFocusRequester,
            )
        },
    )
    // The guard is needed because the requester is attached only to the first button. An empty
    // action list leaves it attached to nothing, and focus is not requested.
    LaunchedEffect(Unit) {
        if (userMessagesModel.actions.isNotEmpty()) {
            buttonFocusRequester.requestFocus()
        }
    }
}

@Composable
fun UserMessagesGuidanceContent(
    header: String,
    body: String,
) {
    Box(
        modifier = Modifier
            .background(
                color = tarmac100,
            ).fillMaxHeight()
            .fillMaxWidth()
            .padding(
                start = spacing.userMessagesContentStartPadding,
                top = spacing.userMessagesContentVerticalPadding,
                end = spacing.userMessagesContentEndPadding,
                bottom = spacing.userMessagesContentVerticalPadding,
            ).testTag("userMessagesContent"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header is shown in upper case whatever casing the model supplies.
            Text(
                text = header.uppercase(),
                style = daznTypography.headerStrong3,
            )
            // The gap comes from the spacer's top padding, since the spacer has no size of its
            // own.
            Spacer(
                modifier = Modifier.padding(
                    top = spacing.userMessagesScrollableContentTopPadding,
                ),
            )
            // A long body scrolls inside this area while the header stays in place.
            ScrollableContentBody(
                body = body,
                modifier = Modifier,
            )
        }
    }
}

@Composable
fun UserMessagesActionSection(
    actions: List<UserMessagesAction>,
    controller: NavController?,
    buttonFocusRequester: FocusRequester,
) {
    Column(
        modifier = Modifier
            .testTag("userMessagesActionSection")
            .fillMaxHeight()
            .padding(
                horizontal = spacing.guidanceActionHorizontalPadding,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Buttons follow the list order, so the action at index 0 is the one that receives initial
        // focus.
        actions.forEachIndexed { index, action ->
            GuidanceActionButton(
                modifier = Modifier
                    .width(spacing.userMessagesButtonWidth)
                    .run {
                        // Only the first button is attached to the focus requester.
                        if (index == 0) {
                            focusRequester(buttonFocusRequester)
                        } else {
                            this
                        }
                    },
                text = action.label,
                onClick = {
                    action.invokeAction(
                        when (action.type) {
                            // For example, a DISMISS action reports DISMISS_CLOSE_BUTTON, while
                            // any other type reports NONE. Every button then pops the back stack,
                            // whatever its type.
                            UserMessagesActionType.DISMISS -> UserMessagesDismissActionOrigin.DISMISS_CLOSE_BUTTON
                            else -> UserMessagesDismissActionOrigin.NONE
                        },
                    )
                    controller?.popBackStack()
                },
            )
        }
    }
}
