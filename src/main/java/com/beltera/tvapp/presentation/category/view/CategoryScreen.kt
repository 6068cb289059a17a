/*
 * Shows a category screen whose data comes from a view model: a loading spinner, an error page or
 * the rails content, chosen by the collected UI state. CategoryScreen starts loading once, then
 * passes the Success fields and view-model callbacks into CategoryScreenContent.
 * CategoryScreenContent keeps two local focus flags that the rails list updates through its top
 * and bottom focus listeners. Those flags decide whether the background image shows, whether the
 * title is visible and which size the title animates to. CategoryTitle measures the name to choose
 * a smaller style when the name would wrap.
 */
package com.beltera.tvapp.presentation.category.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.category.R
import com.beltera.tvapp.presentation.category.viewmodel.CategoryViewModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.rails.SportAndCategoryRailsList
import com.beltera.tvapp.presentation.common.screens.ScreenBackgroundImage
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
internal fun CategoryScreenContent(
    currentCategoryName: String,
    backgroundImgUrl: String,
    railsData: List<RailOfTiles>,
    isMenuVisible: Boolean,
    liveBadgeText: String,
    onNavigateFromTile: (Tile) -> Unit,
    onContentAnalyticsEvent: (tileClicked: Tile, currentRail: RailOfTiles, tileIndex: Int, railIndex: Int) -> Unit,
    addonLabelTranslation: String,
    purchasedLabelTranslation: String,
    onSilentLogError: (throwable: Throwable) -> Unit,
    updateFocusIndexer: (FocusUpdateIndexer) -> Unit,
    focusUpdateIndexer: FocusUpdateIndexer,
    avoidTileFocus: Boolean,
    sponsorLabel: String,
    sponsorAdUnitPath: String?,
    sponsorAdFormatId: String?,
    isNFLCompetition: Boolean,
    deviceType: String,
    areTilesRounded: Boolean,
) {
    // Written only by bottomRailFocusListener; while it is true, AnimatedVisibility hides the
    // title.
    var isBottomRailFocused by remember { mutableStateOf(false) }
    // Starts as true, so the background image and the large title appear before the rails list has
    // reported any focus.
    var isTopRailFocused by remember { mutableStateOf(true) }
    val context = LocalContext.current

    // The image is shown only while the top rail holds focus, so it is hidden as soon as the top
    // rail listener reports false.
    ScreenBackgroundImage(
        imgUrl = backgroundImgUrl,
        imageDescription = context.getString(R.string.competition_tab_background),
        shouldShowImage = isTopRailFocused
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(visible = !isBottomRailFocused) {
            CategoryTitle(
                categoryName = currentCategoryName,
                isFirstItemFocused = isTopRailFocused,
            )
        }
        // The rails list reports focus changes back through the two listener lambdas; each write
        // to a flag recomposes the title and background above.
        SportAndCategoryRailsList(
            isMenuVisible = isMenuVisible,
            railsList = railsData,
            liveBadgeText = liveBadgeText,
            topRailFocusListener = { isTopRailFocused = it },
            bottomRailFocusListener = { isBottomRailFocused = it },
            onNavigateFromTile = onNavigateFromTile,
            onContentAnalyticsEvent = onContentAnalyticsEvent,
            addonLabelTranslation = addonLabelTranslation,
            purchasedLabelTranslation = purchasedLabelTranslation,
            railTopPadding = withScreenDensity(180.dp),
            onSilentLogError = onSilentLogError,
            updateFocusIndexer = updateFocusIndexer,
            focusUpdateIndexer = focusUpdateIndexer,
            avoidTileFocus = avoidTileFocus,
            sponsorLabel = sponsorLabel,
            sponsorAdUnitPath = sponsorAdUnitPath,
            sponsorAdFormatId = sponsorAdFormatId,
            isNFLCompetition = isNFLCompetition,
            deviceType = deviceType,
            areTilesRounded = areTilesRounded,
        )
    }
}

@Composable
internal fun CategoryTitle(
    categoryName: String,
    isFirstItemFocused: Boolean,
) {
    // The measurer is used only to find out whether the name would wrap; it never draws anything.
    val textMeasurer = rememberTextMeasurer()
    val typography = daznTypography
    // Screen width left once the horizontal padding on both sides is taken off, in pixels
    val availableTextWidth = LocalContext.current.resources.displayMetrics.widthPixels -
            with(LocalDensity.current) { withScreenDensity(130.dp).toPx() * 2 }.toInt()
    // The result is keyed only on categoryName, so a change in availableTextWidth alone does not
    // measure the text again. The measurement always uses the headerStrong2 style, whatever the
    // focus state.
    val measureResult = remember(categoryName) {
        textMeasurer.measure(
            text = categoryName,
            style = typography.headerStrong2,
            constraints = Constraints(maxWidth = availableTextWidth)
        )
    }

    // The top padding animates between the focused and unfocused spacing values each time the top
    // rail gains or loses focus.
    val textPaddingTop by animateDpAsState(
        label = "CategoryTitle padding",
        targetValue = if (isFirstItemFocused) spacing.sportScreenTitleTopPaddingFirstItemFocused else spacing.sportScreenTitleTopPadding
    )

    val animationSpec = tween<Float>(durationMillis = 500, easing = LinearOutSlowInEasing)
    // The wrap check comes first, so a name that needs more than one line at headerStrong2 always
    // gets the long-category size, focused or not. A name that fits gets the headerStrong2 size
    // when focused and the headerStrong3 size otherwise.
    val fontSize = when {
        measureResult.hasMultipleLines() -> headerStrongLongCategory.fontSize.value
        isFirstItemFocused -> daznTypography.headerStrong2.fontSize.value
        else -> daznTypography.headerStrong3.fontSize.value
    }

    // The fontSize argument replaces the style's own size with the animated value, so the size
    // eases over 500 ms instead of jumping. With maxLines of 1 and Ellipsis, even a name that
    // wrapped during measuring is drawn on one line and cut off with an ellipsis. The 130 dp
    // horizontal padding matches the amount taken off both sides when availableTextWidth was
    // computed.
    Text(
        text = categoryName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = textPaddingTop)
            .padding(horizontal = withScreenDensity(130.dp)),
        style = if (measureResult.hasMultipleLines()) headerStrongLongCategory else typography.headerStrong2,
        fontSize = animateFloatAsState(
            targetValue = fontSize,
            animationSpec = animationSpec,
            label = "CategoryTitle font size"
        ).value.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Needs tileId to load; back presses and the error page's button both go to onBackButtonPressed.
 */
@Composable
fun CategoryScreen(
    tileId: String,
    categoryViewModel: CategoryViewModel = hiltViewModel(),
    isMenuVisible: Boolean = false,
    toggleMenuPanelVisibility: (isVisible: Boolean) -> Unit = {},
    onNavigateFromTile: (Tile) -> Unit,
    onBackButtonPressed: () -> Unit,
    menuClosedForFocusUpdate: Boolean,
    avoidTileFocus: Boolean,
) {
    // Each new value emitted by the view model's uiState recomposes this function and picks the
    // branch to show.
    val uiState by categoryViewModel.uiState.collectAsState()
    // Any state other than Loading, Error or the category-specific Success falls through to the
    // else branch and draws nothing.
    when (val state = uiState) {
        is UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is UiState.Error -> {
            with(state.errorMessage) {
                DaznErrorPage(
                    errorMessage = message,
                    errorHeader = header,
                    errorOkButton = primaryButtonLabel,
                    errorCode = codeMessage,
                    buttonAction = onBackButtonPressed,
                    onBackButtonPressed = onBackButtonPressed,
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility
                )
            }
        }

        is CategoryViewModel.CategoryUiState.Success -> {
            with(state) {
                // A stored focus index is restored only when the menu has just been closed to
                // update focus; otherwise the view model's invalid index is passed down.
                val focusIndexer =
                    if (menuClosedForFocusUpdate) categoryViewModel.getFocusUpdateIndex()
                    else categoryViewModel.invalidFocusUpdateIndex

                CategoryScreenContent(
                    currentCategoryName = this.categoryTitle,
                    backgroundImgUrl = this.backgroundImgUrl,
                    railsData = this.railsData,
                    isMenuVisible = isMenuVisible,
                    liveBadgeText = this.liveBadgeText,
                    onNavigateFromTile = onNavigateFromTile,
                    onContentAnalyticsEvent = { tile, rail, tileIndex, railIndex ->
                        categoryViewModel.sendCategoryContentAnalyticsEvent(tile, rail, tileIndex, railIndex)
                    },
                    addonLabelTranslation = this.addonLabelTranslation,
                    purchasedLabelTranslation = this.purchasedLabelTranslation,
                    onSilentLogError = { throwable -> categoryViewModel.silentLogError(throwable) },
                    updateFocusIndexer = { categoryViewModel.setFocusUpdateIndex(it) },
                    focusUpdateIndexer = focusIndexer,
                    avoidTileFocus = avoidTileFocus,
                    sponsorLabel = this.sponsorLabel,
                    sponsorAdUnitPath = this.sponsorAdUnitPath,
                    sponsorAdFormatId = this.sponsorAdFormatId,
                    isNFLCompetition = isNFLCompetition,
                    deviceType = deviceType,
                    areTilesRounded = areTilesRounded
                )
            }
        }

        else -> Unit
    }

    // Keyed on Unit, the effect runs once each time the screen enters composition. A later change
    // to tileId while the screen stays composed does not reload the data.
    LaunchedEffect(key1 = Unit) {
        categoryViewModel.load(tileId)
    }

    // Installed whatever the state, so back works during loading, on the error page and on the
    // content alike.
    BackHandler(onBack = onBackButtonPressed)
}

/**
 * lineCount counts laid-out lines, so a name that breaks once reports 2 and returns true, while a
 * single line returns false.
 */
fun TextLayoutResult.hasMultipleLines() = lineCount > 1

/**
 * The getter is composable and builds a new bold white 78 sp style, scaled by withScreenDensity,
 * each time it is read. It is read twice per CategoryTitle composition.
 */
val headerStrongLongCategory: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = withScreenDensity(78.sp),
        fontFamily = DaznFonts.trimCondensed,
        color = Color.White
    )
