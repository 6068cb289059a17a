/*
 * Runs the youth-protection flow of the TV app as a set of Compose layouts driven by
 * YouthProtectionViewModel. YouthProtectionScreen collects three view-model flows: the UI state,
 * the last entered PIN and the PIN validation state. It switches on the UI state to show a loading
 * indicator, the PIN entry layout or the guidance layout, or it pops the back stack and hands
 * errors or safe mode to the caller's callbacks. Both layouts are built on GuidanceAction, with a
 * guidance slot for the text and an action slot for the buttons, and each button calls back into
 * the view model. On entry the screen asks the view model to verify the status for the event, and
 * once validation turns VALID it navigates to the player.
 */
package com.beltera.tvapp.presentation.youthprotection.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionModel
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionStatus
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznPinInput
import com.beltera.tvapp.presentation.common.GuidanceAction
import com.beltera.tvapp.presentation.common.GuidanceActionButton
import com.beltera.tvapp.presentation.common.splitKeeping
import com.beltera.tvapp.presentation.common.focus.defaultFocusNavigation
import com.beltera.tvapp.presentation.common.focus.focusableTextFieldLogic
import com.beltera.tvapp.presentation.common.screens.ScreenBackgroundImage
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.youthprotection.viewmodel.PinValidationState
import com.beltera.tvapp.presentation.youthprotection.viewmodel.YouthProtectionViewModel
import com.beltera.tvapp.presentation.youthprotection.viewmodel.YouthProtectionViewModel.YouthProtectionUIState

@Composable
fun PinEntryActionContent(
    youthProtectionModel: YouthProtectionModel,
    pin: String = "",
    isPinValid: PinValidationState,
    onPinValidationRequested: () -> Unit,
    onPinUpdated: (String) -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    // This requester links the PIN field to the launch effect, which focuses and captures it, and
    // to the key and value handlers, which free that capture.
    val focusRequester = FocusRequester()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Starts true and is handed to focusableTextFieldLogic, which reads it and reports changes
    // back through toggleKeyboardVisibility.
    var isKeyboardVisible by remember { mutableStateOf(true) }
    // Mirrors focusState.isCaptured from onFocusChanged, so the key and value handlers free focus
    // only while it is actually captured.
    var isFocusCaptured by remember { mutableStateOf(false) }

    // Only NOT_VALID counts as an error, so NOT_SET and VALID both render the field without the
    // incorrect-PIN message.
    val isError = isPinValid == PinValidationState.NOT_VALID
    // NumberPassword asks the system for a numeric keyboard with masked input, and ImeAction.Next
    // gives its action key a "next" meaning instead of "done".
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next)
    val pinIncorrectError = youthProtectionModel.incorrectPinErrorText
    val spacing = getSpacing()

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = spacing.guidanceActionHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // PIN input field
        DaznPinInput(
            textFieldModifier = Modifier
                .padding(top = spacing.pinInputFieldTopPadding)
                .focusRequester(focusRequester = focusRequester)
                .defaultFocusNavigation(focusManager = focusManager)
                .testTag("YouthProtectionScreenPinInput")
                .onFocusChanged { focusState ->
                    isFocusCaptured = focusState.isCaptured

                    // The soft keyboard is shown each time the field gains focus, not only on
                    // first launch, so returning to the field from the buttons brings it back.
                    if (focusState.hasFocus) {
                        keyboardController?.show()
                    }
                }
                .focusableTextFieldLogic(
                    focusManager = focusManager,
                    keyboardController = keyboardController,
                    isKeyboardVisible = isKeyboardVisible,
                    // managing state of the keyboard
                    toggleKeyboardVisibility = { isKeyboardVisible = it },
                )
                .onPreviewKeyEvent {
                    // Captured focus refuses to leave the field, so any key event releases the
                    // capture first, which lets D-pad navigation move away.
                    if (isFocusCaptured) {
                        focusRequester.freeFocus()
                    }
                    // Returning false leaves the key event unconsumed, so the text field and the
                    // focus modifiers above still receive it.
                    false
                },
            errorTextModifier = Modifier.testTag(tag = "YouthProtectionScreenErrorText"),
            value = pin,
            keyboardOptions = keyboardOptions,
            onValueChange = { enteredPin ->
                if (isFocusCaptured) {
                    // Typing also releases a captured focus, so after the first digit the field
                    // behaves like an ordinary focusable.
                    focusRequester.freeFocus()
                }
                onPinUpdated(enteredPin)
                if (enteredPin.length >= 4 && !isError) {
                    // Once at least four characters are entered and no error is shown, focus moves
                    // down to the OK button; for example "1234" moves focus, "123" does not.
                    // isError comes from the last composition, so it reflects the previous
                    // validation result rather than the PIN just typed.
                    focusManager.moveFocus(FocusDirection.Down)
                }
            },
            isError = isError,
            errorMsg = pinIncorrectError,
        )

        // OK button
        GuidanceActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.small)
                .testTag(tag = "YouthProtectionPinConfirmButton"),
            text = youthProtectionModel.buttonConfirmText,
            onClick = { onPinValidationRequested() },
        )

        // Cancel button
        GuidanceActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "YouthProtectionPinCancelButton"),
            text = youthProtectionModel.buttonCancelText,
            onClick = { onCancelButtonClick() },
        )

        // request focus on the pin input when the screen launches
        LaunchedEffect(Unit) {
            // Runs once when the layout enters composition: the field takes focus and is captured
            // unless already captured, and then the keyboard is shown. The order matters because
            // captureFocus only acts on a requester that already holds focus.
            focusRequester.requestFocus()
            if (!isFocusCaptured) {
                focusRequester.captureFocus()
            }
            keyboardController?.show()
        }
    }
}

@Composable
fun PinEntryGuidanceContent(
    youthProtectionModel: YouthProtectionModel,
) {
    val dimens = getDimens()
    val spacing = getSpacing()
    // The description is cut into pieces by splitKeeping using the delimiters "\n" and "?", and
    // the piece indexes below depend on that split.
    val splittedPinContentDescription = youthProtectionModel.description.splitKeeping("\n", "?")
    val formattedDescriptionText = buildAnnotatedString {
        // Pieces at index 2 and 3 are appended in ExtraBold and every other piece plain, so which
        // words get bold depends only on where the description's delimiters fall. With five
        // pieces, pieces 0, 1 and 4 stay plain; with fewer than three pieces nothing is bold.
        splittedPinContentDescription
            .forEachIndexed { i: Int, s: String ->
                if (i in 2..3) {
                    append(
                        AnnotatedString(
                            text = s,
                            spanStyle = SpanStyle(
                                fontWeight = FontWeight.ExtraBold,
                            ),
                        ),
                    )
                } else {
                    append(AnnotatedString(s))
                }
            }
    }
    // The Box fills the available height and centres the ConstraintLayout inside it.
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight(),
        ) {
            // The body's constraint block receives titleId, so the body is placed relative to the
            // title, with the gaps taken from spacing.
            val (titleId, bodyId) = createRefs()

            // Title
            Text(
                modifier = Modifier
                    .testTag(tag = "YouthProtectionScreenPinContentHeaderText")
                    .constrainAs(
                        ref = titleId,
                        constrainBlock = YouthProtectionScreenPinEntryGuidanceContentClosure1x1x1(spacing),
                    ),
                text = youthProtectionModel.title,
                style = getDaznTypography().headerStrong3,
            )

            // Body
            Text(
                modifier = Modifier
                    .width(dimens.guidancePinEntryDescriptionWidth)
                    .testTag(tag = "YouthProtectionScreenPinContentBodyText")
                    .constrainAs(
                        ref = bodyId,
                        constrainBlock = YouthProtectionScreenPinEntryGuidanceContentClosure1x1x2(titleId, spacing),
                    ),
                text = formattedDescriptionText,
                style = getDaznTypography().pinEntryDescription,
            )
        }
    }
}

@Composable
fun YouthProtectionGuidanceContent(
    youthProtectionModel: YouthProtectionModel,
    isPinStillNotSet: Boolean,
) {
    val dimens = getDimens()
    val title: String
    val description: String
    // The optional status is checked first, so it wins over isPinStillNotSet. With status
    // OPTIONAL_PIN_NOT_SET and isPinStillNotSet true, the optional title and body are shown.
    val isCountryWithOptionalYouthProtection = youthProtectionModel.status == YouthProtectionStatus.OPTIONAL_PIN_NOT_SET
    val spacing = getSpacing()

    // Exactly one branch assigns both vals, which is why title and description can be declared
    // without initialisers.
    if (isCountryWithOptionalYouthProtection) {
        title = youthProtectionModel.pinOptionalTitle
        description = youthProtectionModel.pinOptionalBody
    } else if (isPinStillNotSet) {
        title = youthProtectionModel.titlePinNotSet
        description = youthProtectionModel.descriptionPinNotSet
    } else {
        title = youthProtectionModel.title
        description = youthProtectionModel.description
    }

    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout {
            // stepId is only used when the steps column below is composed.
            val (titleId, bodyId, stepId) = createRefs()

            // Title
            Text(
                modifier = Modifier
                    .width(dimens.guidanceDescriptionWidth)
                    .testTag(tag = "YouthProtectionScreenContentHeaderText")
                    .constrainAs(
                        ref = titleId,
                        constrainBlock = YouthProtectionScreenYouthProtectionGuidanceContentClosure1x1x1(spacing),
                    ),
                text = title,
                style = getDaznTypography().headerStrong3,
            )
            // Body
            Text(
                modifier = Modifier
                    .width(dimens.guidanceDescriptionWidth)
                    .testTag(tag = "YouthProtectionScreenContentBodyText")
                    .constrainAs(
                        ref = bodyId,
                        constrainBlock = YouthProtectionScreenYouthProtectionGuidanceContentClosure1x1x2(titleId, spacing),
                    ),
                text = description,
                style = getDaznTypography().bodyRegular2,
            )

            // The list of required steps appears only in the default case: the PIN is considered
            // set and the status is not OPTIONAL_PIN_NOT_SET.
            if (!isPinStillNotSet && !isCountryWithOptionalYouthProtection) {
                Column(
                    modifier = Modifier
                        .testTag(tag = "YouthProtectionScreenStepsContainer")
                        .constrainAs(
                            ref = stepId,
                            constrainBlock = YouthProtectionScreenYouthProtectionGuidanceContentClosure1x1x3(bodyId, spacing),
                        ),
                    verticalArrangement = Arrangement.spacedBy(spacing.small),
                ) {
                    // One Text is emitted per entry of requiredSteps, spaced by spacing.small. An
                    // empty list leaves an empty column under the body.
                    youthProtectionModel.requiredSteps.forEach {
                        Text(
                            text = it,
                            style = getDaznTypography().header5,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun PinEntryContent(
    youthProtectionModel: YouthProtectionModel,
    pin: String = "",
    isPinValid: PinValidationState = PinValidationState.NOT_SET,
    onPinValidationRequested: () -> Unit = YouthProtectionScreenPinEntryContentClosure,
    onPinUpdated: (String) -> Unit = YouthProtectionScreenPinEntryContentClosure2,
    onCancelButtonClick: () -> Unit = YouthProtectionScreenPinEntryContentClosure3,
) {
    val uiTestTag = Modifier.testTag(tag = "YouthProtectionScreenContainer")

    // The PIN callback passes through remember keyed on onPinUpdated, so its wrapper is rebuilt
    // only when the caller supplies a different callback, not on every recomposition.
    GuidanceAction(
        guidanceContent = { PinEntryGuidanceContent(youthProtectionModel) },
        actionContent = {
            PinEntryActionContent(
                youthProtectionModel = youthProtectionModel,
                pin = pin,
                isPinValid = isPinValid,
                onPinValidationRequested = onPinValidationRequested,
                onPinUpdated = remember(onPinUpdated) { YouthProtectionScreenPinEntryContentClosure5x1x1(onPinUpdated) },
                onCancelButtonClick = onCancelButtonClick,
            )
        },
        modifier = uiTestTag,
    )
    // The system back key runs the same callback as the Cancel button, so both exits leave the
    // view model in the same state.
    BackHandler {
        onCancelButtonClick()
    }
}

@Composable
fun YouthProtectionActionContent(
    youthProtectionModel: YouthProtectionModel,
    isPinStillNotSet: Boolean,
    onActionButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onOkButtonClick: () -> Unit,
) {
    // Only one of the two requesters gets attached, depending on which branch below is composed.
    val actionFocusRequester = FocusRequester()
    val okFocusRequester = FocusRequester()

    val dimens = getDimens()
    val spacing = getSpacing()

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = spacing.guidanceActionHorizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the PIN is still not set, only a single OK button is offered. Otherwise an action
        // button and a cancel button are shown.
        if (isPinStillNotSet) {
            // Ok button
            GuidanceActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "YouthProtectionScreenOkButton")
                    .height(dimens.guidanceActionButtonHeight)
                    .focusRequester(focusRequester = okFocusRequester),
                text = youthProtectionModel.buttonConfirmText,
                onClick = { onOkButtonClick() },
            )
            // Focus goes to OK as soon as this branch enters composition, so the remote's select
            // key acts on it immediately.
            LaunchedEffect(Unit) {
                okFocusRequester.requestFocus()
            }
        } else {
            GuidanceActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "YouthProtectionScreenActionButton")
                    .focusRequester(focusRequester = actionFocusRequester),
                text = youthProtectionModel.buttonActionText,
                onClick = { onActionButtonClick() },
            )
            GuidanceActionButton(
                modifier = Modifier
                    .testTag(tag = "YouthProtectionScreenCancelButton")
                    .fillMaxWidth(),
                text = youthProtectionModel.buttonCancelText,
                onClick = { onCancelButtonClick() },
            )
            // In this branch the action button takes initial focus; if isPinStillNotSet flips, the
            // other branch's effect enters composition and runs instead.
            LaunchedEffect(Unit) {
                actionFocusRequester.requestFocus()
            }
        }
    }
}

@Composable
fun YouthProtectionContent(
    youthProtectionModel: YouthProtectionModel,
    isPinStillNotSet: Boolean = false,
    onActionButtonClick: () -> Unit = YouthProtectionScreenYouthProtectionContentClosure,
    onCancelButtonClick: () -> Unit = YouthProtectionScreenYouthProtectionContentClosure2,
    onOkButtonClick: () -> Unit = YouthProtectionScreenYouthProtectionContentClosure3,
    onBackButtonPressed: () -> Unit = YouthProtectionScreenYouthProtectionContentClosure4,
) {
    // The background image is emitted only when the model carries a non-null pinOptionalImgUrl.
    youthProtectionModel.pinOptionalImgUrl?.let {
        ScreenBackgroundImage(
            imgUrl = it,
            "",
        )
    }
    val uiTestTag = Modifier.testTag(tag = "YouthProtectionScreenContainer")

    GuidanceAction(
        guidanceContent = {
            YouthProtectionGuidanceContent(
                youthProtectionModel = youthProtectionModel,
                isPinStillNotSet = isPinStillNotSet,
            )
        },
        actionContent = {
            YouthProtectionActionContent(
                youthProtectionModel = youthProtectionModel,
                isPinStillNotSet = isPinStillNotSet,
                onActionButtonClick = onActionButtonClick,
                onCancelButtonClick = onCancelButtonClick,
                onOkButtonClick = onOkButtonClick,
            )
        },
        modifier = uiTestTag,
    )

    // The system back key is routed to onBackButtonPressed, which each caller sets separately from
    // the cancel callback.
    BackHandler { onBackButtonPressed() }
}

/**
 * there are different ways how to enter this screen:
 * - when verifying youth protection before watching event
 * - when pin has not been set before and optional pin screen needs to be shown
 * - when pin has not been set and user wants to play the event, the message to set the pin needs to be shown
 * this screen needs to handle them all and ensure correct state and screen is shown to the user
 */
@Composable
fun YouthProtectionScreen(
    navController: NavController? = null,
    eventId: String? = null,
    viewModel: YouthProtectionViewModel = hiltViewModel(),
    errorAction: (errorMessage: ErrorMessage) -> Unit,
    safeModeAction: () -> Unit,
) {
    // The UI state, last PIN and validation state are collected separately, so a change in any one
    // of them recomposes the screen.
    val stateUI by viewModel.uiState.collectAsState()
    val lastCorrectPin by viewModel.pinState.collectAsState()
    val pinValidationStatus by viewModel.pinValidState.collectAsState()
    // Binding stateUI to a local val lets each branch smart-cast it and read its
    // youthProtectionModel or errorMessage.
    when (val currentState = stateUI) {
        is YouthProtectionUIState.Loading -> {
            CircularLoadingIndicator()
        }

        is YouthProtectionUIState.SuccessAgeVerifiedPinSet -> {
            // The field shows lastCorrectPin from the view model's pinState, so what the user
            // types goes through onPinUpdated and comes back through that flow before it appears.
            PinEntryContent(
                youthProtectionModel = currentState.youthProtectionModel,
                pin = lastCorrectPin,
                isPinValid = pinValidationStatus,
                onPinValidationRequested = viewModel::onPinValidationRequested,
                onPinUpdated = viewModel::onPinUpdated,
                onCancelButtonClick = {
                    viewModel.onCloseEnterPinScreen()
                    navController?.popBackStack()
                },
            )
        }

        is YouthProtectionUIState.SuccessActionNeeded -> {
            // The action button re-runs verification with onActionButtonClick = true and no event
            // id. Cancel and back both close the set-PIN screen in the view model before popping
            // the back stack.
            YouthProtectionContent(
                youthProtectionModel = currentState.youthProtectionModel,
                onActionButtonClick = {
                    viewModel.verifyYouthProtectionStatus(onActionButtonClick = true, eventId = null)
                },
                onCancelButtonClick = {
                    viewModel.onCloseSetPinScreen()
                    navController?.popBackStack()
                },
                onBackButtonPressed = {
                    viewModel.onCloseSetPinScreen()
                    navController?.popBackStack()
                },
            )
        }

        is YouthProtectionUIState.SuccessPinStillNotSet -> {
            // isPinStillNotSet = true makes the layout show only the OK button, which re-runs
            // verification with actionFromPinStillNotSet = true. Leaving the screen through back
            // or cancel reports the native back click first.
            YouthProtectionContent(
                youthProtectionModel = currentState.youthProtectionModel,
                isPinStillNotSet = true,
                onCancelButtonClick = {
                    viewModel.onPinStillNotSetNativeBackClicked()
                    navController?.popBackStack()
                },
                onOkButtonClick = {
                    viewModel.verifyYouthProtectionStatus(actionFromPinStillNotSet = true)
                },
                onBackButtonPressed = {
                    viewModel.onPinStillNotSetNativeBackClicked()
                    navController?.popBackStack()
                },
            )
        }

        is YouthProtectionUIState.SuccessPinOptional -> {
            // The action and cancel buttons call view-model methods without popping the back stack
            // here, whereas back records the choice, closes the set-PIN screen and then pops.
            YouthProtectionContent(
                youthProtectionModel = currentState.youthProtectionModel,
                onActionButtonClick = viewModel::dontShowPinPromptAgain,
                onCancelButtonClick = viewModel::onRemindLater,
                onBackButtonPressed = {
                    viewModel.dontShowPinProtectionOneMoreTime()
                    viewModel.onCloseSetPinScreen()
                    navController?.popBackStack()
                },
            )
        }

        is YouthProtectionUIState.Error -> {
            // Keyed on the error state itself, so a new Error value with a different message runs
            // the effect again. The back stack is popped before errorAction receives the message.
            LaunchedEffect(currentState) {
                navController?.popBackStack()
                errorAction(currentState.errorMessage)
            }
        }

        is YouthProtectionUIState.SafeMode -> {
            // Keyed on Unit, so it runs once while SafeMode stays in composition: pop first, then
            // hand control to safeModeAction.
            LaunchedEffect(Unit) {
                navController?.popBackStack()
                safeModeAction()
            }
        }

        else -> {
            // Do nothing
        }
    }

    // since logic of this screen can be triggered in three different ways based on data, it is necessary to check in the view model what situation we are in
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, whatever the current UI state, and passes
        // eventId even when it is null.
        viewModel.verifyYouthProtectionStatus(eventId = eventId)
    }

    // Keyed on the validation status, so it re-runs each time the status changes, and only the
    // VALID value leads to navigation.
    LaunchedEffect(pinValidationStatus) {
        if (pinValidationStatus == PinValidationState.VALID) {
            // A null or empty eventId means there is nothing to play, so a VALID PIN causes no
            // navigation from here.
            if (!eventId.isNullOrEmpty()) {
                // The player route is built from eventId and lastCorrectPin, so the validated PIN
                // travels to the player inside the route.
                navController?.navigate(Screen.Player.createRoute(eventId, lastCorrectPin), YouthProtectionScreenYouthProtectionScreenClosure16x1)
            }
        }
    }
}
