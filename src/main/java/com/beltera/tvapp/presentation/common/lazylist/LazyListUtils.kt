package com.beltera.tvapp.presentation.common.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

// Consumes key events while a scroll is still in progress
fun Modifier.slowScroll(lazyListState: LazyListState) =
    this.onKeyEvent { lazyListState.isScrollInProgress }

// Consumes key events while a scroll is still in progress
fun Modifier.slowScroll(pagerState: PagerState) =
    this.onKeyEvent { pagerState.isScrollInProgress }
