/*
 * Pairs an error message with whether safe mode is turned on.
 */
package com.beltera.tvapp.domain.safemode

import com.beltera.error.api.model.ErrorMessage

data class SafeModeModel(
    val errorMessage: ErrorMessage,
    val safeModeEnabled: Boolean
)
