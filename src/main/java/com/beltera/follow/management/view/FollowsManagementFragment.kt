/*
 * Hosts the follows-management list by building a RecyclerView adapter from injected factories,
 * then handing itself to two presenters: one for the list screen and one for connectivity errors.
 * Both presenters attach once the view exists and detach before the view is destroyed, and resume
 * and pause are forwarded to the list presenter. Every error and progress call goes to the single
 * connection error view in the binding.
 */
package com.beltera.follow.management.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.beltera.design.decorators.DividerLineItemDecoration
import com.beltera.favourites.api.view.FavouriteImageViewContract
import com.beltera.favourites.implementation.R
import com.beltera.favourites.implementation.databinding.FragmentFollowsManagementBinding
import com.beltera.follow.api.button.FollowItemClickOrigin
import com.beltera.follow.management.adapters.FollowsManagementAdapter
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import javax.inject.Inject

class FollowsManagementFragment :
    BaseBindingFragment<FragmentFollowsManagementBinding>(),
    ConnectionErrorContract.View {

    @Inject
    lateinit var presenter: FollowsManagementContract.Presenter

    @Inject
    lateinit var favouriteImageViewPresenterFactory: FavouriteImageViewContract.Presenter.Factory

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var connectionErrorPresenter: ConnectionErrorContract.Presenter

    /**
     * Assigned in setupAdapter during onViewCreated; reading it earlier throws.
     */
    lateinit var adapter: FollowsManagementAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Delegates to the base binding fragment, passing the generated inflate function so it can
        // create the binding.
        return onCreateView(inflater, container, savedInstanceState, FragmentFollowsManagementBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up before either presenter attaches, so the list is ready by the time
        // they hold this view.
        setupAdapter()
        connectionErrorPresenter.attachView(this)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Presenters detach in reverse order of attaching, before super.onDestroyView runs.
        connectionErrorPresenter.detachView()
        presenter.detachView()
        super.onDestroyView()
    }

    fun setupAdapter() {
        adapter = FollowsManagementAdapter(
            requireContext(),
            presenterFactory = favouriteImageViewPresenterFactory,
            diffUtilExecutorFactory = diffUtilExecutorFactory,
            following = FollowItemClickOrigin.FOLLOW_SETTINGS.id
        )
        binding.followsManagementRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@FollowsManagementFragment.adapter
            // A null animator means item updates redraw without change animations.
            itemAnimator = null
            addItemDecoration(DividerLineItemDecoration(context, dividerRes = R.drawable.followable_management_line_divider))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Pause is forwarded before super, mirroring onResume, which forwards after super.
        presenter.onPause()
        super.onPause()
    }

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
     * Progress is shown inside the connection error view rather than in a separate indicator.
     */
    override fun showProgress() {
        binding.connectionErrorView.showProgress()
    }

    override fun hideProgress() {
        binding.connectionErrorView.hideProgress()
    }
}
