/*
 * Builds the TV player screen. PlayerScreen handles HDMI-unplug events and registers the HDMI
 * receiver around DecoupledPlayerScreen, which reads the view model's state flows and chooses
 * which views and overlays to stack in a bottom-aligned Box. Playback starts only after the
 * watch-from-start check has finished and no overlay is showing, and the user's choice from that
 * overlay is held in local state until play is called. Local flags are shared between the
 * controls, side panels and portability popup, and lifecycle observers pause playback and drop the
 * HDMI receiver on stop.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.messages.ui.MessageViewType
import com.beltera.tvapp.presentation.common.portability.DaznPortabilityPopup
import com.beltera.tvapp.presentation.dtt.SwitchToDttScreen
import com.beltera.tvapp.presentation.player.PlayerViewModel
import com.beltera.tvapp.presentation.player.databinding.TvDiagnosticsToolBinding
import com.beltera.tvapp.presentation.player.databinding.TvPlayerLayoutBinding
import com.beltera.tvapp.presentation.playerconnectionsupport.view.PlayerConnectionSupportScreen
import com.beltera.tvapp.presentation.watchfromstart.WatchFromStartOverlay

/**
 * Draws the player and its overlays from the given view model. Children later in the Box are drawn
 * above earlier ones, so the popups and panels sit over the player and controls.
 */
@Composable
fun DecoupledPlayerScreen(
    controller: NavController?,
    eventId: String?,
    pinNumber: String?,
    viewModel: PlayerViewModel,
    safeModeAction: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    showDialogFragment: (MessageViewType.DialogFragment) -> Unit,
) {
    val isConnectionSupportVisible by viewModel.connectionSupportToolVisible.collectAsState()
    val isPlaybackStarted by viewModel.playbackStarted.collectAsState()
    val isDiagnosticsToolVisible by viewModel.diagnosticsToolVisible.collectAsState()
    val switchToDttDialogVisibilityState by viewModel.switchToDttVisible.collectAsState()
    // Set to true when focus leaves the side panel or fights screen, or when the portability popup
    // is clicked. The controls receive it and clear it through setControlsFocusFalse.
    val shouldRegainScrubBarFocus = remember { mutableStateOf(false) }
    // Remembered across recompositions. It stays false, meaning play live, unless the user picks
    // watch-from-start.
    val shouldPlayFromStart = remember { mutableStateOf(false) }
    val watchFromStartOverlayState by viewModel.watchFromStartOverlayState.collectAsState()
    val isPortabilityPopupVisible by viewModel.showPortabilityPopup.collectAsState()
    val keyMomentsVisibleState by viewModel.keyMomentsVisibleState.collectAsState()

    // Keyed on Unit, so the check runs once when this screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.checkIfShouldShowWatchFromStart(
            eventId,
        )
    }

    // A preview handler gets key events before focused children do. If playerScreenKeyHandler
    // returns true, the event never reaches them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onPreviewKeyEvent { keyEvent ->
                playerScreenKeyHandler(keyEvent)
            }
            .testTag("PlayerScreenContainer"),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Both buttons hide the overlay. They differ only in the flag they set, and that flag is
        // read later when the player view is inflated.
        if (watchFromStartOverlayState.shouldShowWatchFromStart) {
            WatchFromStartOverlay(
                state = watchFromStartOverlayState,
                onWatchFromStartClick = {
                    shouldPlayFromStart.value = true
                    viewModel.hideWatchFromStartOverlay()
                },
                onJoinLiveClick = {
                    shouldPlayFromStart.value = false
                    viewModel.hideWatchFromStartOverlay()
                },
            )
        }

        // Gating the player on both fields keeps play from running before the choice is known. For
        // example, if the check is done and the overlay is shown, there is no player; after "watch
        // from start" hides the overlay, the player inflates and calls play(id, pin, true).
        if (watchFromStartOverlayState.hasCheckedIfShouldShowWatchFromStart &&
            !watchFromStartOverlayState.shouldShowWatchFromStart
        ) {
            AndroidViewBinding(factory = TvPlayerLayoutBinding::inflate, modifier = Modifier.testTag("PlayerScreenPlayer")) {
                // This update block runs after inflation and again when state it reads changes. A
                // null eventId is passed as an empty string.
                viewModel.play(eventId.orEmpty(), pinNumber, shouldPlayFromStart.value)
            }
        }

        if (isDiagnosticsToolVisible) {
            // Has no update block. The layout is inflated while the flag is true and removed when
            // it turns false.
            AndroidViewBinding(factory = TvDiagnosticsToolBinding::inflate)
        }

        // Controls appear only after playback has begun, and never in EPG mode.
        if (isPlaybackStarted && !viewModel.isEpgMode()) {
            TvPlayerControlsScreen(
                shouldRegainScrubBarFocus.value,
                controller = controller,
                viewModel = viewModel,
                safeModeAction = safeModeAction,
                showDialogFragment = showDialogFragment,
                errorAction = errorAction,
                setControlsFocusFalse = { shouldRegainScrubBarFocus.value = false },
            )
        }

        // Leaving a side panel hands focus back to the scrub bar
        TracksSelectorSidePanel(
            modifier =
            Modifier.focusProperties {
                // Returning FocusRequester.Default leaves the focus move itself unchanged. The
                // only effect is raising the flag that the controls react to.
                exit = {
                    shouldRegainScrubBarFocus.value = true
                    FocusRequester.Default
                }
            },
        )
        if (keyMomentsVisibleState) {
            // Composed only while key moments are visible. Picking a moment calls the view model's
            // seek directly.
            FightsScreen(
                modifier =
                Modifier.focusProperties {
                    exit = {
                        shouldRegainScrubBarFocus.value = true
                        FocusRequester.Default
                    }
                },
                keyMoments = viewModel.keyMoments,
                seekTo = viewModel::seek,
            )
        }

        if (isConnectionSupportVisible) {
            PlayerConnectionSupportScreen()
        }

        if (switchToDttDialogVisibilityState.show) {
            SwitchToDttScreen(playerViewModel = viewModel)
        }

        // Composed without a condition, so any rule for when it shows lies inside it.
        PlayerInactivityTimeOutScreen()

        // Slides and fades in and out together with the popup flag. A click hides the popup
        // through the view model and asks for scrub-bar focus.
        AnimatedVisibility(
            visible = isPortabilityPopupVisible,
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut(),
        ) {
            // Read inside the animated content, so the data is fetched only while the popup is
            // shown or animating.
            val portabilityPopupUiData = viewModel.getPortabilityPopUpUiData()
            DaznPortabilityPopup(
                portabilityData = portabilityPopupUiData,
                onClick = {
                    shouldRegainScrubBarFocus.value = true
                    viewModel.hidePortabilityPopUp()
                },
                onSilentLogError = { viewModel.silentLogError(it) },
                showBackground = true,
            )
        }
    }
    // Pauses on ON_STOP. Nothing here resumes playback on a later start.
    DisposableLifecycleEventObserver(Lifecycle.Event.ON_STOP) {
        viewModel.pausePlayback()
    }
}

/**
 * Entry point. By default it uses the Hilt-provided view model, so callers normally pass only
 * navigation data and callbacks.
 */
@Composable
fun PlayerScreen(
    controller: NavController? = null,
    eventId: String?,
    pinNumber: String?,
    errorAction: (ErrorMessage) -> Unit,
    showDialogFragment: (MessageViewType.DialogFragment) -> Unit,
    safeModeAction: () -> Unit,
    @Suppress("ktlint:standard:property-naming")
    viewModel: PlayerViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val hdmiUnplugged by viewModel.hdmiUnplugged.collectAsState()

    // Keyed on the flag, so it reruns each time the value changes, but only a change to true
    // starts the unplug handling.
    LaunchedEffect(key1 = hdmiUnplugged) {
        if (hdmiUnplugged) {
            viewModel.handleHdmiUnplugged()
        }
    }

    DecoupledPlayerScreen(
        controller = controller,
        eventId = eventId,
        pinNumber = pinNumber,
        viewModel = viewModel,
        safeModeAction = safeModeAction,
        showDialogFragment = showDialogFragment,
        errorAction = errorAction,
    )

    // Registering on ON_START and unregistering on ON_STOP keeps the two calls paired, both using
    // the context captured at composition. On stop, this observer and the one inside
    // DecoupledPlayerScreen both fire.
    DisposableLifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                viewModel.registerHdmiReceiver(context)
            }
            Lifecycle.Event.ON_STOP -> {
                viewModel.unregisterHdmiReceiver(context)
            }
            else -> doNothing()
        }
    }
}
