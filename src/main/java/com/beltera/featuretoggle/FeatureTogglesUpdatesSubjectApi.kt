/*
 * Contract with a single callback signalling that feature toggles have been updated.
 */
package com.beltera.featuretoggle

interface FeatureTogglesUpdatesSubjectApi {
    fun onFeatureTogglesUpdated()
}
