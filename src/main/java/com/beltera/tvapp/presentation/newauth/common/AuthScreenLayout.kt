/*
 * Splits a screen into two caller-supplied slots placed side by side in one row. The row is
 * top-aligned and packed to the start, with 50dp horizontal padding added after the caller's
 * modifier.
 */
package com.beltera.tvapp.presentation.newauth.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AuthScreenLayout(
    leftSide: @Composable RowScope.() -> Unit,
    rightSide: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        leftSide()
        // Keeps a fixed 32dp gap between the two slots, whatever their widths.
        Spacer(Modifier.width(32.dp))
        rightSide()
    }
}
