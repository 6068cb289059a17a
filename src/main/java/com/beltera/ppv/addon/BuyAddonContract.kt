/*
 * Defines the MVP contract of the buy-addon screen. A Factory creates the presenter for a given
 * fragment Mode, and the presenter drives a View that receives text, progress, the go-home button
 * state, the banner, and either single-addon data or the multiple-addon list inherited from
 * BuyAddonItemView.
 */
package com.beltera.ppv.addon

import com.beltera.ppv.addon.model.SingleAddonData
import com.beltera.ui.base.BaseMvpPresenter

interface BuyAddonContract {

    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun onSkipClick()

        abstract fun handleBackPressed(): Boolean

        interface Factory {

            /**
             * The factory returns the concrete BuyAddonPresenter type, not the abstract Presenter.
             */
            fun create(mode: BuyAddonFragment.Mode): BuyAddonPresenter
        }
    }

    interface View : BuyAddonItemView {

        fun setTitle(text: String)

        fun setSubtitle(text: String)

        fun setGoToHomeButtonText(text: String)

        fun showProgress()

        fun hideProgress()

        fun showGoToHomeButton()

        fun hideGoToHomeButton()

        fun disableGoToHomeButton()

        fun enableGoToHomeButton()

        fun hideMessageBanner()

        fun showBannerWith(message: String)

        fun showSingleAddonData(singleAddonData: SingleAddonData)
    }
}
