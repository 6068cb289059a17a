/*
 * Defines shared sp text-size constants. Unlike dp, sp follows the user's font scale, so 16.sp at
 * scale 1.3 renders like 20.8 dp.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.ui.unit.sp

val fontSize0 = 0.sp
/**
 * An underscore stands for the decimal point, so fontSize0_56 is 0.56.sp.
 */
val fontSize0_25 = 0.25.sp
val fontSize0_56= 0.56.sp
val fontSize0_8 = 0.8.sp
val fontSize1 = 1.sp
val fontSize2 = 2.sp
val fontSize4 = 4.sp
val fontSize9 = 9.sp
val fontSize10 = 10.sp
val fontSize12 = 12.sp
val fontSize13 = 13.sp
val fontSize14 = 14.sp
val fontSize16 = 16.sp
val fontSize18 = 18.sp
val fontSize20 = 20.sp
val fontSize22 = 22.sp
val fontSize24 = 24.sp
val fontSize26 = 26.sp
val fontSize28 = 28.sp
val fontSize30 = 30.sp
val fontSize32 = 32.sp
val fontSize34 = 34.sp
val fontSize36 = 36.sp
val fontSize38 = 38.sp
val fontSize40 = 40.sp
val fontSize44 = 44.sp
val fontSize48 = 48.sp
val fontSize56 = 56.sp
val fontSize60 = 60.sp
val fontSize72 = 72.sp
