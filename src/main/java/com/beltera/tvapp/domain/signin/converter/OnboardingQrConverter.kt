/*
 * Turns an optional onboarding QR DTO into a model whose image is a decoded Bitmap and whose other
 * fields pass through unchanged. The image string goes through getBitmap, which strips any prefix
 * with toPlainBase64 and then decodes it with toBitmap.
 */
package com.beltera.tvapp.domain.signin.converter

import android.graphics.Bitmap
import android.util.Base64
import com.beltera.tvapp.data.signin.repository.OnboardingQrCodeDto
import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class OnboardingQrConverter
@Inject constructor() {
    fun convertToSignInQrModel(onboardingQrData: OnboardingQrCodeDto?): OnboardingQrModel? {
        // A null DTO yields a null model, so callers must handle the absent case.
        return onboardingQrData?.let {
            OnboardingQrModel(
                getBitmap(it.imageBase64),
                it.secondScreenId,
                it.attempts,
                it.delay,
                it.signInQrTitle,
                it.signInQrBody,
                it.signInGenerateQrButtonText,
                it.signInGenerateQrBody,
                it.autologinErrorHeader,
                it.autologinErrorBody,
                it.autologinErrorButton
            )
        }
    }

    fun getBitmap(image: String): Bitmap = image.toPlainBase64().toBitmap()

    // Drops a data-URI prefix such as "data:image/png;base64," if present
    fun String.toPlainBase64(): String {
        // With no comma indexOf returns -1, so substring(0) keeps the whole string; for
        // "data:image/png;base64,abc" the comma is at 21 and "abc" remains.
        return this.substring(this.indexOf(",") + 1)
    }

    fun String.toBitmap(): Bitmap {
        // Base64.decode throws IllegalArgumentException on malformed input, and it propagates out
        // of convertToSignInQrModel.
        val decodedString = Base64.decode(this, Base64.DEFAULT)
        return BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.size)
    }
}
