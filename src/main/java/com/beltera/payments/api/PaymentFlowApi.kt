/*
 * Holds the offer the user picked during payment: set, clear and read it directly, or observe
 * changes wrapped in Optional values.
 */
package com.beltera.payments.api

import com.beltera.core.Optional
import com.beltera.payments.api.model.offer.SelectedOffer

import io.reactivex.rxjava3.core.Observable

interface PaymentFlowApi {
    fun updateSelectedOffer(offer: SelectedOffer)
    fun clearSelectedOffer()
    fun getSelectedOffer(): SelectedOffer?
    fun observeSelectedOfferChanges(): Observable<Optional<SelectedOffer>>
}
