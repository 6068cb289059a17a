/*
 * Maps a playback error's code string to a tiered-pricing error status, using feature
 * availability, available offers and the session's entitlements to decide whether codes get
 * specific handling. getTieringErrorStatus first checks tiering visibility, offer-to-tier matching
 * and seamless concurrency, then either returns UnknownError or looks the code up in a fixed
 * table. isSeamlessConcurrencyError builds on that mapping.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.features.TieringAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.offers.OffersApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ProductType
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorHandlerApi

import javax.inject.Inject

class TieredPricingPlaybackErrorHandlerService @Inject constructor(
    private val tieringAvailabilityApi: TieringAvailabilityApi,
    private val offersApi: OffersApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi
) : TieredPricingPlaybackErrorHandlerApi {

    override fun getTieringErrorStatus(errorMessage: ErrorMessage): TieredPricingPlaybackErrorStatus {
        return when {
            // Without tiering support, codes are only mapped when seamless concurrency is on
            (tieringIsNotVisible() || customizedErrorNotSupported()) && !isSeamlessConcurrencyAvailable() ->
                TieredPricingPlaybackErrorStatus.UnknownError(errorMessage.codeMessage)
            else ->
                with(errorMessage) {
                    // Table codes carry the current seamless concurrency flag, except
                    // "65-450-403", which always gets false; any other code, such as
                    // "105-999-403", becomes UnknownError.
                    when (codeMessage) {
                        "105-000-403", "65-000-403" ->
                            TieredPricingPlaybackErrorStatus.RegisteredDeviceLimit(codeMessage, isSeamlessConcurrencyAvailable())
                        "65-450-403" ->
                            TieredPricingPlaybackErrorStatus.RegisteredDeviceLimit(codeMessage, false)
                        "105-451-403", "65-451-403" ->
                            TieredPricingPlaybackErrorStatus.IPLimitReached(codeMessage, isSeamlessConcurrencyAvailable())
                        "105-801-403", "105-804-403", "65-801-403", "65-804-403" ->
                            TieredPricingPlaybackErrorStatus.Concurrency(codeMessage, isSeamlessConcurrencyAvailable())
                        else ->
                            TieredPricingPlaybackErrorStatus.UnknownError(codeMessage)
                    }
                }
        }
    }

    /**
     * The flag is checked here and again inside getTieringErrorStatus, so both reads come from
     * playbackAvailabilityApi within one call.
     */
    override fun isSeamlessConcurrencyError(errorMessage: ErrorMessage) =
        isSeamlessConcurrencyAvailable() && getTieringErrorStatus(errorMessage).isGenericConcurrencyError()

    fun tieringIsNotVisible() =
        !tieringAvailabilityApi.getTieringAvailability().isFeatureVisible()

    fun isSeamlessConcurrencyAvailable(): Boolean =
        with(playbackAvailabilityApi) {
            // Either the switching or the IP-limit availability being Available is enough to count
            // as on.
            getSeamlessConcurrencySwitchingAvailability() is Availability.Available ||
                getSeamlessConcurrencyIpLimitAvailability() is Availability.Available
        }

    /**
     * Returns true when no available offer matches a TIER content entitlement of the current
     * session.
     */
    fun customizedErrorNotSupported(): Boolean {
        val availableOffers = offersApi.getAvailableOffers()
        // With no offers there is nothing to match, so the entitlement lookup is skipped.
        if (availableOffers.isEmpty()) return true

        val tieredEntitlementsException = tokenEntitlementsApi.getCurrentEntitlements()
            .contentEntitlements
            .filter { it.productType == ProductType.TIER }
            .map {
                it.id
            }

        // For example, TIER ids [a] against offers with entitlementSetId [b, c] give true; adding
        // an offer with a gives false.
        return tieredEntitlementsException.isEmpty() || availableOffers.none { it.entitlementSetId in tieredEntitlementsException }
    }

    companion object
}
