/*
 * Shows one sport's page of rails, driven by SportsViewModel. SportsScreen collects the view
 * model's UI state and refresh flag and renders a loading indicator, an error page whose button
 * retries the load, or the success content. Success data and callbacks flow through
 * SportsScreenContent and SportsRails into SportAndCategoryRailsList. Focus reports from the top
 * and bottom rails are kept as local state in SportsScreenContent and steer the background image,
 * the title's visibility and the title and rail padding. Loading is started by a LaunchedEffect,
 * so it runs on first composition and again whenever the sport title or the refresh flag changes.
 */
package com.beltera.tvapp.presentation.category.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.category.R
import com.beltera.tvapp.presentation.category.viewmodel.SportsViewModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.rails.SportAndCategoryRailsList
import com.beltera.tvapp.presentation.common.screens.ScreenBackgroundImage
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing

/**
 * Entry composable for a sport page; the view model defaults to a Hilt-provided instance, and the
 * five load arguments are reused both for the initial load and for the error page's retry.
 */
@Composable
fun SportsScreen(
    sportsViewModel: SportsViewModel = hiltViewModel(),
    sportParams: String,
    sportTitle: String,
    backgroundImageId: String,
    groupId: String,
    isMenuVisible: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    onBackButtonPressed: () -> Unit,
    onNavigateFromTile: (Tile) -> Unit,
    focusTileByDefault: Boolean,
    menuClosedForFocusUpdate: Boolean,
    avoidTileFocus: Boolean,
    assetId: String
) {
    // The view model is handed to a lifecycle observer before any state is read, for as long as
    // this composable stays in the composition.
    DisposableLifecycleEventObserver(sportsViewModel)

    // Each new state emission recomposes this function and re-runs the when below.
    val sportsUiState by sportsViewModel.uiState.collectAsState()
    // Read only as a LaunchedEffect key, so any change in its value, true to false as well as
    // false to true, relaunches the load.
    val shouldReload by sportsViewModel.shouldRefresh.collectAsState()

    // Binding the delegated state to a local val lets the branches smart-cast it; any state that
    // is not Loading, Error or SportsUiState.Success falls to the empty else branch and draws
    // nothing.
    when (val uiState = sportsUiState) {
        is UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is UiState.Error -> {
            // Brings the error message's fields into scope so the page arguments can name them
            // directly.
            with(uiState.errorMessage) {
                DaznErrorPage(
                    errorMessage = message,
                    errorHeader = header,
                    errorOkButton = primaryButtonLabel,
                    errorCode = codeMessage,
                    onBackButtonPressed = onBackButtonPressed,
                    buttonAction = {
                        sportsViewModel.load(sportParams, sportTitle, backgroundImageId, groupId, assetId)
                    },
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility
                )
            }
        }

        is SportsViewModel.SportsUiState.Success -> {
            // The stored focus index from the view model is passed down only when the menu was
            // closed for a focus update; in every other case the view model's invalid index is
            // passed instead.
            val focusUpdateIndexer = when {
                menuClosedForFocusUpdate -> sportsViewModel.getFocusUpdateIndex()
                else -> sportsViewModel.invalidFocusUpdateIndex
            }

            SportsScreenContent(
                currentSportName = uiState.categoryName,
                imageUrl = uiState.backgroundImgUrl,
                railsData = uiState.sportRails,
                isMenuVisible = isMenuVisible,
                toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                liveBadgeText = uiState.liveBadgeText,
                onNavigateFromTile = onNavigateFromTile,
                onContentAnalyticsEvent = { tile, rail, tileIndex, railIndex ->
                    sportsViewModel.sendContentAnalyticsEvent(tile, rail, tileIndex, railIndex)
                },
                addonLabelTranslation = uiState.addonLabelTranslation,
                purchasedLabelTranslation = uiState.addonLabelTranslation,
                focusTileByDefault = focusTileByDefault,
                onSilentLogError = { error -> sportsViewModel.silentLogError(error) },
                updateFocusIndexer = { sportsViewModel.setFocusUpdateIndex(it) },
                focusUpdateIndexer = focusUpdateIndexer,
                avoidTileFocus = avoidTileFocus,
                sponsorLabel = uiState.sponsorLabel,
                sponsorAdUnitPath = uiState.sponsorAdUnitPath,
                sponsorAdFormatId = uiState.sponsorAdFormatId,
                isNFLCompetition = uiState.isNFLCompetition,
                deviceType = uiState.deviceType,
                areTilesRounded = uiState.areTilesRounded
            )
        }

        else -> {}
    }

    // Intercepts the system back press in every UI state, loading and error included, and leaves
    // the handling to the caller.
    BackHandler {
        onBackButtonPressed()
    }

    // Changes to sportParams, groupId, assetId or backgroundImageId alone do not relaunch this
    // effect; only sportTitle or shouldReload do.
    LaunchedEffect(key1 = sportTitle, key2 = shouldReload) {
        sportsViewModel.load(sportParams, sportTitle, backgroundImageId, groupId, assetId)
    }
}

/**
 * Displays a single sport list of highlighted rails.
 */
@Suppress("LongMethod")
@Composable
fun SportsScreenContent(
    currentSportName: String,
    imageUrl: String,
    railsData: List<RailOfTiles>,
    isMenuVisible: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    liveBadgeText: String,
    onNavigateFromTile: (Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    focusTileByDefault: Boolean,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    focusUpdateIndexer: FocusUpdateIndexer,
    avoidTileFocus: Boolean,
    sponsorLabel: String,
    sponsorAdUnitPath: String?,
    sponsorAdFormatId: String?,
    isNFLCompetition: Boolean,
    deviceType: String,
    areTilesRounded: Boolean
) {
    // Starts with the top rail focused, so the background image and the larger title show on the
    // first frame; both flags are reset if this composable leaves the composition.
    var isTopRailFocused by remember { mutableStateOf(true) }
    var isBottomRailFocused by remember { mutableStateOf(false) }

    // The content description is read from resources on every recomposition of this function.
    val backdropContentDescription = LocalContext.current.getString(R.string.sport_tab_background)
    // The background image is shown only while the top rail holds focus.
    ScreenBackgroundImage(
        imgUrl = imageUrl,
        imageDescription = backdropContentDescription,
        shouldShowImage = isTopRailFocused
    )
    Column {
        // The title slides out while the bottom rail is focused and returns once that rail reports
        // losing focus.
        AnimatedVisibility(visible = !isBottomRailFocused) {
            SportTitle(currentSportName, isTopRailFocused)
        }
        SportsRails(
            railsData = railsData,
            isMenuVisible = isMenuVisible,
            toggleMenuPanelVisibility = toggleMenuPanelVisibility,
            liveBadgeText = liveBadgeText,
            topRailFocusListener = { isFocusing -> isTopRailFocused = isFocusing },
            bottomRailFocusListener = { isFocusing -> isBottomRailFocused = isFocusing },
            onNavigateFromTile = onNavigateFromTile,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            focusTileByDefault = focusTileByDefault,
            isFirstItemFocused = isTopRailFocused,
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = updateFocusIndexer,
            focusUpdateIndexer = focusUpdateIndexer,
            avoidTileFocus = avoidTileFocus,
            sponsorLabel = sponsorLabel,
            sponsorAdUnitPath = sponsorAdUnitPath,
            sponsorAdFormatId = sponsorAdFormatId,
            isNFLCompetition = isNFLCompetition,
            deviceType = deviceType,
            areTilesRounded = areTilesRounded)
    }
}

/**
 * Animates the title between two layouts: top padding moves between two spacing values using the
 * default animation spec, and the font size moves between the headerStrong2 and headerStrong3
 * sizes over a 500 ms tween.
 */
@Composable
fun SportTitle(categoryName: String, isFirstItemFocused: Boolean) {
    val topPadding by animateDpAsState(
        if (isFirstItemFocused) spacing.sportScreenTitleTopPaddingFirstItemFocused
        else spacing.sportScreenTitleTopPadding
    )
    // Animates the raw float value of the font size, which is turned back into sp at the Text
    // call.
    val textSize by animateFloatAsState(
        if (isFirstItemFocused) daznTypography.headerStrong2.fontSize.value
        else daznTypography.headerStrong3.fontSize.value,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearOutSlowInEasing
        )
    )

    // The animated fontSize overrides the size that comes from the headerStrong2 style, so the
    // style contributes only its other attributes.
    Text(
        text = categoryName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        textAlign = TextAlign.Center,
        fontSize = textSize.sp,
        style = daznTypography.headerStrong2
    )
}

/**
 * Thin pass-through to SportAndCategoryRailsList that only adds a top padding for the rails.
 */
@Composable
fun SportsRails(
    railsData: List<RailOfTiles>,
    isMenuVisible: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    liveBadgeText: String,
    topRailFocusListener: (Boolean) -> Unit,
    bottomRailFocusListener: (Boolean) -> Unit,
    onNavigateFromTile: (Tile) -> Unit,
    onContentAnalyticsEvent: (Tile, RailOfTiles, Int, Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    focusTileByDefault: Boolean,
    isFirstItemFocused: Boolean,
    onSilentLogError: (Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    focusUpdateIndexer: FocusUpdateIndexer,
    avoidTileFocus: Boolean,
    sponsorLabel: String,
    sponsorAdUnitPath: String?,
    sponsorAdFormatId: String?,
    isNFLCompetition: Boolean,
    deviceType: String,
    areTilesRounded: Boolean
) {
    // Uses the same two spacing values as SportTitle but with no animation, so the rail padding
    // switches at once while the title padding is still animating.
    val topPadding = if (isFirstItemFocused) spacing.sportScreenTitleTopPaddingFirstItemFocused
    else spacing.sportScreenTitleTopPadding

    SportAndCategoryRailsList(
        isMenuVisible = isMenuVisible,
        railsList = railsData,
        focusTileByDefault = focusTileByDefault,
        toggleMenuPanelVisibility = toggleMenuPanelVisibility,
        liveBadgeText = liveBadgeText,
        topRailFocusListener = topRailFocusListener,
        bottomRailFocusListener = bottomRailFocusListener,
        onNavigateFromTile = onNavigateFromTile,
        onContentAnalyticsEvent = onContentAnalyticsEvent,
        addonLabelTranslation = addonLabelTranslation,
        purchasedLabelTranslation = purchasedLabelTranslation,
        railTopPadding = topPadding,
        onSilentLogError = onSilentLogError,
        updateFocusIndexer = updateFocusIndexer,
        focusUpdateIndexer = focusUpdateIndexer,
        avoidTileFocus = avoidTileFocus,
        sponsorLabel = sponsorLabel,
        sponsorAdUnitPath = sponsorAdUnitPath,
        sponsorAdFormatId = sponsorAdFormatId,
        isNFLCompetition = isNFLCompetition,
        deviceType = deviceType,
        areTilesRounded = areTilesRounded
    )
}
