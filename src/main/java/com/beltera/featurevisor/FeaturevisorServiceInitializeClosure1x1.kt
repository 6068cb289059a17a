/*
 * Success callback for service initialization: it marks the service ready, notifies listeners that
 * toggles changed, turns on error tracking, and only then emits the pair (schema version,
 * datafile).
 */
package com.beltera.featurevisor

import com.featurevisor.types.DatafileContent
import io.reactivex.rxjava3.core.SingleEmitter

class FeaturevisorServiceInitializeClosure1x1(
    private val service: FeaturevisorService,
    private val emitter: SingleEmitter<Pair<String, DatafileContent>>
) : (Array<Any?>) -> Unit {

    override fun invoke(datafiles: Array<Any?>) {
        // The array must hold the DatafileContent at index 0 and the version String at index 1.
        // Otherwise the cast or the index access throws.
        val datafileContent = datafiles.first() as DatafileContent
        val schemaVersion = datafiles[1] as String

        service.isReady = true
        service.featureTogglesUpdatesSubjectApi.onFeatureTogglesUpdated()
        service.setTrackFeaturevisorErrors()

        emitter.onSuccess(schemaVersion to datafileContent)
    }
}
