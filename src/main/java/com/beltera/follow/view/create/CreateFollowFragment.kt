/*
 * Hosts the create-follow screen and also acts as the messages view, pointing messages at the
 * binding's bottom sheet layout and at the activity's support FragmentManager. After the view is
 * created, a presenter is built from the event id and source name in the navigation arguments.
 * That presenter is detached in onDestroyView before the base class tears the view down.
 */
package com.beltera.follow.view.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.beltera.bottomsheetmenu.BottomSheetMenuLayout
import com.beltera.favourites.implementation.databinding.FragmentCreateFollowLayoutBinding
import com.beltera.follow.CreateFollowContract
import com.beltera.messages.ui.MessagesContract
import com.beltera.messages.ui.MessagesView
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class CreateFollowFragment : BaseBindingFragment<FragmentCreateFollowLayoutBinding>(),
    MessagesContract.View, MessagesView {

    val args: CreateFollowFragmentArgs by navArgs()
    lateinit var presenter: CreateFollowContract.Presenter
    @Inject
    lateinit var presenterFactory: CreateFollowContract.Presenter.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentCreateFollowLayoutBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = presenterFactory.create(args.eventId, args.sourceName)
    }

    override fun messagesContainerView(): BottomSheetMenuLayout = binding.createFollowLayout

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

}
