/*
 * Hosts the favourites management list and forwards its lifecycle and menu events to an injected
 * presenter. On view creation it builds the adapter and list, attaches the connection error and
 * action mode presenters to itself, and then hands the adapter to the main presenter. On teardown
 * all three presenters are released before the base class runs. The fragment also acts as the
 * connection error view, and both errors and progress are shown on a single view in the layout.
 */
package com.beltera.favourites.management

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltera.actionmode.api.ActionModeContract
import com.beltera.design.decorators.DividerPosition
import com.beltera.favourites.api.view.FavouriteImageViewContract
import com.beltera.favourites.implementation.R
import com.beltera.favourites.implementation.databinding.FragmentFavouritesManagementBinding
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

class FavouritesManagementFragment : BaseBindingFragment<FragmentFavouritesManagementBinding>(), ConnectionErrorContract.View {

    private lateinit var adapter: ManagedFavouriteAdapter
    private var menu: Menu? = null

    @Inject
    lateinit var presenter: FavouritesManagementContract.Presenter

    @Inject
    lateinit var connectionErrorPresenter: ConnectionErrorContract.Presenter

    @Inject
    lateinit var actionModePresenter: ActionModeContract.Presenter

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var favouriteImageViewPresenterFactory: FavouriteImageViewContract.Presenter.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked, so the edit item listener and
        // presenter.initUi would never run.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentFavouritesManagementBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before presenter.onViewCreated, because the lateinit adapter would
        // otherwise be unset when it is passed on.
        setupAdapter(requireActivity())
        connectionErrorPresenter.attachView(this)
        actionModePresenter.attachView(this)
        presenter.onViewCreated(adapter)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * super.onPause is called here, as Android requires; skipping it throws SuperNotCalledException.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // The presenters are detached before super.onDestroyView, so their callbacks stop reaching
        // this fragment while its view is torn down.
        connectionErrorPresenter.detachView()
        actionModePresenter.detachView()
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.favourites_management_menu, menu)
        this.menu = menu

        // Returning true marks the click as handled.
        menu.findItem(R.id.edit_favourites_management).setOnMenuItemClickListener {
            presenter.onEditClicked()
            true
        }

        // This runs every time the menu is created, after the menu has been inflated.
        presenter.initUi()
    }

    /**
     * The presenter writes its own state into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) = presenter.onSaveInstanceState(outState)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This is null on first creation, so the presenter hears only about restores after
        // recreation.
        savedInstanceState?.let {
            presenter.onViewStateRestored()
        }
    }

    override fun showConnectionError(connectionError: ConnectionError) {
        binding.connectionErrorView.setError(connectionError)
        binding.connectionErrorView.makeVisible()
    }

    override fun hideConnectionError() {
        binding.connectionErrorView.makeGone()
    }

    /**
     * Progress shares the connection error view rather than having a view of its own.
     */
    override fun showProgress() {
        binding.connectionErrorView.showProgress()
    }

    override fun hideProgress() {
        binding.connectionErrorView.hideProgress()
    }

    /**
     * Builds a vertical list with a divider at the bottom of each row, inset by the end margin
     * dimension. It is called once from onViewCreated, and each further call would add another
     * divider decoration to the same RecyclerView.
     */
    fun setupAdapter(context: Context) {
        adapter = ManagedFavouriteAdapter(context, favouriteImageViewPresenterFactory, diffUtilExecutorFactory)
        binding.managedFavourites.layoutManager = LinearLayoutManager(context)
        binding.managedFavourites.adapter = adapter

        binding.managedFavourites.addItemDecoration(
            ManagedFavouriteDivider(
                context,
                R.dimen.managed_favourite_divider_margin_end,
                DividerPosition.BOTTOM,
                R.drawable.managed_favourite_line_divider
            )
        )
    }
}
