/*
 * Page data is either still loading or ready; covariance lets Loading fit any T.
 */
package com.beltera.tvapp.presentation.homeofsport

sealed interface ReducedPageDataState<out T> {
    object Loading : ReducedPageDataState<Nothing>

    data class Ready<T>(val data: T) : ReducedPageDataState<T>
}
