/*
 * On resume, asks OffersApi to fetch offers again when the foreground-refresh feature logic is
 * enabled, and otherwise completes at once.
 */
package com.beltera.session.implementation.onresumeactions

import com.beltera.featureavailability.api.features.RefreshOffersWhenAppComesToForegroundAvailabilityApi
import com.beltera.payments.api.offers.OffersApi

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RefreshOffersOnResumeAction @Inject constructor(
    private val offersApi: OffersApi,
    private val refreshOffersWhenAppComesToForegroundAvailabilityApi: RefreshOffersWhenAppComesToForegroundAvailabilityApi,
) : OnResumeAction {

    override fun executeOnResume(): Completable {
        if (refreshOffersWhenAppComesToForegroundAvailabilityApi.refreshOffersWhenAppComesToForegroundAvailability.isLogicEnabled()) {
            // The fetched value is discarded and onErrorComplete turns any error into completion,
            // so a failed refresh never fails the combined on-resume chain.
            return offersApi.reobtainOffers().ignoreElement().onErrorComplete()
        } else {
            return Completable.complete()
        }
    }
}
