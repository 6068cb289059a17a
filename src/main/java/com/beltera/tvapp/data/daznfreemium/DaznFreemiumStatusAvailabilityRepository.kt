/*
 * Answers whether the DAZN freemium feature is on by asking the feature-availability API on every
 * call.
 */
package com.beltera.tvapp.data.daznfreemium

import com.beltera.featureavailability.api.features.DaznFreemiumAvailabilityApi
import com.beltera.tvapp.truedomain.daznfreemium.DaznFreemiumStatusRepository
import javax.inject.Inject

class DaznFreemiumStatusAvailabilityRepository @Inject constructor(
    private val daznFreemiumAvailabilityApi: DaznFreemiumAvailabilityApi,
) : DaznFreemiumStatusRepository {
    /**
     * Enabled here means visible: the answer is isFeatureVisible on whatever availability object
     * the API returns, with no value cached in this class.
     */
    override fun isDaznFreemiumEnabled(): Boolean =
        daznFreemiumAvailabilityApi.getDaznFreemiumAvailability().isFeatureVisible()
}
