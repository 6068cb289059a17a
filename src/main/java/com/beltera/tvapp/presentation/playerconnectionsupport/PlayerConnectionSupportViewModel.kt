/*
 * Keeps the connection support screen's state in a StateFlow that starts from the formatter's
 * initial state and changes only through formatter calls. On creation it collects bitrate
 * estimates and sorts each one into unknown, good or slow bandwidth. The UI passes the QR size to
 * initQrCode, which builds a bitmap from the provided URL and adds it to the state. onOpened and
 * onClosed report visibility and analytics, and onCleared recycles the bitmap.
 */
package com.beltera.tvapp.presentation.playerconnectionsupport

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.connectionsupporttool.ConnectionBitrateEstimation
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playerconnectionsupport.ConnectionSupportUrlProvider
import com.beltera.playerconnectionsupport.PlayerConnectionSupportState
import com.beltera.playerconnectionsupport.PlayerConnectionSupportVisibilityApi
import com.beltera.space.api.SizeUnit
import com.beltera.tvapp.domain.player.usecase.ObserveBitrateEstimationUseCase
import com.beltera.tvapp.domain.qr.GenerateQrUseCase
import com.beltera.tvapp.presentation.playerconnectionsupport.view.ConnectionSupportStateFormatter
import com.fullstory.FS
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerConnectionSupportViewModel @Inject constructor(
    @Named("Main") private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val generateQrCodeUseCase: GenerateQrUseCase,
    private val playerConnectionSupportVisibilityApi: PlayerConnectionSupportVisibilityApi,
    private val connectionSupportUrlProvider: ConnectionSupportUrlProvider,
    private val observeBitrateEstimationUseCase: ObserveBitrateEstimationUseCase,
    private val connectionSupportStateFormatter: ConnectionSupportStateFormatter,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : ViewModel() {

    /**
     * Makes repeated onOpened calls send a single Visible update and analytics event until
     * onClosed resets the flag.
     */
    private var opened = false
    private var qrCodeInitialized = false

    val state: MutableStateFlow<ConnectionSupportState> = MutableStateFlow(
        connectionSupportStateFormatter.formatInitState()
    )

    fun initQrCode(@Px qrCodeSize: Float) {
        // Only the first call builds a QR code, so a size passed in a later call is ignored.
        if (qrCodeInitialized) return
        qrCodeInitialized = true

        viewModelScope.launch(mainCoroutineDispatcher) {
            val url = connectionSupportUrlProvider.provideUrl()
            // The pixel size is truncated, so 240.7f gives a 240 pixel code.
            val bitmap = generateQrCodeUseCase(url, qrCodeSize.toInt())
            state.update { connectionSupportStateFormatter.updateWithQrCode(it, bitmap) }
        }
    }

    fun onOpened() {
        if (opened) return
        opened = true
        playerConnectionSupportVisibilityApi.updateState(
            PlayerConnectionSupportState.Visible
        )
        mobileAnalyticsSender.onConnectionSupportToolOpened()
    }

    fun onClosed() {
        // No guard here, so each call reports Hidden and a close event even when the screen is not
        // open.
        opened = false
        mobileAnalyticsSender.onConnectionSupportToolClosed()
        playerConnectionSupportVisibilityApi.updateState(
            PlayerConnectionSupportState.Hidden
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Recycles the bitmap still held in the state before the formatter removes it.
        state.value.qrCode?.let { FS.bitmap_recycle(it) }
        state.update { connectionSupportStateFormatter.updateWithoutQrCode(it) }
    }

    fun onBitrateChange(estimatedBitrate: ConnectionBitrateEstimation) {
        val bitrate = estimatedBitrate.bitrate
        state.update {
            when {
                bitrate == null -> connectionSupportStateFormatter.updateWithUnknownBandwidth(it)
                // The comparison is strict, so a bitrate exactly equal to the threshold is shown
                // as slow.
                bitrate > BANDWIDTH_THRESHOLD_BYTES -> connectionSupportStateFormatter.updateWithGoodBandwidth(
                    it,
                    bitrate
                )
                else -> connectionSupportStateFormatter.updateWithSlowBandwidth(it, bitrate)
            }
        }
    }

    /**
     * This block comes after state in the source, so state already exists when the first estimate
     * reaches onBitrateChange.
     */
    init {
        viewModelScope.launch(mainCoroutineDispatcher) {
            observeBitrateEstimationUseCase().collect { onBitrateChange(it) }
        }
    }

    companion object {
        /**
         * 3.0 megabytes converted to bytes by SizeUnit, the line between good and slow bandwidth.
         */
        private val BANDWIDTH_THRESHOLD_BYTES = SizeUnit.MEGABYTES.toBytes(3.0)
    }
}
