/*
 * Holds one immutable TextStyle per role, built once for each DaznMobileTypography instance.
 * Callers read the styles and never change them. Each style pairs a font size with a line height
 * from the same FontSize.kt scale, and weight or family tells apart variants of the same size.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The text styles of the mobile screens, in plain sp from FontSize.kt; they are not scaled by
 * screen density. Headers and rail headers use Trim, body text uses Oscine. Every style is Chalk
 * on the dark Tarmac background except ironTrim14, which is Iron; callers that need another
 * colour copy the style with it.
 */
class DaznMobileTypography {
    /**
     * The largest style here; with header4Bold it forms the Trim bold header pair, each line
     * height one step above its font size.
     */
    val header3Bold = TextStyle(
        color = Chalk,
        fontSize = fontSize24,
        lineHeight = fontSize28,
        fontWeight = FontWeight.Bold,
        fontFamily = Trim,
    )
    val header4Bold = TextStyle(
        color = Chalk,
        fontSize = fontSize20,
        lineHeight = fontSize24,
        fontWeight = FontWeight.Bold,
        fontFamily = Trim,
    )
    /**
     * Same fontSize16 as body1Regular, but with the shorter fontSize20 line and medium weight it
     * sits tighter than running body text.
     */
    val subHeaderMedium = TextStyle(
        color = Chalk,
        fontSize = fontSize16,
        lineHeight = fontSize20,
        fontWeight = FontWeight.Medium,
        fontFamily = Oscine,
    )
    /**
     * body1Regular gets the taller fontSize24 line for its fontSize16 text, so paragraphs are
     * spaced more loosely than subHeaderMedium.
     */
    val body1Regular = TextStyle(
        color = Chalk,
        fontSize = fontSize16,
        lineHeight = fontSize24,
        fontWeight = FontWeight.Normal,
        fontFamily = Oscine,
    )
    val body2Regular = TextStyle(
        color = Chalk,
        fontSize = fontSize14,
        lineHeight = fontSize20,
        fontWeight = FontWeight.Normal,
        fontFamily = Oscine,
    )
    /**
     * Differs from body2Regular only in weight, so switching between the two never moves the
     * layout vertically.
     */
    val body2Bold = TextStyle(
        color = Chalk,
        fontSize = fontSize14,
        lineHeight = fontSize20,
        fontWeight = FontWeight.Bold,
        fontFamily = Oscine,
    )
    val body3Regular = TextStyle(
        color = Chalk,
        fontSize = fontSize12,
        lineHeight = fontSize16,
        fontWeight = FontWeight.Normal,
        fontFamily = Oscine,
    )
    /**
     * Shares fontSize10 with labelText, but only this style sets a line height; labelText sets
     * letter spacing instead.
     */
    val body4Regular = TextStyle(
        color = Chalk,
        fontSize = fontSize10,
        lineHeight = fontSize14,
        fontWeight = FontWeight.Normal,
        fontFamily = Oscine,
    )
    /**
     * Small upper-case labels such as LIVE; the letter spacing keeps them legible at 10sp.
     */
    val labelText = TextStyle(
        color = Chalk,
        fontSize = fontSize10,
        fontWeight = FontWeight.Bold,
        fontFamily = Oscine,
        letterSpacing = fontSize0_56,
    )
    /**
     * Trim bold at fontSize18, between header4Bold at fontSize20 and the fontSize16 styles in
     * size.
     */
    val railHeader = TextStyle(
        color = Chalk,
        fontSize = fontSize18,
        lineHeight = fontSize22,
        fontWeight = FontWeight.Bold,
        fontFamily = Trim,
    )
    /**
     * The Oscine bold counterpart of ironTrim14, with the same fontSize14 size and fontSize18
     * line.
     */
    val railTitle = TextStyle(
        color = Chalk,
        fontSize = fontSize14,
        lineHeight = fontSize18,
        fontWeight = FontWeight.Bold,
        fontFamily = Oscine,
    )
    /**
     * The only style not in Chalk; it is also Trim at normal weight, where railTitle at the same
     * size is Oscine bold.
     */
    val ironTrim14 = TextStyle(
        color = Iron,
        fontSize = fontSize14,
        lineHeight = fontSize18,
        fontWeight = FontWeight.Normal,
        fontFamily = Trim,
    )
    /**
     * Same size and line height as subHeaderMedium, but in Trim bold rather than Oscine medium.
     */
    val trim16Bold = TextStyle(
        color = Chalk,
        fontSize = fontSize16,
        lineHeight = fontSize20,
        fontWeight = FontWeight.Bold,
        fontFamily = Trim,
    )
}
