/*
 * A function object that holds one price-rise subscription item. Invoking it runs that item's
 * onClick callback, so it can serve as a no-argument click handler.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

class PriceRiseSubscriptionItemDelegateAdapterSubscriptionV2ViewHolderPopulateClosure1x1(private val item: PriceRiseSubscriptionItemDelegateAdapter.PriceRiseSubscriptionItemViewType) : () -> Unit {
    override fun invoke() {
        item.onClick.invoke()
    }
}
