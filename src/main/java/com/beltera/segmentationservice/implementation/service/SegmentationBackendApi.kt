/*
 * Contract for fetching the named segments from a configured endpoint as a plain name-to-value
 * map.
 */
package com.beltera.segmentationservice.implementation.service

import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface SegmentationBackendApi {

    fun getSimplifiedSegments(
        endpoint: Endpoint,
        authorizationHeader: String?,
        origin: String,
        segments: List<String>,
    ): Single<Map<String, String>>
}
