/*
 * Builds the TV schedule screen in Compose. TvScheduleV2Screen collects the view model's UI,
 * past-events and load-state flows and picks one body per ScheduleUiState variant: the main view,
 * a loading indicator, or an error page whose exit action finishes the activity.
 * TvScheduleV2MainView stacks the filter list over the calendar and steers focus through the
 * shared ComposeEventManager, which holds the intended focus target and applies it when
 * requestFocus is called. Filter, tile and previous-button clicks first tell the view model
 * whether to reset to default content, then forward the event.
 */
package com.beltera.tvapp.presentation.schedule.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size36
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import com.beltera.tile.api.model.Tile
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.schedule.view.composable.ComposeEventManager
import com.beltera.tvapp.presentation.schedule.view.composable.ScheduleFocusRequest
import com.beltera.tvapp.presentation.schedule.view.composable.TvScheduleV2CalendarView
import com.beltera.tvapp.presentation.schedule.view.composable.TvScheduleV2FilerListView
import com.beltera.tvapp.presentation.schedule.viewmodel.ContentDownloadState
import com.beltera.tvapp.presentation.schedule.viewmodel.TVScheduleV2ViewModel
import kotlinx.coroutines.delay

/**
 * Stacks the filter row over the calendar and tracks two flags: whether anything inside the column
 * holds focus, and whether a filter click just happened. The second flag stops focus restoration
 * from pulling focus off the filter row.
 */
@Composable
fun TvScheduleV2MainView(
    content: ScheduleUiState.Content,
    state: ContentDownloadState,
    manager: ComposeEventManager,
    filterItemClick: (filterItem: FilterUiState) -> Unit,
    onTileClick: (tile: Tile) -> Unit,
    onNoSportClick: (tile: Tile) -> Unit,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onPreviousButtonClick: (tilePosition: Int) -> Unit,
    isMenuClosed: Boolean,
    isPortabilityPopUpVisible: Boolean,
    pastEventsState: Boolean
) {
    val focusRequestState = manager.focusState.collectAsState()
    // Toggled rather than set to true, so every filter click changes the effect key, even repeated
    // clicks. For example, false→true→false restarts the effect twice.
    val invokeFilterChange = remember { mutableStateOf(false) }
    val scheduleFocused = remember { mutableStateOf(false) }
    val shouldFocusFilter = remember { mutableStateOf(false) }

    Column(
        modifier
            .fillMaxHeight()
            .onFocusEvent { scheduleFocused.value = it.hasFocus },
        Arrangement.Top,
        Alignment.Start
    ) {
        TvScheduleV2FilerListView(
            content, { filterItem: FilterUiState ->
                invokeFilterChange.value = !invokeFilterChange.value
                shouldFocusFilter.value = true
                filterItemClick.invoke(filterItem)
                // Resets the remembered tile to index 0, so after a filter change the first tile
                // is the focus target.
                manager.rememberLastTileIndex(0)
            },
            manager
        )
        Spacer(Modifier.height(size12))
        TvScheduleV2CalendarView(
            content, manager, onTileClick, onNoSportClick, onBackPressed, state, onPreviousButtonClick, pastEventsState
        )
    }

    // Runs on first composition and again whenever focus enters or leaves the schedule or the
    // portability popup appears or disappears.
    LaunchedEffect(scheduleFocused.value, isPortabilityPopUpVisible) {
        if (isMenuClosed && !isPortabilityPopUpVisible) {
            // Tile focus is restored only when the run was not caused by a filter click; otherwise
            // focus stays on the filter row.
            if (!shouldFocusFilter.value) {
                manager.setIntendedFocus(ScheduleFocusRequest.NoFocus)
                manager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
                manager.requestFocus()
            }
        }
        delay(200)
        shouldFocusFilter.value = false
    }

    DisposableLifecycleEventObserver(
        Lifecycle.Event.ON_START
    ) {
        // On every ON_START, such as returning to this screen, the intended target goes back to
        // the tiles.
        manager.setIntendedFocus(ScheduleFocusRequest.TileFocus)
    }

    // Applies the manager's current target each time that target or the filter toggle changes.
    LaunchedEffect(focusRequestState.value, invokeFilterChange.value) {
        manager.requestFocus()
    }
}

@Composable
fun TvScheduleV2Screen(
    isMenuVisible: Boolean = true,
    toggleMenuPanelVisibility: (isVisible: Boolean) -> Unit,
    onTileClick: (tile: Tile) -> Unit,
    onNavigateToCategory: (tile: Tile) -> Unit,
    onBackPressed: () -> Unit,
    isMenuClosed: Boolean,
    isPortabilityPopUpVisible: Boolean
) {
    val viewModel: TVScheduleV2ViewModel = hiltViewModel()
    DisposableLifecycleEventObserver(viewModel)
    val uiState: State<ScheduleUiState> = viewModel.uiState.collectAsState()
    val pastEventsState: State<Boolean> = viewModel.pastEventsState.collectAsState()
    val loadState: State<ContentDownloadState> = viewModel.loadState.collectAsState()

    // With the menu visible, content is shifted right by the collapsed menu width; otherwise no
    // offset is applied.
    val horizontalPaddingValue = if (isMenuVisible) dimens.mainMenuCollapsedWidth else 0.dp
    val contentPadding = Modifier.padding(start = horizontalPaddingValue, top = 0.dp, end = 0.dp, bottom = 0.dp)

    Column(modifier = Modifier
        .fillMaxSize()
        .onPlaced {
            toggleMenuPanelVisibility(true)
            viewModel.resetToDefaultContent()
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        when (uiState.value) {
            is ScheduleUiState.Content -> {
                // Runs during composition, so it is called again on every recomposition of this
                // branch.
                toggleMenuPanelVisibility(true)
                TvScheduleV2TitleView(viewModel.titleText)
                TvScheduleV2MainView(
                    uiState.value as ScheduleUiState.Content,
                    loadState.value,
                    viewModel.eventManager,
                    {
                        viewModel.shouldResetToDefault()
                        viewModel.filterItemClick(it)
                    },
                    {
                        viewModel.shouldResetToDefault(false)
                        onTileClick.invoke(it)
                    },
                    onNavigateToCategory,
                    contentPadding,
                    onBackPressed = onBackPressed,
                    onPreviousButtonClick = {
                        viewModel.shouldResetToDefault()
                        viewModel.onPreviousButtonClicked(it)
                    },
                    isMenuClosed,
                    isPortabilityPopUpVisible,
                    pastEventsState.value
                )
            }

            is ScheduleUiState.Loading -> {
                toggleMenuPanelVisibility(true)
                TvScheduleV2TitleView(viewModel.titleText)
                CircularLoadingIndicator()
            }

            is ScheduleUiState.ConnectionErrorState -> {
                val connectionError = (uiState.value as ScheduleUiState.ConnectionErrorState).connectionError
                val context = LocalContext.current
                // The menu panel is hidden while the error page shows. The cast below requires the
                // composition's context to be an Activity, because the page's exit action finishes
                // that activity.
                toggleMenuPanelVisibility(false)
                val activity = context as Activity
                DaznErrorPage(
                    connectionError.body,
                    connectionError.header,
                    connectionError.retry,
                    connectionError.errorCode.orEmpty(),
                    activity::finish,
                    connectionError.retryAction,
                )
            }

            else -> {}
        }
    }

    BackHandler(false) {
        viewModel.shouldResetToDefault()
        onBackPressed()
    }
}

/**
 * Shows the given text centred across the full width, with size36 padding above and below.
 */
@Composable
fun TvScheduleV2TitleView(titleText: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = size36),
        text = titleText,
        textAlign = TextAlign.Center,
        style = daznTypography.header3
    )
}
