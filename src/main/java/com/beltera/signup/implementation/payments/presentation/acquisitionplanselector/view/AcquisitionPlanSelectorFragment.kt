/*
 * Shows the acquisition plan selector screen. It has three RecyclerViews, for plans, golden
 * add-ons and normal add-ons, and each is fed by its own lazily created adapter. When the view is
 * created, the fragment sets item spacing and attaches the adapters. It then builds the presenter
 * from the fragment arguments and attaches itself, after which the presenter drives the screen
 * through the View contract: strings, button actions, lists, progress and the NFL bundle block.
 * The NFL bundle binding exists only after inflateNFLGamePassView has inflated its stub, so
 * showNFLGamePassView must be called after it.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.beltera.design.decorators.HorizontalSpaceItemDecoration
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.extensions.log
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.signup.api.acquisitionoffers.adapter.AcquisitionAddonsAdapter
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.FragmentAcquisitionPlanSelectorBinding
import com.beltera.signup.implementation.databinding.ViewNflGamePassBundlingBinding
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.AcquisitionPlanSelectorContract
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.adapter.AcquisitionPlansAdapter
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model.AcquisitionPlanSelectorTranslatedStrings
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription.SubscriptionItemDelegateAdapter
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible
import javax.inject.Inject

/**
 * Abstract, so it is only ever shown through a subclass; the generic argument fixes the layout
 * binding type.
 */
abstract class AcquisitionPlanSelectorFragment :
    BaseBindingRegularFragment<FragmentAcquisitionPlanSelectorBinding>(),
    AcquisitionPlanSelectorContract.View {

    @Inject
    lateinit var presenterFactory: AcquisitionPlanSelectorContract.Presenter.Factory

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi

    lateinit var presenter: AcquisitionPlanSelectorContract.Presenter

    /**
     * requireContext() inside the lazy block means first access must happen while the fragment is
     * attached; assignAdapters in onViewCreated is that first access.
     */
    val acquisitionPlansAdapter by lazy {
        AcquisitionPlansAdapter(requireContext(), diffUtilExecutorFactory, formFieldCompletionFeAnalyticsSenderApi)
    }

    /**
     * Golden and normal add-ons use separate instances of the same adapter type, so each list
     * keeps its own submitted items.
     */
    val acquisitionGoldenAddonsAdapter by lazy {
        AcquisitionAddonsAdapter(requireContext(), diffUtilExecutorFactory, formFieldCompletionFeAnalyticsSenderApi)
    }

    val acquisitionNormalAddonsAdapter by lazy {
        AcquisitionAddonsAdapter(requireContext(), diffUtilExecutorFactory, formFieldCompletionFeAnalyticsSenderApi)
    }

    private var _nflGamePassBundlingBinding: ViewNflGamePassBundlingBinding? = null
    /**
     * Throws a NullPointerException until the stub's inflate listener in inflateNFLGamePassView
     * has stored the binding.
     */
    private val nflGamePassBundlingBinding get() = _nflGamePassBundlingBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, AcquisitionPlanSelectorFragmentOnCreateViewClosure)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHorizontalSpacing()
        // Adapters are bound before the presenter is created and attached, so any list the
        // presenter submits during attachView reaches adapters already set on their RecyclerViews.
        assignAdapters()
        createPresenter()
        setVerticalSpacingOnNormalAddonsRecyclerView()
        passClickEventFromParentLayoutToFirstItemInRecyclerView()
    }

    /**
     * On TV only, a click on the golden add-ons parent is forwarded to the first laid-out child of
     * the golden list, or else of the normal list. If both lists have no children, nothing
     * happens. childCount counts attached child views, not adapter items.
     */
    fun passClickEventFromParentLayoutToFirstItemInRecyclerView() {
        if (resources.getBoolean(R.bool.isTV)) {
            binding.goldenAddonsParent?.setOnClickListener {
                try {
                    val selectedItem = if (binding.goldenAddonsRecyclerView.childCount > 0) {
                        binding.goldenAddonsRecyclerView[0]
                    } else if (binding.normalAddonsRecyclerView.childCount > 0) {
                        binding.normalAddonsRecyclerView[0]
                    } else {
                        null
                    }
                    selectedItem?.callOnClick()
                } catch (e: IndexOutOfBoundsException) {
                    // The indexed view access throws IndexOutOfBoundsException on a bad index; it
                    // is logged instead of crashing the click.
                    e.log()
                }
            }
        }
    }

    override fun onDestroyView() {
        // presenter is lateinit and is set in onViewCreated, so this relies on onViewCreated
        // having run.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setTranslatedStrings(translatedStrings: AcquisitionPlanSelectorTranslatedStrings) {
        with(binding) {
            // Safe calls mark views that the generated binding exposes as nullable, meaning some
            // layout variants lack them; those assignments are skipped there.
            stepLabel?.text = translatedStrings.steps
            titleLabel.text = translatedStrings.header
            descriptionLabel.text = translatedStrings.description
            discountLabel?.text = translatedStrings.discountLabel
            paymentPlanSectionLabel?.text = translatedStrings.plansHeader
            continueButton?.text = translatedStrings.continueButtonText
            signInOutButton?.text = translatedStrings.topRightButtonText
            subtitleLabel?.text = translatedStrings.subTitleLabel
        }
    }

    override fun setContinueButtonAction(action: (String) -> Unit) {
        // The action is wrapped together with this fragment as the click handler; nothing is set
        // when the layout has no continue button.
        binding.continueButton?.setRxClickWithAction(action = AcquisitionPlanSelectorFragmentSetContinueButtonActionClosure(action, this))
    }

    override fun setTopRightButtonAction(action: (String) -> Unit) {
        binding.signInOutButton?.setRxClickWithAction(action = AcquisitionPlanSelectorFragmentSetTopRightButtonActionClosure(action, this))
    }

    override fun setProgressBar(shouldProgressBeVisible: Boolean) {
        binding.progressBar.setVisible(shouldProgressBeVisible)
    }

    override fun showContent(showContent: Boolean) {
        binding.contentLayout?.setVisible(showContent)
    }

    override fun submitSubscriptionList(subscriptionList: List<ViewType>) {
        acquisitionPlansAdapter.submitList(subscriptionList)
    }

    override fun submitAddonList(goldAddonList: List<ViewType>, addonList: List<ViewType>) {
        acquisitionGoldenAddonsAdapter.submitList(goldAddonList)
        // The golden group is shown only when its list has items; the normal add-ons list has no
        // matching visibility toggle.
        binding.goldenGroup?.setVisible(goldAddonList.isNotEmpty())
        acquisitionNormalAddonsAdapter.submitList(addonList)
    }

    override fun showDescription() {
        binding.descriptionLabel.makeVisible()
    }

    override fun inflateNFLGamePassView() {
        // The listener is registered before inflating so the binding is captured. After inflation
        // a ViewStub is removed from its parent, so the parent check stops a second inflate, which
        // ViewStub rejects.
        binding.nflGamePassBundleStub?.setOnInflateListener { _, inflated -> _nflGamePassBundlingBinding = ViewNflGamePassBundlingBinding.bind(inflated) }
        if (binding.nflGamePassBundleStub?.parent != null) {
            binding.nflGamePassBundleStub?.inflate()
        }
    }

    override fun showNFLGamePassView(details: NFLGamePassBundleDetails, action: (Boolean) -> Unit) {
        with(nflGamePassBundlingBinding) {
            root.makeVisible()
            // The cost label is hidden when its text is null or empty.
            includedNflCost.setVisible(details.includedNFLCostText.isNullOrEmpty().not())
            nflTitle.text = details.nflTitle
            nflDescription.text = details.nflDescription
            includedNflCost.text = details.includedNFLCostText
            // The listener is set before the initial isChecked value, so if that value differs
            // from the current state, action is invoked with it right away.
            nflBundleCheckBox.setOnCheckedChangeListener { _, isChecked ->
                action.invoke(isChecked)
            }
            nflBundleCheckBox.isChecked = details.isNFLBundleChecked
        }
    }

    fun createPresenter() {
        // All three arguments are read from the required arguments bundle. A missing mode or
        // payment flow data throws, since the cast and !! do not accept null. The email may be
        // null.
        val decisionMode = requireArguments().getSerializable("plan_decision.mode") as PlanDecisionMode
        val paymentFlowData = requireArguments().getParcelable<PaymentFlowData>("EXTRA_PAYMENT_FLOW_DATA")!!
        val email = requireArguments().getString("EXTRA_EMAIL")
        presenter = presenterFactory.create(decisionMode, paymentFlowData, email)
        presenter.attachView(this)
    }

    fun assignAdapters() {
        binding.paymentPlansRecyclerView.adapter = acquisitionPlansAdapter
        binding.goldenAddonsRecyclerView.adapter = acquisitionGoldenAddonsAdapter
        binding.normalAddonsRecyclerView.adapter = acquisitionNormalAddonsAdapter
    }

    override fun removePlanSelectorFocusListener() {
        val planSelectorListView = binding.paymentPlansRecyclerView
        // Only view holders currently attached as children are reached; holders bound later keep
        // their focus listeners. Holders of other types are skipped by the safe cast.
        for (i in 0 until planSelectorListView.childCount) {
            val holder = planSelectorListView.getChildViewHolder(planSelectorListView.getChildAt(i))
            (holder as? SubscriptionItemDelegateAdapter.SubscriptionViewHolder)?.binding?.itemSubscription?.onFocusChangeListener = null
        }
    }

    fun setVerticalSpacingOnNormalAddonsRecyclerView() {
        val verticalRecyclerViewSpace = resources.getDimensionPixelSize(R.dimen.size_8)
        // The count check adds the spacing only when the list has no decoration of any kind, so
        // calling this again does not stack spacing.
        if (binding.normalAddonsRecyclerView.itemDecorationCount == 0) {
            binding.normalAddonsRecyclerView.addItemDecoration(SimpleVerticalSpacingItemDecoration(verticalRecyclerViewSpace, showFirstItemSpacing = true))
        }
    }

    fun setHorizontalSpacing() {
        val horizontalRecyclerViewSpace = resources.getDimensionPixelSize(R.dimen.size_12)

        // Horizontal spacing between golden add-ons applies only on TV layouts, with the same
        // no-existing-decoration guard.
        if (resources.getBoolean(R.bool.isTV) && binding.goldenAddonsRecyclerView.itemDecorationCount == 0) {
            binding.goldenAddonsRecyclerView.addItemDecoration(HorizontalSpaceItemDecoration(horizontalRecyclerViewSpace))
        }
    }

    companion object
}
