package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.beltera.tvapp.presentation.common.theme.white

/**
 * Component responsible for showing circular loading indicator in the center of the screen.
 *
 * @param color color of the indicator
 */
@Composable
fun CircularLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = white,
) {
    // The passed modifier is extended with fillMaxSize, so the indicator always centres within all
    // the space its parent allows, whatever the caller sets.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Only the colour is customised; size and stroke width use the Material defaults.
        CircularProgressIndicator(
            color = color
        )
    }
}
