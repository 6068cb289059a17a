/*
 * Shows a fragment with a vertical list and a horizontal list of selected items, each backed by an
 * injected adapter, and acts as the view side of a follow presenter. The presenter is built from
 * the navigation argument `origin` once the lists are wired, and it is destroyed when the view
 * goes away. The connection error view handles both error display and progress, and snackbars
 * anchor to the selected list.
 */
package com.beltera.follow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.favourites.implementation.databinding.FragmentMostPopularFollowBinding
import com.beltera.follow.FollowContract
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

class MostPopularFollowFragment :
    BaseBindingFragment<FragmentMostPopularFollowBinding>(),
    FollowContract.View {

    private val args: MostPopularFollowFragmentArgs by navArgs()

    @Inject
    lateinit var presenterFactory: FollowContract.Presenter.Factory

    @Inject
    lateinit var adapter: FollowAdapter

    @Inject
    lateinit var selectedAdapter: SelectedFollowAdapter

    private lateinit var presenter: FollowContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        onCreateView(inflater, container, savedInstanceState, FragmentMostPopularFollowBinding::inflate)

    /**
     * Adapters and layout managers are attached before the presenter exists, so the lists are
     * ready for whatever the presenter drives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.followRecycler.layoutManager = LinearLayoutManager(context)
        binding.followRecycler.adapter = adapter
        binding.selectedFollowRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.selectedFollowRecycler.adapter = selectedAdapter
        // The presenter is created per view rather than per fragment, so a recreated view gets a
        // fresh one, and it is paired with destroy() in onDestroyView. Being lateinit, it would
        // throw if onDestroyView ran before this line.
        presenter = presenterFactory.create(args.origin)
    }

    override fun onDestroyView() {
        // Releases the presenter before the base class tears down the view.
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Messages and snackbars both target the horizontal selected list, placing them above it.
     */
    override fun messagesContainerView(): RecyclerView = binding.selectedFollowRecycler

    override fun getCustomSnackbarElevation(): Float = 100f

    override fun getCustomSnackbarAnchorView(): RecyclerView = binding.selectedFollowRecycler

    override fun showConnectionError(connectionError: ConnectionError) {
        with(binding.connectionErrorView) {
            setError(connectionError)
            makeVisible()
        }
    }

    override fun hideConnectionError() {
        binding.connectionErrorView.makeGone()
    }

    /**
     * Progress is drawn inside the connection error view rather than by a separate indicator.
     */
    override fun showProgress() {
        binding.connectionErrorView.showProgress()
    }

    override fun hideProgress() {
        binding.connectionErrorView.hideProgress()
    }
}
