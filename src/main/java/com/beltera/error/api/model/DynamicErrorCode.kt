/*
 * Parcelable Code built from three runtime integers and rendered through Code.ERROR_CODE_FORMAT.
 * For example, service 5, response 12 and status 404 give "05-012-404"; the widths are minimums,
 * so 123 stays three digits.
 */
package com.beltera.error.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicErrorCode(
    private val serviceCode: Int,
    private val responseCode: Int,
    private val responseStatusCode: Int
) : Code {

    override fun rawServiceCode() = serviceCode

    override fun rawResponseCode() = responseCode

    override fun rawResponseStatusCode() = responseStatusCode

    override fun humanReadableErrorCode(): String =
        Code.ERROR_CODE_FORMAT.format(serviceCode, responseCode, responseStatusCode)
}
