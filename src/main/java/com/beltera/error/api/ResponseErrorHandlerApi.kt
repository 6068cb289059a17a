/*
 * Contract for running a suspending Retrofit call, with an optional message builder, and yielding
 * the body type.
 */
package com.beltera.error.api

import retrofit2.Response

interface ResponseErrorHandlerApi {

    suspend fun <T> handleResponse(
        errorMessageProvider: ConstructErrorMessageApi? = null,
        execute: suspend () -> Response<T>
    ): T
}
