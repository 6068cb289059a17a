/*
 * Provides the fragment's view-binding inflation as a reusable function object.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltera.signup.implementation.databinding.FragmentAcquisitionPlanSelectorBinding

object AcquisitionPlanSelectorFragmentOnCreateViewClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAcquisitionPlanSelectorBinding {

    /**
     * Delegates straight to the generated binding's inflate, so attachToParent decides whether the
     * root view is added to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentAcquisitionPlanSelectorBinding.inflate(inflater, parent, attachToParent)
}
