/*
 * Shows retention offers in a list and hands the offer data from navigation to a presenter. When
 * the view is created, the list adapter is attached to the binding and a presenter is built from
 * the navigation argument and started. When the view is torn down, the presenter is stopped before
 * the base class handles teardown. Both presenterFactory and diffUtilExecutorFactory must be set
 * before onViewCreated runs.
 */
package com.beltera.retentionoffers.ui.fragment.retention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.beltera.retentionoffers.RetentionOfferContract.Presenter
import com.beltera.retentionoffers.databinding.FragmentRetentionOfferBinding
import com.beltera.retentionoffers.presenter.factory.RetentionOffersPresenterFactory
import com.beltera.retentionoffers.ui.offeradapter.RetentionOfferContainerAdapter
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import javax.inject.Inject

class RetentionOfferFragment : BaseBindingFragment<FragmentRetentionOfferBinding>() {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    val args: RetentionOfferFragmentArgs by navArgs()
    /**
     * Created lazily, on first access in onViewCreated, because requireContext() throws if the
     * fragment is not attached yet.
     */
    val offerAdapter by lazy { RetentionOfferContainerAdapter(requireContext(), diffUtilExecutorFactory) }
    lateinit var presenterFactory: RetentionOffersPresenterFactory
    lateinit var presenter: Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentRetentionOfferBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.offerAdapter.adapter = offerAdapter
        initPresenter()
    }

    override fun onDestroyView() {
        // Throws if onViewCreated never ran, because presenter is lateinit and only initPresenter
        // assigns it.
        presenter.onDestroy()
        super.onDestroyView()
    }

    fun initPresenter() {
        // The presenter is built from the offerData navigation argument through the factory's
        // createRetentionOffersPresenter.
        presenter = args.offerData.let(presenterFactory::createRetentionOffersPresenter)
        presenter.onCreate()
    }
}
