/*
 * Hosts the buy-addon screen as an abstract fragment that acts as the contract's View.
 * onViewCreated wires the recycler adapter and the go-home button, builds a presenter from the
 * Mode stored in the arguments and attaches itself, and onDestroyView detaches it. The View
 * methods only change text, visibility, focus and enabled state, and the single-addon and
 * multiple-addon methods switch between two groups of views. Back presses are handed to the
 * presenter.
 */
package com.beltera.ppv.addon

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.base.OnBackPressedDelegate
import com.beltera.extensions.doNothing
import com.beltera.ppv.addon.adapter.PayPerViewBuyAddonAdapter
import com.beltera.ppv.addon.model.SingleAddonData
import com.beltera.ppv.databinding.FragmentBuyAddonBinding
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

import javax.inject.Inject

abstract class BuyAddonFragment :
    BaseBindingRegularFragment<FragmentBuyAddonBinding>(),
    BuyAddonContract.View,
    OnBackPressedDelegate {

    companion object

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var presenterFactory: BuyAddonContract.Presenter.Factory

    lateinit var presenter: BuyAddonContract.Presenter

    enum class Mode {
        REGULAR, ACQUISITION_SINGLE, ACQUISITION_MULTIPLE
    }

    /**
     * The adapter is created lazily, once per fragment instance, at its first use in
     * onViewCreated, so requireContext and the injected factory are ready by then, and the same
     * adapter is reused if the view is recreated.
     */
    private val adapter: PayPerViewBuyAddonAdapter by lazy {
        PayPerViewBuyAddonAdapter(requireContext(), diffUtilExecutorFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentBuyAddonBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addonRecycler.adapter = adapter
        // The listener is registered before the presenter is assigned, which works because the
        // lateinit presenter is read only when the button is clicked.
        binding.addonGoToHomeButton.setOnClickListener {
            presenter.onSkipClick()
        }
        // The "MODE" argument is read with the typed getSerializable on API 33 and above and with
        // a safe cast below it, so missing arguments, a missing key or a wrong type all fall back
        // to REGULAR.
        presenter = presenterFactory.create(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("MODE", Mode::class.java)
                } else {
                    args.getSerializable("MODE") as? Mode
                }
            } ?: Mode.REGULAR
        )
        // Each view creation builds and attaches a new presenter, which replaces the one detached
        // in onDestroyView.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears down the view, so it stops calling
        // into the view first.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showMultipleAddons(viewTypes: List<ViewType>) {
        // These calls use safe calls because the two group views are nullable bindings that some
        // layout variants do not contain.
        binding.multipleAddonsViewsGroup?.makeVisible()
        binding.singleAddonDataView?.makeGone()
        adapter.submitList(viewTypes)
        // Focus moves to the go-home button only after the list has been submitted.
        binding.addonGoToHomeButton.requestFocus()
    }

    override fun setTitle(text: String) {
        binding.addonTitle.text = text
    }

    override fun setSubtitle(text: String) {
        // This screen shows no subtitle
        doNothing()
    }

    override fun setGoToHomeButtonText(text: String) {
        binding.addonGoToHomeButton.text = text
    }

    override fun showProgress() {
        binding.addonBuyProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.addonBuyProgress.makeGone()
    }

    override fun showGoToHomeButton() {
        binding.addonGoToHomeButton.makeVisible()
    }

    override fun hideGoToHomeButton() {
        binding.addonGoToHomeButton.makeGone()
    }

    override fun disableGoToHomeButton() {
        binding.addonGoToHomeButton.isEnabled = false
    }

    override fun enableGoToHomeButton() {
        binding.addonGoToHomeButton.isEnabled = true
    }

    override fun handleBackPressed() = presenter.handleBackPressed()

    override fun hideMessageBanner() {
        binding.discountEligibilityMessageBanner.makeGone()
    }

    /**
     * The banner is made visible and its text is set in the same call.
     */
    override fun showBannerWith(message: String) {
        binding.discountEligibilityMessageBanner.apply {
            makeVisible()
            text = message
        }
    }

    override fun showSingleAddonData(singleAddonData: SingleAddonData) {
        binding.multipleAddonsViewsGroup?.makeGone()
        // Showing a single addon also hides the discount banner, and the data is set and focus
        // requested before the view becomes visible.
        binding.discountEligibilityMessageBanner.makeGone()
        binding.singleAddonDataView?.apply {
            setAddonData(singleAddonData)
            giveFocusToBuyAddonButton()
            makeVisible()
        }
    }
}
