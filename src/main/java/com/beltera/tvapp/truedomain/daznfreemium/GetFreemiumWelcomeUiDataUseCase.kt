/*
 * Assembles the freemium welcome screen data from five translated labels fetched through the
 * translation API, the caller's email passed through unchanged, and a TV background image URL read
 * from the freemium sports repository. The labels are looked up first, then the suspending
 * repository call supplies the image.
 */
package com.beltera.tvapp.truedomain.daznfreemium

import com.beltera.freemium.repositories.DaznFreemiumSportsRepository
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.daznfreemium.model.FreemiumWelcomeScreenData
import javax.inject.Inject

class GetFreemiumWelcomeUiDataUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val contentfulDataRepository: DaznFreemiumSportsRepository
) {

    suspend operator fun invoke(email: String): FreemiumWelcomeScreenData {
        val header = TranslatedStringsKeys.andriod_dazn_freemium_signup_welcome_header.translate(translatedStringsResourceApi)
        val subtitle = TranslatedStringsKeys.andriod_dazn_freemium_signup_welcome_subtitle.translate(translatedStringsResourceApi)
        val emailConfirmation = TranslatedStringsKeys.andriod_dazn_freemium_signup_welcome_email_confirmation.translate(translatedStringsResourceApi)
        val emailConfirmationSubtitle =
            TranslatedStringsKeys.andriod_dazn_freemium_signup_welcome_email_confirmation_subtitle.translate(translatedStringsResourceApi)
        val buttonText = TranslatedStringsKeys.andriod_dazn_freemium_signup_welcome_start_watching.translate(translatedStringsResourceApi)

        // The model may be null; orEmpty turns a missing model or a missing URL into an empty
        // string, so the screen data never holds a null URL.
        val model = contentfulDataRepository.getDaznFreemiumWelcomeModel()
        val backgroundImageUrl = model?.tvBackgroundImgUrl.orEmpty()

        // Arguments are positional; email sits between emailConfirmationSubtitle and buttonText,
        // matching the data class's field order.
        return FreemiumWelcomeScreenData(header, subtitle, emailConfirmation, emailConfirmationSubtitle, email, buttonText, backgroundImageUrl)
    }
}
