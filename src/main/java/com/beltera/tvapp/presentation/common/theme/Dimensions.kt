/*
 * Turns design sizes, given in pixels of a 1080p screen, into dp values and hands them to
 * composables through a composition local. tvAppDimensions multiplies every size by one
 * multiplier, and the two top-level sets are built from it once, when the file initialises.
 * TvAppTheme puts one set into LocalDimensions, and screens read it through dimens. Each value is
 * computed once per set, not on each read, and a set never reacts to the device configuration by
 * itself; choosing between the 720p and 1080p sets is what adapts sizes to the screen.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Shared by both dimension sets. It is private to this file, so Spacing.kt can keep its own value
 * under the same name without a clash; changing only one of them would scale sizes and gaps
 * differently, where now both use 0.5. With 0.5, focusBorderWidth 4 becomes 2.dp and
 * mainMenuExpandedWidth 560 becomes 280.dp. Odd design sizes come out fractional: the 495 promo
 * tile image height becomes 247.5.dp, and 435 becomes 217.5.dp.
 */
private const val scale = 0.5

/**
 * Builds a dimension set the way DaznTypography builds its text styles: each value is a design
 * size in pixels of a 1080p screen multiplied by screenDensityMultiplier, so with 0.5 the 324
 * wide minimum button becomes 162.dp and the 400 QR code 200.dp.
 */
private fun tvAppDimensions(screenDensityMultiplier: Double) = TvAppDimensions(
    minDaznButtonWidth = (324 * screenDensityMultiplier).dp,
    minDaznButtonHeight = (82 * screenDensityMultiplier).dp,
    minDaznThinButtonHeight = (64 * screenDensityMultiplier).dp,
    focusBorderWidth = (4 * screenDensityMultiplier).dp,
    focusBorderCornerRadius = (8 * screenDensityMultiplier).dp,
    tileImageCornerRadius = (8 * screenDensityMultiplier).dp,
    daznRubicubeLogoSize = (96 * screenDensityMultiplier).dp,
    iconSize = (40 * screenDensityMultiplier).dp,
    topTileIconRoundedCornerRadius = (4 * screenDensityMultiplier).dp,
    dateMetadataCornerRadius = (4 * screenDensityMultiplier).dp,
    mainMenuExpandedWidth = (560 * screenDensityMultiplier).dp,
    mainMenuCollapsedWidth = (144 * screenDensityMultiplier).dp,
    mainMenuItemHeight = (88 * screenDensityMultiplier).dp,
    menuItemIconSize = (40 * screenDensityMultiplier).dp,
    menuItemBarHeight = (48 * screenDensityMultiplier).dp,
    subMenuItemHeight = (72 * screenDensityMultiplier).dp,
    subMenuItemBarHeight = (32 * screenDensityMultiplier).dp,
    subMenuItemBarWidth = (4 * screenDensityMultiplier).dp,
    menuShadowWidth = (200 * screenDensityMultiplier).dp,
    standardTileWidth = (434 * screenDensityMultiplier).dp,
    standardTileHeight = (360 * screenDensityMultiplier).dp,
    standardTileImageWidth = (434 * screenDensityMultiplier).dp,
    standardTileImageHeight = (244 * screenDensityMultiplier).dp,
    promoTileImageWidth = (880 * screenDensityMultiplier).dp,
    promoTileImageHeight = (495 * screenDensityMultiplier).dp,
    showTileImageWidth = (290 * screenDensityMultiplier).dp,
    showTileImageHeight = (435 * screenDensityMultiplier).dp,
    showLogoImageWidth = (200 * screenDensityMultiplier).dp,
    showLogoImageHeight = (80 * screenDensityMultiplier).dp,
    competitionTileWidth = (200 * screenDensityMultiplier).dp,
    competitionTileHeight = (260 * screenDensityMultiplier).dp,
    competitionTileImageHeight = (200 * screenDensityMultiplier).dp,
    tileTopIconSize = (48 * screenDensityMultiplier).dp,
    comingUpBannerImageWidth = (640 * screenDensityMultiplier).dp,
    comingUpBannerImageHeight = (360 * screenDensityMultiplier).dp,
    maxDescriptionWidth = (1000 * screenDensityMultiplier).dp,
    playIconWidth = (32 * screenDensityMultiplier).dp,
    playIconHeight = (32 * screenDensityMultiplier).dp,
    scrubBarDotFocusedDiameter = (32 * screenDensityMultiplier).dp,
    scrubBarDotUnfocusedDiameter = (20 * screenDensityMultiplier).dp,
    scrubBarThickness = (8 * screenDensityMultiplier).dp,
    playerMoreIconSize = (48 * screenDensityMultiplier).dp,
    tabFocusBarThickness = (6 * screenDensityMultiplier).dp,
    liveRectangleHeight = (36 * screenDensityMultiplier).dp,
    seekIconDiameter = (80 * screenDensityMultiplier).dp,
    playerTitleWidth = (1200 * screenDensityMultiplier).dp,
    playerDescriptionWidth = (1000 * screenDensityMultiplier).dp,
    seekingIndicatorWidth = (200 * screenDensityMultiplier).dp,
    seekingIndicatorHeight = (56 * screenDensityMultiplier).dp,
    seekingIndicatorCornerRadius = (8 * screenDensityMultiplier).dp,
    seekingIndicatorBottomPadding = (24 * screenDensityMultiplier).dp,
    seekingIconWidth = (32 * screenDensityMultiplier).dp,
    seekingIconHeight = (32 * screenDensityMultiplier).dp,
    seekingIconContainerWidth = (64 * screenDensityMultiplier).dp,
    backToLiveButtonHeight = (56 * screenDensityMultiplier).dp,
    backToLiveButtonCorners = (8 * screenDensityMultiplier).dp,
    guidanceSectionWidth = (960 * screenDensityMultiplier).dp,
    guidanceActionSectionWidth = (720 * screenDensityMultiplier).dp,
    guidanceActionButtonHeight = (82 * screenDensityMultiplier).dp,
    guidanceDescriptionWidth = (760 * screenDensityMultiplier).dp,
    guidancePinEntryDescriptionWidth = (700 * screenDensityMultiplier).dp,
    qrCodePanelWidth = (640 * screenDensityMultiplier).dp,
    qrCodeSize = (400 * screenDensityMultiplier).dp,
    trackSelectorContentWidth = (720 * screenDensityMultiplier).dp,
    trackSelectorContentPaddingHorizontal = (80 * screenDensityMultiplier).dp,
    trackSelectorItemHeight = (88 * screenDensityMultiplier).dp,
    trackSelectorFirstHeaderTopPadding = (120 * screenDensityMultiplier).dp,
    trackSelectorSecondHeaderTopPadding = (64 * screenDensityMultiplier).dp,
    trackSelectorCheckmarkSize = (40 * screenDensityMultiplier).dp,
    trackSelectorItemsTopPadding = (24 * screenDensityMultiplier).dp,
    trackSelectorCheckmarkPadding = (24 * screenDensityMultiplier).dp,
    connectionSupportQrCodeSize = (320 * screenDensityMultiplier).dp,
    connectionSupportContentPadding = (80 * screenDensityMultiplier).dp,
    connectionSupportPanelWidth = (880 * screenDensityMultiplier).dp,
    connectionSupportHeaderBottomMargin = (32 * screenDensityMultiplier).dp,
    connectionSupportBodyBottomMargin = (32 * screenDensityMultiplier).dp,
    connectionSupportTipBulletMargin = (16 * screenDensityMultiplier).dp,
    connectionSupportTipBottomMargin = (16 * screenDensityMultiplier).dp,
    connectionSupportQrCodeMargin = (40 * screenDensityMultiplier).dp,
    connectionSupportFooterBottomMargin = (16 * screenDensityMultiplier).dp,
    connectionSupportFooterUrlBottomMargin = (40 * screenDensityMultiplier).dp,
    connectionSupportFooterCloseBottomMargin = (80 * screenDensityMultiplier).dp,
    pinInputHeight = (120 * screenDensityMultiplier).dp,
    pinInputCornerRadius = (8 * screenDensityMultiplier).dp,
    settingsItemWidth = (880 * screenDensityMultiplier).dp,
    settingsItemHeight = (104 * screenDensityMultiplier).dp,
    settingsItemRightArrowWidth = (24 * screenDensityMultiplier).dp,
    settingsItemRightArrowHeight = (40 * screenDensityMultiplier).dp,
    signInActionWidth = (760 * screenDensityMultiplier).dp,
    signInTextInputBoxHeight = (96 * screenDensityMultiplier).dp,
    signInTextInputBorderWidth = (4 * screenDensityMultiplier).dp,
    signInTextInputCornerRadius = (8 * screenDensityMultiplier).dp,
    signInButtonHeight = (96 * screenDensityMultiplier).dp,
    signInQrBodyWidth = (600 * screenDensityMultiplier).dp,
    signInQrCodeSize = (360 * screenDensityMultiplier).dp,
    generateQrCodeButtonWidth = (480 * screenDensityMultiplier).dp,
    signUpInfoIconSize = (40 * screenDensityMultiplier).dp,
    signUpTextInputBoxWidth = (760 * screenDensityMultiplier).dp,
    welcomeBackTextWidth = (1000 * screenDensityMultiplier).dp,
    errorPageButtonWidth = (400 * screenDensityMultiplier).dp,
    errorPageButtonHeight = (82 * screenDensityMultiplier).dp,
    errorPageButtonContainerWidth = (880 * screenDensityMultiplier).dp,
    privacyAndPolicyCheckboxItemsSectionHeight = (520 * screenDensityMultiplier).dp,
    resetPasswordLogoWidth = (240 * screenDensityMultiplier).dp,
    resetPasswordLogoHeight = (96 * screenDensityMultiplier).dp,
    resetPasswordButtonWidth = (480 * screenDensityMultiplier).dp,
    resetPasswordButtonHeight = (82 * screenDensityMultiplier).dp,
    bulletPointsBottomSpace = (24 * screenDensityMultiplier).dp,
    bulletPointsImageHeight = (24 * screenDensityMultiplier).dp,
    bulletPointsImageoffset = (8 * screenDensityMultiplier).dp,
    openBrowseButtonHeight = (82 * screenDensityMultiplier).dp,
    switchToDttMargin = (48 * screenDensityMultiplier).dp,
    switchToDttButtonPadding = (24 * screenDensityMultiplier).dp,
)

/**
 * Built with the same scale as the typography sets, so the 720p and 1080p dimensions are
 * currently identical.
 */
val sh720Dimensions = tvAppDimensions(scale)

/**
 * A separate set from sh720Dimensions, built by the same call with the same scale. Giving it
 * another multiplier here changes every 1080p dimension at once and leaves 720p alone; for
 * example, 2/3 would make the minimum button width 216.dp instead of 162.dp.
 */
val sh1080Dimensions = tvAppDimensions(scale)

/**
 * Built with compositionLocalOf rather than staticCompositionLocalOf, so when a provider swaps the
 * set only the composables that read it recompose. TvAppDimensionsLocalDimensionsClosure is asked
 * for a value only when the local is read with no provider above it, such as content composed
 * outside TvAppTheme.
 */
val LocalDimensions = compositionLocalOf(defaultFactory = TvAppDimensionsLocalDimensionsClosure)

/**
 * Can only be read from composable code, because the getter is itself composable. Code that needs
 * a size outside composition has to use sh720Dimensions or sh1080Dimensions directly.
 */
val dimens: TvAppDimensions
    /**
     * Reading the local marks the caller as depending on it, so callers recompose when TvAppTheme
     * provides a different set.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalDimensions.current
