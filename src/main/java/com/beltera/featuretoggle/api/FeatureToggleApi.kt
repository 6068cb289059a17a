/*
 * Contract that reports whether a given toggle is on, as a plain Boolean.
 */
package com.beltera.featuretoggle.api

interface FeatureToggleApi {
    fun getStatus(toggle: FeatureToggle): Boolean
}
