/*
 * Works as a stateless inflater function for the subscription item layout that can be passed
 * around as a value, delegating to the generated binding's inflate.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.signup.implementation.databinding.ItemSuscriptionDaznFreemiumBinding

object SubscriptionItemDelegateForDaznFreemiumAdapterOnCreateViewHolderClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemSuscriptionDaznFreemiumBinding {

    override operator fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): ItemSuscriptionDaznFreemiumBinding {
        // The root only supplies layout params unless attachToRoot is true, which also adds the
        // view to it.
        return ItemSuscriptionDaznFreemiumBinding.inflate(layoutInflater, root, attachToRoot)
    }
}
