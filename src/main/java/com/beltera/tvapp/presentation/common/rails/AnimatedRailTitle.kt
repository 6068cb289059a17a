/*
 * Draws a rail's title in bold. When the rail gains focus, the text switches from iron to chalk
 * and its font grows from 14 sp to 20 sp with an animation. When focus is lost, it shrinks and
 * dims again.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.iron

/**
 * Rail title whose size and colour follow the focus state.
 * The font size is animated when the focus changes.
 */
@Composable
fun AnimatedRailTitle(title: String, isFocused: Boolean) {
    // The animation keeps a target value across recompositions, so toggling isFocused partway
    // through starts from the current size instead of jumping, and the int is then turned into sp.
    val titleSize by animateIntAsState(if (isFocused) 20 else 14, label = "")
    Text(
        text = title,
        style = TextStyle(
            color = if (isFocused) chalk else iron,
            fontFamily = DaznFonts.trim,
            fontWeight = FontWeight.Bold,
            fontSize = titleSize.sp,
            fontStyle = FontStyle.Normal,
        )
    )
}
