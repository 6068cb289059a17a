/*
 * Mirrors gradient colour orders, gradient start offsets and D-pad key codes by isRtl(). Callers
 * describe the left-to-right case and get the matching value for either direction.
 */
package com.beltera.tvapp.presentation.common

import android.view.KeyEvent
import androidx.compose.ui.graphics.Color
import com.beltera.tvapp.presentation.common.theme.shadowBlack
import com.beltera.ui.isRtl

fun shadowColorsFadingRight(
    colors: List<Color> = listOf(shadowBlack, Color.Transparent)
) = if (isRtl()) colors.reversed()
else colors

/**
 * The default 20 gives -20 left-to-right and 20 right-to-left. The FadingLeft variant below
 * returns the opposite signs.
 */
fun startHorizontalGradientFadingRight(value: Float = 20f): Float = if (isRtl()) {
    value
} else {
    -value
}

fun shadowColorsFadingLeft(
    colors: List<Color> = listOf(Color.Transparent, shadowBlack)
) = if (isRtl()) colors.reversed()
else colors

fun startHorizontalGradientFadingLeft(value: Float = 20f): Float = if (isRtl()) {
    -value
} else {
    value
}

fun getKeyEventDirectionForMovingLeft() = if (isRtl()) {
    KeyEvent.KEYCODE_DPAD_RIGHT
} else {
    KeyEvent.KEYCODE_DPAD_LEFT
}

/**
 * True for DPAD_RIGHT in left-to-right or DPAD_LEFT in right-to-left, since && binds tighter than
 * ||.
 */
fun isNavigatingToLastItemKeyEvent(keyCode: Int) =
    keyCode == KeyEvent.KEYCODE_DPAD_LEFT && isRtl() || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !isRtl()
