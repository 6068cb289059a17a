package com.beltera.tvapp.presentation.homeofsport

import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState

/**
 * Error and Idle collapse to Loading, so only Ready exposes data; callers cannot tell a failure
 * from a pending load.
 */
fun <T> PageDataState<T>.reduced(): ReducedPageDataState<T> =
    when (this) {
        is PageDataState.Error -> ReducedPageDataState.Loading
        is PageDataState.Idle -> ReducedPageDataState.Loading
        is PageDataState.Loading -> ReducedPageDataState.Loading
        is PageDataState.Ready -> ReducedPageDataState.Ready(data)
    }
