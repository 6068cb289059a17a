/*
 * Contract for turning throwables into displayable error messages or error models, optionally
 * guided by a backend service or an error mapper. It also checks whether a failure or message
 * counts as a network error, and pulls response error details out of Retrofit HTTP exceptions.
 */
package com.beltera.error.api

import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.error.api.model.ResponseError
import retrofit2.HttpException

interface ErrorHandlerApi {

    fun mapToDaznError(throwable: Throwable, mapper: ErrorMapper?): DAZNError
    fun handle(error: Throwable): ErrorMessage
    fun handle(error: Throwable, service: BackendService): ErrorMessage
    fun handle(exception: Throwable, errorMapper: ErrorMapper): ErrorMessage
    fun isNetworkError(throwable: Throwable): Boolean
    fun isMessageNetworkError(errorMessage: ErrorMessage): Boolean
    fun extractErrorCode(error: HttpException): ResponseError
}
