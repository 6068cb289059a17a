/*
 * Tracks a page data load as Idle, Loading, Ready with data, or Error with a message.
 */
package com.beltera.tvapp.presentation.homeofsport.pages

import com.beltera.error.api.model.ErrorMessage

/**
 * Because T is covariant, Idle, Loading and Error, typed Nothing, can stand in for any
 * PageDataState<T>.
 */
sealed interface PageDataState<out T> {
    object Idle : PageDataState<Nothing>
    object Loading : PageDataState<Nothing>
    data class Ready<T>(val data: T) : PageDataState<T>
    data class Error(val errorMessage: ErrorMessage) : PageDataState<Nothing>
}
