/*
 * Holds error details read from a response: the code, optional field errors and an optional HTTP
 * status.
 */
package com.beltera.error.api.model

data class ResponseError(val code: String, val fieldErrors: List<String>? = null, val httpCode: Int? = null)
