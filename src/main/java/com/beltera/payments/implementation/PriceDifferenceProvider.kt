/*
 * Computes how much a customer saves by picking a long-term or instalment offer over the monthly
 * offer for the same entitlement set. execute chooses the comparison partner by payment plan,
 * matching offers on entitlementSetId, and passes the pair to calculateDifference. That method
 * scales the monthly price to the long-term offer's term and subtracts the long-term cost. Null
 * means no partner was found or the saving is not positive.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.PriceDifferenceProviderUseCase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import javax.inject.Inject

class PriceDifferenceProvider @Inject constructor() : PriceDifferenceProviderUseCase {

    override fun execute(offer: Offer, offers: List<Offer>): Float? {
        return when (offer.paymentPlan) {
            // Only the first MONTHLY match in list order is used; later duplicates are ignored.
            PaymentPlan.ANNUAL -> {
                // only if found Monthly option
                offers.filter { it.entitlementSetId == offer.entitlementSetId }
                    .firstOrNull { it.paymentPlan == PaymentPlan.MONTHLY }
                    ?.let { monthly ->
                        calculateDifference(monthly, offer)
                    }
            }
            PaymentPlan.WEEKLY -> {
                // looks up the Monthly option but never yields a difference
                offers.filter { it.entitlementSetId == offer.entitlementSetId }
                    .firstOrNull { it.paymentPlan == PaymentPlan.MONTHLY }
                    ?.let { monthly ->
                        null
                    }
            }
            // The arguments are swapped here: the found annual offer is the long-term side and the
            // current monthly offer is the baseline.
            PaymentPlan.MONTHLY -> {
                // only if found Annual option
                offers.filter { it.entitlementSetId == offer.entitlementSetId }
                    .firstOrNull { it.paymentPlan == PaymentPlan.ANNUAL }
                    ?.let { annual ->
                        calculateDifference(offer, annual)
                    }
            }
            PaymentPlan.INSTALMENTS -> {
                // only if found Monthly option
                offers.filter { it.entitlementSetId == offer.entitlementSetId }
                    .firstOrNull { it.paymentPlan == PaymentPlan.MONTHLY }
                    ?.let { monthly ->
                        calculateDifference(monthly, offer)
                    }
            }
            // One-time offers have no recurring counterpart, so no saving is reported.
            PaymentPlan.ONETIME -> null
        }
    }

    fun calculateDifference(monthlyOffer: Offer, longTermOffer: Offer): Float? {
        // An offer without instalment info is scaled by 12; a 24-month instalment term scales by
        // 24 instead.
        val monthsCount = longTermOffer.instalment?.termInMonths ?: 12 // 12 for Annual plan
        val monthlyPrice = monthlyOffer.price * monthsCount
        val longtermPriceToNumOfMonths = when (longTermOffer.paymentPlan) {
            // The annual price already covers the whole term, e.g. monthly 10 against annual 100
            // gives 120 - 100 = 20.
            PaymentPlan.ANNUAL -> longTermOffer.price
            PaymentPlan.WEEKLY -> longTermOffer.price * 4
            PaymentPlan.MONTHLY -> longTermOffer.price
            // Example: monthly 10 against a 12-month instalment of 9 gives 120 - 108 = 12.
            PaymentPlan.INSTALMENTS -> longTermOffer.price * monthsCount
            PaymentPlan.ONETIME -> longTermOffer.price
        }
        val difference = monthlyPrice - longtermPriceToNumOfMonths
        // Zero or negative differences become null, so callers only ever get a positive saving.
        return if (difference > 0.0f) difference else null
    }
}
