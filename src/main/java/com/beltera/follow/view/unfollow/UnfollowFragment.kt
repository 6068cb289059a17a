/*
 * Hosts the screen's bound layout, creates a presenter from its navigation arguments once the view
 * exists and attaches itself as that presenter's view, detaching it when the view is destroyed. It
 * also gives the messages layer a container view and the activity's fragment manager.
 */
package com.beltera.follow.view.unfollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs

import com.beltera.favourites.implementation.databinding.FragmentUnfollowLayoutBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.messages.ui.MessagesView
import com.beltera.ui.base.BaseBindingFragment

class UnfollowFragment : BaseBindingFragment<FragmentUnfollowLayoutBinding>(), MessagesContract.View, MessagesView {

    lateinit var presenter: UnfollowContract.Presenter
    /**
     * Must be assigned before onViewCreated runs, since it is read there without a check.
     */
    lateinit var presenterFactory: UnfollowContract.Presenter.Factory
    /**
     * Read from the fragment's arguments bundle on first access.
     */
    val args: UnfollowFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentUnfollowLayoutBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = presenterFactory.create(
            follow = args.follow,
            viewOrigin = args.viewOrigin,
            sourceName = args.sourceName
        )
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun messagesContainerView(): View = binding.unfollowLayout

    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager
}
