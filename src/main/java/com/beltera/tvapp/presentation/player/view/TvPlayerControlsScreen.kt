/*
 * Chooses the player's remote-control overlay from the view model's playback state and routes
 * every user action back to the view model. Buffering shows only a progress indicator. The four
 * active states each get their own controls layout with a shared set of callbacks. Stopped, error,
 * safe mode and tiering-limit states draw nothing and instead fire one-off navigation, error,
 * safe-mode or dialog actions. Skip-seek enablement is kept here as local UI state, and lifecycle
 * events are watched so that the controls reappear when a paused player resumes.
 */
package com.beltera.tvapp.presentation.player.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.beltera.error.api.model.ErrorMessage
import com.beltera.messages.ui.MessageViewType
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.player.PlaybackState
import com.beltera.tvapp.presentation.player.PlayerViewModel
import com.beltera.tvapp.presentation.player.view.controls.ControlsContent
import com.beltera.tvapp.presentation.player.view.controls.PausedControlsContent
import com.beltera.tvapp.presentation.player.view.controls.PlayingControlsContent
import com.beltera.tvapp.presentation.player.view.controls.ProgressIndicator
import com.beltera.tvapp.presentation.player.view.controls.SeekingControlsContent
import com.beltera.tvapp.presentation.player.view.controls.SkippingControlsContent

/**
 * shouldRegainScrubBarFocus and setControlsFocusFalse are passed to every controls layout as
 * isScrubBarFocused and onScrubBarFocusChange.
 */
@Composable
fun TvPlayerControlsScreen(
    shouldRegainScrubBarFocus: Boolean,
    controller: NavController?,
    viewModel: PlayerViewModel,
    safeModeAction: () -> Unit,
    showDialogFragment: (MessageViewType.DialogFragment) -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    setControlsFocusFalse: () -> Unit,
) {
    // collectAsState recomposes this screen on every emission, and each branch of the when below
    // reads these snapshots.
    val playbackState by viewModel.playbackState.collectAsState()
    val playbackTimerData by viewModel.playbackTimerDataState.collectAsState()
    // The sub-menu items are given to all four controls layouts, so the menu stays the same as
    // playback moves between states.
    val clickableSubMenuItems by viewModel.clickableSubMenuItems.collectAsState()
    // The scrub bar turns skip-seek on while it holds focus and off when focus leaves it.
    var isSkipSeekEnabled by remember { mutableStateOf(false) }
    // Holds the latest lifecycle event. It is ON_ANY until the observer reports its first event.
    val lifecycleEvent = rememberLifecycleEvent()

    // A pause ad or the mobile sub-menu disables skipping until it is gone.
    val areControlsEnabled = playbackState.tvPlaybackControlsState?.isPauseAdVisible != true
    // This is true only for a Seeking state with isAccelerating set; every other state gives
    // false. It is passed to all four layouts, so even those that never receive the Seeking state
    // know whether an accelerating seek is running.
    val acceleratingSeekOccurred = (playbackState as? PlaybackState.Seeking)?.isAccelerating == true
    // isSkipSeekEnabled lives here rather than in the layouts. The when below swaps layouts as the
    // state changes, and state kept inside a layout would be lost on each swap.
    val toggleSkipSeekEnabled: (Boolean) -> Unit = { isSkipSeekEnabled = it }
    // Keys that closed the tracks panel are swallowed until its close timeout ends.
    val onNonFunctionKeyEvent: (ControlsContent) -> Boolean = {
        viewModel.shouldBlockNonFunctionKeyEventTillSidePanelTimeout || viewModel.onNonFunctionKeyEventOverSidePanel(it)
    }

    // Keyed on the event, so the block reruns on each lifecycle change. playbackState is read when
    // the event arrives; a later change to the state alone does not rerun it.
    LaunchedEffect(lifecycleEvent) {
        // Back from a stop the player is paused; its controls show that state.
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME && playbackState is PlaybackState.Paused) viewModel.showControlsWithAutoHide()
    }

    // Binding state to a local val lets each is-branch use it as its subtype. The seek and skip
    // lambdas read currentPlaybackPosition when they are invoked, so they use the position at the
    // moment of the key press, not at composition.
    when (val state = playbackState) {
        // While buffering this screen offers no controls and no key handling, only the indicator.
        PlaybackState.Buffering -> ProgressIndicator(Modifier)
        is PlaybackState.Playing -> PlayingControlsContent(
            isScrubBarFocused = shouldRegainScrubBarFocus,
            player = viewModel,
            playbackState = state,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            isSkipSeekEnabled = isSkipSeekEnabled,
            areControlsEnabled = areControlsEnabled,
            acceleratingSeekOccurred = acceleratingSeekOccurred,
            showControls = viewModel::showControlsWithAutoHide,
            onPlay = viewModel::onPlay,
            onBack = viewModel::onBack,
            onSkipBackward = viewModel::onSkipBackward,
            onSkipForward = viewModel::onSkipForward,
            onAcceleratingSeekBackward = { viewModel.onAcceleratingSeekBackward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekForward = { viewModel.onAcceleratingSeekForward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekReleased = viewModel::onAcceleratingSeekReleased,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = viewModel::onSubMenuItemClick,
            onRemoteCenterClick = viewModel::onRemoteOkClicked,
            onNonFunctionKeyEvent = onNonFunctionKeyEvent,
            onRemoteMediaPlayPauseClick = viewModel::onRemoteMediaPlayPauseClicked,
            onJumpToLiveClick = viewModel::jumpToLive,
            playbackTimerData = playbackTimerData,
            onScrubBarFocusChange = setControlsFocusFalse,
        )
        is PlaybackState.Paused -> PausedControlsContent(
            isScrubBarFocused = shouldRegainScrubBarFocus,
            player = viewModel,
            playbackState = state,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            isSkipSeekEnabled = isSkipSeekEnabled,
            areControlsEnabled = areControlsEnabled,
            acceleratingSeekOccurred = acceleratingSeekOccurred,
            showControls = viewModel::showControlsWithAutoHide,
            onPause = viewModel::onPause,
            onBack = viewModel::onBack,
            onSkipBackward = viewModel::onSkipBackward,
            onSkipForward = viewModel::onSkipForward,
            onAcceleratingSeekBackward = { viewModel.onAcceleratingSeekBackward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekForward = { viewModel.onAcceleratingSeekForward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekReleased = viewModel::onAcceleratingSeekReleased,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = viewModel::onSubMenuItemClick,
            onRemoteCenterClick = viewModel::onRemoteOkClicked,
            onNonFunctionKeyEvent = onNonFunctionKeyEvent,
            onRemoteMediaPlayPauseClick = viewModel::onRemoteMediaPlayPauseClicked,
            playbackTimerData = playbackTimerData,
            onJumpToLiveClick = viewModel::jumpToLive,
            onScrubBarFocusChange = setControlsFocusFalse,
        )
        is PlaybackState.Seeking -> SeekingControlsContent(
            isScrubBarFocused = shouldRegainScrubBarFocus,
            player = viewModel,
            seekingState = state,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            isSkipSeekEnabled = isSkipSeekEnabled,
            areControlsEnabled = areControlsEnabled,
            acceleratingSeekOccurred = acceleratingSeekOccurred,
            showControls = viewModel::showControlsWithAutoHide,
            onPlay = viewModel::onPlay,
            onBack = viewModel::onBack,
            onSkipBackward = viewModel::onSkipBackward,
            onSkipForward = viewModel::onSkipForward,
            onAcceleratingSeekBackward = { viewModel.onAcceleratingSeekBackward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekForward = { viewModel.onAcceleratingSeekForward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekReleased = viewModel::onAcceleratingSeekReleased,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = viewModel::onSubMenuItemClick,
            playbackTimerData = playbackTimerData,
            onJumpToLiveClick = viewModel::jumpToLive,
            onScrubBarFocusChange = setControlsFocusFalse,
        )
        is PlaybackState.Skipping -> SkippingControlsContent(
            isScrubBarFocused = shouldRegainScrubBarFocus,
            player = viewModel,
            skippingState = state,
            toggleSkipSeekEnabled = toggleSkipSeekEnabled,
            doSkipDelayed = { viewModel.doSkipDelayed(viewModel.currentPlaybackPosition, viewModel.contentDuration) },
            isSkipSeekEnabled = isSkipSeekEnabled,
            areControlsEnabled = areControlsEnabled,
            acceleratingSeekOccurred = acceleratingSeekOccurred,
            showControls = viewModel::showControlsWithAutoHide,
            onPlay = viewModel::onPlay,
            onBack = viewModel::onBack,
            onSkipBackward = viewModel::onSkipBackward,
            onSkipForward = viewModel::onSkipForward,
            onAcceleratingSeekBackward = { viewModel.onAcceleratingSeekBackward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekForward = { viewModel.onAcceleratingSeekForward(viewModel.currentPlaybackPosition) },
            onAcceleratingSeekReleased = viewModel::onAcceleratingSeekReleased,
            clickableSubMenuItems = clickableSubMenuItems,
            onSubMenuItemClick = viewModel::onSubMenuItemClick,
            playbackTimerData = playbackTimerData,
            onJumpToLiveClick = viewModel::jumpToLive,
            onScrubBarFocusChange = setControlsFocusFalse,
        )
        // Stopped playback leaves the player through NavigatingBack, which navigates once.
        PlaybackState.PlayingStopped -> NavigatingBack(controller)
        is PlaybackState.Error -> LaunchedEffect(state) { errorAction(state.errorMessage) }
        // These effects are keyed on the state, so each action fires once when the state first
        // appears, not on every recomposition. A new state equal to the previous one does not fire
        // it again.
        PlaybackState.SafeMode -> LaunchedEffect(state) { safeModeAction() }
        is PlaybackState.TieringLimitErrorPlaybackState -> LaunchedEffect(state) { showDialogFragment(state.messageViewType) }
    }
}

// Leaving the player returns to Home, which replaces the Home entry below it; a player opened from a deep link has
// no Home below it (the landing screen it started on is), so Home then replaces every entry.
@Composable
private fun NavigatingBack(controller: NavController?) {
    // The Unit key means navigate runs once when this composable enters the composition, even if
    // the screen recomposes while still stopped.
    LaunchedEffect(Unit) {
        // With a null controller, nothing navigates.
        controller?.navigate(Screen.Home.route) {
            // getBackStackEntry throws when the route is not on the back stack; runCatching turns
            // that into null, and the start destination is used instead.
            val home = runCatching { controller.getBackStackEntry(Screen.Home.route) }.getOrNull()
            // inclusive pops the found entry as well. For example, a stack of Home, Player becomes
            // just Home, and a stack of Landing, Player becomes Home alone.
            popUpTo(home?.destination?.id ?: controller.graph.findStartDestination().id) { inclusive = true }
        }
    }
}

/**
 * Turns lifecycle callbacks into Compose state, so the caller recomposes on each event.
 */
@Composable
private fun rememberLifecycleEvent(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current): Lifecycle.Event {
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on the owner, so a new owner disposes the old observer before registering with the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent = event }
        // Adding an observer replays events up to the current state, so a screen composed while
        // already resumed still sees ON_RESUME.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops callbacks from writing this state after the
        // composable has left.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    return lifecycleEvent
}
