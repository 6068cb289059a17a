/*
 * Abstract base for a payment-plan picking screen that acts as a passive view. When the view is
 * created it reads the decision mode, payment flow data and optional email from its arguments, and
 * the entry origin from the host activity's intent. It then builds a presenter from the injected
 * factory and passes each button click to it. The presenter drives the screen back through the
 * contract methods: it toggles content and progress, feeds offer rows to the recycler adapter and
 * sets button texts and states. The optional NFL Game Pass bundle sits in a view stub, and
 * inflateNFLGamePassView must run before showNFLGamePassView can fill it.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.databinding.FragmentPlanSelectorBinding
import com.beltera.signup.implementation.databinding.ViewNflGamePassBundlingBinding
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.PlanSelectorAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.SingleAddonEventModel
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible
import javax.inject.Inject

abstract class PlanSelectorFragment : BaseBindingRegularFragment<FragmentPlanSelectorBinding>(),
    PlanSelectorContract.View {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi

    @Inject
    lateinit var formElementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi

    @Inject
    lateinit var paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi

    /**
     * Built on first access with requireContext, so that access must happen while the fragment is
     * attached and after injection has set all four dependencies.
     */
    val adapter by lazy {
        PlanSelectorAdapter(
            this.requireContext(),
            diffUtilExecutorFactory,
            formFieldCompletionFeAnalyticsSenderApi,
            formElementClickFeAnalyticsSenderApi,
            paymentPlanSelectionFeAnalyticsSenderApi,
        )
    }

    @Inject
    lateinit var presenterFactory: PlanSelectorContract.Presenter.Factory

    private var _nflGamePassBundlingBinding: ViewNflGamePassBundlingBinding? = null
    /**
     * Throws if read before the stub has been inflated, so showNFLGamePassView depends on
     * inflateNFLGamePassView having run first.
     */
    private val nflGamePassBundlingBinding get() = _nflGamePassBundlingBinding!!

    lateinit var presenter: PlanSelectorContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = onCreateView(inflater, container, savedInstanceState, FragmentPlanSelectorBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        // A missing mode fails the cast and a missing flow data fails the non-null assertion
        // below, so both arguments are required; the email may be null.
        val decisionMode = requireArguments().getSerializable("plan_decision.mode") as PlanDecisionMode
        val paymentFlowData = requireArguments().getParcelable<PaymentFlowData>("EXTRA_PAYMENT_FLOW_DATA")!!
        val userEmail = requireArguments().getString("EXTRA_EMAIL")
        val entryOriginString = activity?.intent?.getStringExtra("entry_origin")
        // A null origin gives false, and an origin string that matches no SignUpEntryOrigin
        // constant makes valueOf throw; only DAZN_FREEMIUM_V1_TILE gives true.
        val isDaznFreemiumEntryOrigin =
            entryOriginString?.let { SignUpEntryOrigin.valueOf(it) } == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE
        presenter = presenterFactory.create(decisionMode, paymentFlowData, userEmail, isDaznFreemiumEntryOrigin)
        // Each of these views is nullable in the binding, so a layout that lacks one simply gets
        // no listener; the button label is passed along with the click.
        binding.signInButton?.setOnClickListener {
            presenter.onSignInClicked(binding.signInButton?.text.toString())
        }
        binding.planSelectorContinue?.setOnClickListener {
            presenter.onContinueClicked(binding.planSelectorContinue?.text.toString())
        }
        binding.continueForFreeButton?.setOnClickListener {
            presenter.onContinueForFreeClicked()
        }
        binding.ivClosePlan?.setOnClickListener {
            presenter.closeCurrentScreen()
        }
        // The presenter must already exist here because it is a lateinit property, and this load
        // event is sent before the view is attached to it.
        sendFeEventsForScreenLoads()
        presenter.attachView(this)
    }

    fun sendFeEventsForScreenLoads() {
        presenter.sendFeEventForEveryScreenLoads()
    }

    override fun onDestroyView() {
        // Detached before the base class tears down the view, so the presenter stops calling into
        // the binding first.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showContent() {
        binding.planDecisionContent.makeVisible()
        binding.addOnContent?.makeVisible()
    }

    override fun hideContent() {
        binding.planDecisionContent.makeGone()
        binding.addOnContent?.makeGone()
    }

    override fun setContinueText(continueText: String) {
        binding.planSelectorContinue?.text = continueText
    }

    override fun showProgress() {
        binding.planDecisionProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.planDecisionProgress.makeGone()
    }

    override fun setOffers(offers: List<ViewType>) {
        adapter.submitList(offers)
    }

    override fun showSingleAddon(addon: SingleAddonEventModel) {
        doNothing()
    }

    override fun setSignInText(text: String) {
        binding.signInButton?.text = text
    }

    /**
     * Cross and sign-in are mutually exclusive: true shows the close icon and hides sign-in, and
     * false does the reverse.
     */
    override fun setCrossButtonVisibility(shouldSeeCrossButton: Boolean, isDaznFreemium: Boolean) {
        binding.ivClosePlan?.setVisible(shouldSeeCrossButton)
        binding.signInButton?.setVisible(!shouldSeeCrossButton)
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        binding.planSelectorContinue?.isEnabled = enabled
    }

    override fun inflateNFLGamePassView() {
        // The listener is registered before inflating so that the inflated layout is bound into
        // the backing field; on a repeat call the parent check skips inflation and the first
        // binding is kept.
        binding.nflGamePassBundleStub?.setOnInflateListener { _, inflated ->
            _nflGamePassBundlingBinding = ViewNflGamePassBundlingBinding.bind(inflated)
        }
        // A stub only keeps its parent until it has been inflated
        if (binding.nflGamePassBundleStub?.parent != null) {
            binding.nflGamePassBundleStub?.inflate()
        }
    }

    override fun showNFLGamePassView(details: NFLGamePassBundleDetails, action: (Boolean) -> Unit) {
        nflGamePassBundlingBinding.root.makeVisible()
        // A null or empty cost text hides the cost line entirely.
        nflGamePassBundlingBinding.includedNflCost.setVisible(!details.includedNFLCostText.isNullOrEmpty())
        nflGamePassBundlingBinding.nflTitle.text = details.nflTitle
        nflGamePassBundlingBinding.nflDescription.text = details.nflDescription
        nflGamePassBundlingBinding.includedNflCost.text = details.includedNFLCostText
        // Because the listener is attached first, setting the initial state below runs the action
        // and sends the analytics event whenever that state differs from the current one.
        nflGamePassBundlingBinding.nflBundleCheckBox.setOnCheckedChangeListener { _, isChecked ->
            action(isChecked)
            presenter.sendNflBundleCheckBoxClickedFeEvent(isChecked)
        }
        nflGamePassBundlingBinding.nflBundleCheckBox.isChecked = details.isNFLBundleChecked
    }

    companion object
}
