/*
 * Shows the plan offers in a bottom-sheet dialog and acts as the view for a presenter: it renders
 * what the presenter pushes and forwards clicks back to it. In onViewCreated the presenter is
 * built from the fragment arguments and the activity intent, then attached once the listeners and
 * list adapter are in place; onDestroyView detaches it. The back key and the continue button both
 * close the sheet. The NFL bundle section must be inflated through inflateNFLGamePassView before
 * showNFLGamePassView runs, because its binding only exists once the stub has inflated.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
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
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.FragmentPlanSelectorBinding
import com.beltera.signup.implementation.databinding.ViewNflGamePassBundlingBinding
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.PlanSelectorAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.SingleAddonEventModel
import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import com.beltera.ui.base.FeatureBottomFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class PlanSelectorBottomSheetFragment : FeatureBottomFragment<FragmentPlanSelectorBinding>(),
    PlanSelectorContract.View {

    @Inject
    lateinit var presenterFactory: PlanSelectorContract.Presenter.Factory
    /**
     * Assigned only in onViewCreated, so any call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PlanSelectorContract.Presenter

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi

    @Inject
    lateinit var formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi

    @Inject
    lateinit var paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi

    @Inject lateinit var tieringSignUpFlowApi: TieringSignUpFlowApi

    /**
     * Lazy so that requireContext and the injected fields are first read in onViewCreated; one
     * adapter is kept for the fragment's lifetime and reused if the view is recreated.
     */
    val adapter: PlanSelectorAdapter by lazy {
        PlanSelectorAdapter(
            requireContext(),
            diffUtilExecutorFactory,
            formFieldCompletionFeAnalyticsSenderApi,
            elementClickFeAnalyticsSenderApi,
            paymentPlanSelectionFeAnalyticsSenderApi
        )
    }

    /**
     * Set only by the stub's inflate listener; the non-null getter below throws if it is read
     * before inflation.
     */
    private var _nflGamePassBundlingBinding: ViewNflGamePassBundlingBinding? = null
    private val nflGamePassBundlingBinding get() = _nflGamePassBundlingBinding!!

    override fun onResume() {
        super.onResume()
        // Returning true consumes the back key, so the dialog's default cancel does not run and
        // close() handles it instead; every other key passes through.
        dialog?.setOnKeyListener { _, _, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                close()
                true
            } else {
                false
            }
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    /**
     * Delegates to the base class helper, which inflates through the given binding factory.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentPlanSelectorBinding::inflate)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material bottom-sheet container can be looked up in the show listener, and full
        // height is applied there only when the tier selector is skipped.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            if (tieringSignUpFlowApi.shouldSkipTierSelector()) {
                setupFullHeight(d)
            }
        }
        return dialog
    }

    /**
     * Gives the sheet the full parent height, expands it and disables dragging, so the user cannot
     * drag it down to a collapsed state; if the container view is not found, nothing changes.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetView =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheetView != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetView)
            val layoutParams = bottomSheetView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetView.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable binding fields belong to views that are absent from some layout variants,
        // which is why they are reached through safe calls.
        binding.viewOne?.makeGone()
        binding.planDecisionProgress.apply {
            // setPadding takes pixels, so this adds PADDING_VALUE pixels above and below the
            // progress view.
            setPadding(0, PADDING_VALUE, 0, PADDING_VALUE)
        }
        binding.recycler.adapter = adapter

        // True only when the activity intent's entry_origin extra names DAZN_FREEMIUM_V1_TILE; a
        // missing extra or activity gives false, while an unrecognised name makes valueOf throw.
        val isFreemium =
            activity?.intent?.getStringExtra(SIGN_UP_ENTRY_ORIGIN)?.let { SignUpEntryOrigin.valueOf(it) } == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE

        // The mode and the payment flow data must be present in the arguments or creation throws;
        // the email may be null.
        presenter = presenterFactory.create(
            requireArguments().getSerializable(PLAN_DECISION_MODE) as PlanDecisionMode,
            requireArguments().getParcelable<PaymentFlowData>(EXTRA_PAYMENT_FLOW_DATA)!!,
            requireArguments().getString(EXTRA_EMAIL),
            isFreemium,
        )

        // The button's current label is passed along with the click.
        binding.signInButton?.setOnClickListener { presenter.onSignInClicked(binding.signInButton?.text.toString()) }
        binding.planSelectorContinue?.setOnClickListener {
            // The sheet is closed before the presenter is told about the continue click.
            close()
            presenter.onContinueClicked(binding.planSelectorContinue?.text.toString())
        }
        binding.daznFreemiumContinueForFree?.setOnClickListener { presenter.onContinueForFreeClicked() }
        // attachView runs last, so the adapter and all click listeners are ready before the
        // presenter starts pushing state.
        presenter.sendFeEventForEveryScreenLoads()
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling into the view before the binding is
        // released.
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

    override fun showPlanPaymentScreenForDaznFreemium(shouldShow: Boolean) {
        if (shouldShow) {
            // The freemium screen always takes full height, whatever the tier flag says.
            setupFullHeight((dialog as BottomSheetDialog))
            binding.daznFreemiumContinueForFree?.makeVisible()
            binding.daznFreemiumContinueForFree?.text = presenter.setContinueForFreeText()
        } else {
            binding.daznFreemiumContinueForFree?.makeGone()
        }
    }

    override fun showProgress() {
        binding.planDecisionProgress.makeVisible()
    }

    override fun hideProgress() {
        binding.planDecisionProgress.makeGone()
    }

    /**
     * The adapter diffs the new list against the current one.
     */
    override fun setOffers(offers: List<ViewType>) = adapter.submitList(offers)

    override fun showSingleAddon(event: SingleAddonEventModel) = doNothing()

    override fun setSignInText(text: String) {
        binding.signInButton?.setText(text)
    }

    override fun setCrossButtonVisibility(shouldSeeCrossButton: Boolean, isDaznFreemium: Boolean) {
        // The cross shows only when it is requested and the flow is not freemium, while the
        // sign-in button follows the inverse of shouldSeeCrossButton alone; for example, (true,
        // true) hides both.
        binding.ivClosePlan?.setVisible(shouldSeeCrossButton && !isDaznFreemium)
        binding.signInButton?.setVisible(!shouldSeeCrossButton)
    }

    override fun setContinueButtonEnabled(shouldEnable: Boolean) {
        binding.planSelectorContinue?.isEnabled = shouldEnable
    }

    override fun setDaznFreemiumContinueForFreeButtonText(text: String) = doNothing()

    override fun inflateNFLGamePassView() {
        // The listener is registered before inflate() so the binding is captured; on later calls
        // the inflate is skipped and the first binding is kept.
        binding.nflGamePassBundleStub?.setOnInflateListener { _, inflated ->
            _nflGamePassBundlingBinding = ViewNflGamePassBundlingBinding.bind(inflated)
        }
        // A stub that was already inflated has no parent anymore
        if (binding.nflGamePassBundleStub?.parent != null) {
            binding.nflGamePassBundleStub?.inflate()
        }
    }

    override fun showNFLGamePassView(details: NFLGamePassBundleDetails, action: (Boolean) -> Unit) {
        // Throws if inflateNFLGamePassView has not inflated the stub first.
        nflGamePassBundlingBinding.root.makeVisible()

        nflGamePassBundlingBinding.includedNflCost.setVisible(!details.includedNFLCostText.isNullOrEmpty())

        with(nflGamePassBundlingBinding) {
            nflTitle.text = details.nflTitle
            nflDescription.text = details.nflDescription
            includedNflCost.text = details.includedNFLCostText
            // The listener is attached before the initial isChecked is set, so restoring the state
            // calls action when that value differs from the current box state.
            nflBundleCheckBox.setOnCheckedChangeListener { _, isChecked ->
                action(isChecked)
            }
            nflBundleCheckBox.isChecked = details.isNFLBundleChecked
        }
    }

    companion object {
        /**
         * Measured in pixels; see onViewCreated.
         */
        private const val PADDING_VALUE = 400
        private const val SIGN_UP_ENTRY_ORIGIN = "entry_origin"
        private const val PLAN_DECISION_MODE = "plan_decision.mode"
        private const val EXTRA_PAYMENT_FLOW_DATA = "EXTRA_PAYMENT_FLOW_DATA"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
    }
}
