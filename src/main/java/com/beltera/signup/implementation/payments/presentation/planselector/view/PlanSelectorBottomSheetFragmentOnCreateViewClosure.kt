/*
 * A stateless singleton function that builds the plan selector layout binding from an inflater, an
 * optional parent container and an attach flag.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.signup.implementation.databinding.FragmentPlanSelectorBinding

object PlanSelectorBottomSheetFragmentOnCreateViewClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanSelectorBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentPlanSelectorBinding {
        // The flag decides whether the new root is added to container here or left for the caller
        // to attach.
        return FragmentPlanSelectorBinding.inflate(inflater, container, attachToParent)
    }
}
