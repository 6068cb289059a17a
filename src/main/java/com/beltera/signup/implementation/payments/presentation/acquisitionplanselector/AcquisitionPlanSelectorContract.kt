/*
 * Defines the MVP contract for the acquisition plan selector. A Factory builds the presenter from
 * the decision mode, the payment flow data and an optional email, and the presenter then drives a
 * passive View. The view receives the plan and addon lists, translated strings, progress and
 * content visibility, and button callbacks. The NFL bundle panel gets its details together with a
 * callback that reports the checkbox state.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector

import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model.AcquisitionPlanSelectorTranslatedStrings
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.ui.delegateadapter.ViewType

interface AcquisitionPlanSelectorContract {
    abstract class Presenter : BaseMvpPresenter<View>() {
        fun interface Factory {
            fun create(mode: PlanDecisionMode, paymentFlowData: PaymentFlowData, email: String?): Presenter
        }
    }

    interface View {
        fun setProgressBar(shouldProgressBeVisible: Boolean)
        fun submitSubscriptionList(subscriptionList: List<ViewType>)
        /**
         * The callbacks receive a String from the view and do not return a value.
         */
        fun setTopRightButtonAction(action: (String) -> Unit)
        fun setContinueButtonAction(action: (String) -> Unit)
        fun showDescription()
        /**
         * Gold addons and regular addons arrive as separate lists in one call.
         */
        fun submitAddonList(goldAddonList: List<ViewType>, addonList: List<ViewType>)
        fun showContent(showContent: Boolean)
        fun setTranslatedStrings(translatedStrings: AcquisitionPlanSelectorTranslatedStrings)
        fun removePlanSelectorFocusListener()
        fun inflateNFLGamePassView()
        fun showNFLGamePassView(details: NFLGamePassBundleDetails, action: (isCheckBoxChecked: Boolean) -> Unit)
    }
}
