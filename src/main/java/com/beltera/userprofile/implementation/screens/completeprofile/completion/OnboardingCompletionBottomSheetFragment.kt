/*
 * Hosts the onboarding completion sheet, inflating its binding through the base fragment and
 * delegating lifecycle work to a presenter. The presenter is built in onViewCreated from the
 * injected factory and the navigation argument parent, then gets onResume and onDestroyView, so
 * both callbacks depend on that creation having run first.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.userprofile.implementation.databinding.FragmentOnboardingCompletionBottomSheetBinding
import javax.inject.Inject

internal class OnboardingCompletionBottomSheetFragment : BaseBindingFragment<FragmentOnboardingCompletionBottomSheetBinding>() {

    /**
     * Read from the fragment arguments on first access; a missing or null parent makes that access
     * throw.
     */
    val args: OnboardingCompletionBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var presenterFactory: OnboardingCompletionBottomSheetContract.Presenter.Factory

    lateinit var presenter: OnboardingCompletionBottomSheetContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the generated inflate reference so the base class creates and keeps the binding.
        return onCreateView(
            inflater,
            container,
            savedInstanceState,
            FragmentOnboardingCompletionBottomSheetBinding::inflate
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view gets a fresh presenter; touching the
        // lateinit presenter before this throws.
        presenter = presenterFactory.create(args.parent)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        // The presenter is released first, then the base class runs its view cleanup.
        presenter.onDestroyView()
        super.onDestroyView()
    }
}
