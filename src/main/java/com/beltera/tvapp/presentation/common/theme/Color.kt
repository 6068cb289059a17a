/*
 * Defines the colour palette as top-level Compose Color constants, each built from a 0xAARRGGBB
 * literal whose top byte is alpha. Opaque base colours such as Tarmac, NeonYellow, White and Black
 * sit beside translucent variants that reuse an RGB with a lower alpha byte, so a layer drawn over
 * content keeps the base hue. All values are read-only vals.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

// DS Colour Palette
// Base color
val Tarmac100 = Color(0xFF0C161C)
/**
 * The suffix is an opacity percent: alpha 0xB3 = 179, and 179/255 ≈ 0.70, over Tarmac100's RGB;
 * Tarmac100_opacity88 uses 0xE0 = 224, which gives ≈ 0.88.
 */
val Tarmac100_opacity70 = Color(0xB30C161C)
val Tarmac100_opacity88 = Color(0xE00C161C)
val Tarmac90 = Color(0xFF242D34)
val Tarmac80 = Color(0xFF3D454B)
val Tarmac70 = Color(0xFF555C61)
val Tarmac60 = Color(0xFF6E7478)
val Tarmac50 = Color(0xFF868B8E)
val Tarmac50_opacity70 = Color(0xB3868B8E)
val Tarmac40 = Color(0xFF9EA2A5)
val Tarmac30 = Color(0xFFB6B9BB)
val Tarmac20 = Color(0xFFCFD1D2)
val Tarmac10 = Color(0xFFE8E9E9)
// Accent Color
val NeonYellow100 = Color(0xFFF7FF1A)
val NeonYellow90 = Color(0xFFF9FF00)
val NeonYellow80 = Color(0xFFFAFF31)
val NeonYellow70 = Color(0xFFFBFF50)
val NeonYellow60 = Color(0xFFFBFF6C)
val NeonYellow50 = Color(0xFFFCFF87)
val NeonYellow40 = Color(0xFFFDFFA0)
val NeonYellow30 = Color(0xFFFDFFB7)
val NeonYellow20 = Color(0xFFFEFFD0)
val NeonYellow10 = Color(0xFFFFFFE8)
/**
 * Translucent neon yellow: alpha 0x33 = 51 is ≈ 20% and 0x4C = 76 is ≈ 30%.
 */
val NeonYellow020100 = Color(0x33F8FF00)
val NeonYellow030100 = Color(0x4CF8FF00)



// Overlay
val Bunker080 = Color(0xCC070B0F)
/**
 * Same RGB as Bunker080, but at alpha 0x33 ≈ 20% instead of 0xCC = 204 ≈ 80%.
 */
val Bunker020 = Color(0x33070B0F)
val Tarmac070100 = Color(0xB30C161D)
/**
 * Alpha 0x00 makes this fully transparent while it keeps a Tarmac RGB, so a gradient from an
 * opaque stop toward it changes only opacity, not hue.
 */
val Tarmac000100 = Color(0x000C161D)
/**
 * Here the digits read as opacity then step: Tarmac03080 is Tarmac80's RGB 0x3D454B at alpha 0x4C
 * ≈ 30%, and Tarmac07090 is Tarmac90's RGB at 0xB3 ≈ 70%.
 */
val Tarmac02590 = Color(0x40242D34)
val Tarmac06090 = Color(0x4C242D34)
val Tarmac07090 = Color(0xB3242D34)
val Tarmac03080 = Color(0x4C3D454B)
val Tarmac03070 = Color(0x4C555C61)
val Tarmac00050 = Color(0x00868B8E)


// Misc
val White = Color(0xFFFFFFFF)
/**
 * White000 has alpha 0, and from White005 the alpha rises in 5% steps: White005 uses 0x0D = 13,
 * which is ≈ 0.05, and White050 uses 0x80 = 128, which is ≈ 0.50.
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
val White093 = Color(0xFF242D33)

val Chalk = Color(0xFFF9FAFA)
/**
 * Chalk015 uses alpha 0x26 = 38, which is ≈ 15%, and Chalk40 uses 0x66 = 102, which is 40%.
 */
val Chalk015 = Color(0x26F9FAFA)
val Chalk40 = Color(0x66F9FAFA)

val Black = Color(0xFF000000)
/**
 * Mirrors the White ramp on RGB 000000; for example, Black080 has alpha 0xCC = 204, which is ≈
 * 0.80.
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

val Concrete = Color(0xFF9EA2A4)
/**
 * Concrete's RGB at alpha 0x4D = 77, which is ≈ 30%.
 */
val Concrete_opacity30 = Color(0x4D9EA2A4)
val Iron = Color(0xFFCED0D2)
val Ebony = Color(0xFF242D33)
val Maroon = Color(0xFF32001E)
val ShadowBlack = Color(0xCC020304)


// Other colours
val UglyYellow = Color(0xFFCED100)
val Montana = Color(0xFF343B3F)
val Carnation = Color(0xFFF86D6C)
val Monza = Color(0xFFDE011A)
val Brick = Color(0xFFD12424)
val GreyishBrown = Color(0xFF444444)
val LightGreyishBrown = Color(0xFFAAAAAA)
val Cerulean = Color(0xFF009CDF)
val Orange = Color(0xFFD5810B)
val Toddy=Color(0xFFC48C09)
val Toddy000 = Color(0x00C48C09)
val MarigoldYellow=Color(0xFFFBED7D)
val MarigoldDarkYellow1 = Color(0xFFCFA120)
val MarigoldDarkYellow2 = Color(0xFFCF9F20)
val Primer=Color(0xFFDDDEDF)
val Smoky=Color(0xFF080E12)
val Asphalt=Color(0xFF6D7377)
val FieldDark=Color(0xFF147A48)
val PrussianBlue_opacity80=Color(0xE0093266)
val CharlestonGreen = Color(0xFF242D33)
val Mako = Color(0xFF3D4549)
val LightHouse = Color(0xFFF0F2F2)
val Gloves_Light=Color(0xFFFD7777)
val OuterSpace=Color(0xFF323D44)
val Grey46=Color(0xFF484646)
val Red=Color(0x99D00E31)
