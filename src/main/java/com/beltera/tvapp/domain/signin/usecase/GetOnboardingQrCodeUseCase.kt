/*
 * Fetches the onboarding QR code from the repository, with or without its image and with optional
 * rendering options, and converts the result into the sign-in QR model.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.signin.repository.OnboardingQrCodeRepository
import com.beltera.tvapp.data.source.signin.qrcode.QrOptions
import com.beltera.tvapp.domain.signin.converter.OnboardingQrConverter
import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import javax.inject.Inject

class GetOnboardingQrCodeUseCase @Inject constructor(
    private val repository: OnboardingQrCodeRepository,
    private val converter: OnboardingQrConverter
) {
    /**
     * Both arguments go straight to the repository, so every call fetches again.
     */
    suspend operator fun invoke(fetchQrCodeImage: Boolean, options: QrOptions?): OnboardingQrModel? = repository.getOnboardingQrCode(fetchQrCodeImage, options).let {
        converter.convertToSignInQrModel(it)
    }
}
