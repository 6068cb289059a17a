/*
 * Gives the selector screen its hosting activity's view model store, so view models are shared at
 * activity scope; requireActivity throws when the fragment is detached.
 */
package com.beltera.pricerise.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

internal class PriceRiseSelectorFragmentSpecialInlinedActivityViewModelsClosure(private val  fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>{

    override fun invoke() = fragment.requireActivity().viewModelStore

}
