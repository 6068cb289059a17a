/*
 * Shows a spinning progress indicator centered in a Box, which by default fills all available
 * space.
 */
package com.beltera.common.compose.mobile.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CircularLoadingIndicator(
    modifier: Modifier = Modifier,
    fillMaxSize: Boolean = true,
    color: Color = Color.White
) {
    // When fillMaxSize is false, the caller's modifier is used unchanged, so the Box wraps the
    // indicator unless that modifier sizes it.
    val indicatorModifier = if (fillMaxSize) modifier.fillMaxSize() else modifier
    Box(modifier = indicatorModifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}
