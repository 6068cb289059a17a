/*
 * Shows the alerts management list in a recycler with a divider decoration and acts as the view
 * for both the alerts management and connection error presenters. The two presenters are attached
 * in onViewCreated and detached in onDestroyView, so they follow the view lifecycle rather than
 * the fragment's. An options menu with an edit item forwards clicks to the presenter, and the
 * connection error callbacks show or hide the error view and its progress.
 */
package com.beltera.follow.view.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.design.decorators.DividerLineItemDecoration
import com.beltera.favourites.implementation.R
import com.beltera.favourites.implementation.databinding.FragmentAlertsManagementBinding
import com.beltera.follow.AlertsManagementContract
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import javax.inject.Inject

class AlertsManagementFragment : BaseBindingFragment<FragmentAlertsManagementBinding>(), ConnectionErrorContract.View {

    @Inject
    lateinit var alertsManagementAdapter: AlertsManagementAdapter

    @Inject
    lateinit var presenter: AlertsManagementContract.Presenter

    @Inject
    lateinit var connectionErrorPresenter: ConnectionErrorContract.Presenter

    /**
     * Holds the last inflated options menu. It is assigned only in onCreateOptionsMenu.
     */
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, so the edit item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentAlertsManagementBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.alertsManagementRecycler) {
            adapter = alertsManagementAdapter
            // Inside apply, `this` is the recycler's context, used for the divider drawable, while
            // addItemDecoration still resolves to the recycler.
            context.apply {
                addItemDecoration(
                    DividerLineItemDecoration(
                        context = this,
                        dividerRes = R.drawable.followable_management_line_divider
                    )
                )
            }
        }
        // Attaching after the adapter and decoration are set means they are in place before either
        // presenter can call back.
        connectionErrorPresenter.attachView(this)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Both presenters drop the view before super.onDestroyView, while the binding still
        // exists.
        connectionErrorPresenter.detachView()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.alerts_management_menu, menu)
        this.menu = menu.apply {
            findItem(R.id.edit_alerts_management).apply {
                // The listener returns the presenter's result, which tells the menu whether the
                // click was consumed.
                setOnMenuItemClickListener { presenter.onEditMenuItemClick(it) }
            }
        }
        // Called only after the edit item exists in the inflated menu.
        presenter.showAlertsManagementEditButton()
    }

    override fun showConnectionError(connectionError: ConnectionError) {
        binding.connectionErrorView.apply {
            // The error is set before the view is made visible, so it never shows stale content.
            setError(connectionError)
            makeVisible()
        }
    }

    /**
     * Progress is shown and hidden through the connection error view, not through a separate
     * indicator.
     */
    override fun showProgress() = binding.connectionErrorView.showProgress()

    override fun hideProgress() = binding.connectionErrorView.hideProgress()

    override fun hideConnectionError() {
        binding.connectionErrorView.makeGone()
    }

    companion object Factory
}
