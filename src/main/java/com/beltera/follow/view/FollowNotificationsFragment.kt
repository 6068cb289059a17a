/*
 * Hosts the follow-notifications screen. It inflates its binding through the base class, builds a
 * presenter from the favourites passed as navigation arguments once the view exists, and destroys
 * that presenter when the view goes.
 */
package com.beltera.follow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.favourites.implementation.databinding.FragmentFollowNotificationsBinding
import com.beltera.follow.FollowNotificationsContract
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FollowNotificationsFragment : BaseBindingFragment<FragmentFollowNotificationsBinding>() {

    @Inject
    lateinit var presenterFactory: FollowNotificationsContract.Presenter.Factory

    private lateinit var presenter: FollowNotificationsContract.Presenter

    /**
     * Parsed lazily from the fragment arguments via fromBundle, which throws if favourites is
     * missing or null.
     */
    private val args: FollowNotificationsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentFollowNotificationsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = presenterFactory.create(args.favourites)
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists; reading presenter throws if onViewCreated
        // never assigned it.
        presenter.destroy()

        super.onDestroyView()
    }
}
