/*
 * Shared rail layout dimensions, here the vertical gap between rails.
 */
package com.beltera.tvapp.presentation.rails.ui.foundation

import androidx.compose.ui.unit.dp

internal object RailUiAssets {
    val SpacingBetweenRailsInList = 45.dp
}
