/*
 * Builds the sign-out texts by looking up translation keys through the injected translated-strings
 * API, and is the implementation SignOutModule binds to SignOutRepository.
 */
package com.beltera.tvapp.data.signout.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

internal class SignOutRemoteRepository @Inject constructor(
    private val translatedStringResourceService: TranslatedStringsResourceApi
) : SignOutRepository {
    /**
     * Each call does four new lookups rather than caching, and the back label comes from the
     * general TV back-button key rather than a sign-out key.
     */
    override suspend fun getSignOutDto(): SignOutDto = SignOutDto(
        signOutTitle = translatedStringResourceService.getString(TranslatedStringsKeys.settings_signout),
        signOutBody = translatedStringResourceService.getString(TranslatedStringsKeys.settings_signout_body),
        signOutButtonActionText = translatedStringResourceService.getString(TranslatedStringsKeys.settings_signout_confirmation),
        signOutButtonBackText = translatedStringResourceService.getString(TranslatedStringsKeys.settings_backbutton_tv),
    )
}
