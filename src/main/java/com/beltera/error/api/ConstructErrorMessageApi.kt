/*
 * Contract for building user-facing error messages, either a generic one or one derived from a
 * Retrofit response.
 */
package com.beltera.error.api

import com.beltera.error.api.model.ErrorMessage
import retrofit2.Response

interface ConstructErrorMessageApi {

    fun getGenericErrorMessage(): ErrorMessage

    fun <T> getErrorMessage(response: Response<T>): ErrorMessage
}
