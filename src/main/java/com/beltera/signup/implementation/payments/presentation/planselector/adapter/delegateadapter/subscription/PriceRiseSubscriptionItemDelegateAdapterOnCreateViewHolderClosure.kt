/*
 * A single shared function object that inflates the ItemSubscriptionV2Binding layout. It can be
 * passed wherever a (LayoutInflater, ViewGroup?, Boolean) binding inflater is expected, such as a
 * view holder constructor.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.signup.implementation.databinding.ItemSubscriptionV2Binding

object PriceRiseSubscriptionItemDelegateAdapterOnCreateViewHolderClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemSubscriptionV2Binding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSubscriptionV2Binding =
        ItemSubscriptionV2Binding.inflate(inflater, parent, attachToParent)
}
