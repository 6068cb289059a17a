/*
 * Inflates its layout through the base class's binding helper and builds a presenter from the
 * navigation arguments once the view exists. The presenter is notified before the view is
 * destroyed. It also supplies a container view and a fragment manager for showing messages. The
 * presenter is created only in onViewCreated, so onDestroyView depends on that having run.
 */
package com.beltera.follow.view.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.beltera.favourites.implementation.databinding.FragmentFollowConfirmationStatusLayoutBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.messages.ui.MessagesView
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class FollowConfirmationStatusFragment: BaseBindingFragment<FragmentFollowConfirmationStatusLayoutBinding>(), MessagesContract.View, MessagesView {

    val args by navArgs<FollowConfirmationStatusFragmentArgs>()

    @Inject lateinit var presenterFactory: FollowConfirmationStatusContract.Presenter.Factory
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FollowConfirmationStatusContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentFollowConfirmationStatusLayoutBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = presenterFactory.create(
            follow = args.follow,
            viewOrigin = args.viewOrigin,
            sourceName = args.sourceName
        )
    }

    override fun onDestroyView() {
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    override fun messagesContainerView(): View {
        return binding.followConifrmationStatusLayout
    }

    override fun fragmentManager(): FragmentManager? {
        // Returns null when the fragment is not attached to an activity.
        return activity?.supportFragmentManager
    }
}
