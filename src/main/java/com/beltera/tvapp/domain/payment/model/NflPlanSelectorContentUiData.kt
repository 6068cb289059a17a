/*
 * Bundles a title and plan offers with image, sponsor and device fields, all of which have
 * defaults.
 */
package com.beltera.tvapp.domain.payment.model

data class NflPlanSelectorContentUiData(
    val title: String,
    val planSelectorOffers: List<NflPlanSelectorOffer>,
    val backgroundImgUrl: String = "",
    val logoImgUrl: String = "",
    val sponsorLabel: String = "",
    val sponsorAdUnitPath: String? = "",
    val sponsorAdFormatId: String? = "",
    val deviceType: String = "androidtv",
)
