/*
 * Paints a full-size backdrop in three stacked bands weighted 2:4:4. The top fifth stays
 * transparent, the next two fifths fade from transparent to Tarmac100, and the bottom two fifths
 * are solid Tarmac100.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.beltera.tvapp.presentation.common.theme.Tarmac100

@Composable
fun RailsBackground() {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.Transparent)) {
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(2f)
            .background(Color.Transparent)
        )
        // The gradient spans only this band, so it reaches full Tarmac100 exactly where the solid
        // band begins.
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(4f)
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, Tarmac100)
                )
            )
        )
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(4f)
            .background(Tarmac100)
        )
    }
}
