/*
 * Supplies freemium paywall content as two parallel getter pairs, each pairing a benefit list with
 * a string bundle.
 */
package com.beltera.tvapp.truedomain.openbrowse.repository

import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallBenefit
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallStrings

interface FreemiumPaywallDataRepository {
    fun getFreemiumPaywallBenefits(): List<FreemiumPaywallBenefit>
    fun getFreemiumPaywallStrings(): FreemiumPaywallStrings
    /**
     * Women-sport variant of the pair above.
     */
    fun getWomenSportFreemiumPaywallBenefits(): List<FreemiumPaywallBenefit>
    fun getWomenSportFreemiumPaywallStrings(): FreemiumPaywallStrings
}
