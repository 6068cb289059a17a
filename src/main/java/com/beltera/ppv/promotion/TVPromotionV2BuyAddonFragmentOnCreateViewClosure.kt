/*
 * Inflates FragmentPromotionV2BuyAddonBinding as a function object taking the usual inflater,
 * parent and attach-to-parent arguments, so it can be passed wherever a binding factory lambda is
 * expected.
 */
package com.beltera.ppv.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.tvapp.presentation.signup.databinding.FragmentPromotionV2BuyAddonBinding

object TVPromotionV2BuyAddonFragmentOnCreateViewClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPromotionV2BuyAddonBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentPromotionV2BuyAddonBinding =
        FragmentPromotionV2BuyAddonBinding.inflate(inflater, group, attachToParent)
}
