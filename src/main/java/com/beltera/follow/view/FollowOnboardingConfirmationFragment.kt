/*
 * Shows the onboarding confirmation screen, initialising its presenter once the view is created
 * and destroying it when the view is torn down.
 */
package com.beltera.follow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.favourites.implementation.databinding.FragmentFollowOnboardingConfirmationBinding
import com.beltera.follow.FollowOnboardingConfirmationContract
import com.beltera.ui.base.BaseBindingFragment

class FollowOnboardingConfirmationFragment : BaseBindingFragment<FragmentFollowOnboardingConfirmationBinding>() {

    /**
     * Not injected here; it must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FollowOnboardingConfirmationContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentFollowOnboardingConfirmationBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.initialize()
    }

    override fun onDestroyView() {
        // Destroyed before super so the presenter detaches while the view still exists.
        presenter.destroy()

        super.onDestroyView()
    }
}
