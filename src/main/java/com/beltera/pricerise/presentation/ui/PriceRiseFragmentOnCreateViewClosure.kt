/*
 * Inflates the price-rise screen's layout through its generated view binding and returns that
 * binding, taking the inflater, optional parent and attach flag as a three-argument function.
 */
package com.beltera.pricerise.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding


object PriceRiseFragmentOnCreateViewClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPriceRiseBinding> {

    /**
     * All three arguments go through unchanged, so the root is added to the container only when
     * attach is true and a container is given.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentPriceRiseBinding =
        FragmentPriceRiseBinding.inflate(
            inflater,
            container,
            attach,
        )
}
