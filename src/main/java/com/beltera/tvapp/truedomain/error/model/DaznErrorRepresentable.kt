/*
 * Contract pairing an error's code with the translated-string keys that describe it.
 */
package com.beltera.tvapp.truedomain.error.model

import com.beltera.error.api.model.ErrorCode

interface DaznErrorRepresentable {
    fun errorCode(): ErrorCode
    fun keyErrorMessage(): KeyErrorMessage
}
