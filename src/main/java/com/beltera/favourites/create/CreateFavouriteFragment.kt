/*
 * Hosts the create-favourite screen: it inflates its binding, builds a presenter from the
 * navigation arguments once the view exists, and stays attached as that presenter's view until the
 * view is destroyed. It also gives the messages feature its container layout and fragment manager.
 */
package com.beltera.favourites.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.beltera.bottomsheetmenu.BottomSheetMenuLayout
import com.beltera.favourites.implementation.databinding.FragmentCreateFavouriteLayoutBinding
import com.beltera.messages.ui.MessagesContract
import com.beltera.messages.ui.MessagesView
import com.beltera.ui.base.BaseBindingFragment
import javax.inject.Inject

class CreateFavouriteFragment :
    BaseBindingFragment<FragmentCreateFavouriteLayoutBinding>(),
    MessagesContract.View,
    MessagesView {

    val args: CreateFavouriteFragmentArgs by navArgs()

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CreateFavouriteContract.Presenter

    /**
     * Must be injected before onViewCreated, where the presenter is built from it.
     */
    @Inject
    lateinit var presenterFactory: CreateFavouriteContract.Presenter.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentCreateFavouriteLayoutBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter depends on the navigation arguments, so it is built here
        presenter = presenterFactory.create(
            this.args.viewOrigin,
            this.args.reminder,
            this.args.feature
        )
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before super tears down the view, so the presenter lets go of it first.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun messagesContainerView(): BottomSheetMenuLayout = binding.createFavouriteLayout

    /**
     * Null while the fragment has no host activity.
     */
    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager
}
