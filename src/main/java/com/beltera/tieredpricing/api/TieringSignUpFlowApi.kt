/*
 * Declares the sign-up flow's tier choices: picking a preferred offer from a list, which may yield
 * none, and deciding whether to skip the tier selector.
 */
package com.beltera.tieredpricing.api

import com.beltera.payments.api.model.Offer

interface TieringSignUpFlowApi {

    fun selectPreferredOffer(offers: List<Offer>): Offer?

    fun shouldSkipTierSelector(): Boolean
}
