/*
 * Checks that TierSelectorService still builds its tier list from the offers when the sport-logos
 * request fails.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector

import com.beltera.fake
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.FreeTrialIneligibilityReason
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.offers.OffersApi
import com.beltera.signup.api.contenttierselector.model.TierData
import com.beltera.sport.logos.model.SportLogosApi
import com.beltera.testOffer
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class TierSelectorServiceTest {

    @Test
    fun `a failed sport logo request keeps the offers, shown without logos`() {
        val offer = testOffer(PaymentPlan.MONTHLY, 9.99f)
        // One monthly offer; the add-on discount reason is just the enum's first value.
        val offers = OffersContainer(listOf(offer), FreeTrialIneligibilityReason.NONE, AddonDiscountIneligibilityReason.values().first(), emptyList())
        val service = TierSelectorService(
            fake<OffersApi>("getOffers" to { Single.just(offers) }),
            fake<SportLogosApi>("getLogoSets" to { Single.error<Any>(IllegalStateException("offline")) }),
            fake<FeatureAvailabilityApi>(),
        )

        // blockingGet rethrows any error the service lets through. The test passes only if the
        // logo failure is absorbed and the offer comes back with an empty logo list.
        assertEquals(listOf(TierData(offer, emptyList())), service.getTierDataList(100).blockingGet())
    }
}
