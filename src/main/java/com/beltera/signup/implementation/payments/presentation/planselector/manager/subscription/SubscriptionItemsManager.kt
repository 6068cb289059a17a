/*
 * Contract for plan-selector subscription rows: createSubscriptionItems builds rows from offers
 * and an index-based click callback, selectSubscriptionItem moves the selection,
 * getSubscriptionItems exposes the rows, and setDaznFreemium chooses the freemium row style.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.manager.subscription

import com.beltera.payments.api.model.Offer
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.ui.delegateadapter.ViewType

interface SubscriptionItemsManager {

    fun createSubscriptionItems(offers: List<Offer>,
                                paymentFlowData: PaymentFlowData,
                                selectedTieredOffer: Offer?,
                                onClickAction: (List<Offer>, Int) -> Unit)

    fun selectSubscriptionItem(selectedIndex: Int)

    fun getSubscriptionItems(): List<ViewType>

    fun setDaznFreemium(isDaznFreemium: Boolean)
}
