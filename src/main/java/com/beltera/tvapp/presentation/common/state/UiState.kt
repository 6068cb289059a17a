/*
 * Shared screen states: a stateless Loading singleton and an Error carrying an ErrorMessage.
 */
package com.beltera.tvapp.presentation.common.state

import com.beltera.error.api.model.ErrorMessage

interface UiState {
    object Loading : UiState
    data class Error(val errorMessage: ErrorMessage) : UiState
}
