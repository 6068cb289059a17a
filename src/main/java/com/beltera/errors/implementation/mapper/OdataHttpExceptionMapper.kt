/*
 * Turns a Retrofit HttpException into a ResponseError by parsing the HTTP error body with Gson. It
 * first expects an object under the "odata.error" key that carries a code and field errors. On any
 * failure it retries the body as an object under "error" that carries only a code. A fixed default
 * is used whenever there is no body or both parses fail. Each attempt parses its own copy of the
 * body.
 */
package com.beltera.errors.implementation.mapper

import com.beltera.error.api.model.ResponseError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException

class OdataHttpExceptionMapper {
    private val gson: Gson = GsonBuilder().create()

    /**
     * Example: a body whose odata.error has code "X" yields ResponseError("X", its field errors,
     * the response status), while the fallback format uses "10000" when its code is absent.
     */
    fun mapError(error: HttpException): ResponseError {
        return error.response()?.errorBody()?.let { responseBody ->
            copy(responseBody)?.let {
                try {
                    val jsonReader = gson.newJsonReader(it.charStream())
                    gson.fromJson<OdataErrorBody>(jsonReader, OdataErrorBody::class.java).let {
                        ResponseError(it.odataError.code, it.odataError.fieldErrors, error.response()?.code())
                    }
                } catch (odataException: Throwable) {
                    // Falls back to the plain error body format
                    try {
                        // The second attempt copies the body again from the response instead of
                        // reusing the first copy, which the failed parse may have partly read.
                        error.response()?.errorBody()?.let { responseBody ->
                            copy(responseBody)?.let {
                                val jsonReader = gson.newJsonReader(it.charStream())
                                gson.fromJson<ErrorBody>(jsonReader, ErrorBody::class.java).let {
                                    // The fallback format carries no field errors, so it passes
                                    // null where defaultError passes an empty list.
                                    ResponseError(it.error?.code ?: "10000", null, error.response()?.code())
                                }
                            } ?: defaultError(error)
                        } ?: defaultError(error)
                    } catch (defaultException: Throwable) {
                        defaultError(error)
                    }
                }
            } ?: defaultError(error)
        } ?: defaultError(error)
    }

    /**
     * Takes the status code from the exception rather than from its response.
     */
    private fun defaultError(error: HttpException) = ResponseError("10000", emptyList(), error.code())

    private fun copy(responseBody: ResponseBody): ResponseBody? {
        // Clones the source's Okio Buffer, so reading the copy leaves the original body's buffered
        // bytes in place; content type and length are carried over to the copy.
        val buffer = responseBody.source().buffer.clone()
        return buffer.asResponseBody(responseBody.contentType(), responseBody.contentLength())
    }

    /**
     * This is the top-level shape the first parse expects, and Gson fills odataError by
     * reflection.
     */
    data class OdataErrorBody(
        @SerializedName("odata.error")
        val odataError: OdataError
    )

    @Suppress("PropertyName")
    class OdataError {
        @SerializedName("code")
        lateinit var code: String
            private set

        @SerializedName("field.errors")
        var fieldErrors: List<String> = emptyList()
            private set
    }

    data class ErrorBody(
        @SerializedName("error")
        val error: Error?
    )

    class Error {
        @SerializedName("code")
        var code: String? = null
            private set
    }

    companion object
}
