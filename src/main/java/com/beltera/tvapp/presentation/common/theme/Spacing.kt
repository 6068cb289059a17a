/*
 * Supplies scaled gaps and paddings to composables, plus a few values that do not scale. Two
 * Spacing objects are built once from this file's scale, TvAppTheme puts one into LocalSpacing,
 * and screens read it through spacing. Every field is computed in the constructor, so reading one
 * costs no arithmetic. The unscaled dp constants and the tile ratio sit outside that path and stay
 * the same whichever set is provided.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Holds the paddings, gaps and a few fixed widths that the TV screens share. Like
 * DaznTypography, every value is a design value in pixels of a 1080p screen multiplied by
 * screenDensityMultiplier, so with 0.5 the small step of 16 becomes 8.dp. The general steps run
 * superTiny 2, tiny 4, verySmall 8, small 16, medium 24, large 32, big 48, veryBig 80.
 */
class Spacing(screenDensityMultiplier: Double) {
    /*
    General steps
     */
    val superTiny = (2 * screenDensityMultiplier).dp
    val tiny = (4 * screenDensityMultiplier).dp
    val verySmall = (8 * screenDensityMultiplier).dp
    val small = (16 * screenDensityMultiplier).dp
    val medium = (24 * screenDensityMultiplier).dp
    val large = (32 * screenDensityMultiplier).dp
    val big = (48 * screenDensityMultiplier).dp
    /**
     * With 0.5, the general steps come out as 1, 2, 4, 8, 12, 16, 24 and 40 dp.
     */
    val veryBig = (80 * screenDensityMultiplier).dp

    /*
    Main menu
     */
    val menuStartPadding = (48 * screenDensityMultiplier).dp
    /**
     * 24 becomes 12.dp. menuItemTextMargin has the same value but is a separate field, so changing
     * one leaves the other in place.
     */
    val menuItemPadding = (24 * screenDensityMultiplier).dp
    /**
     * 2 times 0.5 gives 1.dp, the thinnest scaled value here; a multiplier below 0.5 would make it
     * a fraction of a dp.
     */
    val menuItemSeparatorHeight = (2 * screenDensityMultiplier).dp
    val menuItemTextMargin = (24 * screenDensityMultiplier).dp
    val menuItemTextOffset = (16 * screenDensityMultiplier).dp
    val subMenuItemTextDefaultStartPadding = (24 * screenDensityMultiplier).dp
    /**
     * Larger than subMenuItemTextDefaultStartPadding by 16 design pixels, so with 0.5 the text
     * start moves from 12.dp to 20.dp, a shift of 8.dp.
     */
    val subMenuItemTextFocusedStartPadding = (40 * screenDensityMultiplier).dp

    /*
    Tiles and rails
     */
    val topTileIconsPadding = (16 * screenDensityMultiplier).dp
    val unfocusedTileTextPadding = (8 * screenDensityMultiplier).dp
    val showTileLogoPadding = (24 * screenDensityMultiplier).dp
    /**
     * 12 is not one of the general steps, so this padding has its own value: 6.dp with 0.5.
     */
    val liveBadgeHorizontalPadding = (12 * screenDensityMultiplier).dp
    val addonLabelPadding = (8 * screenDensityMultiplier).dp
    val purchasedLabelPadding = (8 * screenDensityMultiplier).dp
    val liveTimeSpacing = (8 * screenDensityMultiplier).dp
    val tabsSpacing = (48 * screenDensityMultiplier).dp
    val sportScreenTitleTopPadding = (64 * screenDensityMultiplier).dp
    /**
     * Half of sportScreenTitleTopPadding: with 0.5, 64 and 32 give 32.dp and 16.dp.
     */
    val sportScreenTitleTopPaddingFirstItemFocused = (32 * screenDensityMultiplier).dp

    /*
    Coming up and player
     */
    val comingUpDescriptionTopSpace = (24 * screenDensityMultiplier).dp
    val comingUpButtonTopSpace = (48 * screenDensityMultiplier).dp
    val comingUpButtonTextPadding = (16 * screenDensityMultiplier).dp
    val playerSubtitleTopSpace = (16 * screenDensityMultiplier).dp
    val playerSubtitleSpacing = (16 * screenDensityMultiplier).dp
    val playerDescriptionTopSpace = (24 * screenDensityMultiplier).dp
    val controlsSectionsSpacing = (32 * screenDensityMultiplier).dp
    val controlsBottomPadding = (64 * screenDensityMultiplier).dp
    val seekingTimeStampStartPadding = (16 * screenDensityMultiplier).dp
    val backToLiveButtonTopPadding = (24 * screenDensityMultiplier).dp
    val backToLiveButtonContentPadding = (24 * screenDensityMultiplier).dp
    val backToLiveVerticalPadding = (8 * screenDensityMultiplier).dp

    /*
    Guidance, PIN and errors
     */
    val guidanceStartPadding = (128 * screenDensityMultiplier).dp
    val guidanceDescriptionTopPadding = (32 * screenDensityMultiplier).dp
    val guidanceStepsTopPadding = (48 * screenDensityMultiplier).dp
    val guidanceActionHorizontalPadding = (80 * screenDensityMultiplier).dp
    /**
     * 200 gives 100.dp. signOutTitleTopPadding and timeoutHeaderTopPadding use the same design
     * value as separate fields.
     */
    val pinEntryTitleTopPadding = (200 * screenDensityMultiplier).dp
    val pinEntryDescriptionTopPadding = (32 * screenDensityMultiplier).dp
    val pinInputFieldTopPadding = (64 * screenDensityMultiplier).dp
    val pinProtectionVerticalPadding = (32 * screenDensityMultiplier).dp
    val errorTitleBottomPadding = (32 * screenDensityMultiplier).dp
    val errorSubtitleBottomPadding = (64 * screenDensityMultiplier).dp
    val daznThinButtonVerticalPadding = (12 * screenDensityMultiplier).dp

    /*
    Sign in
     */
    val signInVerticalSpacing = (32 * screenDensityMultiplier).dp
    val signInVerticalButtonsSpacing = (24 * screenDensityMultiplier).dp
    val signInInputSectionStartPadding = (128 * screenDensityMultiplier).dp
    val signInInputSectionVerticalPadding = (64 * screenDensityMultiplier).dp
    val signInQrSectionTopPadding = (48 * screenDensityMultiplier).dp
    val signInTextFieldLabelPadding = (12 * screenDensityMultiplier).dp
    val signInTextFieldHorizontalPadding = (24 * screenDensityMultiplier).dp
    val dualSignInVerticalSpacing = (32 * screenDensityMultiplier).dp
    val dualSignInInputSectionStartPadding = (128 * screenDensityMultiplier).dp
    /**
     * 96 design pixels give 48.dp, more than signInInputSectionVerticalPadding, whose 64 gives
     * 32.dp.
     */
    val dualSignInInputSectionTopPadding = (96 * screenDensityMultiplier).dp
    val dualSignInForgotYourPasswordTextTopSpacing = (24 * screenDensityMultiplier).dp
    val dualSignInForgotYourPasswordTextBottomSpacing = (48 * screenDensityMultiplier).dp
    val docomoSignInTopPadding = (120 * screenDensityMultiplier).dp
    val docomoSignInStartPadding = (128 * screenDensityMultiplier).dp
    val docomoSignInBigVerticalSpacing = (48 * screenDensityMultiplier).dp
    val docomoSignInSmallVerticalSpacing = (16 * screenDensityMultiplier).dp
    /**
     * A width rather than a gap, kept with the fields above it. 760 gives 380.dp, the same as
     * signInActionWidth in the dimension sets.
     */
    val docomoSignInEnterPinTextWidth = (760 * screenDensityMultiplier).dp

    /*
    Sign up, sign out and reset password
     */
    val signUpHeaderTopPadding = (120 * screenDensityMultiplier).dp
    val signUpHeaderBottomPadding = (48 * screenDensityMultiplier).dp
    val signUpConsentsSidePadding = (128 * screenDensityMultiplier).dp
    val signUpConsentsItemSpacer = (24 * screenDensityMultiplier).dp
    val signUpConsentsNextPreviousButtonSpace = (24 * screenDensityMultiplier).dp
    val signUpConsentsNextPreviousButtonTopPadding = (48 * screenDensityMultiplier).dp
    val signUpSummarySidePadding = (128 * screenDensityMultiplier).dp
    val signUpSummaryDescriptionTopPadding = (24 * screenDensityMultiplier).dp
    val signUpSummaryDescriptionBottomPadding = (48 * screenDensityMultiplier).dp
    val signOutTitleTopPadding = (200 * screenDensityMultiplier).dp
    val signOutDescriptionBottomPadding = (64 * screenDensityMultiplier).dp
    val resetPasswordContentStartPadding = (128 * screenDensityMultiplier).dp
    val resetPasswordContentTopPadding = (120 * screenDensityMultiplier).dp
    val resetPasswordLogoPadding = (48 * screenDensityMultiplier).dp
    val resetPasswordTitlePadding = (32 * screenDensityMultiplier).dp
    val resetPasswordEmailLabelPadding = (16 * screenDensityMultiplier).dp
    val resetPasswordEmailPadding = (48 * screenDensityMultiplier).dp
    /**
     * With 0.5, the design values 128, 120, 48, 32 and 16 in this group become 64, 60, 24, 16 and
     * 8 dp.
     */
    val resetPasswordCtaButtonPadding = (48 * screenDensityMultiplier).dp

    /*
    Settings and app report
     */
    val settingsTitleTopPadding = (96 * screenDensityMultiplier).dp
    val settingsBodyTopPadding = (48 * screenDensityMultiplier).dp
    val settingsBodyBottomPadding = (48 * screenDensityMultiplier).dp
    val settingsBodySidePadding = (128 * screenDensityMultiplier).dp
    val settingsBodyStartPadding = (128 * screenDensityMultiplier).dp
    /**
     * settingsBodySidePadding, settingsBodyStartPadding and settingsBodyEndPadding all give 64.dp
     * but are independent, so a screen using the start and end pair is not affected by a change to
     * the side value.
     */
    val settingsBodyEndPadding = (128 * screenDensityMultiplier).dp
    val settingsBodyEndToScrollPadding = (32 * screenDensityMultiplier).dp
    val settingsScrollbarWidth = (8 * screenDensityMultiplier).dp
    val settingsFadingEdgeHeight = (96 * screenDensityMultiplier).dp
    val settingsItemIconEndPadding = (24 * screenDensityMultiplier).dp
    val settingsItemTextStartPadding = (32 * screenDensityMultiplier).dp
    val appReportContentTopPadding = (96 * screenDensityMultiplier).dp
    val appReportItemsVerticalPadding = (16 * screenDensityMultiplier).dp
    /**
     * 320 gives 160.dp, the same as connectionSupportQrCodeSize in the dimension sets, though each
     * file computes it from its own scale.
     */
    val appReportQrCodeSize = (320 * screenDensityMultiplier).dp

    /*
    Ads consent
     */
    val adsConsentTitleTopPadding = (96 * screenDensityMultiplier).dp
    val adsConsentContentTopPadding = (48 * screenDensityMultiplier).dp
    val adsConsentContentHorizontalPadding = (128 * screenDensityMultiplier).dp
    val adsConsentMoreOptionsItemBottomPadding = (24 * screenDensityMultiplier).dp
    val adsConsentMoreOptionsBottomTextTopPadding = (32 * screenDensityMultiplier).dp
    val adsConsentButtonsTopPadding = (64 * screenDensityMultiplier).dp
    val adsConsentButtonsWithCheckboxTopPadding = (32 * screenDensityMultiplier).dp
    val adsConsentBottomTextTopPadding = (48 * screenDensityMultiplier).dp
    /**
     * Each WithButtons or WithCheckbox variant is smaller than the plain field it accompanies:
     * 16.dp instead of 24.dp for the bottom text, and 16.dp instead of 32.dp for the buttons.
     */
    val adsConsentBottomTextWithButtonsTopPadding = (32 * screenDensityMultiplier).dp

    /*
    Timeout and user messages
     */
    val timeoutHeaderTopPadding = (200 * screenDensityMultiplier).dp
    val timeoutHeaderBottomPadding = (32 * screenDensityMultiplier).dp
    /**
     * 0 times any multiplier is 0.dp, so this padding stays zero whatever scale is chosen.
     */
    val timeoutPrimaryButtonStartPadding = (0 * screenDensityMultiplier).dp
    val timeoutPrimaryButtonEndPadding = (24 * screenDensityMultiplier).dp
    val userMessagesContentStartPadding = (128 * screenDensityMultiplier).dp
    val userMessagesContentEndPadding = (128 * screenDensityMultiplier).dp
    val userMessagesContentVerticalPadding = (96 * screenDensityMultiplier).dp
    val userMessagesScrollableContentTopPadding = (32 * screenDensityMultiplier).dp
    /**
     * A width: 480 gives 240.dp, equal to resetPasswordButtonWidth in the dimension sets.
     */
    val userMessagesButtonWidth = (480 * screenDensityMultiplier).dp
}

/**
 * Private to this file, so it can share its name with the scale in Dimensions.kt. Changing only
 * one would scale gaps and sizes differently, where now both use 0.5.
 */
private const val scale = 0.5

/**
 * Built with the same scale as the typography sets, so the 720p and 1080p spacing is currently
 * identical.
 */
val sh720Spacing = Spacing(scale)

/**
 * A separate object from sh720Spacing, built from the same scale, so giving it another value
 * changes the 1080p gaps alone.
 */
val sh1080Spacing = Spacing(scale)

/**
 * With no provider above it, a read returns sh1080Spacing. Because this is compositionLocalOf,
 * providing another set recomposes only the composables that read it.
 */
val LocalSpacing = compositionLocalOf { sh1080Spacing }

val spacing: Spacing
    /**
     * Reading the local marks the caller as depending on it, so callers recompose when TvAppTheme
     * provides a different set.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

/**
 * Fixed steps that are not scaled by screen density, for places that size in plain dp.
 */
val SpacingXSmall = 4.dp
/**
 * These match scaled steps only while the scale is 0.5: SpacingXSmall equals verySmall (8 times
 * 0.5) and SpacingLarge equals large (32 times 0.5). With any other scale the pairs drift apart.
 */
val SpacingLarge = 16.dp

/**
 * Width over height of a standard tile image, 16:9.
 */
const val ImageTileRatio = 16f / 9f
