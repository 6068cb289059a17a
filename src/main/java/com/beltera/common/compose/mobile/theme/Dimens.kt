/*
 * Defines fixed dp size constants, each named after its own value, for layouts to share. The
 * values are density-independent: 16.dp on a screen with density 2.0 draws as 32 pixels.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.ui.unit.dp

/**
 * Each name must keep matching its value, since callers read sizeN as N dp. The scale is sparse:
 * 5.dp, 7.dp and many larger steps have no constant, so a new size needs its own entry here.
 */
val size0 = 0.dp
val size1 = 1.dp
val size2 = 2.dp
val size3 = 3.dp
val size4 = 4.dp
val size6 = 6.dp
val size8 = 8.dp
val size9 = 9.dp
val size10 = 10.dp
val size12 = 12.dp
val size14 = 14.dp
val size16 = 16.dp
val size18 = 18.dp
val size20 = 20.dp
val size22 = 22.dp
val size24 = 24.dp
val size26 = 26.dp
val size28 = 28.dp
val size30 = 30.dp
val size31 = 31.dp
val size32 = 32.dp
val size34 = 34.dp
val size35 = 35.dp
val size36 = 36.dp
val size38 = 38.dp
val size40 = 40.dp
val size44 = 44.dp
val size48 = 48.dp
val size50 = 50.dp
val size52 = 52.dp
val size54 = 54.dp
val size56 = 56.dp
val size58 = 58.dp
val size60 = 60.dp
val size62 = 62.dp
val size64 = 64.dp
val size68 = 68.dp
val size70 = 70.dp
val size72 = 72.dp
val size74 = 74.dp
val size80 = 80.dp
val size84 = 84.dp
val size90 = 90.dp
val size96 = 96.dp
val size108 = 108.dp
val size114 = 114.dp
val size116 = 116.dp
val size120 = 120.dp
val size126 = 126.dp
val size132 = 132.dp
val size147 = 147.dp
val size152 = 152.dp
val size154 = 154.dp
val size160 = 160.dp
val size177 = 177.dp
val size180 = 180.dp
val size188 = 188.dp
val size192 = 192.dp
val size200 = 200.dp
val size208 = 208.dp
val size220 = 220.dp
val size224 = 224.dp
val size242 = 242.dp
val size250 = 250.dp
val size280 = 280.dp
val size290 = 290.dp
val size300 = 300.dp
val size312 = 312.dp
val size326 = 326.dp
val size344 = 344.dp
val size358 = 358.dp
val size400 = 400.dp
val size486 = 486.dp
val size600 = 600.dp
val size754 = 754.dp
