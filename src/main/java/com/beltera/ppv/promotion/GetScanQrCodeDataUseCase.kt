package com.beltera.ppv.promotion

import com.beltera.payments.api.model.ScanQrCode

/**
 * Contract producing scan-to-purchase QR data at a given size, or null.
 */
interface GetScanQrCodeDataUseCase {
    operator fun invoke(qrSize: Int): ScanQrCode?
}
