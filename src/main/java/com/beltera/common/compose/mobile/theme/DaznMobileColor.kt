/*
 * Defines the palette as top-level Compose Color constants, each built from a 32-bit ARGB literal
 * whose first byte after 0x is alpha and whose other three bytes are red, green and blue. Many
 * entries repeat an opaque color's RGB with a lower alpha byte to give a translucent variant.
 * Nothing here holds state or runs logic, so composables such as the progress indicator just
 * import the values they need.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.ui.graphics.Color

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * DAZN tarmac Colors
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Tarmac100 = Color(0xFF0C161C)
/**
 * Alpha 0xB3 is 179 of 255, about 70%, over the same RGB as Tarmac100.
 */
val Tarmac100_opacity70 = Color(0xB30C161C)
val Tarmac90 = Color(0xFF242D34)
val Tarmac80 = Color(0xFF3D454B)
val Tarmac70 = Color(0xFF555C61)
val Tarmac60 = Color(0xFF6E7478)
val Tarmac50 = Color(0xFF868B8E)
val Tarmac40 = Color(0xFF9EA2A5)
val Tarmac30 = Color(0xFFB6B9BB)
val Tarmac20 = Color(0xFFCFD1D2)
val Tarmac10 = Color(0xFFE8E9E9)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * NEON YELLOW
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val NeonYellow100 = Color(0xffF7FF1A)
val NeonYellow90 = Color(0xFFF9FF00)
val NeonYellow80 = Color(0xFFFAFF31)
val NeonYellow70 = Color(0xFFFBFF50)
val NeonYellow60 = Color(0xFFFBFF6C)
val NeonYellow50 = Color(0xFFFCFF87)
val NeonYellow40 = Color(0xFFFDFFA0)
val NeonYellow30 = Color(0xFFFDFFB7)
val NeonYellow20 = Color(0xFFFEFFD0)
val NeonYellow10 = Color(0xffFFFFE8)
/**
 * Alpha 0x33 is 51/255 = 20%, and 0x4C below is 76/255, about 30%, both over RGB F8FF00.
 */
val NeonYellow020100 = Color(0x33F8FF00)
val NeonYellow030100 = Color(0x4CF8FF00)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * VIVID YELLOW
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val VividYellow = Color(0xFFFFFA00)
val VividYellow_badge = Color(0xFFF8E42E)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * TARMAC OPACITY
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Tarmac000100 = Color(0x000C161D)
val Tarmac070100 = Color(0xB30C161D)
val Tarmac02590 = Color(0x40242D34)
val Tarmac06090 = Color(0x4C242D34)
val Tarmac07090 = Color(0xB3242D34)
val Tarmac03080 = Color(0x4C3D454B)
val Tarmac03070 = Color(0x4C555C61)
val Tarmac00050 = Color(0x00868B8E)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * Chalk
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Chalk = Color(0xFFF9FAFA)
/**
 * Chalk015 has alpha 0x26 = 38/255, about 15%, over Chalk's RGB.
 */
val Chalk015 = Color(0x26F9FAFA)
val Chalk40 = Color(0x66F9FAFA)
val Chalk50 = Color(0x80F9FAFA)
val Chalk33 = Color(0x33F9FAFA)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * Concrete
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Concrete = Color(0xFF9EA2A4)
/**
 * Alpha 0x4D is 77/255, about 30%.
 */
val Concrete_opacity30 = Color(0x4D9EA2A4)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * Iron
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Iron = Color(0xFFCED0D2)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * Ebony
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Ebony = Color(0xFF242D33)
/**
 * Alpha 0x99 is 153/255 = 60% over Ebony's RGB.
 */
val Ebony60 = Color(0x99242D33)
/**
 * Alpha 0xCC is 204/255 = 80%.
 */
val ShadowBlack = Color(0xCC020304)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * WHITE COLOR OPACITIES (FF = 100% opacity)
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val White = Color(0xFFFFFFFF)

/**
 * Each step adds 5% opacity, with alpha rounded from percent × 255: 50% gives 127.5, stored as
 * 0x80 (128), and 5% gives 12.75, stored as 0x0D (13).
 */
val White000 = Color(0x00FFFFFF)
val White005 = Color(0x0DFFFFFF)
val White010 = Color(0x1AFFFFFF)
val White015 = Color(0x26FFFFFF)
val White020 = Color(0x33FFFFFF)
val White025 = Color(0x40FFFFFF)
val White030 = Color(0x4DFFFFFF)
val White035 = Color(0x59FFFFFF)
val White040 = Color(0x66FFFFFF)
val White045 = Color(0x73FFFFFF)
val White050 = Color(0x80FFFFFF)
val White055 = Color(0x8CFFFFFF)
val White060 = Color(0x99FFFFFF)
val White065 = Color(0xA6FFFFFF)
val White070 = Color(0xB3FFFFFF)
val White075 = Color(0xBFFFFFFF)
val White080 = Color(0xCCFFFFFF)
val White085 = Color(0xD9FFFFFF)
val White090 = Color(0xE6FFFFFF)
val White095 = Color(0xF2FFFFFF)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * BLACK COLOR OPACITIES (FF = 100% opacity)
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Black = Color(0xFF000000)

/**
 * Uses the same alpha bytes as the White scale over RGB 000000, but stops at 90% with no 95%
 * entry.
 */
val Black000 = Color(0x00000000)
val Black005 = Color(0x0D000000)
val Black010 = Color(0x1A000000)
val Black015 = Color(0x26000000)
val Black020 = Color(0x33000000)
val Black025 = Color(0x40000000)
val Black030 = Color(0x4D000000)
val Black035 = Color(0x59000000)
val Black040 = Color(0x66000000)
val Black045 = Color(0x73000000)
val Black050 = Color(0x80000000)
val Black055 = Color(0x8C000000)
val Black060 = Color(0x99000000)
val Black065 = Color(0xA6000000)
val Black070 = Color(0xB3000000)
val Black075 = Color(0xBF000000)
val Black080 = Color(0xCC000000)
val Black085 = Color(0xD9000000)
val Black090 = Color(0xE6000000)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * Yellow
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val UglyYellow = Color(0xFFCED100)

val Montana = Color(0xFF343B3F)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * Red
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Carnation = Color(0xFFF86D6C)
val Monza = Color(0xFFDE011A)
val Brick = Color(0xFFD12424)

val GreyishBrown = Color(0xFF444444)
val Blackish = Color(0xFF141215)
val LightGreyishBrown = Color(0xFFAAAAAA)
val Cerulean = Color(0xFF009CDF)
val Orange = Color(0xFFD5810B)
val Toddy = Color(0xFFC48C09)
/**
 * Alpha 0x00 over Toddy's RGB, so it is fully transparent.
 */
val Toddy000 = Color(0x00C48C09)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * COLOR TOKENS
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Mako = Color(0xFF3D4549)
val MarigoldYellow = Color(0xFFFBED7D)
val MarigoldDarkYellow1 = Color(0xFFCFA120)
val MarigoldDarkYellow2 = Color(0xFFCF9F20)

/** ┏━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 * TARMAC NEW TOKENS
 * ┗━━━━━━━━━━━━━━━━━━━━━━━━━━┛ */
val Bunker080 = Color(0xCC070B0F)
val Bunker020 = Color(0x33070B0F)
val Mako060 = Color(0x993D4549)

val GlovesLight = Color(0xFFFD7777)
/**
 * Unlike its opaque neighbours, alpha 0xA1 is 161/255, about 63%.
 */
val Cobalt = Color(0xA11C4687)
val Gloves_Tint = Color(0xFFF5E5E5)
val Primer = Color(0xFFDDDEDF)
val LightHouse = Color(0xFFF0F2F2)
val Smoky = Color(0xFF080E12)
val Asphalt = Color(0xFF6D7377)
val Amber_Tint = Color(0xFFFAF0E1)
val Field_Tint = Color(0xFFE2EEE9)
val Field_Dark = Color(0xFF147A48)
/**
 * Holds the same ARGB value as Concrete, 0xFF9EA2A4.
 */
val Policy = Color(0xFF9EA2A4)
val F_Jord = Color(0xFF576065)
val Amber = Color(0xFFFF9600)

val DarkBlue = Color(0xFF131935)
val LightGrey = Color(0xFFEAEAEA)

val NicknameOcean = Color(0xFF00FFB2)
val NicknameBlue = Color(0xFF65A3FF)
val NicknameSky = Color(0xFF00FFF0)

val NeonOrange100 = Color(0xFFFFCD1A)
val VividOrange = Color(0xFFFFB800)

val DarkMediumGrey = Color(0xFF374147)
