/*
 * Draws a white, endlessly spinning loader centered over all the space the caller gives it.
 */
package com.beltera.tvapp.presentation.player.view.controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ProgressIndicator(modifier: Modifier) {
    // fillMaxSize is chained onto the caller's modifier, so the box always fills its allowed area.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // No progress value is passed, so it spins indefinitely.
        CircularProgressIndicator(color = Color.White)
    }
}
