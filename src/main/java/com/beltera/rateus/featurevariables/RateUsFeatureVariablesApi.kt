/*
 * Supplies the two rate-us thresholds. Either may be null, in which case RateUsService uses its
 * defaults.
 */
package com.beltera.rateus.featurevariables

interface RateUsFeatureVariablesApi {
    fun getSessionThreshold(): Int?
    fun getCooldownThreshold(): Int?
}
