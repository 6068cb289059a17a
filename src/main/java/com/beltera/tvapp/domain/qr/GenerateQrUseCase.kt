/*
 * Renders text into a QR bitmap of the given pixel size, running the work on the dispatcher named
 * Default so callers suspend instead of blocking.
 */
package com.beltera.tvapp.domain.qr

import android.graphics.Bitmap

import androidx.annotation.Px

import com.beltera.extensions.generateQRCode

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GenerateQrUseCase @Inject constructor(
    @Named(value = "Default") private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(text: String, @Px size: Int): Bitmap =
        withContext(coroutineDispatcher) {
            text.generateQRCode(size)
        }
}
