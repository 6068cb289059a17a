/*
 * Builds the resend-link screen model by fetching the image URL model from the repository and
 * filling each text field with a translated string looked up by key. The repository call runs
 * first and suspends, so if it throws, no screen model is built.
 */
package com.beltera.tvapp.truedomain.reset.password.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.tvapp.truedomain.reset.password.model.ResendLinkScreenModel
import com.beltera.tvapp.truedomain.reset.password.repository.ResetPasswordRepository
import javax.inject.Inject

class GetResendLinkUIDataUseCase @Inject constructor(
    private val repository: ResetPasswordRepository,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) {
    suspend operator fun invoke(): ResendLinkScreenModel {
        val model = repository.getResetPasswordModel()
        return ResendLinkScreenModel(
            title = toText(tv_email_verficiation_resend_header),
            description = "${toText(tv_email_verficiation_resend_description)} ${toText(
                tv_email_verficiation_resend_help_link
            )}",
            ctaLabel = toText(tv_email_verficiation_back_cta),
            backgroundImageUrl = model.backgroundImgUrl,
            logoUrl = model.logoImgUrl
        )
    }

    private fun toText(key: TranslatedStringsKeys): String {
        return translatedStringsResourceApi.getString(key)

    }

}
