/*
 * Inflates the tier selector screen's view binding through a reusable function object, passing the
 * inflater, optional parent and attach flag straight to FragmentTierSelectorBinding.inflate.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.signup.implementation.databinding.FragmentTierSelectorBinding

object TierSelectorFragmentOnCreateViewClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTierSelectorBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTierSelectorBinding {
        return FragmentTierSelectorBinding.inflate(inflater, parent, attachToParent)
    }
}
