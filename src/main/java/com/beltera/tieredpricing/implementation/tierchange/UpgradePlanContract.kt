/*
 * Defines the MVP contract for the upgrade plan screen. The presenter drives the view through
 * progress, state and image calls, and hands user actions to it as callbacks.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.payments.api.model.Offer
import com.beltera.tile.api.model.Tile
import com.beltera.tieredpricing.api.model.UpgradePlanState
import com.beltera.ui.base.BaseMvpPresenter

interface UpgradePlanContract {
    interface View {
        fun showProgress()
        fun hideProgress()

        fun displayState(state: UpgradePlanState)

        /**
         * The URL is nullable, so implementations must handle having no image.
         */
        fun loadBackgroundImage(imageUrl: String?)

        /**
         * Actions are passed in as lambdas, so the presenter owns what each button does and the
         * view only wires and calls them.
         */
        fun setNotNowAction(action: () -> Unit)

        fun setUpgradeAction(action: () -> Unit)

        fun setDismissAction(action: () -> Unit)
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun handleBackPressed(): Boolean

        interface Factory {
            /**
             * tile and offerToUpgrade may both be null, so the presenter must work without either.
             */
            fun create(
                tile: Tile?,
                logoSize: Int,
                closeFixturePageOnError: Boolean,
                offerToUpgrade: Offer?
            ): Presenter
        }
    }
}
