/*
 * Shows the tiered pricing playback error screen on TV with Jetpack Compose, driven by two Compose
 * state holders that the overridden screen methods write into. onCreateView creates fresh state
 * before composing, setState converts the shared view state into a TV model and hides the progress
 * bar, and showQrCode patches a QR code into the current model. The watch party, TivuSat and
 * dismiss-icon callbacks do nothing here. The holders are cleared in onDestroyView, so later
 * updates are dropped.
 */
package com.beltera.tieredpricing.implementation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.beltera.extensions.doNothing
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorViewState
import com.beltera.tieredpricing.api.model.TieredPricingQrState
import com.beltera.tieredpricing.implementation.playbackerror.TieredPricingPlaybackErrorFragment
import com.beltera.tvapp.presentation.tieredplaybackerror.model.TvQrCodeModel
import com.beltera.tvapp.presentation.tieredplaybackerror.model.TvTieredPricingPlaybackErrorButtonModel
import com.beltera.tvapp.presentation.tieredplaybackerror.model.TvTieredPricingPlaybackErrorModel
import com.beltera.tvapp.presentation.tieredplaybackerror.view.TieredPricingPlaybackErrorView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TieredPricingPlaybackErrorFragment::class)
class TVTieredPricingPlaybackErrorFragment: Hilt_TVTieredPricingPlaybackErrorFragment() {

    /**
     * Null outside the view's lifetime; every writer uses safe calls, so updates before
     * onCreateView or after onDestroyView are ignored.
     */
    private var showProgressBar: MutableState<Boolean>? = null
    private var tvTieredPricingPlaybackErrorModel: MutableState<TvTieredPricingPlaybackErrorModel>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // Runs before composition so the setContent lambda reads freshly created holders rather
        // than ones from an earlier view.
        createDefaultState()
        return ComposeView(requireContext()).apply {
            setContent {
                // Reading each value inside setContent subscribes the composition, so later writes
                // from setState or showQrCode recompose the view; the fallbacks apply only once
                // the holders are nulled.
                TieredPricingPlaybackErrorView(
                    model = tvTieredPricingPlaybackErrorModel?.value ?: defaultErrorModel,
                    showProgressBar = showProgressBar?.value ?: true
                )
            }
        }
    }


    override fun onDestroyView() {
        showProgressBar = null
        tvTieredPricingPlaybackErrorModel = null
        super.onDestroyView()
    }

    override fun showProgressBar() {
        showProgressBar?.value = true
    }

    override fun setState(state: TieredPricingPlaybackErrorViewState) {
        tvTieredPricingPlaybackErrorModel?.value =
            state.convertTieredPricingPlaybackErrorViewStateToTvTieredPricingPlaybackErrorModel()
        // The spinner stays on from creation until the first real model arrives here.
        showProgressBar?.value = false
    }

    override fun setTivuSatState(state: TieredPricingPlaybackErrorViewState) {
        doNothing()
    }

    override fun showQrCode(qrState: TieredPricingQrState) {
        val tvQrCodeModel = TvQrCodeModel(
            qrState.qr,
            qrState.label,
            qrState.size
        )
        // The copy keeps every other field; before setState it patches the default model, and
        // after onDestroyView the QR code is dropped.
        tvTieredPricingPlaybackErrorModel?.value?.let {
            tvTieredPricingPlaybackErrorModel?.value = it.copy(qrCode = tvQrCodeModel)
        }
    }

    fun TieredPricingPlaybackErrorViewState.convertTieredPricingPlaybackErrorViewStateToTvTieredPricingPlaybackErrorModel(): TvTieredPricingPlaybackErrorModel {
        return TvTieredPricingPlaybackErrorModel(
            title,
            description,
            primaryButtonText.createTvTieredPricingPlaybackErrorButtonModel(primaryButtonAction),
            secondaryButtonText.createTvTieredPricingPlaybackErrorButtonModel(secondaryButtonAction),
            TvTieredPricingPlaybackErrorButtonModel(backButtonText).also {
                // The back button is always built, and pressing it calls the state's
                // dismissIconAction.
                it.buttonAction = {
                    dismissIconAction()
                }
            }
        )
    }

    /**
     * Returns a button only when both text and action are present, so text "Upgrade" with a null
     * action yields no button.
     */
    fun String?.createTvTieredPricingPlaybackErrorButtonModel(buttonAction: (() -> Unit)?): TvTieredPricingPlaybackErrorButtonModel? {
        return if (this != null && buttonAction != null) {
            TvTieredPricingPlaybackErrorButtonModel(this).apply {
                this.buttonAction = buttonAction
            }
        } else {
            null
        }
    }

    override fun setWatchPartyButtonText(text: String) {
        doNothing()
    }

    override fun setWatchPartyButtonAction(action: () -> Unit) {
        doNothing()
    }

    override fun showWatchPartyButton() {
        doNothing()
    }

    override fun hideWatchPartyButton() {
        doNothing()
    }


    override fun hideDismissIconImageView() {
        doNothing()
    }

    fun createDefaultState() {
        showProgressBar = mutableStateOf(true)
        tvTieredPricingPlaybackErrorModel = mutableStateOf(defaultErrorModel)
    }

    /**
     * The getter builds a new instance on each read: empty title, a primary button with empty text
     * and no action, no secondary button.
     */
    val defaultErrorModel
        get() = TvTieredPricingPlaybackErrorModel(
            errorTitle = "",
            errorDescription = null,
            primaryButton = TvTieredPricingPlaybackErrorButtonModel(""),
            secondaryButton = null,
            backButton = TvTieredPricingPlaybackErrorButtonModel("")
        )
}
