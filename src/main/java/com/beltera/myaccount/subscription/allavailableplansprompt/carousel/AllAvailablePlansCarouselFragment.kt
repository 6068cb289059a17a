/*
 * Hosts the all-available-plans carousel inside a dialog. The view is inflated through the binding
 * base class. A presenter is then built from a pixel icon size and attached, and back presses from
 * the dialog are forwarded to it. The factory must be set before onViewCreated, and
 * tabLayoutMediator before onDestroyView, because both are lateinit and are read there.
 */
package com.beltera.myaccount.subscription.allavailableplansprompt.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.myaccount.R
import com.beltera.myaccount.databinding.FragmentAllAvailablePlansCarouselBinding
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.google.android.material.tabs.TabLayoutMediator

class AllAvailablePlansCarouselFragment : BaseBindingFragment<FragmentAllAvailablePlansCarouselBinding>(),
    DialogFragmentBackPressedDelegate {

    lateinit var presenter: AllAvailablePlansCarouselContract.Presenter

    lateinit var presenterFactory: AllAvailablePlansCarouselContract.Presenter.Factory

    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState,
            FragmentAllAvailablePlansCarouselBinding::inflate
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePresenter()
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The tab mediator and the presenter are detached before super.onDestroyView tears down
        // the view.
        tabLayoutMediator.detach()
        presenter.detachView()
        super.onDestroyView()
    }

    fun initializePresenter() {
        // The icon size is read in pixels from a dimension resource, so it follows the device
        // density.
        val iconSize = resources.getDimensionPixelSize(R.dimen.sport_logo_requested_size)
        presenter = presenterFactory.create(iconSize)
    }

    override fun handleBackPressed(parent: CloseableDialog) = presenter.handleBackPressed(parent)
}
