/*
 * Builds a RetentionOffersModel from the offer whose SKU id matches and a given promo offer.
 */
package com.beltera.payments.implementation.offers

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.retention.RetentionOffersModel

import io.reactivex.rxjava3.functions.BiFunction

class OffersServiceGetRetentionOffersClosure(val currentOfferSkuId: String?) : BiFunction<OffersContainer, Offer, RetentionOffersModel> {
    /**
     * first throws NoSuchElementException when no skuId equals currentOfferSkuId, and a null id
     * matches only a null skuId.
     */
    override fun apply(offersContainer: OffersContainer, promoOffer: Offer): RetentionOffersModel =
            offersContainer.offers.first { currentOfferSkuId == it.skuId }.let { RetentionOffersModel(it, promoOffer) }
}
