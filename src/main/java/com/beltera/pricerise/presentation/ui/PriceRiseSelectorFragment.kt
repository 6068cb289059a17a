/*
 * Shows the price-rise consent dialog and fills its views only from flows on a ViewModel built by
 * the injected factory. onViewCreated sets up the horizontal sport-logo list, starts collectors
 * for UMS text, Contentful background, call status, plan items, legal text and the close signal,
 * and then requests logo images sized from a dimension resource. A plan emission sets
 * isInstallmentPlan, which updateUiWithData later reads to pick the title text. Taps on the
 * buttons send a tracking event before they change the plan or navigate back, and subclasses
 * supply the terms-and-conditions dialog.
 */
package com.beltera.pricerise.presentation.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.domain.model.PriceRiseUmsData
import com.beltera.pricerise.presentation.R
import com.beltera.pricerise.presentation.adapter.PriceRisePlanItemDelegateAdapter
import com.beltera.pricerise.presentation.adapter.PriceRiseSpoloAdapter
import com.beltera.pricerise.presentation.adapter.PriceRiseSpoloDelegateAdapter
import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseSelectorBinding
import com.beltera.pricerise.presentation.util.ActionType
import com.beltera.pricerise.presentation.util.PlanType
import com.beltera.pricerise.presentation.util.launchWithLifecycleOwner
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel
import com.beltera.ui.base.BaseBindingRegularDialogFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

abstract class PriceRiseSelectorFragment : BaseBindingRegularDialogFragment<FragmentPriceRiseSelectorBinding>() {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var vmFactory: PriceRiseViewModel.Factory

    /**
     * Called from updateUiWithData on every non-null UMS emission, so an implementation may run
     * more than once for the same view.
     */
    abstract fun createTermsAndConditionsDialog(data: PriceRiseUmsData)
    /**
     * Resolved on first access, which happens in onViewCreated, so vmFactory must already be
     * injected by then.
     */
    private val viewModel: PriceRiseViewModel by createViewModelLazy(
        PriceRiseViewModel::class,
        PriceRiseSelectorFragmentSpecialInlinedActivityViewModelsClosure(this)
    ) { vmFactory }
    /**
     * Lazy because requireContext throws until the fragment is attached; its first use is in
     * onViewCreated.
     */
    val adapter: PriceRiseSpoloAdapter by lazy { PriceRiseSpoloAdapter(requireContext(), diffUtilExecutorFactory) }
    /**
     * Starts as true and is overwritten by each plan item passed to setUMSData; updateUiWithData
     * reads whatever value it holds when UMS data arrives.
     */
    var isInstallmentPlan = true

    /** For spolo */
    val sportLogoSize by lazy { resources.getDimensionPixelSize(R.dimen.sport_logo_layout_size) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is built, which is why this happens in
        // onCreate rather than in a view callback.
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, PriceRiseSelectorFragmentOnCreateViewClosure)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Horizontal and not reversed, so logos run left to right in the order they were
        // submitted.
        binding.selectorFlagsAdapter.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.selectorFlagsAdapter.adapter = adapter
        observeViewModelEvents(viewModel)
        observeSpoloUiData(viewModel)
        observePlanUiData(viewModel) // Get plan details
        // This request is made only after all collectors are attached, and it passes the logo size
        // in pixels.
        viewModel.getSpoloImages(sportLogoSize) // Spolo data call

        binding.purchasePaidSubscriptionButton.setOnClickListener {
            viewModel.sendNotificationClickEvent(binding.purchasePaidSubscriptionButton.text.toString(), NotificationNameFragment.PRICERISECONSENT)
            // Disabled so that repeated taps cannot start a second plan change; the umsCallStatus
            // collector turns it back on once the status leaves Loading.
            binding.purchasePaidSubscriptionButton.isEnabled = false
            viewModel.umsPlanAction(ActionType.CHANGE_PLAN)
        }
        binding.closeIcon.setOnClickListener {
            viewModel.sendNotificationClickEvent("x_icon", NotificationNameFragment.PRICERISECONSENT)
            // Goes through the back dispatcher instead of dismiss, so any registered back
            // callbacks run first.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.termsAndConditionsLabel.setRxClickWithAction {
            viewModel.sendNotificationClickEvent("t_and_c_link_cta", NotificationNameFragment.PRICERISECONSENT)
        }
    }

    fun observeSpoloUiData(model: PriceRiseViewModel) {
        model.spoloDataState
            .onEach { spoloTracking ->
                when (spoloTracking) {
                    is PriceRiseViewModel.UIState.Loading -> binding.loadProgress.makeVisible()
                    is PriceRiseViewModel.UIState.SuccessSpoloData -> {
                        binding.loadProgress.makeGone()
                        // A null list leaves the adapter's current items in place while the
                        // spinner is still hidden.
                        spoloTracking.data?.let {
                            updateSpoloUI(it)
                        }
                    }
                    else -> binding.loadProgress.makeGone()
                }
            }.launchWithLifecycleOwner(viewLifecycleOwner)
    }

    fun updateSpoloUI(data: List<PriceRiseSpoloDelegateAdapter.PriceRiseSpoloViewType>) {
        adapter.submitList(data)
    }

    fun observePlanUiData(model: PriceRiseViewModel) {
        // Each emitted list is indexed by itemSelectedIndex, so a list with no element at that
        // index throws instead of being skipped.
        model.planUiData
            .onEach { setUMSData(it[model.itemSelectedIndex]) }
            .launchWithLifecycleOwner(viewLifecycleOwner)

        model.updateLegalText.onEach { legalText ->
            if (legalText.isEmpty()) return@onEach
            binding.termsAndConditionsLabel.run {
                text = legalText
                // Without LinkMovementMethod, link spans in the legal text show up but do not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(ContextCompat.getColor(this.context, R.color.colorFocusLight))
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)

        // Only a true value dismisses the dialog; false emissions do nothing.
        model.closeCurrentUI
            .onEach { isClose -> if (isClose) dismiss() }
            .launchWithLifecycleOwner(viewLifecycleOwner)
    }


    fun setUMSData(data: PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType) {
        // The installment flag is true only when planType equals the INSTALLMENT value; any other
        // plan type counts as non-installment.
        isInstallmentPlan = (data.planType == PlanType.INSTALLMENT.value)
        // A fresh impression event is sent on every plan emission, named according to the flag
        // that was just computed.
        viewModel.sendNotificationImpressionEvent(viewModel.getNotificationName(isInstallmentPlan))

        binding.run {
            this.subscriptionHeader.setText(data.subscriptionHeader)
            // For When Version 1 binding not required because item attribute is not available in layout
            this.subscriptionSubHeader?.setText(data.subscriptionSubHeader)
            this.subscriptionDescription.setText(data.subscriptionDescription)
            this.subscriptionPrice.setText(data.subscriptionPrice)
            this.subscriptionSavings.setText(data.subscriptionSaving)
            this.payUnit.setText(data.subscriptionBillingPeriod)
            subscriptionSavings.isVisible = true
        }
    }

    fun observeViewModelEvents(model: PriceRiseViewModel) {
        model.umsUiData
            .onEach { updateUiWithData(it ?: return@onEach) }
            .launchWithLifecycleOwner(viewLifecycleOwner)

        model.contentfulDataState
            .onEach { result ->
                when (result) {
                    is PriceRiseViewModel.UIState.Loading -> binding.loadProgress.makeVisible()
                    is PriceRiseViewModel.UIState.Success -> {
                        binding.loadProgress.makeGone()
                        result.data?.let {
                            updateUiWithContentfulData(it)
                        }
                    }
                    else -> binding.loadProgress.makeGone()
                }
            }.launchWithLifecycleOwner(viewLifecycleOwner)

        // Loading disables the purchase button; Success and every other state enable it and hide
        // the spinner.
        model.umsCallStatus
            .onEach { result ->
                when (result) {
                    is PriceRiseViewModel.UIState.Loading -> {
                        binding.purchasePaidSubscriptionButton.isEnabled = false
                        binding.loadProgress.makeVisible()
                    }

                    is PriceRiseViewModel.UIState.Success -> {
                        binding.purchasePaidSubscriptionButton.isEnabled = true
                        binding.loadProgress.makeGone()
                    }

                    else -> {
                        binding.purchasePaidSubscriptionButton.isEnabled = true
                        binding.loadProgress.makeGone()
                    }
                }
            }.launchWithLifecycleOwner(viewLifecycleOwner)
    }

    private fun updateUiWithContentfulData(data: ContentfulPriceRiseUiData) {
        // The blur is applied only when the isTV boolean resource is true; otherwise the image
        // loads unblurred.
        val isTablet: Boolean = requireContext().resources.getBoolean(R.bool.isTV)
        binding.run {
            val requestBuilder = Glide.with(requireContext())
                .load(data.backgroundImage)
            if (isTablet) {
                // Blurs the background with a radius of 100 before it goes into
                // backgroundImageView.
                requestBuilder.apply(RequestOptions.bitmapTransform(
                    BlurTransformation(100)))
            }
            requestBuilder.into(backgroundImageView)
        }
    }

    private fun updateUiWithData(data: PriceRiseUmsData) {
        binding.run {
            // If no plan item has arrived yet, the flag is still at its default of true, so the
            // installment header is shown.
            title.text = if (isInstallmentPlan)  data.version2InstallmentHeader else data.version2AnnualHeader
            purchasePaidSubscriptionButton.text = data.purchaseSubscriptionButton
            termsAndConditionsLabel.text = data.termsConditionCtaText
            // The subclass hook runs after the label text is set, so it sees the current CTA text.
            createTermsAndConditionsDialog(data)
        }
    }

    companion object
}
