/*
 * The list counts as loaded once its last layout pass shows any item. onFirstLoad runs action only
 * when that holds.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.firstVisibleItemLoaded(): Boolean = layoutInfo.visibleItemsInfo.isNotEmpty()

fun LazyListState.onFirstLoad(action: () -> Unit) {
    if (firstVisibleItemLoaded()) action()
}
