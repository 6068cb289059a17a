/*
 * Holds the platform details and capability flags of an offers request, and turns them into query
 * parameters with string keys and values.
 */
package com.beltera.payments.implementation.model.offer

data class OffersRequestQueryParameters(
        val version: String,
        val platform: String,
        val manufacturer: String,
        val isTiering: Boolean,
        val isTppInstalmentsSupported: Boolean,
        val isTppWeeklyPlansSupported: Boolean,
        val isTppOneTimeSupported: Boolean,
        val productType: String?,
        val includeBundleOffers: Boolean) {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun toMap(): Map<String, String> {
        // Booleans are put into the map as Any and converted with toString, so true is sent as
        // "true". The property isTppWeeklyPlansSupported is sent under the shorter key
        // IsTppWeeklySupported.
        return mutableMapOf<String, Any>(
                "Version" to version,
                "Platform" to platform,
                "Manufacturer" to manufacturer,
                "IsTiering" to isTiering,
                "IsTppInstalmentsSupported" to isTppInstalmentsSupported,
                "IsTppWeeklySupported" to isTppWeeklyPlansSupported,
                "IsTppOneTimeSupported" to isTppOneTimeSupported,
                "IncludeBundleOffers" to includeBundleOffers
        ).apply {
            // When productType is null, the ProductGroup key is left out of the map entirely.
            if (productType != null) {
                put("ProductGroup", productType)
            }
        }.mapValues { it.value.toString() }
    }
}
