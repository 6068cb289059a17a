/*
 * Shows a confirmation screen for switching payment plans, with the work split between this
 * fragment and a presenter. onViewCreated builds the presenter from the injected factory, passing
 * the "offerToSwitchSkuId" argument, a bold colour config and the logo size. It then attaches this
 * view and gives each card its own adapters. After that the presenter drives the screen through
 * the View callbacks: button actions, progress and content visibility, and renderState. Subclasses
 * supply the two card views, and the presenter is detached in onDestroyView.
 */
package com.beltera.tieredpricing.api.tierchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.linkview.LinkType
import com.beltera.sport.logos.grid.GridCompetitionImagesAdapterFactory
import com.beltera.tieredpricing.api.R
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.tieredpricing.api.databinding.FragmentTierChangeConfirmationBinding
import com.beltera.tieredpricing.api.tierchange.paymentplancard.PaymentPlanCardView
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

abstract class TierChangeConfirmationFragment : BaseBindingRegularFragment<FragmentTierChangeConfirmationBinding>(), TierChangeConfirmationContract.View,
    DialogFragmentBackPressedDelegate {
    @Inject
    internal lateinit var factory: TierChangeConfirmationContract.Presenter.Factory

    @Inject
    lateinit var featuresAdapterFactoryApi: FeaturesAdapterFactoryApi

    @Inject
    lateinit var gridCompetitionImagesAdapterFactory: GridCompetitionImagesAdapterFactory

    /**
     * Assigned in onViewCreated, so any call that reaches it earlier, such as a back press, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: TierChangeConfirmationContract.Presenter

    /**
     * Both cards are nullable and are only used through safe calls, so a subclass whose layout
     * lacks a card has its card steps skipped.
     */
    abstract val currentPaymentPlanCardView: PaymentPlanCardView?
    abstract val newPaymentPlanCardView: PaymentPlanCardView?

    private val sportLogoSize by lazy {
        // Lazy, so resources are only read on first access in onViewCreated, when the fragment is
        // attached.
        resources.getDimensionPixelSize(R.dimen.sport_logo_layout_size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, FragmentTierChangeConfirmationBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, null is passed to the factory unchanged.
        val offerToSwitchSkuId = arguments?.getString("offerToSwitchSkuId")
        val newPaymentPlanCardConfig = CardViewBoldColorConfig(R.color.colorChalk, R.color.colorTarmac80)
        presenter = factory.create(
            offerToSwitchSkuId,
            newPaymentPlanCardConfig,
            sportLogoSize
        )
        // Attaching lets the presenter start calling the View methods below, which use the binding
        // already inflated in onCreateView.
        presenter.attachView(this)
        // createAdapter and create are called once per card, so the two cards never share an
        // adapter instance.
        currentPaymentPlanCardView?.setUpPaymentPlanDescriptionAdapter(featuresAdapterFactoryApi.createAdapter(requireContext()))
        currentPaymentPlanCardView?.setUpPaymentPlanLogosAdapter(gridCompetitionImagesAdapterFactory.create(requireContext()))
        newPaymentPlanCardView?.setUpPaymentPlanDescriptionAdapter(featuresAdapterFactoryApi.createAdapter(requireContext()))
        newPaymentPlanCardView?.setUpPaymentPlanLogosAdapter(gridCompetitionImagesAdapterFactory.create(requireContext()))
    }

    override fun onDestroyView() {
        // Detaches before the base class tears down the view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun handleBackPressed(parent: CloseableDialog): Boolean {
        // The presenter's Boolean decides whether the back press is consumed, and the parent
        // dialog is not used.
        return presenter.handleBackPressed()
    }

    override fun setBackButtonAction(action: () -> Unit) {
        binding.goBackButton.setRxClickWithAction { action() }
    }

    override fun setCloseButtonAction(action: () -> Unit) {
        // dismiss is nullable in the binding, so layouts without it ignore the close action.
        binding.dismiss?.setRxClickWithAction { action() }
    }

    override fun setSwitchNowButtonAction(action: () -> Unit) {
        binding.switchNowButton.setRxClickWithAction { action() }
    }

    override fun showProgress() {
        binding.progress.makeVisible()
    }

    override fun hideProgress() {
        binding.progress.makeGone()
    }

    override fun showContent() {
        binding.title.makeVisible()
        binding.dismiss?.makeVisible()
        binding.contentLayout.makeVisible()
        binding.backgroundImageView?.makeVisible()
    }

    /**
     * Hides exactly the four views that showContent reveals, skipping the optional ones when
     * absent.
     */
    override fun hideContent() {
        binding.title.makeGone()
        binding.dismiss?.makeGone()
        binding.contentLayout.makeGone()
        binding.backgroundImageView?.makeGone()
    }

    override fun renderState(state: TierChangeConfirmationState) {
        with(binding) {
            title.setText(state.title)
            // With a null current card state the current card is hidden, leaving only the new plan
            // card visible.
            if (state.maybeCurrentPaymentPlanCardState != null) {
                currentPaymentPlanCardView?.makeVisible()
                currentPaymentPlanCardView?.render(state.maybeCurrentPaymentPlanCardState)
            } else {
                currentPaymentPlanCardView?.makeGone()
            }
            // The new card's visibility is never toggled here, only its contents.
            newPaymentPlanCardView?.render(state.newPaymentPlanState)
            newPaymentPlanInformationLabel?.setText(state.newPaymentPlanInformationLabelText)
            termsAndConditionsLabel?.setLinkableText(state.termsAndConditionsLabelText)
            switchNowButton.setText(state.switchNowButtonText)
            goBackButton.setText(state.goBackButtonText)
            // Focus returns to the switch button after every render.
            switchNowButton.requestFocus()
        }
    }

    override fun setTermsAndConditionsAction(linkAction: (LinkType) -> Unit) {
        binding.termsAndConditionsLabel?.setOnClickLinkAction(linkAction)
    }

}
