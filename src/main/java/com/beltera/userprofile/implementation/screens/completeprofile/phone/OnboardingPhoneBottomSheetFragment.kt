/*
 * Hosts the phone onboarding bottom sheet, inflating its binding and handing its view lifecycle to
 * a presenter built from the navigation origin argument. The presenter field is filled by
 * injection but is replaced in onViewCreated by the factory's instance, so onResume and
 * onDestroyView talk to the factory-built presenter.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.beltera.ui.base.BaseBindingFragment
import com.beltera.userprofile.implementation.databinding.FragmentOnboardingPhoneBottomSheetBinding

import javax.inject.Inject

class OnboardingPhoneBottomSheetFragment : BaseBindingFragment<FragmentOnboardingPhoneBottomSheetBinding>() {

    @Inject
    lateinit var presenter: OnboardingPhoneBottomSheetContract.Presenter

    @Inject
    lateinit var presenterFactory: OnboardingPhoneBottomSheetContract.Presenter.Factory

    private val args by navArgs<OnboardingPhoneBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.onCreateView(inflater, container, savedInstanceState, FragmentOnboardingPhoneBottomSheetBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites the injected presenter; this has to run before onResume, which reads the same
        // field.
        presenter = presenterFactory.createWithOrigin(args.origin)
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        // The presenter is notified before super.onDestroyView runs, the reverse of the order used
        // in onViewCreated and onResume.
        presenter.onDestroyView()
        super.onDestroyView()
    }
}
