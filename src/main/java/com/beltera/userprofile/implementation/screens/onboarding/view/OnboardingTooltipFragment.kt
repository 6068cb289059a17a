/*
 * Builds the tooltip view from its generated binding and ties the injected presenter to the view's
 * lifetime. The presenter is bound after the view is created and unbound before it is destroyed.
 */
package com.beltera.userprofile.implementation.screens.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.userprofile.implementation.databinding.FragmentOnboardingTooltipBinding
import com.beltera.userprofile.implementation.screens.onboarding.presenter.OnboardingPresenter
import javax.inject.Inject

class OnboardingTooltipFragment : BaseBindingFragment<FragmentOnboardingTooltipBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hands the generated binding's inflate function to the base class overload to build the
        // view.
        return onCreateView(inflater, container, savedInstanceState, FragmentOnboardingTooltipBinding::inflate)
    }

    /**
     * This must be injected before onViewCreated, or the lateinit access there throws.
     */
    @Inject
    lateinit var presenter: OnboardingPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding after super means the presenter gets the view only after the base setup has run.
        presenter.bind(this)
    }

    override fun onDestroyView() {
        // Unbinding before super lets the presenter drop the view while it still exists.
        presenter.unbind()
        super.onDestroyView()
    }
}
