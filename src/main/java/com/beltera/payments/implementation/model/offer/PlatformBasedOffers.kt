/*
 * Pairs one offers response with its platform.
 */
package com.beltera.payments.implementation.model.offer

data class PlatformBasedOffers(
    val offersResponse: OffersResponse,
    val platform: OfferPlatform
)
