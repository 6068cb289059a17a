/*
 * Shows a horizontal lazy row of ten placeholder tiles that ignore their index.
 */
package com.beltera.tvapp.presentation.common.loadingindication

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable

@Composable
fun RailLoadingIndicator() {
    LazyRow {
        items(10, itemContent = RailLoadingIndicatorComposables.tileItem)
    }
}
