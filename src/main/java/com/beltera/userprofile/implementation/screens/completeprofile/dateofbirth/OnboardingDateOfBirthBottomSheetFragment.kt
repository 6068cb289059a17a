/*
 * Shows the date-of-birth bottom sheet. It inflates the layout through the base binding fragment
 * and drives an injected presenter from lifecycle callbacks: create in onResume, destroy in
 * onDestroyView. Navigation arguments come lazily from the generated args class.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.dateofbirth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.userprofile.implementation.databinding.FragmentOnboardingDateOfBirthBottomSheetBinding
import javax.inject.Inject

class OnboardingDateOfBirthBottomSheetFragment : BaseBindingFragment<FragmentOnboardingDateOfBirthBottomSheetBinding>() {

    @Inject
    lateinit var presenterFactory: OnboardingDateOfBirthBottomSheetContract.Presenter.Factory

    @Inject
    lateinit var presenter: OnboardingDateOfBirthBottomSheetContract.Presenter

    val args: OnboardingDateOfBirthBottomSheetFragmentArgs by navArgs()

    /**
     * Passes the binding's inflate function to the base class overload, which creates the view
     * from it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(
        inflater,
        container,
        savedInstanceState,
        FragmentOnboardingDateOfBirthBottomSheetBinding::inflate
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterFactory
        args
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so create can be called several times before destroy runs for this
        // view.
        presenter.create(this)
    }

    override fun onDestroyView() {
        // Presenter teardown happens here before the base view teardown.
        presenter.destroy()
        super.onDestroyView()
    }
}
