/*
 * Contract for reordering a list of offers.
 */
package com.beltera.signup.implementation

import com.beltera.payments.api.model.Offer

interface GetSortedOffersUseCase {
    fun execute(offers: List<Offer>): List<Offer>
}
