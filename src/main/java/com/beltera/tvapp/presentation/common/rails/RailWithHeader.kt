/*
 * Lays out a header slot and a content slot side by side in one Row, passing the caller's
 * modifier, alignment and arrangement straight through.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("unused")
@Composable
fun RailWithHeader(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
        // The header is emitted first, so it takes the leading position in the row.
        header.invoke()
        content.invoke()
    }
}
