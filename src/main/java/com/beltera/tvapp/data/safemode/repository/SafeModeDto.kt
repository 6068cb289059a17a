/*
 * Pairs the result of handling an error with the current safe-mode state.
 */
package com.beltera.tvapp.data.safemode.repository

import com.beltera.error.api.model.ErrorMessage
import com.beltera.safemode.api.SafeModeState

data class SafeModeDto(
    val errorMessage: ErrorMessage,
    val safeModeState: SafeModeState
)
