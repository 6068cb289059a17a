/*
 * Inflates the selector screen's layout through its generated view binding and returns that
 * binding. The inflater, optional parent and attach flag are passed straight to inflate, so the
 * view joins the container only when attach is true.
 */
package com.beltera.pricerise.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseSelectorBinding


object PriceRiseSelectorFragmentOnCreateViewClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPriceRiseSelectorBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentPriceRiseSelectorBinding =
        FragmentPriceRiseSelectorBinding.inflate(
            inflater,
            container,
            attach,
        )
}
