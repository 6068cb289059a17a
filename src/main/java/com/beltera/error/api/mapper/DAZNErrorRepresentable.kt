/*
 * Contract for any error that can report an ErrorCode and a KeyErrorMessage.
 */
package com.beltera.error.api.mapper

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.KeyErrorMessage

interface DAZNErrorRepresentable {

    fun errorCode(): ErrorCode
    fun keyErrorMessage(): KeyErrorMessage

}
