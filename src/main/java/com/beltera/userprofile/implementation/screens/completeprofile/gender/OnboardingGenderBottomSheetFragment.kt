/*
 * Shows the gender bottom sheet. It inflates the layout via the base binding fragment and drives
 * an injected presenter from lifecycle callbacks: create on resume and destroy when the view goes.
 * Navigation arguments come lazily from the generated args class.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.userprofile.implementation.databinding.FragmentOnboardingGenderBottomSheetBinding
import javax.inject.Inject

class OnboardingGenderBottomSheetFragment : BaseBindingFragment<FragmentOnboardingGenderBottomSheetBinding>() {

    @Inject
    lateinit var presenterFactory: OnboardingGenderBottomSheetContract.Presenter.Factory

    @Inject
    lateinit var presenter: OnboardingGenderBottomSheetContract.Presenter

    val args: OnboardingGenderBottomSheetFragmentArgs by navArgs()

    /**
     * Hands the binding's inflate function to the base class overload, which builds the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(
        inflater,
        container,
        savedInstanceState,
        FragmentOnboardingGenderBottomSheetBinding::inflate
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterFactory
        args
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so create may run more than once before destroy for the same
        // view.
        presenter.create(this)
    }

    override fun onDestroyView() {
        // super.onDestroyView is called after the presenter is destroyed.
        presenter.destroy()
        super.onDestroyView()
    }
}
