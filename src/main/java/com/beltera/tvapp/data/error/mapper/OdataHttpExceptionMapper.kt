/*
 * Reads an OData-style JSON error body from a Retrofit HttpException into a ResponseError. A body
 * code of "10000" or "0" is replaced by a group default, built from the HttpExceptionConverter's
 * general code plus the HTTP status. The same default is used when there is no body or parsing
 * fails.
 */
package com.beltera.tvapp.data.error.mapper

import com.beltera.error.api.model.ResponseError
import com.beltera.tvapp.data.error.converter.HttpExceptionConverter
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import retrofit2.HttpException

@Instrumented
class OdataHttpExceptionMapper @Inject constructor(
    private val httpExceptionConverter: HttpExceptionConverter
) {
    private val gson = GsonBuilder().create()

    /**
     * runCatching catches JSON errors and a missing odata.error object, and getOrElse turns them
     * into defaultError; the inline return exits mapError directly with the parsed result.
     */
    fun mapError(error: HttpException): ResponseError = runCatching {
        error.response()?.errorBody()?.let { errorBody ->
            gson.newJsonReader(errorBody.charStream())
        }?.let { responseReader ->
            val odataErrorBody = gson.fromJson<OdataErrorBody>(
                responseReader, OdataErrorBody::class.java
            ).odataError

            val errorCode = if(odataErrorBody.code.isDefault()) {
                getGroupDefaultErrorCode(error)
            } else {
                odataErrorBody.code
            }
            return ResponseError(errorCode, odataErrorBody.fieldErrors, error.response()?.code())
        }
        // no error present in response body
        defaultError(error)
    }.getOrElse { defaultError(error) }

    private fun defaultError(error: HttpException) = ResponseError(getGroupDefaultErrorCode(error), emptyList(), error.code())

    /**
     * For example a 404 gives generalCode followed by "404", while a 503 is not in the list and
     * gives generalCode followed by "000".
     */
    private fun getGroupDefaultErrorCode(error: HttpException) = httpExceptionConverter.convert(error).generalCode + getCode(error)

    private fun getCode(error: HttpException): String {
        return if(error.code() in listOf(404, 400, 500)) {
            error.code().toString()
        } else {
            DEFAULT_DOMAIN_ERROR_CODE
        }
    }

    fun String.isDefault() = (this ==  DEFAULT_ERROR_CODE || this == DEFAULT_ERROR_CODE_0)

    data class OdataErrorBody(
        @SerializedName("odata.error")
        val odataError: OdataError
    )

    class OdataError(
        @SerializedName("code")
        val code: String,
        @SerializedName("field.errors")
        val fieldErrors: List<String>
    )

    companion object {
        private const val DEFAULT_ERROR_CODE = "10000"
        private const val DEFAULT_ERROR_CODE_0 = "0"
        const val DEFAULT_DOMAIN_ERROR_CODE = "000"
    }
}
