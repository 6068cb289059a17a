/*
 * Draws a rounded Material button whose click handler drops clicks that come too soon after the
 * last accepted one. The time of the last accepted click lives in remembered state and is compared
 * with the wall clock on each click, so only clicks more than debounceInterval milliseconds after
 * it reach onClick. The caller supplies the interaction source and colours, so any focus or press
 * styling is decided outside this composable.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
fun DebouncedButton(
    debounceInterval: Long = 500L,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    buttonBackgroundColor: Color,
    text: String,
    textColor: Color,
) {
    // Remembered state, so it survives recomposition and the interval holds across recompositions.
    var lastClickTime by remember { mutableStateOf(0L) }

    val buttonModifier = Modifier.defaultMinSize(
        minHeight = dimens.backToLiveButtonHeight,
    )
    // contentColor is transparent, but the Text below sets its own textColor, so the label is
    // still drawn in that colour.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = buttonBackgroundColor,
        contentColor = Color.Transparent,
        disabledBackgroundColor = concrete,
    )
    val buttonShape = RoundedCornerShape(dimens.backToLiveButtonCorners)

    Button(
        onClick = {
            // Ignore clicks arriving within the debounce interval of the last accepted one
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > debounceInterval) {
                // Only accepted clicks move this mark, so rapid taps are measured from the last
                // accepted click, not from the latest tap.
                lastClickTime = currentTime
                onClick()
            }
        },
        modifier = buttonModifier,
        interactionSource = interactionSource,
        shape = buttonShape,
        colors = buttonColors,
        contentPadding = PaddingValues(spacing.backToLiveButtonContentPadding),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = spacing.liveBadgeHorizontalPadding,
                vertical = spacing.backToLiveVerticalPadding,
            ),
            color = textColor,
            style = daznTypography.backToLiveText,
        )
    }
}
