/*
 * Builds two font families that map requested weights and styles onto a smaller set of bundled
 * font files. Several weights share one file, so Compose picks the file by the weight a text style
 * asks for.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.beltera.common.compose.mobile.R

/**
 * Black and ExtraBold both use the extra bold file. SemiBold, Medium and italic Medium use the
 * bold file, while Light, ExtraLight and Thin share the light file.
 */
val Oscine = FontFamily(
    Font(R.font.oscine_extra_bold, FontWeight.Black),
    Font(R.font.oscine_extra_bold, FontWeight.ExtraBold),
    Font(R.font.oscine_bold, FontWeight.Bold),
    Font(R.font.oscine_bold, FontWeight.SemiBold),
    Font(R.font.oscine_bold, FontWeight.Medium),
    Font(R.font.oscine_bold, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.oscine_regular, FontWeight.Normal),
    Font(R.font.oscine_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.oscine_light, FontWeight.Light),
    Font(R.font.oscine_light, FontWeight.ExtraLight),
    Font(R.font.oscine_light, FontWeight.Thin),
)

/**
 * FontWeight(901) and FontWeight(801) are not standard weight constants, so a style must use
 * exactly those values to reach the condensed files. FontWeight.Black (900) still resolves to the
 * extra bold file.
 */
val Trim = FontFamily(
    Font(R.font.trim_condensed_display_bold, FontWeight(901)),
    Font(R.font.trim_extra_bold, FontWeight.Black),
    Font(R.font.trim_condensed_text_regular, FontWeight(801)),
    Font(R.font.trim_extra_bold, FontWeight.ExtraBold),
    Font(R.font.trim_bold, FontWeight.Bold),
    Font(R.font.trim_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.trim_semi_bold, FontWeight.SemiBold),
    Font(R.font.trim_medium, FontWeight.Medium),
    Font(R.font.trim_regular, FontWeight.Normal),
    Font(R.font.trim_light, FontWeight.Light),
    Font(R.font.trim_light, FontWeight.ExtraLight),
)
