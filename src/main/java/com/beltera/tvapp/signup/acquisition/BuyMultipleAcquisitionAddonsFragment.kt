/*
 * Shows the acquisition add-on screen in multi-add-on mode: a horizontal list of add-ons with a
 * title, a subtitle, a discount banner, a progress indicator and a skip button. A presenter built
 * in ACQUISITION_MULTIPLE mode drives the screen through the BuyAddonContract.View calls below.
 * The fragment itself only forwards skip clicks and back presses to that presenter. The presenter
 * is created and attached in onViewCreated and detached in onDestroyView, while the add-on adapter
 * outlives each view and is re-attached to every new recycler.
 */
package com.beltera.tvapp.signup.acquisition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.base.OnBackPressedDelegate
import com.beltera.design.decorators.HorizontalSpaceItemDecoration
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.ppv.addon.BuyAddonContract
import com.beltera.ppv.addon.BuyAddonFragment
import com.beltera.ppv.addon.model.SingleAddonData
import com.beltera.ppv.databinding.FragmentRedesignedBuyAddonsBinding
import com.beltera.signup.api.acquisitionoffers.adapter.AcquisitionAddonsAdapter
import com.beltera.tvapp.presentation.signup.R
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Hilt without its Gradle plugin extends a non-generic base: this one fixes the binding type. */
abstract class RedesignedBuyAddonsBindingFragment : BaseBindingRegularFragment<FragmentRedesignedBuyAddonsBinding>()

@AndroidEntryPoint(RedesignedBuyAddonsBindingFragment::class)
class BuyMultipleAcquisitionAddonsFragment :
    Hilt_BuyMultipleAcquisitionAddonsFragment(),
    BuyAddonContract.View,
    OnBackPressedDelegate {

    @Inject
    lateinit var presenterFactory: BuyAddonContract.Presenter.Factory
    /**
     * Not injected: it is rebuilt for each view in onViewCreated, so reading it before then
     * throws.
     */
    lateinit var presenter: BuyAddonContract.Presenter

    @Inject
    lateinit var formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    /**
     * Built on first access and kept for the fragment's whole lifetime; it needs requireContext()
     * and the injected fields, so it must not be touched before the fragment is attached.
     */
    val acquisitionAddonsAdapter by lazy {
        AcquisitionAddonsAdapter(
            context = requireContext(),
            diffUtilExecutorFactory = diffUtilExecutorFactory,
            formFieldCompletionFeAnalyticsSenderApi = formFieldCompletionFeAnalyticsSenderApi
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Delegates to the base class overload, which takes the binding inflater as a lambda.
        return onCreateView(inflater, container, savedInstanceState) { inflater, parent, attachToParent ->
            FragmentRedesignedBuyAddonsBinding.inflate(inflater, parent, attachToParent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Safe to register before the presenter is assigned, because the lambda reads presenter
        // only when a click arrives, after onViewCreated has finished.
        binding.addonSkipButton.setOnClickListener {
            presenter.onSkipClick()
        }
        presenter = presenterFactory.create(mode = BuyAddonFragment.Mode.ACQUISITION_MULTIPLE)
        presenter.attachView(this)
    }

    /**
     * This screen draws everything through showMultipleAddons, so single add-on data is ignored.
     */
    override fun showSingleAddonData(singleAddonData: SingleAddonData) = doNothing()

    override fun showMultipleAddons(viewTypes: List<ViewType>) {
        acquisitionAddonsAdapter.submitList(viewTypes)
    }

    override fun setTitle(text: String) {
        binding.addonTitle.text = text
    }

    override fun setSubtitle(text: String) {
        binding.addonSubtitle.text = text
    }

    override fun setGoToHomeButtonText(text: String) {
        binding.addonSkipButton.text = text
    }

    override fun showProgress() {
        binding.addonBuyProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.addonBuyProgress.makeGone()
    }

    override fun showGoToHomeButton() {
        binding.addonSkipButton.makeVisible()
    }

    override fun hideGoToHomeButton() {
        binding.addonSkipButton.makeGone()
    }

    override fun disableGoToHomeButton() {
        binding.addonSkipButton.isEnabled = false
    }

    override fun enableGoToHomeButton() {
        binding.addonSkipButton.isEnabled = true
    }

    override fun hideMessageBanner() {
        binding.discountEligibilityMessageBanner.makeGone()
    }

    override fun showBannerWith(message: String) {
        binding.discountEligibilityMessageBanner.makeVisible()
        binding.discountEligibilityMessageBanner.text = message
    }

    override fun onDestroyView() {
        // Detaching before super releases the presenter before the base class tears the view down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun handleBackPressed(): Boolean {
        // Returns whatever the presenter decides, so the presenter either consumes the back press
        // or passes it on.
        return presenter.handleBackPressed()
    }

    fun setupRecyclerView() {
        with(binding.addonRecycler) {
            adapter = acquisitionAddonsAdapter
            // The adapter is reused across views, but a recycler that already has a decoration
            // keeps it, so repeat calls on the same view do not stack spacing.
            if (itemDecorationCount == 0) {
                val spaceDecoration = requireContext().resources.getDimensionPixelSize(R.dimen.size_16)
                addItemDecoration(HorizontalSpaceItemDecoration(spaceDecoration))
            }
        }
    }

    companion object {
        fun newInstance(): BuyMultipleAcquisitionAddonsFragment = BuyMultipleAcquisitionAddonsFragment()
    }
}
