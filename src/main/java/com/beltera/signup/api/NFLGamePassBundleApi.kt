/*
 * Contract for bundle applicability, a mutable selection flag, preselection state and a nullable
 * cost for a given currency.
 */
package com.beltera.signup.api

interface NFLGamePassBundleApi {
    fun isNFLGamePassBundleFeatureApplicable(): Boolean
    var isNflBundleSelected: Boolean
    val isBundleOfferPreselected: Boolean
    fun getIncludedNFLCost(backendCurrency: String?): String?
}
