/*
 * Holds the NFL plan learn-more screen text for the paid and free variants; both image URLs are
 * optional and default to empty.
 */
package com.beltera.tvapp.truedomain.nflplan.learnmore.model

data class NflPlanLearnMoreContentUiData(
    val nflPlanPaidHeadText: String,
    val nflPlanFreeHeadText: String,
    val nflPlanPaidLearnMoreDetailsText: List<String>,
    val nflPlanFreeLearnMoreDetailsText: List<String>,
    val nflPlanLearnMoreCtaButtonText: String,
    val backgroundImgUrl: String = "",
    val logoImgUrl: String = "",
)
