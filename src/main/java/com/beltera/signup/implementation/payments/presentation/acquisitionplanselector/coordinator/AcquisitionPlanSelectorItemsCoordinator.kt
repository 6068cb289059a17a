/*
 * Builds the add-on and subscription item lists for the acquisition plan selector and keeps both
 * lists in step as the user picks items. createItems filters the add-ons and has the two item
 * managers create their items, with selection callbacks that lead back into this class. It then
 * stores the caller's two update callbacks and pushes both lists once. Every later selection
 * changes a manager's discount or selected index, then re-reads the managers' lists and hands
 * copies to the stored callbacks. Those callbacks are lateinit, so createItems must run before any
 * update method.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.coordinator

import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_analytics.eventsapi.AddOnSelectionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.AddonSelectionEventType
import com.beltera.fe_native.generated.PageCategory
import com.beltera.featureavailability.api.features.PayPerViewPlanPreSelectionAvailabilityApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemsApi
import com.beltera.signup.api.contentful.PpvCardUiData
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription.AcquisitionSubscriptionItemsApi
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription.SubscriptionItemActionType
import com.beltera.ui.delegateadapter.ViewType
import javax.inject.Inject

class AcquisitionPlanSelectorItemsCoordinator @Inject constructor(
    private val acquisitionSubscriptionItemsManager: AcquisitionSubscriptionItemsApi,
    private val acquisitionAddonItemsManager: AcquisitionAddonItemsApi,
    private val environmentApi: EnvironmentApi,
    private val payPerViewPlanPreSelectionAvailabilityApi: PayPerViewPlanPreSelectionAvailabilityApi,
    private val getFilteredAddons: FilterAddonUseCase,
    private val addOnSelectionFeAnalyticsSender: AddOnSelectionFeAnalyticsSenderApi,
) : AcquisitionPlanSelectorItemsCoordinatorApi {

    /**
     * Assigned only in createItems; calling an update method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateAddons: (List<ViewType>, List<ViewType>) -> Unit
    lateinit var updateSubscription: (List<ViewType>) -> Unit

    override fun createItems(
        offersContainer: OffersContainer,
        updateSubscriptionAction: (List<ViewType>) -> Unit,
        updateAddonsAction: (List<ViewType>, List<ViewType>) -> Unit,
        onSubscriptionItemClick: () -> Unit,
        addonIcons: ArrayList<AdaptiveImage>?,
        ppvContentfulList: List<PpvCardUiData>,
        addonSelectedForPurchase: Addon?,
    ) {
        // The filter runs first so that addonsPairFromFilteredAddon below reads the filtered set,
        // which depends on addonSelectedForPurchase.
        offersContainer.setFilteredAddons(getFilteredAddons.invoke(offersContainer.addons, addonSelectedForPurchase))
        offersContainer.addonsPairFromFilteredAddon().run {
            // The checkable multi-add-on layout with ppv card data is used only on TV with
            // concurrent ppv; otherwise the icon-based layout is built. Both send selection
            // changes to acquisitionAddonSelectionAction.
            if (offersContainer.hasConcurrentPpv(true) && environmentApi.isTv()) {
                acquisitionAddonItemsManager.createAcquisitionMultiAddonItems(
                    first, second, ppvContentfulList,
                    checkable = true,
                ) { areAcquisitionOfferSelected, isAcquisitionOfferSelected ->
                    acquisitionAddonSelectionAction(areAcquisitionOfferSelected, isAcquisitionOfferSelected)
                }
            } else {
                acquisitionAddonItemsManager.createAcquisitionAddonItems(
                    first, second, addonIcons,
                ) { areAcquisitionOfferSelected, isAcquisitionOfferSelected ->
                    acquisitionAddonSelectionAction(areAcquisitionOfferSelected, isAcquisitionOfferSelected)
                }
            }
        }

        // A click logs the analytics event when an add-on was preselected, selects the plan unless
        // on TV, then notifies the caller. A focus change selects the plan without redrawing the
        // subscription list.
        acquisitionSubscriptionItemsManager.createSubscriptionItems(offersContainer) {
            if (it is SubscriptionItemActionType.OnClickAction) {
                if (addonSelectedForPurchase != null) sendAddOnPlanSelectedFeEvent(addonSelectedForPurchase, offersContainer.hasConcurrentPpv())
                if (!environmentApi.isTv()) subscriptionClickAction(it.clickedItemIndex, it.isAcquisition)
                onSubscriptionItemClick.invoke()
            } else if (it is SubscriptionItemActionType.OnFocusChange) {
                subscriptionClickAction(it.clickedItemIndex, it.isAcquisition, false)
            }
        }
        // Both callbacks must be set before updateAddonViewTypes and preSelectionAction below,
        // since both invoke them.
        this.updateAddons = updateAddonsAction
        this.updateSubscription = updateSubscriptionAction
        updateAddonViewTypes()
        preSelectionAction()
    }

    /**
     * The event type is BUNDLE when the offers have concurrent ppv, else REGULAR; the caller
     * passes hasConcurrentPpv() with its default argument.
     */
    fun sendAddOnPlanSelectedFeEvent(addOn: Addon, hasConcurrentPpv: Boolean) {
        val addonSelectionEventEnum =
            if (hasConcurrentPpv) AddonSelectionEventType.BUNDLE else AddonSelectionEventType.REGULAR

        addOnSelectionFeAnalyticsSender.sendAddOnSelectionEvent(
            eventItemName = addOn.title,
            eventItemId = addOn.entitlementSetId,
            eventType = addonSelectionEventEnum,
            pageCategory = PageCategory.ADDONSELECTIONPAGE,
        )
    }

    override fun getSelectedAddons(): List<Addon> = acquisitionAddonItemsManager.getSelectedAddons()

    /**
     * With updateSubscriptionView false, as on focus change, the subscription list is not redrawn,
     * but add-ons always are, since on TV their discount follows whether the chosen plan is an
     * acquisition plan.
     */
    fun subscriptionClickAction(
        index: Int,
        isAcquisition: Boolean,
        updateSubscriptionView: Boolean = true,
    ) {
        acquisitionSubscriptionItemsManager.selectSubscriptionItem(index)
        if (environmentApi.isTv()) {
            acquisitionAddonItemsManager.setDiscount(isAcquisition)
        }

        if (updateSubscriptionView) {
            updateSubscriptionItemViewTypes()
        }
        updateAddonViewTypes()
    }

    /**
     * An add-on choice changes the subscription discount, so both lists are redrawn.
     */
    fun acquisitionAddonSelectionAction(areSelected: Boolean, isAcquisitionAddOnSelected: Boolean) {
        acquisitionSubscriptionItemsManager.setDiscount(areSelected, isAcquisitionAddOnSelected)
        updateAddonViewTypes()
        updateSubscriptionItemViewTypes()
    }

    /**
     * When the pre-selection feature is not visible, the discount is cleared to false/false before
     * the first subscription draw; otherwise the manager's discount is left unchanged.
     */
    fun preSelectionAction() {
        if (!isPayPerViewPreSelectionEnabled()) {
            acquisitionSubscriptionItemsManager.setDiscount(isDiscount = false, isAcquisitionAddOnSelected = false)
        }
        updateSubscriptionItemViewTypes()
    }

    /**
     * toList hands the callback a new list rather than the manager's own collection.
     */
    fun updateSubscriptionItemViewTypes() {
        updateSubscription(acquisitionSubscriptionItemsManager.getSubscriptionItems().toList())
    }

    fun updateAddonViewTypes() {
        updateAddons(
            acquisitionAddonItemsManager.getAcquisitionAddonViewTypes().toList(),
            acquisitionAddonItemsManager.getAddonViewTypes().toList(),
        )
    }

    fun isPayPerViewPreSelectionEnabled() = payPerViewPlanPreSelectionAvailabilityApi.getPayPerViewPlanPreSelectionAvailability().isFeatureVisible()
}
