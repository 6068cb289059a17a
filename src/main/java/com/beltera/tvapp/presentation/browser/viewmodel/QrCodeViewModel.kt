/*
 * Turns the URL stream from the observe use case into QR code state for the view, and forwards
 * back presses to the close use case. The view calls init with the QR size in pixels, and only the
 * first call has an effect. State starts hidden, and each mapped URL emission replaces it.
 */
package com.beltera.tvapp.presentation.browser.viewmodel

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.tvapp.domain.browser.model.QrUrl
import com.beltera.tvapp.domain.browser.usecase.CloseUrlUseCase
import com.beltera.tvapp.domain.browser.usecase.ObserveUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class QrCodeViewModel @Inject constructor(
    private val observeUrlUseCase: ObserveUrlUseCase,
    private val closeUrlUseCase: CloseUrlUseCase,
    @Named("Main") private val mainCoroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Guards init so that only the first call starts collecting.
     */
    private var initialized = false

    val qrCodeState: MutableStateFlow<QrCodeState> = MutableStateFlow(QrCodeState.Hide)

    fun init(@Px qrCodeSize: Float) {
        if (initialized) {
            return
        } else {
            initialized = true
        }

        viewModelScope.launch(mainCoroutineDispatcher) {
            // The pixel size is truncated toward zero, so 120.9 becomes 120.
            observeUrlUseCase(qrCodeSize.toInt())
                .map { qrUrl ->
                    when (qrUrl) {
                        QrUrl.Closed -> QrCodeState.Hide
                        is QrUrl.Opened -> QrCodeState.Show(qrUrl)
                    }
                }
                .collect(qrCodeState)
        }
    }

    fun onBack() {
        closeUrlUseCase()
    }
}
