/*
 * Declares how offer catalogues and retention offers are fetched and how their offers and addons
 * are queried. getOffers, startFetchingOffers and reobtainOffers each yield an OffersContainer, as
 * a Single or a CompletableFuture, and default to a GET request method. The list and Boolean
 * queries take no container, so they answer from state the implementation keeps.
 */
package com.beltera.payments.api.offers

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.OffersRequestMethod
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.PromotionalOfferContext
import com.beltera.payments.api.model.retention.RetentionOffersModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CompletableFuture

interface OffersApi {

    fun getOffers(requestMethod: OffersRequestMethod = OffersRequestMethod.GET): Single<OffersContainer>

    /**
     * Yields the current and promotional offers together for this context, segment and current
     * offer SKU.
     */
    fun getRetentionOffers(
        context: PromotionalOfferContext,
        segmentId: String,
        currentOfferSkuId: String
    ): Single<RetentionOffersModel>

    fun clear(): Completable

    /**
     * Counts tiers within one product group, whereas getDAZNTiersCount takes no group.
     */
    fun getTiersCount(productGroup: ProductGroup): Int

    fun getAvailableSelectedProductGroupOffers(productGroup: ProductGroup): List<Offer>

    fun hasMultipleOffersForPaymentPlan(tier: Offer, paymentPlan: PaymentPlan): Boolean

    fun areNflOffersAvailable(): Boolean

    fun startFetchingOffers(requestMethod: OffersRequestMethod = OffersRequestMethod.GET): CompletableFuture<OffersContainer>

    fun reobtainOffers(requestMethod: OffersRequestMethod = OffersRequestMethod.GET): Single<OffersContainer>

    fun hasMultipleOffers(): Boolean

    fun hasMultipleOffersFor(tier: Offer): Boolean

    fun getAvailableOffers(): List<Offer>

    fun getAvailableAddons(): List<Addon>

    fun getAvailableWebAddons(): List<Addon>

    /**
     * Yields a whole OffersContainer rather than a single price.
     */
    fun getOfferPriceForLigaSegunda(): Single<OffersContainer>

    fun hasAddon(): Boolean

    fun isEligibleForFreeTrial(): Boolean

    fun getDAZNTiersCount(): Int
}
