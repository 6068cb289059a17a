/*
 * Wraps packaged font resources into Compose FontFamily values so that text styles can refer to
 * each face by a named property. Every property except one is built through the single-font helper
 * when the object is first accessed.
 */
package unnamed

import androidx.annotation.FontRes
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.beltera.common.compose.mobile.R

object DaznMobileFonts {

    /**
     * Builds a family that holds one Font with the default normal weight and style, so each
     * property below stands for one fixed face.
     */
    fun font(
        @FontRes fontRes: Int,
    ): FontFamily = FontFamily(
        Font(
            resId = fontRes,
        )
    )

    val TrimCondensedDisplayBold = font(R.font.trim_condensed_display_bold)
    val TrimBlack = font(R.font.trim_extra_bold)
    val OscineBlack = font(R.font.oscine_extra_bold)
    val TrimCondensedTextRegular = font(R.font.trim_condensed_text_regular)

    /**
     * Holds the raw resource id as an Int rather than a FontFamily; pass it to font to get a
     * usable family.
     */
    val TrimExtraBold = R.font.trim_extra_bold
    val OscineExtraBold = font(R.font.oscine_extra_bold)
    val TrimBold = font(R.font.trim_bold)
    val TrimBoldItalic = font(R.font.trim_bold_italic)
    val OscineBold = font(R.font.oscine_bold)

    val TrimSemiBold = font(R.font.trim_semi_bold)
    val OscineSemiBold = font(R.font.oscine_bold)

    val TrimMedium = font(R.font.trim_medium)
    val OscineMedium = font(R.font.oscine_bold)

    val Trim = font(R.font.trim_regular)
    val Oscine = font(R.font.oscine_regular)
    val OscineItalic = font(R.font.oscine_regular_italic)

    val TrimLight = font(R.font.trim_light)
    val OscineLight = font(R.font.oscine_light)

    val TrimExtraLight = font(R.font.trim_light)
    val OscineExtraLight = font(R.font.oscine_light)

    val OscineThin = font(R.font.oscine_light)
}
