/*
 * Models whether the QR code is hidden or shown for an opened URL.
 */
package com.beltera.tvapp.presentation.browser.viewmodel

import com.beltera.tvapp.domain.browser.model.QrUrl

sealed interface QrCodeState {

    object Hide : QrCodeState

    data class Show(val qrUrl: QrUrl.Opened) : QrCodeState
}
