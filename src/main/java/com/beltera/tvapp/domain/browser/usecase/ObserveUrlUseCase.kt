/*
 * Maps the repository's URL stream to QrUrl states. Each non-null URL becomes Opened with a QR
 * bitmap rendered at the requested pixel size. A null URL becomes Closed.
 */
package com.beltera.tvapp.domain.browser.usecase

import androidx.annotation.Px
import com.beltera.tvapp.data.browser.repository.UrlRepository
import com.beltera.tvapp.domain.browser.model.QrUrl
import com.beltera.tvapp.domain.qr.GenerateQrUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveUrlUseCase @Inject constructor(
    private val generateQrCodeUseCase: GenerateQrUseCase,
    private val urlRepository: UrlRepository,
) {

    operator fun invoke(@Px size: Int): Flow<QrUrl> = urlRepository.observeUrl().map { url ->
        if (url == null) {
            QrUrl.Closed
        } else {
            // A new QR bitmap is generated on every emission, even when the same URL arrives
            // again.
            QrUrl.Opened(url, generateQrCodeUseCase(url, size))
        }
    }
}
