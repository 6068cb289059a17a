/*
 * Hosts the follow onboarding screen. After the binding is inflated, a presenter is built from the
 * dialog origin in the navigation arguments, and it is destroyed before the view goes.
 */
package com.beltera.follow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.favourites.implementation.databinding.FragmentFollowOnboardingBinding
import com.beltera.follow.FollowOnboardingContract
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FollowOnboardingFragment : BaseBindingFragment<FragmentFollowOnboardingBinding>() {

    @Inject
    lateinit var presenterFactory: FollowOnboardingContract.Presenter.Factory

    private lateinit var presenter: FollowOnboardingContract.Presenter

    /**
     * Resolved lazily via FollowOnboardingFragmentArgs.fromBundle on first read, here in
     * onViewCreated.
     */
    private val args: FollowOnboardingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentFollowOnboardingBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view gets a new presenter, so a recreated view gets a fresh one after the old one
        // was destroyed.
        presenter = presenterFactory.create(args.origin)
    }

    override fun onDestroyView() {
        presenter.destroy()

        super.onDestroyView()
    }
}
