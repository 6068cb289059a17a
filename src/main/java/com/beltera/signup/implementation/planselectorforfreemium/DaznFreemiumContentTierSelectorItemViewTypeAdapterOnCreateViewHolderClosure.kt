/*
 * Supplies the item binding inflater for the freemium content tier row as a singleton function
 * object, forwarding all three arguments unchanged to the binding's inflate method.
 */
package com.beltera.signup.implementation.planselectorforfreemium

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.signup.implementation.databinding.ItemContentTierV1ForDaznFreemiumBinding

internal object DaznFreemiumContentTierSelectorItemViewTypeAdapterOnCreateViewHolderClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemContentTierV1ForDaznFreemiumBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemContentTierV1ForDaznFreemiumBinding =
        ItemContentTierV1ForDaznFreemiumBinding.inflate(inflater, parent, attachToParent)
}
