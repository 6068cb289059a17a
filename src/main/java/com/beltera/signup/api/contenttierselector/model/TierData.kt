/*
 * Pairs one payment offer with the list of competition images shown for it.
 */
package com.beltera.signup.api.contenttierselector.model

import com.beltera.payments.api.model.Offer

data class TierData(
    val offer: Offer,
    val competitionImages: List<CompetitionImage>
)
