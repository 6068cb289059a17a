/*
 * Backend contract for Safe Mode status: one call returns a map of status objects from an
 * endpoint, the other a plain string map from a fallback endpoint.
 */
package com.beltera.safemode.feed

import com.beltera.safemode.feed.model.SafeModeStatusPojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface SafeModeBackendApi {
    fun getSafeModeStatus(endpoint: Endpoint): Single<Response<Map<String, SafeModeStatusPojo>>>
    fun getSafeModeFallbackStatus(endpoint: Endpoint): Single<Response<Map<String, String>>>
}
