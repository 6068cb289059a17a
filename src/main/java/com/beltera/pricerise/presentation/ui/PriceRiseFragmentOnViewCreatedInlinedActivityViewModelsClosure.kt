/*
 * Supplies the view model store of the activity hosting the fragment, so view models created from
 * it are shared at activity scope; requireActivity throws if the fragment is detached.
 */
package com.beltera.pricerise.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

internal class PriceRiseFragmentOnViewCreatedInlinedActivityViewModelsClosure(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
