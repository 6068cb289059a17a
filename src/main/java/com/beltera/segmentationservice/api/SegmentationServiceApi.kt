/*
 * Contract for fetching segments asynchronously as a key-to-value map.
 */
package com.beltera.segmentationservice.api

import io.reactivex.rxjava3.core.Single

interface SegmentationServiceApi {
    fun getSegments(): Single<Map<String, String>>
}
