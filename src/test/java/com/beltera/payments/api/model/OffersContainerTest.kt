/*
 * Tests the rules OffersContainer and Offer derive from offers and add-ons. They cover which
 * offers are tiered and how many distinct tiers the default group has. They cover how add-ons
 * split against the offer that carries a third-party offer id. They also cover which price phase
 * counts as the acquisition one.
 */
package com.beltera.payments.api.model

import com.beltera.testing.instanceWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OffersContainerTest {

    // The offers and add-ons carry only the fields these rules read.
    private fun offer(group: ProductGroup = ProductGroup.DAZN, tier: String? = null, tppOfferId: String? = null, ppvs: List<String> = emptyList(), phases: List<PricePhase> = emptyList()) =
        instanceWith<Offer>(
            "productGroup" to group, "entitlementSetId" to tier, "tppOfferId" to tppOfferId, "pricePhases" to phases,
            "productBundle" to ProductBundle(BundleCondition.values().first(), ppvs)
        )

    private fun addon(setId: String) = instanceWith<Addon>("entitlementSetId" to setId)

    /**
     * Only offers and add-ons vary. Free trial ineligibility is fixed at NONE and the add-on
     * discount reason at its first enum value.
     */
    private fun container(offers: List<Offer>, addons: List<Addon> = emptyList()) =
        OffersContainer(offers, FreeTrialIneligibilityReason.NONE, AddonDiscountIneligibilityReason.values().first(), addons)

    @Test
    fun `tiered offers are those with a tier, counted once per DAZN tier`() {
        // Four of the five offers have a non-empty tier, so tieredOffers counts all four, the
        // duplicate and the other group's included. The tier count takes distinct tiers of the
        // default group only: standard and ultimate, giving 2. The other group has one offer, so
        // it has no multiple offers.
        val offers = container(listOf(offer(tier = "standard"), offer(tier = "standard"), offer(tier = "ultimate"), offer(tier = ""), offer(ProductGroup.NFL, tier = "nfl")))

        assertEquals(4, offers.tieredOffers.size)
        assertEquals(2, offers.getDAZNTiersCount())
        assertTrue(offers.hasMultipleOffers())
        assertFalse(offers.hasMultipleOffers(ProductGroup.NFL))
    }

    @Test
    fun `add-ons split into those the acquisition offer includes and the rest, two included are a concurrent PPV`() {
        val acquisition = offer(tppOfferId = "tpp", ppvs = listOf("ppv-1", "ppv-2"))
        // The acquisition offer is the one with a third-party offer id. Its bundle lists ppv-1 and
        // ppv-2, so ppv-1 goes to the included list and ppv-3 to the rest.
        val (included, others) = container(listOf(offer(), acquisition), listOf(addon("ppv-1"), addon("ppv-3"))).addonsPair()

        assertEquals(listOf("ppv-1") to listOf("ppv-3"), included.map { it.entitlementSetId } to others.map { it.entitlementSetId })
        // Two add-ons that are both in the bundle make a concurrent PPV; one in and one out do
        // not. Without an acquisition offer, every add-on lands in the second list.
        assertTrue(container(listOf(acquisition), listOf(addon("ppv-1"), addon("ppv-2"))).hasConcurrentPpv())
        assertFalse(container(listOf(acquisition), listOf(addon("ppv-1"), addon("ppv-3"))).hasConcurrentPpv())
        assertEquals(2, container(listOf(offer()), listOf(addon("ppv-1"), addon("ppv-2"))).addonsPair().second.size)
    }

    @Test
    fun `the acquisition price phase is the first finite phase tagged with the offer`() {
        fun phase(mode: RecurrenceMode, vararg tags: String) = instanceWith<PricePhase>("recurrenceMode" to mode, "offerTags" to tags.toList())
        val tagged = phase(RecurrenceMode.FINITE_RECURRING, "tpp")
        // Of the three phases, only the last is both finite and tagged with the offer's id. An
        // offer without that id has no acquisition phase.
        val phases = listOf(phase(RecurrenceMode.INFINITE_RECURRING, "tpp"), phase(RecurrenceMode.FINITE_RECURRING, "other"), tagged)

        assertEquals(tagged, offer(tppOfferId = "tpp", phases = phases).acquisitionPricePhase)
        assertNull(offer(phases = phases).acquisitionPricePhase)
    }
}
