/*
 * Adapts the payments OffersApi to the domain OffersRepository, bridging the Rx refresh call into
 * coroutines.
 */
package com.beltera.tvapp.data.payment.repository

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class OffersRemoteRepository @Inject constructor(
    private val offersApi: OffersApi
) : OffersRepository {
    /**
     * The rx3 await suspends until the Rx source finishes and rethrows any error, so callers can
     * treat the refresh as a suspending call that may throw.
     */
    override suspend fun refreshOffers() {
        offersApi.reobtainOffers().await()
    }

    /**
     * ALL means no filter; any other group is passed to the group-filtered query.
     */
    override suspend fun getOffers(type: ProductGroup): List<Offer> {
        return when (type) {
            ProductGroup.ALL -> offersApi.getAvailableOffers()
            else -> offersApi.getAvailableSelectedProductGroupOffers(type)
        }
    }

    override suspend fun getAddons(): List<Addon> {
        return offersApi.getAvailableAddons()
    }

}
