/*
 * Builds the app's Compose font families from bundled font resources. They sit in one object, so
 * each FontFamily is created once, on first access, and then shared. Each Font entry binds a
 * resource to a weight and, optionally, a style, and Compose picks the entry that matches the
 * weight and style the text asks for. Several weights point at the same file, so neighbouring
 * weights render the same face without needing separate files.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object DaznFonts {
    /**
     * W100–W300 all map to oscine_light and W500–W700 map to oscine_bold, so W200 and W600 render
     * those files; only W400 has an italic entry.
     */
    val oscine =
        FontFamily(
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_light, FontWeight.W100),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_light, FontWeight.W200),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_light, FontWeight.W300),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_regular, FontWeight.W400),
            Font(
                com.beltera.tvapp.presentation.common.R.font.oscine_regular_italic,
                FontWeight.W400,
                FontStyle.Italic
            ),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_bold, FontWeight.W500),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_bold, FontWeight.W600),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_bold, FontWeight.W700),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_extra_bold, FontWeight.W800),
            Font(com.beltera.tvapp.presentation.common.R.font.oscine_extra_bold, FontWeight.W900)
        )

    /**
     * Unlike oscine, this family has no W100 entry, and its only italic face is trim_bold_italic
     * at W700.
     */
    val trim =
        FontFamily(
            Font(com.beltera.tvapp.presentation.common.R.font.trim_light, FontWeight.W200),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_light, FontWeight.W300),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_regular, FontWeight.W400),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_medium, FontWeight.W500),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_semi_bold, FontWeight.W600),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_bold, FontWeight.W700),
            Font(
                com.beltera.tvapp.presentation.common.R.font.trim_bold_italic,
                FontWeight.W700,
                FontStyle.Italic
            ),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_extra_bold, FontWeight.W800),
            Font(com.beltera.tvapp.presentation.common.R.font.trim_extra_bold, FontWeight.W900)

        )

    /**
     * Holds the single W700 condensed display face, which is listed under no other weight.
     */
    val trimCondensed =
        FontFamily(
            Font(com.beltera.tvapp.presentation.common.R.font.trim_condensed_display_bold, FontWeight.W700)
        )
}
