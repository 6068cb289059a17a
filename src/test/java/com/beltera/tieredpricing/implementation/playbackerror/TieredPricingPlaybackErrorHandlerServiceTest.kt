/*
 * Tests how TieredPricingPlaybackErrorHandlerService turns a playback error's code into a
 * TieredPricingPlaybackErrorStatus. The outcome depends on whether tiering is available, whether
 * an offer matches the user's tier entitlement, and whether seamless concurrency for the IP limit
 * is on.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.error.api.model.ErrorMessage
import com.beltera.fake
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.features.TieringAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.offers.OffersApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ContentData
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.model.UserEntitlements
import com.beltera.testOffer
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus.Concurrency
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus.IPLimitReached
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus.RegisteredDeviceLimit
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus.UnknownError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TieredPricingPlaybackErrorHandlerServiceTest {

    /**
     * Offers always hold one monthly offer tagged tier, and the user holds one TIER entitlement
     * named by tierEntitlement, so the default matches and "other" does not; seamless switching is
     * never available, and only the IP-limit flag varies.
     */
    private fun service(tiering: Boolean, seamless: Boolean, tierEntitlement: String = "tier") = TieredPricingPlaybackErrorHandlerService(
        fake<TieringAvailabilityApi>("getTieringAvailability" to { if (tiering) Availability.Available else Availability.NotAvailable() }),
        fake<OffersApi>("getAvailableOffers" to { listOf(testOffer(PaymentPlan.MONTHLY, 10f, "tier")) }),
        fake<TokenEntitlementsApi>("getCurrentEntitlements" to {
            UserEntitlements(listOf(ContentEntitlement(tierEntitlement, ProductType.TIER, emptyList(), "", ContentData("", false))), null)
        }),
        fake<PlaybackAvailabilityApi>(
            "getSeamlessConcurrencySwitchingAvailability" to { Availability.NotAvailable() },
            "getSeamlessConcurrencyIpLimitAvailability" to { if (seamless) Availability.Available else Availability.NotAvailable() },
        ),
    )

    private fun error(code: String) = ErrorMessage.EMPTY.copy(codeMessage = code)

    @Test
    fun `with tiering and a tier offer of the user's entitlement each limit code gets its dialog`() {
        val service = service(tiering = true, seamless = false)

        // With tiering and a matching offer, 65-000-403 is the registered-device limit,
        // 105-451-403 the IP limit and 65-804-403 concurrency, each with false in its second
        // field.
        assertEquals(RegisteredDeviceLimit("65-000-403", false), service.getTieringErrorStatus(error("65-000-403")))
        assertEquals(IPLimitReached("105-451-403", false), service.getTieringErrorStatus(error("105-451-403")))
        assertEquals(Concurrency("65-804-403", false), service.getTieringErrorStatus(error("65-804-403")))
        // A code outside the mapped ones comes back as UnknownError carrying that code.
        assertEquals(UnknownError("65-999-403"), service.getTieringErrorStatus(error("65-999-403")))
    }

    @Test
    fun `without tiering or a matching tier offer only seamless concurrency maps the codes`() {
        // With tiering off, or on but with no offer for the user's entitlement, the concurrency
        // code stays unmapped.
        assertEquals(UnknownError("65-801-403"), service(tiering = false, seamless = false).getTieringErrorStatus(error("65-801-403")))
        assertEquals(UnknownError("65-801-403"), service(true, false, tierEntitlement = "other").getTieringErrorStatus(error("65-801-403")))

        val seamless = service(tiering = false, seamless = true)

        // Seamless IP-limit availability alone maps the concurrency code, this time with true in
        // its second field.
        assertEquals(Concurrency("65-801-403", true), seamless.getTieringErrorStatus(error("65-801-403")))
        // The registered-device code 65-450-403 still maps here, with false, even though tiering
        // is off.
        assertEquals(RegisteredDeviceLimit("65-450-403", false), seamless.getTieringErrorStatus(error("65-450-403")))
        // isSeamlessConcurrencyError accepts this concurrency code and rejects the device-limit
        // code.
        assertTrue(seamless.isSeamlessConcurrencyError(error("105-801-403")))
        assertFalse(seamless.isSeamlessConcurrencyError(error("65-450-403")))
    }
}
