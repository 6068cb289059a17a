/*
 * Bundles the paywall strings, the benefit list and a background image URL into one value whose
 * generated equality compares all three properties.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall

import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallBenefit
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallStrings

data class FreemiumPaywallScreenData(
    val strings: FreemiumPaywallStrings,
    val benefits: List<FreemiumPaywallBenefit>,
    val backgroundImageUrl: String,
)
