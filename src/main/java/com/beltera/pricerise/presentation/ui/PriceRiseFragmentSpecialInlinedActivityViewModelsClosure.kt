/*
 * Returns the hosting activity's view model store for activity-scoped view models; requireActivity
 * throws IllegalStateException when the fragment has no attached activity.
 */
package com.beltera.pricerise.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

internal class PriceRiseFragmentSpecialInlinedActivityViewModelsClosure(private val  fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>{

    override fun invoke() = fragment.requireActivity().viewModelStore

}
