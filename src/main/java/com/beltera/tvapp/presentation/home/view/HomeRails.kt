/*
 * Renders the home screen's rails from the state of HomeRailsViewModel and switches between the
 * rail list, an error page, a loading spinner or nothing. Each recomposition reads the view
 * model's two flows as Compose state and picks a branch from the current UI state. A one-time
 * effect at first composition either asks for the initial rails or reports the progress bar as
 * complete. While the success view is shown, a second effect waits for the configured refresh
 * interval and then reloads the rails.
 */
package com.beltera.tvapp.presentation.home.view

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.rails.HomeRailsList
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.presentation.home.viewmodel.HomeRailsViewModel
import com.beltera.tvapp.presentation.home.viewmodel.HomeRailsViewModel.RailsUiState
import kotlinx.coroutines.delay

/**
 * Menu visibility, tile focus and the navigation callback are not used here; they are passed
 * straight to the rail list. The menu toggle also goes to the error page.
 */
@Composable
@SuppressLint("UnrememberedMutableState")
@Suppress("LongParameterList")
internal fun HomeRails(
    isMenuVisible: Boolean,
    homeRailsViewModel: HomeRailsViewModel = hiltViewModel(),
    toggleMenuPanelVisibility: (toggle: Boolean) -> Unit,
    onNavigateFromTile: (TileType, String, String, Boolean, Boolean, Tile) -> Unit,
    onBackPressed: () -> Unit,
    avoidTileFocus: Boolean,
) {
    DisposableLifecycleEventObserver(homeRailsViewModel)

    val uiState by homeRailsViewModel.uiState.collectAsState()
    val initialLoadingState by homeRailsViewModel.initialLoadingState.collectAsState()

    // This value is kept across recompositions and cleared the first time the success branch is
    // composed. The one-time effect below reads it to choose its call.
    var isFirstLoad by remember { mutableStateOf(true) }

    when (uiState) {
        is RailsUiState.Success -> {
            // A delegated local cannot be smart-cast, so the state is cast explicitly before its
            // fields are read.
            with(uiState as RailsUiState.Success) {
                val refreshInterval = this.refreshInterval
                Box(modifier = Modifier) {
                    HomeRailsList(
                        modifier = Modifier.testTag("HomeScreenContainer"),
                        isMenuVisible = isMenuVisible,
                        railsList = (secondaryNavRail + railsData).distinct(),
                        toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                        liveBadgeText = liveBadgeText,
                        onNavigateFromTile = onNavigateFromTile,
                        onContentAnalyticsEvent = { tile, container, tileIndex, railIndex ->
                            homeRailsViewModel.sendTileAnalyticsEvent(
                                tile = tile,
                                rail = container,
                                tileIndex = tileIndex,
                                railIndex = railIndex,
                            )
                        },
                        categoriesListTestTag = "HomeScreenCategoriesList",
                        addonLabelTranslation = addonLabelTranslation,
                        purchasedLabelTranslation = purchasedLabelTranslation,
                        onSilentLogError = { throwable ->
                            homeRailsViewModel.silentLogError(throwable)
                        },
                        getRailTitle = {
                            homeRailsViewModel.getRailTitle(it)
                        },
                        portabilityData = portabilityData,
                        avoidTileFocus = avoidTileFocus,
                        linearChannelTilesData = linearChannelTilesData,
                        areTilesRounded = areTilesRounded,
                    )
                    YellowProgressBar(homeRailsViewModel)
                }
                isFirstLoad = false
                // Keyed on the loading flag, so the effect restarts whenever the flag changes. If
                // the flag turns false during the delay, the pending refresh is cancelled.
                LaunchedEffect(initialLoadingState) {
                    if (initialLoadingState) {
                        // The refresh interval is given in seconds
                        delay(timeMillis = (refreshInterval!! * 1000).toLong())
                        homeRailsViewModel.refreshRails()
                    }
                }
            }
        }
        is UiState.Error -> {
            // Both the button and the back action on the error page call the initial fetch again,
            // so each one acts as a retry.
            with((uiState as UiState.Error).errorMessage) {
                DaznErrorPage(
                    errorMessage = message,
                    errorHeader = header,
                    errorOkButton = primaryButtonLabel,
                    errorCode = codeMessage,
                    buttonAction = homeRailsViewModel::getInitialRails,
                    onBackButtonPressed = homeRailsViewModel::getInitialRails,
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                )
            }
        }
        is UiState.Loading -> CircularLoadingIndicator()
        else -> {}
    }

    // Runs only once for this composition, after the first frame has been composed. If the success
    // branch was already composed in that frame, for example because the view model still held
    // rails, the initial fetch is skipped and only the progress bar is reported as complete.
    LaunchedEffect(key1 = Unit) {
        if (isFirstLoad) {
            homeRailsViewModel.getInitialRails()
        } else {
            homeRailsViewModel.onProgressBarComplete()
        }
    }

    BackHandler(enabled = false) {
        onBackPressed()
    }
}
