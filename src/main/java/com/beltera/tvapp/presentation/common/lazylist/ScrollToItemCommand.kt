/*
 * Carries the list index that DaznTvLazyColumn animates to.
 */
package com.beltera.tvapp.presentation.common.lazylist

data class ScrollToItemCommand(
    val indexOfItemInList: Int,
)
