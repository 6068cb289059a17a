/*
 * Defines the presenter contract for the plan-switch confirmation dialog, which exposes its two
 * button actions.
 */
package com.beltera.tieredpricing.api.confirmation

import com.beltera.tieredpricing.api.model.ChangePlanType
import com.beltera.ui.base.BaseMvpPresenter

class SwitchConfirmationContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onWatchNowClicked()

        abstract fun onMyAccountClicked()

        /**
         * Builds a presenter bound to the given plan change.
         */
        interface Factory {
            fun create(changePlanType: ChangePlanType): Presenter
        }
    }
}
