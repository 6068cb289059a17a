/*
 * Defines the MVP contract for the playback error screen. The View exposes setters for the overall
 * state, the watch party button, the QR code, progress and the dismiss icon. The Presenter is
 * built through its Factory from the error details and a QR size, attached to the View, and then
 * drives it and answers back presses.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import androidx.annotation.Px
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorViewState
import com.beltera.tieredpricing.api.model.TieredPricingQrState
import com.beltera.ui.base.BaseMvpPresenter

interface TieredPricingPlaybackErrorContract {
    interface View {
        fun setState(state: TieredPricingPlaybackErrorViewState)
        fun setWatchPartyButtonText(text: String)
        fun setWatchPartyButtonAction(action: () -> Unit)
        fun showProgressBar()
        fun showQrCode(qrState: TieredPricingQrState)
        fun showWatchPartyButton()
        fun hideWatchPartyButton()
        fun hideDismissIconImageView()
        fun setTivuSatState(state: TieredPricingPlaybackErrorViewState)
    }

    @SuppressWarnings("UnnecessaryAbstractClass")
    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun handleBackPressed(): Boolean

        interface Factory {
            fun create(errorDetails: TieredPricingPlaybackErrorScreenDetails, @Px qrCodeSize: Int): Presenter
        }
    }
}
