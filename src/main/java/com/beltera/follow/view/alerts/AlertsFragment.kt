/*
 * Shows the alerts screen inside a feature bottom view, where both the root's close listener and
 * the back button close that bottom view. After the view is created, the injected adapter is
 * attached to the recycler and a presenter is built from the followable, view origin and source
 * name in the navigation arguments. The presenter lives only between onViewCreated and
 * onDestroyView, where it is detached before the base class tears down the view.
 */
package com.beltera.follow.view.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.favourites.implementation.databinding.FragmentAlertsLayoutBinding
import com.beltera.follow.AlertsContract
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.base.FeatureBottomView
import com.beltera.ui.rxview.setRxClickWithAction
import javax.inject.Inject

class AlertsFragment : BaseBindingFragment<FragmentAlertsLayoutBinding>() {

    @Inject
    lateinit var featureBottomView: FeatureBottomView
    val args: AlertsFragmentArgs by navArgs()
    @Inject
    lateinit var adapter: AlertsAdapter
    @Inject
    lateinit var presenterFactory: AlertsContract.Presenter.Factory
    lateinit var presenter: AlertsContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentAlertsLayoutBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnCloseListener { featureBottomView.close() }
        binding.alertsBack.setRxClickWithAction {
            featureBottomView.close()
        }

        binding.alertsRecycler.adapter = adapter
        // args is resolved lazily through navArgs, so a missing required argument throws at this
        // first read.
        presenter = presenterFactory.create(args.followable, args.viewOrigin, args.sourceName)
    }

    override fun onDestroyView() {
        // presenter is lateinit, so reaching this before onViewCreated assigned it would throw.
        presenter.detach()
        super.onDestroyView()
    }
}
