/*
 * Contract with a single method that returns the tier plans as one String.
 */
package com.beltera.signup.api

interface PriceRiseFeatureVariablesApi {
    fun getTierPlans(): String
}
