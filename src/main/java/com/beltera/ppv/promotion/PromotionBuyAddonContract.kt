/*
 * Declares the MVP contract between the promotion add-on purchase screen and its presenter. The
 * nested factory creates a presenter for one opening context. That presenter drives the View,
 * which extends BuyAddonItemView, by setting texts, showing progress and QR state, toggling
 * buttons and reporting subscription errors.
 */
package com.beltera.ppv.promotion

import android.graphics.Bitmap

import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.ScanQrCode
import com.beltera.ppv.addon.BuyAddonItemView
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.ppv.ui.PpvLandingPageUiData
import com.beltera.ui.base.BaseMvpPresenter

import io.reactivex.rxjava3.core.Single

interface PromotionBuyAddonContract {
    abstract class Presenter : BaseMvpPresenter<View>() {
        interface Factory {
            fun create(openingContext: PpvPromotionOpeningContext): Presenter
        }

        abstract fun onSkipClick()

        abstract fun handleBackPressed(): Boolean

        abstract fun buyTvAddon()

        abstract fun getQrSize(size: Int)
    }

    interface View : BuyAddonItemView {
        fun setBuyButtonVisibility(isVisible: Boolean)
        fun setDiscountEligibilityMessageBannerText(discountEligibilityMessageBannerText: String)
        fun setBuyAddonGoToHomeButtonText(buyAddonGoToHomeButtonText: String)
        fun setAddonSubDescription(addonSubDescriptionText: String?)
        fun setTitle(title: String)
        fun setLearnMoreButtonText(text: String)
        fun setSkipButtonText(text: String)
        fun showQrCode(qrState: ScanQrCode)
        fun setPayPerViewBuyAddonItemViewTypeContent(item: PayPerViewBuyAddonItemViewType)
        fun setPayPerViewBuyAddonSuccessItemViewTypeContent(item: PayPerViewBuyAddonItemViewType)
        /**
         * The view gets the action for its primary button from the presenter, so the presenter
         * decides what pressing that button does.
         */
        fun showUpdateSubscriptionError(actionableErrorDescription: ActionableErrorDescription, primaryButtonAction: () -> Unit)
        /**
         * Takes the work to run after the collapse animation finishes, so callers can order steps
         * after it.
         */
        fun animateToCollapsedStateWith(onCompletedAction: () -> Unit)
        /**
         * The result is nullable and asynchronous: callers must handle a null return and also
         * subscribe to the Single to get the bitmap.
         */
        fun getQrBitmap(addon: Addon): Single<Bitmap>?
        fun setPayPerViewBuyAddonUi(item: PpvLandingPageUiData)
        /**
         * Buttons stay disabled until enableButtons is called.
         */
        fun disableButtons()
        fun enableButtons()
        fun showProgress()
        fun hideProgress()
    }
}
