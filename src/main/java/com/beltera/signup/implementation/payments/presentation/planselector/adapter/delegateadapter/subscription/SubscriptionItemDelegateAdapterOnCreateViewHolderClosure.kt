/*
 * A single shared function object that inflates ItemSubscriptionBinding. It passes the inflater,
 * parent and attach flag straight through, and one instance serves every view holder that needs
 * this layout.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.signup.implementation.databinding.ItemSubscriptionBinding

object SubscriptionItemDelegateAdapterOnCreateViewHolderClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemSubscriptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSubscriptionBinding = ItemSubscriptionBinding.inflate(inflater, parent, attachToParent)
}
