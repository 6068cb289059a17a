/*
 * Abstract fragment for the screen where a promotion's add-on is bought, shown first as an offer
 * and then as a purchased confirmation. The presenter is built lazily from the navigation
 * arguments and pushes content in through the `PromotionBuyAddonContract.View` methods. Those
 * methods fill the binding's views and then mirror each visibility change into every constraint
 * set of the root layout, so a state change does not restore an older visibility. Views that a
 * layout variant may lack are reached with safe calls, so updates aimed at them are silently
 * skipped. The presenter must be detached when the view is destroyed.
 */
package com.beltera.ppv.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.fragment.navArgs
import com.beltera.images.api.GlideApp
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorView
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.ppv.R
import com.beltera.ppv.addon.adapter.PayPerViewBuyAddonAdapter
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.ppv.databinding.FragmentPromotionBuyAddonBinding
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeDisabled
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

abstract class PromotionBuyAddonFragment :
    BaseBindingRegularFragment<FragmentPromotionBuyAddonBinding>(),
    PromotionBuyAddonContract.View,
    DialogFragmentBackPressedDelegate {

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var presenterFactory: PromotionBuyAddonContract.Presenter.Factory
    val args: MobilePromotionBuyAddonFragmentArgs by navArgs()
    /**
     * Built on first access, so `presenterFactory` must already be injected and the navigation
     * arguments present; `onDestroyView` touching it will create it if nothing did earlier.
     */
    val presenter: PromotionBuyAddonContract.Presenter by lazy {
        presenterFactory.create(args.openingContext)
    }
    /**
     * `requireContext()` throws when the fragment is not attached, so the adapter must first be
     * read while attached.
     */
    val adapter: PayPerViewBuyAddonAdapter by lazy { PayPerViewBuyAddonAdapter(requireContext(), diffUtilExecutorFactory) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentPromotionBuyAddonBinding::inflate)

    override fun onDestroyView() {
        // Runs before `super.onDestroyView()` so the presenter is unbound before the base class
        // finishes tearing down the view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showMultipleAddons(viewTypes: List<ViewType>) {
        adapter.submitList(viewTypes)
    }

    override fun setTitle(text: String) {
        binding.addonTitle?.text = text
    }

    /**
     * Re-wires the buy button's click each call, so the latest item's `buyEventButtonAction` wins.
     */
    override fun setPayPerViewBuyAddonItemViewTypeContent(item: PayPerViewBuyAddonItemViewType) {
        with(binding) {
            addonName?.text = item.addonName
            addonDescription?.text = item.addonDescription
            buyEventButton?.text = item.buyEventForButtonText
            buyEventButton?.setRxClickWithAction { item.buyEventButtonAction() }
            buyEventButton?.makeVisible()
            // Visibility lives both on the view and in each constraint set; setting only the view
            // would be undone when the layout changes state.
            changeComponentVisibilityForAllConstraintSets(R.id.buy_event_button, View.VISIBLE)
            addonGoToHomeTvButton?.makeVisible()
            changeComponentVisibilityForAllConstraintSets(R.id.addon_go_to_home_tv_button, View.VISIBLE)
            setAddonDate(item.addonDate)
            addonImage?.let {
                GlideApp.with(root)
                    .load(item.imageExtras.imageUrlSpecification)
                    .centerCrop()
                    .error(R.drawable.boxing_ring)
                    .into(it)
            }
        }
    }

    override fun setAddonSubDescription(text: String?) {
        // View is GONE if `text` is null otherwise is VISIBLE and shows text
        with(binding) {
            addonSubDescription?.visibility = if (text == null) View.GONE else View.VISIBLE
            addonSubDescription?.text = text
        }
    }

    /**
     * Switches to the purchased state: the same button now calls `presenter.onSkipClick()` instead
     * of the item's buy action.
     */
    override fun setPayPerViewBuyAddonSuccessItemViewTypeContent(item: PayPerViewBuyAddonItemViewType) {
        showBuyEventPurchasedWidgets()
        with(binding) {
            addonPurchaseLabel?.text = item.addonPurchaseText
            addonName?.text = item.addonEnjoyEventText
            addonDescription?.text = item.addonPurchasedDescriptionText
            buyEventButton?.text = item.addonPurchasedButtonText
            buyEventButton?.setRxClickWithAction { presenter.onSkipClick() }
        }
    }

    override fun setSkipButtonText(text: String) {
        binding.addonSkipButton?.text = text
    }

    override fun setLearnMoreButtonText(text: String) {
        binding.addonShowMoreButton?.text = text
    }

    override fun setDiscountEligibilityMessageBannerText(text: String) {
        binding.discountEligibilityMessageBanner?.text = text
        // Re-evaluates the banner against the current layout state, since whether it is shown
        // depends on its text.
        setDiscountEligibilityMessageBannerVisibility(binding.buyAddonRoot.currentState)
    }

    override fun handleBackPressed(parent: CloseableDialog): Boolean = presenter.handleBackPressed()

    /**
     * Clears the container first so at most one error view is shown; the view cannot be closed,
     * the secondary button only hides it, and the primary runs the caller's action before hiding.
     */
    override fun showUpdateSubscriptionError(actionableErrorDescription: ActionableErrorDescription, primaryButtonAction: () -> Unit) =
        with(binding) {
            errorContainer.run {
                removeAllViews()
                makeVisible()
                addView(
                    ActionableErrorView(errorContainer.context, closable = false).apply {
                        title = actionableErrorDescription.header
                        desc = actionableErrorDescription.description
                        primaryButtonLabel = actionableErrorDescription.primaryButtonLabel
                        secondaryButtonLabel = actionableErrorDescription.secondaryButtonLabel
                        setSecondaryButtonAction { hideActionableError() }
                        setPrimaryButtonAction {
                            primaryButtonAction()
                            hideActionableError()
                        }
                    }
                )
            }
        }

    /**
     * Yields `Unit` when a formatted date is shown; otherwise the date is hidden and the result is
     * whatever `makeGone()` returns, or null when the layout has no date view. For example, a null
     * `result` hides the date.
     */
    fun setAddonDate(result: AddonStartDateString?): Unit? {
        val addonDate = binding.addonDate
        return if (result is AddonStartDateString.FormattedString) {
            addonDate?.makeVisible()
            addonDate?.text = result.string
            Unit
        } else {
            addonDate?.makeGone()
        }
    }

    /**
     * Applies `visibility` to the given view id in every constraint set the root defines, not only
     * the one currently applied.
     */
    fun changeComponentVisibilityForAllConstraintSets(@IdRes progressBar: Int, visibility: Int) {
        binding.root.run {
            val allConstraintSets = constraintSetIds
            allConstraintSets.forEach { getConstraintSet(it).setVisibility(progressBar, visibility) }
        }
    }

    /**
     * Only the `fully_expanded` set is changed. The banner is visible there only while that is the
     * current state and its text is non-empty; empty or missing text gives a length of 0, which
     * means GONE.
     */
    fun setDiscountEligibilityMessageBannerVisibility(@IdRes currentConstraintSetId: Int) {
        with(binding) {
            if (currentConstraintSetId == R.id.fully_expanded &&
                (discountEligibilityMessageBanner?.text?.length ?: 0) > 0
            ) {
                root.getConstraintSet(R.id.fully_expanded).setVisibility(R.id.discount_eligibility_message_banner, View.VISIBLE)
            } else {
                root.getConstraintSet(R.id.fully_expanded).setVisibility(R.id.discount_eligibility_message_banner, View.GONE)
            }
        }
    }

    private fun hideActionableError() {
        binding.errorContainer.run {
            removeAllViews()
            makeGone()
        }
    }

    /**
     * Hides both go-to-home id's in the constraint sets, and also disables the TV button and makes
     * it non-focusable so focus cannot land on a hidden control.
     */
    private fun showBuyEventPurchasedWidgets() {
        with(binding) {
            addonPurchaseLabel?.makeVisible()
            changeComponentVisibilityForAllConstraintSets(R.id.addon_purchase_label, View.VISIBLE)
            addonGoToHomeTvButton?.makeGone()
            addonGoToHomeTvButton?.makeDisabled()
            changeComponentVisibilityForAllConstraintSets(R.id.addon_go_to_home_button, View.GONE)
            changeComponentVisibilityForAllConstraintSets(R.id.addon_go_to_home_tv_button, View.GONE)
            addonGoToHomeTvButton?.setFocusable(false)
            addonGoToHomeTvButton?.setFocusableInTouchMode(false)
        }
    }

}
