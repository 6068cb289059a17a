/*
 * Groups offer responses by platform.
 */
package com.beltera.payments.implementation.model.offer

data class PlatformBasedOffersResponse(
    val offers: List<PlatformBasedOffers>
) {
    /**
     * Returns the response of the first ANDROID entry, or null if there is none; any later ANDROID
     * entries are ignored.
     */
    val androidOffers get() = offers.firstOrNull { it.platform == OfferPlatform.ANDROID }?.offersResponse
    val webOffers get() = offers.firstOrNull { it.platform == OfferPlatform.WEB }?.offersResponse
}
