/*
 * Lower-case aliases over the capitalised theme values. Each is a getter with no backing field, so
 * it reads the capitalised value on every access rather than holding its own copy.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The lower-case names the mobile screens use for the palette in DaznMobileColor.kt and the font
 * families in FontFamily.kt. Each one reads the capitalised value of the same name, so every
 * colour keeps a single value.
 */
val black000: Color get() = Black000
val blackish: Color get() = Blackish
val brick: Color get() = Brick
val chalk: Color get() = Chalk
val chalk50: Color get() = Chalk50
val concrete: Color get() = Concrete
val darkMediumGrey: Color get() = DarkMediumGrey
val ebony: Color get() = Ebony
/**
 * Keeps the underscore of the value it reads, F_Jord.
 */
val f_Jord: Color get() = F_Jord
val iron: Color get() = Iron
val neonYellow100: Color get() = NeonYellow100
/**
 * The only alias here that is a FontFamily rather than a Color.
 */
val oscine: FontFamily get() = Oscine
val shadowBlack: Color get() = ShadowBlack
val smoky: Color get() = Smoky
val tarmac100: Color get() = Tarmac100
val white: Color get() = White
