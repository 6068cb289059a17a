/*
 * Builds the reset-password screen model for the given email, taking the background and logo URLs
 * from the repository and every label from translated strings. The repository is queried on each
 * call, so a failure there fails the whole invocation.
 */
package com.beltera.tvapp.truedomain.reset.password.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.tvapp.truedomain.reset.password.model.ResetPasswordScreenModel
import com.beltera.tvapp.truedomain.reset.password.repository.ResetPasswordRepository
import javax.inject.Inject

class GetResetPasswordUIDataUseCase @Inject constructor(
    private val repository: ResetPasswordRepository,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) {
    suspend operator fun invoke(email: String): ResetPasswordScreenModel {
        val model = repository.getResetPasswordModel()
        return ResetPasswordScreenModel(
            title = toText(tv_email_verficiation_header),
            description = toText(tv_email_verficiation_description_1),
            emailLabel = toText(tv_email_verficiation_description_2),
            email = email,
            ctaLabel = toText(tv_email_verification_sign_in_cta),
            resendLabel = toText(tv_email_verification_resend_cta),
            backgroundImageUrl = model.backgroundImgUrl,
            logoUrl = model.logoImgUrl
        )
    }

    /**
     * Shared lookup, so every label field turns a key into text the same way.
     */
    private fun toText(key: TranslatedStringsKeys): String {
        return translatedStringsResourceApi.getString(key)

    }

}
