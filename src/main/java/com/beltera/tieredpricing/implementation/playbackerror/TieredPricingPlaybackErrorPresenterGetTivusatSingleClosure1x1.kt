package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.payments.api.model.OffersContainer
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelStatusModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Combines the TivuSat channel status with the offer entitlement set the user owns.
 */
class TieredPricingPlaybackErrorPresenterGetTivusatSingleClosure1x1(
    private val presenter: TieredPricingPlaybackErrorPresenter,
    private val tivusatChannelStatus: TivuSatChannelStatusModel
) : Function<OffersContainer, SingleSource<out Pair<Boolean, String>>> {

    // Pairs whether the TivuSat channel is on with the offer entitlement set id the user already owns
    override fun apply(offersContainer: OffersContainer): SingleSource<out Pair<Boolean, String>> {
        val allEntitlements = presenter.tokenEntitlementsApi.getCurrentEntitlements()
        val userEntitlementIDs = allEntitlements.contentEntitlements.map { it.id }
        // Offers are ordered by tierRank, and the set keeps that order, so the lowest ranked offer
        // the user owns comes first.
        val offers = offersContainer.offers.sortedBy { it.tierRank }.map { it.entitlementSetId }.toSet()
        // firstOrNull() gives null when nothing matches, so the "" fallback is used.
        val userEntitlementSetID = offers.intersect(userEntitlementIDs.toSet()).firstOrNull() ?: ""

        // The channel counts as on only when the status code is 200 and the channel status is
        // exactly "ON".
        val tivuSatChannelStatus = tivusatChannelStatus.statusCode == 200 && tivusatChannelStatus.channelStatus == "ON"

        return Single.just(Pair(tivuSatChannelStatus, userEntitlementSetID))
    }
}
