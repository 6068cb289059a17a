/*
 * Suspending contract for payment offers: a refresh, the offers of one ProductGroup, and the list
 * of add-ons.
 */
package com.beltera.tvapp.truedomain.payment.repository

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup

interface OffersRepository {
    suspend fun refreshOffers()

    suspend fun getOffers(type: ProductGroup): List<Offer>

    suspend fun getAddons(): List<Addon>
}
