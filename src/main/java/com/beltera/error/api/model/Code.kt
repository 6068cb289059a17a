package com.beltera.error.api.model

import android.os.Parcelable

interface Code : Parcelable {

    /**
     * With this format, codes 5, 12 and 401 render as "05-012-401"; values wider than the width
     * are printed in full, not cut.
     */
    companion object {
        /**
         * service code (2 digits) - response code (3 digits) - response status code (3 digits)
         */
        const val ERROR_CODE_FORMAT = "%02d-%03d-%03d"
    }

    /**
     * @return Backend service error service code
     */
    fun rawServiceCode(): Int

    /**
     * @return Backend service error response code
     */
    fun rawResponseCode(): Int

    /**
     * @return Response status code
     */
    fun rawResponseStatusCode(): Int

    /**
     * @return Human readable error code
     */
    fun humanReadableErrorCode(): String


}
