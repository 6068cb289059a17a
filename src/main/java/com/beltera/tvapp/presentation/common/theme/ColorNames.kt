/*
 * Gives the screens a second, lower-case set of names for the shared palette, plus one extra shade
 * and a gradient brush. The lower-case names hold no colours of their own, so a change to a colour
 * in Color.kt reaches every screen whichever name it uses. Tarmac200 and whiteSmokeBrush are
 * stored here as plain values, and the brush takes Chalk and Primer once, when this file's
 * top-level values are initialised.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The lower-case names the screens use for the palette in Color.kt. Each one reads the
 * capitalised colour of the same name, so the palette keeps one value per colour.
 */
val asphalt: Color get() = Asphalt
/**
 * Each name is a custom getter with no backing field, so nothing is stored or copied when the file
 * loads. Reading one therefore does not depend on the order in which the two files' top-level
 * values are initialised.
 */
val black: Color get() = Black
val black000: Color get() = Black000
val black025: Color get() = Black025
val black070: Color get() = Black070
val black080: Color get() = Black080
val brick: Color get() = Brick
val bunker020: Color get() = Bunker020
val bunker080: Color get() = Bunker080
val chalk: Color get() = Chalk
val chalk015: Color get() = Chalk015
val chalk40: Color get() = Chalk40
val charlestonGreen: Color get() = CharlestonGreen
val concrete: Color get() = Concrete
val concrete_opacity30: Color get() = Concrete_opacity30
val ebony: Color get() = Ebony
val fieldDark: Color get() = FieldDark
val gloves_Light: Color get() = Gloves_Light
val grey46: Color get() = Grey46
val iron: Color get() = Iron
val lightHouse: Color get() = LightHouse
val mako: Color get() = Mako
val marigoldDarkYellow1: Color get() = MarigoldDarkYellow1
val marigoldDarkYellow2: Color get() = MarigoldDarkYellow2
val marigoldYellow: Color get() = MarigoldYellow
val maroon: Color get() = Maroon
val neonYellow100: Color get() = NeonYellow100
val neonYellow40: Color get() = NeonYellow40
val orange: Color get() = Orange
val outerSpace: Color get() = OuterSpace
val primer: Color get() = Primer
val purple700: Color get() = Purple700
val red: Color get() = Red
val shadowBlack: Color get() = ShadowBlack
val smoky: Color get() = Smoky
val tarmac07090: Color get() = Tarmac07090
val tarmac100: Color get() = Tarmac100
val tarmac100_opacity70: Color get() = Tarmac100_opacity70
val tarmac100_opacity88: Color get() = Tarmac100_opacity88
val tarmac20: Color get() = Tarmac20
val tarmac70: Color get() = Tarmac70
val tarmac80: Color get() = Tarmac80
val tarmac90: Color get() = Tarmac90
val teal200: Color get() = Teal200
val toddy000: Color get() = Toddy000
val white: Color get() = White
val white040: Color get() = White040

/**
 * One step darker than Tarmac90 and one lighter than Tarmac100, so a shimmer drawn with it over a
 * Tarmac100 placeholder stays visible without turning into a grey flash.
 */
val Tarmac200 = Color(0xFF1B262D)

/**
 * A light fill from Chalk at the top to Primer at the bottom, for the round badge behind dark
 * icons on tiles.
 */
val whiteSmokeBrush: Brush = Brush.verticalGradient(listOf(Chalk, Primer))
