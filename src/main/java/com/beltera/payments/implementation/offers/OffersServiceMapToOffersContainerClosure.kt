/*
 * Assembles an OffersContainer from already converted offers and add-ons. It adds ineligibility
 * reasons from the Android response, plus web offers and add-ons converted from the platform
 * response with the web entitlements.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.FreeTrialIneligibilityReason
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PurchasableEntitlement
import com.beltera.payments.implementation.model.offer.OffersResponse
import com.beltera.payments.implementation.model.offer.PlatformBasedOffersResponse

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

/**
 * androidOfferResponse may be null, in which case both safeValueOf calls receive null.
 */
class OffersServiceMapToOffersContainerClosure(val androidOfferResponse: OffersResponse?,
                                               val response: PlatformBasedOffersResponse,
                                               val service: OffersService, val webOfferEntitlements: List<PurchasableEntitlement>) : Function<Pair<List<Offer>, List<Addon>>, OffersContainer> {
    override fun apply(pair: Pair<List<Offer>, List<Addon>>): OffersContainer {
        // The pair has the shape that
        // OffersServiceMatchBackendPurchasesWithGooglePurchasesClosure3 produces: offers first,
        // add-ons second.
        val (androidOffers, googleAddons) = pair
        // If webOffers or its pojo list is null, the matching web field is null. Add-ons go
        // through filterUnsupportedAddons before conversion, while offers are converted without
        // filtering.
        return OffersContainer(
                offers = androidOffers,
                freeTrialIneligibilityReason = FreeTrialIneligibilityReason.safeValueOf(androidOfferResponse?.freeTrialIneligibilityReason),
                addonDiscountIneligibilityReason = AddonDiscountIneligibilityReason.safeValueOf(androidOfferResponse?.discountIneligibilityReason),
                addons = googleAddons,
                webAddon = response.webOffers?.addonPojos?.let(service::filterUnsupportedAddons)?.let { webAddons -> service.toAddons(webAddons, this@OffersServiceMapToOffersContainerClosure.webOfferEntitlements) },
                webOffer = response.webOffers?.offerPojos?.let { webSubscriptionOffers -> service.toOffers(webSubscriptionOffers, this@OffersServiceMapToOffersContainerClosure.webOfferEntitlements) }
        )
    }
}
