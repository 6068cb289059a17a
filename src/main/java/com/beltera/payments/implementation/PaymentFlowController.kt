/*
 * Keeps the selected offer in a BehaviorSubject, so observers get the latest selection as soon as
 * they subscribe. On construction the subject is seeded from local preferences, and each update or
 * clear changes the subject first and then writes to preferences.
 */
package com.beltera.payments.implementation

import com.beltera.core.Optional
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.offer.SelectedOffer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class PaymentFlowController @Inject constructor(private val localPreferencesApi: LocalPreferencesApi) : PaymentFlowApi {

    override fun observeSelectedOfferChanges(): Observable<Optional<SelectedOffer>> = selectedOfferSubject

    /**
     * This is declared before the init block so that it exists when init pushes the stored offer.
     * Because it has a default, its value is never null, which the !! in getSelectedOffer relies
     * on.
     */
    private val selectedOfferSubject: BehaviorSubject<Optional<SelectedOffer>> = BehaviorSubject.createDefault(Optional.of(null))

    override fun getSelectedOffer(): SelectedOffer? = Optional.extract(selectedOfferSubject.value!!)

    override fun updateSelectedOffer(offer: SelectedOffer) {
        updateOfferSubject(offer)
        localPreferencesApi.saveSelectedOffer(offer)
    }

    override fun clearSelectedOffer() {
        updateOfferSubject(null)
        localPreferencesApi.clearSelectedOffer()
    }

    private fun updateOfferSubject(offer: SelectedOffer?) = selectedOfferSubject.onNext(Optional.of(offer))

    init {
        updateOfferSubject(localPreferencesApi.getSelectedOffer())
    }
}
