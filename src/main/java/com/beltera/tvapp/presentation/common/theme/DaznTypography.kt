/*
 * Builds a fixed set of Compose text styles for the TV screens and hands one instance to
 * composables through a composition local. Most sizes, line heights and letter spacings are a base
 * number times the multiplier given to the constructor, while a few styles use fixed sp values
 * that ignore it. Colours come from theme constants and font families from DaznFonts. Two
 * instances are built with the same scale, LocalTypography falls back to one of them, and
 * composables read the current instance through daznTypography.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Every style is computed once, when the instance is constructed, so changing the multiplier means
 * building a new instance. Each scaled value is a Double passed to the Double.sp extension, so
 * fractions survive: with 0.5, header1 is 80 * 0.5 = 40.sp and header5 is 31 * 0.5 = 15.5.sp.
 */
class DaznTypography(screenDensityMultiplier: Double) {
    /**
     * The header1 to header7 styles step down from 80 to 24 base units and share white colour,
     * bold weight and the trim family, so only the size separates them.
     */
    val header1 = TextStyle(
        color = Color.White,
        fontSize = (80 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )
    val header2 = TextStyle(
        color = Color.White,
        fontSize = (64 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )
    val header3 = TextStyle(
        color = Color.White,
        fontSize = (52 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )
    val header4 = TextStyle(
        color = Color.White,
        fontSize = (40 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )
    val header5 = TextStyle(
        color = Color.White,
        fontSize = (31 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )
    val header6 = TextStyle(
        color = Color.White,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )
    val header7 = TextStyle(
        color = Color.White,
        fontSize = (24 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trim,
    )

    /**
     * The strong headers use the condensed trim family at larger bases, from 144 down to 52; at
     * scale 0.5, headerStrong1 comes out at 72.sp.
     */
    val headerStrong1 = TextStyle(
        color = Color.White,
        fontSize = (144 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trimCondensed,
    )
    val headerStrong2 = TextStyle(
        color = Color.White,
        fontSize = (120 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trimCondensed,
    )
    val headerStrong3 = TextStyle(
        color = Color.White,
        fontSize = (90 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trimCondensed,
    )
    val headerStrong4 = TextStyle(
        color = Color.White,
        fontSize = (64 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trimCondensed,
    )
    val headerStrong5 = TextStyle(
        color = Color.White,
        fontSize = (52 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trimCondensed,
    )
    /**
     * Unlike headerStrong1 to headerStrong5, this one uses Chalk and the oscine family, so it
     * matches the other strong headers only in weight.
     */
    val headerStrong6 = TextStyle(
        color = Chalk,
        fontSize = (48 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )

    /**
     * The regular body styles set no lineHeight except bodyRegular3 and bodyRegular4, so line
     * spacing for the rest comes from the font's own metrics.
     */
    val bodyRegular1 = TextStyle(
        color = Color.White,
        fontSize = (31 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
    )
    val bodyRegular2 = TextStyle(
        color = Color.White,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
    )
    /**
     * The base line height is 36 against a base font size of 26; at scale 0.5 that gives 13.sp
     * text on 18.sp lines.
     */
    val bodyRegular3 = TextStyle(
        color = Color.White,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
        lineHeight = (36 * screenDensityMultiplier).sp,
    )
    /**
     * Line height equals font size here (24 and 24, so 12.sp each at 0.5), which leaves wrapped
     * lines with no spacing beyond the glyph size.
     */
    val bodyRegular4 = TextStyle(
        color = Color.White,
        fontSize = (24 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
        lineHeight = (24 * screenDensityMultiplier).sp,
    )

    /**
     * Suffix numbers do not order the bold body sizes. bodyBold3 uses a base of 24 and bodyBold4
     * uses 26, and bodyBold5 has the same size as bodyBold3 but ExtraBold weight.
     */
    val bodyBold1 = TextStyle(
        color = Color.White,
        fontSize = (31 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )
    val bodyBold2 = TextStyle(
        color = Color.White,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )
    val bodyBold3 = TextStyle(
        color = Color.White,
        fontSize = (24 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )
    val bodyBold4 = TextStyle(
        color = Color.White,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )
    val bodyBold5 = TextStyle(
        color = Color.White,
        fontSize = (24 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = DaznFonts.oscine,
    )

    /**
     * The title, subtitle and label styles use fixed sp sizes and the platform default font
     * family, so they keep the same size whatever multiplier the instance was built with.
     */
    val title = TextStyle(
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Default,
    )
    val subtitle = TextStyle(
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    )
    /**
     * At a fixed 9.sp this label is smaller than every scaled style at scale 0.5, the smallest of
     * which is 10.sp.
     */
    val label = TextStyle(color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default)

    /**
     * The inputText and inputTextLabel styles share colour, size and family and differ only in
     * weight, Normal against Bold.
     */
    val inputText = TextStyle(
        color = Chalk,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
    )
    val inputTextLabel = TextStyle(
        color = Chalk,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )
    /**
     * The error label is both smaller (base 24) and a different colour from the input styles above
     * it.
     */
    val inputTextErrorLabel = TextStyle(
        color = Gloves_Light,
        fontSize = (24 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )

    /**
     * Letter spacing scales with the multiplier like the size (16 becomes 8.sp at 0.5), and
     * TextAlign.Center centres the digits within the text's width.
     */
    val pinInput = TextStyle(
        color = Color.White,
        fontSize = (72 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
        letterSpacing = (16 * screenDensityMultiplier).sp,
        textAlign = TextAlign.Center,
    )

    /**
     * The size is a fixed 12.sp, and W400 carries the same weight as FontWeight.Normal.
     */
    val landingSubtitle = TextStyle(
        color = White,
        fontSize = 12.sp,
        fontWeight = FontWeight.W400,
        fontFamily = DaznFonts.oscine,
        fontStyle = FontStyle.Normal,
    )

    /**
     * This style is fixed at 30.sp and is one of the two in the class that set FontStyle.Italic.
     */
    val landingTitle = TextStyle(
        color = White,
        fontSize = 30.sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Italic,
    )

    /*
    Button and IconButton
     */
    val daznButton = TextStyle(
        color = Tarmac100,
        fontSize = (32 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )

    /**
     * The errorButton, guidanceActionButton and openBrowseButton styles hold identical values, but
     * they are separate vals, so editing one leaves the others unchanged.
     */
    val errorButton = TextStyle(
        color = Tarmac100,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )
    /**
     * The values match errorButton except for the colour, which is Chalk instead of Tarmac100.
     */
    val daznButtonLabelSmall = TextStyle(
        color = Chalk,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )

    /**
     * Color.Unspecified leaves the text colour to whatever the caller or the surrounding content
     * colour supplies, so one style can serve icon buttons in different states. The size is a
     * fixed 20.sp.
     */
    val daznTextIconButton = TextStyle(
        color = Color.Unspecified,
        fontSize = 20.sp,
        fontWeight = FontWeight.W500,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )

    /**
     * This is the only style here drawn in Black; in every other respect it is the same as
     * daznButton.
     */
    val comingUpButton = TextStyle(
        color = Black,
        fontSize = (32 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )

    val guidanceActionButton = TextStyle(
        color = Tarmac100,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )

    val openBrowseButton = TextStyle(
        color = Tarmac100,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
    )

    /*
    Menu Item
     */
    val railTitleFocused = TextStyle(
        color = Chalk,
        fontSize = (40 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.trim,
    )
    /**
     * The default and focused menu styles differ only in colour, Concrete against Chalk, so
     * swapping them on focus changes neither text size nor layout.
     */
    val menuItemTextDefault = TextStyle(
        color = Concrete,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.oscine,
    )
    /**
     * This style must keep the same size and weight as menuItemTextDefault, or moving focus would
     * resize the item.
     */
    val menuItemTextFocused = TextStyle(
        color = Chalk,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.oscine,
    )

    /*
    Submenu Item
     */
    val subMenuItemTextDefault = TextStyle(
        color = Concrete,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.oscine,
    )
    /**
     * Like the menu pair, the selected submenu style differs from the default only in colour.
     */
    val subMenuItemTextSelected = TextStyle(
        color = Chalk,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.oscine,
    )

    /*
    LiveRectangle Item
     */
    val liveRectangleText = TextStyle(
        color = White,
        fontSize = (21 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.ExtraBold,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.oscine,
    )

    /*
    Player Sub Title
    */
    val playerSubTitle = TextStyle(
        color = Chalk,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = DaznFonts.trim,
    )

    /**
     * The base line height is 40 against a base size of 28, so at 0.5 the text is 14.sp on 20.sp
     * lines. pinEntryDescription uses the same metrics but Normal weight.
     */
    val playerDescription = TextStyle(
        color = Color.White,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
        lineHeight = (40 * screenDensityMultiplier).sp,
    )

    /*
  Seeking time stamp description
   */
    val seekingTimeStamp = TextStyle(
        color = Tarmac100,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.oscine,
    )

    /*
    PIN entry description
     */
    val pinEntryDescription = TextStyle(
        color = Color.White,
        fontSize = (28 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
        lineHeight = (40 * screenDensityMultiplier).sp,
    )

    /*
     Error Page Title
     */
    val errorPageTitle = TextStyle(
        color = Chalk,
        fontSize = (90 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trimCondensed,
        lineHeight = (92 * screenDensityMultiplier).sp,
        letterSpacing = (2 * screenDensityMultiplier).sp,
    )

    /*
   Error Page Message
    */
    val errorPageMessage = TextStyle(
        color = Chalk,
        fontSize = (31 * screenDensityMultiplier).sp,
        lineHeight = (44 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W400,
        fontFamily = DaznFonts.oscine,
    )

    /*
    Error Code Message
     */
    val errorPageCode = TextStyle(
        color = Concrete,
        fontSize = (26 * screenDensityMultiplier).sp,
        lineHeight = (36 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
    )

    /**
     * The title and body link styles share every metric and differ only in colour, Concrete
     * against Chalk.
     */
    val privacyPolicyLinkTitle = TextStyle(
        color = Concrete,
        fontSize = (26 * screenDensityMultiplier).sp,
        lineHeight = (40 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W400,
        fontFamily = DaznFonts.oscine,
    )

    val privacyPolicyLinkBody = TextStyle(
        color = Chalk,
        fontSize = (26 * screenDensityMultiplier).sp,
        lineHeight = (40 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.W400,
        fontFamily = DaznFonts.oscine,
    )

    /**
     * No fontFamily is set, so the text falls back to the default family unless it is merged with
     * a style that sets one. The letter spacing of 2 becomes 1.sp at scale 0.5.
     */
    val addonText = TextStyle(
        color = Toddy,
        fontSize = (26 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.ExtraBold,
        letterSpacing = (2 * screenDensityMultiplier).sp,
        textAlign = TextAlign.Center,
    )

    /**
     * The purchased label uses the smallest scaled base in the class, 20, which is 10.sp at scale
     * 0.5.
     */
    val purchasedText = TextStyle(
        color = Tarmac100,
        fontSize = (20 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = DaznFonts.oscine,
    )

    /**
     * The letter spacing base of 1 gives 0.5.sp at scale 0.5, which widens characters only
     * slightly.
     */
    val dateMetadataText = TextStyle(
        color = Tarmac100,
        fontSize = (20 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = DaznFonts.oscine,
        letterSpacing = (1 * screenDensityMultiplier).sp,
    )

    /**
     * backToLiveText uses Medium weight at a base of 21, the same base size as liveRectangleText,
     * which uses ExtraBold.
     */
    val backToLiveText = TextStyle(
        color = Tarmac100,
        fontSize = (21 * screenDensityMultiplier).sp,
        fontWeight = FontWeight.Medium,
        fontFamily = DaznFonts.oscine,
    )
}

/**
 * Both instances below are built with this value, so every scaled style renders at half its base
 * number, for example headerStrong1 at 72.sp.
 */
private const val scale = 0.5

/**
 * This instance is built from the same scale as sh1080Typography, so the two hold the same values.
 * Which one is in effect depends only on what is provided to LocalTypography.
 */
val sh720Typography = DaznTypography(scale)

val sh1080Typography = DaznTypography(scale)

/**
 * When nothing is provided higher in the tree, reads return sh1080Typography. Because
 * compositionLocalOf tracks its readers, providing a different instance recomposes only the
 * composables that read it.
 */
val LocalTypography = compositionLocalOf { sh1080Typography }

val daznTypography: DaznTypography
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current
