/*
 * Stacks a tile's preview with its labels drawn over it, then an 8 dp gap, then the captions, all
 * aligned to the top start.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TileLayout(
    modifier: Modifier = Modifier,
    preview: @Composable BoxScope.() -> Unit,
    labels: @Composable BoxScope.() -> Unit,
    captions: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both slots share this Box, so labels paints after preview and sits on top of it, and the
        // Box takes the size of the larger of the two.
        Box(contentAlignment = Alignment.TopStart) {
            preview()
            labels()
        }

        Spacer(Modifier.height(8.dp))

        captions()
    }
}
