/*
 * Carries the logo and background image URL strings for the NFL plan paywall.
 */
package com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.model

data class NflPlanPaywallUrlDataModel(
    val logoImgUrl: String,
    val backgroundImgUrl: String
)
