/*
 * Builds the inactivity prompt texts from four translated-string keys on every call, with no
 * caching.
 */
package com.beltera.tvapp.data.playback.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class InactivityTimeoutRemoteTranslationsRepository @Inject constructor(
    private val translatedStringResourceService: TranslatedStringsResourceApi,
) : InactivityTimeoutTranslationsRepository {
    /**
     * The arguments are positional and all of them are String. Reordering them would silently swap
     * texts, for example putting the header into timerText. Keep the order as timer, header, body,
     * primary button to match the DTO.
     */
    override fun getInactivityTimeoutTranslations(): InactivityTimeoutDto {
        return InactivityTimeoutDto(
            translatedStringResourceService.getString(TranslatedStringsKeys.userInactivity_timer),
            translatedStringResourceService.getString(TranslatedStringsKeys.userInactivity_header),
            translatedStringResourceService.getString(TranslatedStringsKeys.userInactivity_body),
            translatedStringResourceService.getString(TranslatedStringsKeys.userInactivity_primaryButton),
        )
    }
}
