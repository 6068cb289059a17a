/*
 * Contract for fetching one watermark option's image as a raw response body.
 */
package com.beltera.clientsideinvisiblewatermark.remote

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface ClientSideInvisibleWatermarkBackendApi {
    fun getWatermarkImage(option: Int, authorizationHeader: String): Single<ResponseBody>
}
