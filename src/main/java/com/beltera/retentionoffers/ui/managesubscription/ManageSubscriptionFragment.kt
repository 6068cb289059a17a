/*
 * Inflates the subscription management layout and drives its presenter from the view lifecycle.
 * The presenter's onCreate runs once the view exists, and its onDestroy runs before the base class
 * tears down the view. The presenter must be assigned before onViewCreated, or the lateinit access
 * throws.
 */
package com.beltera.retentionoffers.ui.managesubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.retentionoffers.databinding.FragmentManageSubscriptionBinding
import com.beltera.ui.base.BaseBindingFragment

class ManageSubscriptionFragment : BaseBindingFragment<FragmentManageSubscriptionBinding>() {

    lateinit var presenter: ManageSubscriptionContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentManageSubscriptionBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object
}
