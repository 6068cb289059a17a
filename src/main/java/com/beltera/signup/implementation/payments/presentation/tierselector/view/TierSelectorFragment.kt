/*
 * Hosts the sign-up plan picker: a list of tiers plus sign-in, sign-out, next and free-tier
 * buttons, which all hand their actions to a presenter. On view creation the fragment reads the
 * entry origin, plan mode, payment data and acquisition flag from its arguments and activity
 * intent, and builds the presenter. It then attaches itself as the presenter's view, and the
 * presenter pushes text, tier lists, visibility and progress state back through the view methods.
 * Each button click sends an analytics event first, then forwards the action. On TV, sign-in and
 * sign-out are hidden, list items get margins, and the next button keeps D-pad focus.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible

import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.FragmentTierSelectorBinding
import com.beltera.signup.implementation.databinding.ItemContentHeaderDaznFreeemiumV1Binding
import com.beltera.signup.implementation.payments.presentation.tierselector.presenter.TierSelectorAdapter
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mob_dazn_freemium_tier_Selector_Continue_for_Free_Button
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mob_sign_up_frozen_user_signout
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_pick_your_plan_next_cta
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_sign_in_cta_on_sign_up
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

import javax.inject.Inject

abstract class TierSelectorFragment :
    BaseBindingRegularFragment<FragmentTierSelectorBinding>(),
    TierSelectorContract.View {

    /**
     * Injected fields must be set before onViewCreated, because both the adapter and the presenter
     * are built from them there.
     */
    @Inject
    lateinit var linearCompetitionImagesAdapterFactory: LinearCompetitionImagesAdapterFactory

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var presenterFactory: TierSelectorContract.Presenter.Factory

    @Inject
    lateinit var formElementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi

    @Inject
    lateinit var formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi

    @Inject
    lateinit var formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi

    @Inject
    lateinit var featuresAdapterFactoryApi: FeaturesAdapterFactoryApi

    /**
     * Set only by the stub's inflate listener, so it stays null until
     * inflateDaznFreemiumHeaderView has inflated the stub.
     */
    private var daznFreemiumHeaderBinding: ItemContentHeaderDaznFreeemiumV1Binding? = null

    /**
     * Read from resources on every access, so it follows the resource qualifier that is currently
     * active.
     */
    private val isTV get() = resources.getBoolean(R.bool.isTV)

    /**
     * Lazy because requireContext() needs an attached fragment. It is first touched in
     * onViewCreated, and the same instance outlives each view, which is why onDestroyView clears
     * it.
     */
    val adapter: TierSelectorAdapter by lazy {
        TierSelectorAdapter(
            requireContext(),
            diffUtilExecutorFactory,
            linearCompetitionImagesAdapterFactory,
            featuresAdapterFactoryApi,
            formFieldCompletionFeAnalyticsSenderApi,
            formElementClickFeAnalyticsSenderApi,
            formSubmissionFeAnalyticsSenderApi
        )
    }

    /**
     * Only assigned inside initializePresenter, and only when payment flow data is present. It
     * must be set before attachView and before any click handler runs.
     */
    lateinit var presenter: TierSelectorContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container, savedInstanceState, TierSelectorFragmentOnCreateViewClosure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as FragmentTierSelectorBinding) {
            tierRecycler.adapter = adapter
        }
        // Must run before attachView, since it is the only place that assigns the presenter.
        initializePresenter()
        presenter.attachView(this)
        // Attaching first lets the presenter reach the view while it sends the screen-load event.
        presenter.sendFeEventForEveryScreenLoads()

        with(binding as FragmentTierSelectorBinding) {
            // Each handler logs the click with the button's current label and a translation key
            // name before running the action, so the event records the text the user saw.
            signInButton?.setOnClickListener {
                presenter.sendFeEventOnButtonClick(
                    signInButton.text.toString(),
                    mobile_sign_in_cta_on_sign_up.name
                )
                presenter.onSignInButtonClicked()
            }

            signOutButton?.setOnClickListener {
                presenter.sendFeEventOnButtonClick(
                    signOutButton.text.toString(),
                    mob_sign_up_frozen_user_signout.name
                )
                presenter.onSignOutButtonClicked()
            }

            nextButton?.setOnClickListener {
                presenter.sendFeEventOnNextButtonClick(
                    nextButton.text.toString(),
                    mobile_ct_pick_your_plan_next_cta.name
                )
                presenter.onNextButtonClick()
            }

            // The freemium next button fires the same event and action as the standard next
            // button. Only one of the two is shown, because setDaznFreemiumFooter hides the
            // standard one.
            daznFreemiumNextButton?.setOnClickListener {
                presenter.sendFeEventOnNextButtonClick(
                    daznFreemiumNextButton.text.toString(),
                    mobile_ct_pick_your_plan_next_cta.name
                )
                presenter.onNextButtonClick()
            }

            daznFreemiumContinueForFree.setOnClickListener {
                presenter.sendFeEventOnNextButtonClick(
                    daznFreemiumContinueForFree.text.toString(),
                    mob_dazn_freemium_tier_Selector_Continue_for_Free_Button.stringName
                )
                presenter.onContinueForFreeClick()
            }
        }

        if(isTV){
            with(binding as FragmentTierSelectorBinding){
                tierRecycler.addItemDecoration(
                    MarginItemDecoration(
                        requireContext().resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                    )
                )
                // Consume left/right D-pad presses on the next button
                nextButton?.setOnKeyListener{ _, keyCode, event ->
                    val isChangedMargin: Boolean = event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                    isChangedMargin
                }
            }
        }
    }

    override fun setSelectorHeader(title: String) {
        (binding as FragmentTierSelectorBinding).tierSelectorHeader?.text = title
    }

    override fun setSelectorStepHeaderText(step: String) {
        (binding as FragmentTierSelectorBinding).tierSelectorStepHeader?.text = step
    }

    override fun onDestroyView() {
        // Detaching first stops presenter callbacks before the view is torn down. Clearing the
        // list then drops the items held by the adapter, which outlives the view.
        presenter.detachView()
        adapter.submitList(null)
        super.onDestroyView()
    }

    override fun setTiers(tiers: List<ViewType>) {
        adapter.submitList(tiers)
    }

    override fun setNextButtonEnabled(enabled: Boolean) {
        (binding as FragmentTierSelectorBinding).nextButton?.apply {
            isEnabled = enabled
            // On TV, every enable or disable call also pulls D-pad focus back to the next button.
            if(isTV) requestFocus()
        }
    }

    override fun setNextButtonText(nextButtonText: String) {
        (binding as FragmentTierSelectorBinding).nextButton?.text = nextButtonText
    }

    override fun setSignInButtonText(signInText: String) {
        (binding as FragmentTierSelectorBinding).signInButton?.text = signInText
    }

    override fun setSignOutButtonText(signOutText: String) {
        (binding as FragmentTierSelectorBinding).signOutButton?.text = signOutText
    }

    override fun setSignOutButtonVisibility(shouldSeeSignOutButton: Boolean) {
        // TV hides both buttons whatever the presenter asks. Elsewhere exactly one shows: true
        // shows sign-out and hides sign-in, false does the reverse.
        if(isTV) {
            (binding as FragmentTierSelectorBinding).signOutButton?.setVisible(false)
            (binding as FragmentTierSelectorBinding).signInButton?.setVisible(false)
            return
        }
        (binding as FragmentTierSelectorBinding).signOutButton?.setVisible(shouldSeeSignOutButton)
        (binding as FragmentTierSelectorBinding).signInButton?.setVisible(shouldSeeSignOutButton.not())
    }

    override fun showContent() {
        with(binding as FragmentTierSelectorBinding) {
            contentTierContent.makeVisible()
        }
    }

    override fun hideContent() {
        with(binding as FragmentTierSelectorBinding) {
            contentTierContent.makeGone()
        }
    }

    override fun showProgress() {
        with(binding as FragmentTierSelectorBinding) {
            progress.makeVisible()
        }
    }

    override fun hideProgress() {
        with(binding as FragmentTierSelectorBinding) {
            progress.makeGone()
        }
    }

    override fun setDaznFreemiumFooter(
        nextButtonText: String,
        continueForFreeButtonText: String,
    ) {
        with(binding as FragmentTierSelectorBinding) {
            // Swaps the standard next button for the freemium footer and its gradient. Both button
            // labels come from the caller.
            nextButton?.makeGone()
            daznFreemiumFooter?.makeVisible()
            daznFreemiumFooterGradient?.makeVisible()

            daznFreemiumContinueForFree?.text = continueForFreeButtonText
            daznFreemiumNextButton?.text = nextButtonText
        }
    }

    override fun inflateDaznFreemiumHeaderView() {
        // Returns quietly when the layout variant has no stub.
        val daznFreemiumStub = (binding as FragmentTierSelectorBinding).daznFreemiumHeaderStub ?: return
        // The listener is registered before inflate() so that the header binding is captured from
        // the inflated view.
        daznFreemiumStub.setOnInflateListener { _, inflated ->
            daznFreemiumHeaderBinding = ItemContentHeaderDaznFreeemiumV1Binding.bind(inflated)
        }
        // A ViewStub removes itself from its parent when inflated, so a null parent means it was
        // already inflated. This check stops a second inflate on repeated calls.
        if (daznFreemiumStub.parent != null) {
            daznFreemiumStub.inflate()
        }
    }

    override fun setDaznFreemiumHeader(title: String, subtitle: String) {
        // Does nothing until inflateDaznFreemiumHeaderView has produced the binding, so call it
        // after inflation.
        daznFreemiumHeaderBinding?.apply {
            root.isVisible = true
            header.apply {
                isVisible = true
                text = title
            }
            lineIndicator?.apply {
                isVisible = true
                // Disposes the composition when the view tree's lifecycle is destroyed, so the
                // gradient content follows the view's lifecycle rather than the window's.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    GradientLine()
                }
            }
        }
    }

    private fun initializePresenter() {
        // valueOf needs the exact constant name. A missing extra leaves the origin null, which
        // makes isDaznFreemiumTier false.
        val entryOrigin = activity?.intent?.getStringExtra("entry_origin")?.let {
            SignUpEntryOrigin.valueOf(it)
        }
        val isDaznFreemiumTier = entryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE
        // With no mode argument, the mode falls back to STEP.
        val planDecisionMode = requireArguments().getSerializable("plan_decision.mode") as PlanDecisionMode? ?: PlanDecisionMode.STEP
        val paymentFlowData: PaymentFlowData? = requireArguments().getParcelable("EXTRA_PAYMENT_FLOW_DATA")
        // Kept tri-state so a missing flag differs from false: no key gives null, while a key
        // stored as false gives false. getBoolean alone would return false in both cases.
        val hasAcquisitionOffer: Boolean? = if (requireArguments().containsKey("HAS_ACQUISITION_OFFER")) {
            requireArguments().getBoolean("HAS_ACQUISITION_OFFER")
        } else {
            null
        }
        // With no payment flow data, no presenter is created.
        paymentFlowData?.let {
            // The competition image size is passed to the presenter in pixels, read from a
            // dimension resource.
            val competitionImageSize = resources.getDimensionPixelSize(R.dimen.competition_image_size)
            presenter = presenterFactory.create(planDecisionMode, it, competitionImageSize, this.isTV, isDaznFreemiumTier, hasAcquisitionOffer)
        }
    }

    companion object
}
