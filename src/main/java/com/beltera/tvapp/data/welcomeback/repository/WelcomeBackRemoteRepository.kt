/*
 * Builds the welcome-back screen text by looking up each string by translation key. The header is
 * also personalised with the cached user profile's first name. Nothing is stored between calls, so
 * each load reads the translations and the profile again.
 */
package com.beltera.tvapp.data.welcomeback.repository

import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class WelcomeBackRemoteRepository @Inject constructor(private val translatedStringResourceService: TranslatedStringsResourceApi, private val userProfileApi: UserProfileApi) : WelcomeBackRepository {

    /**
     * The constructor arguments are positional, in the order header, message, bottom, sign-out
     * text and sign-out button. Reordering them would silently swap the screen's labels.
     */
    override suspend fun loadWelcomeBackData(): WelcomeBackDto {
        return WelcomeBackDto(
            toWelcomeBackHeader(translatedStringResourceService.getString(TranslatedStringsKeys.pausedUser_header), userProfileApi.getCachedUserProfile()?.firstName),
            translatedStringResourceService.getString(TranslatedStringsKeys.pausedUser_welcomeMessageSignUpDisabled),
            translatedStringResourceService.getString(TranslatedStringsKeys.pausedUser_textBottom),
            translatedStringResourceService.getString(TranslatedStringsKeys.pausedUser_textSignOut),
            translatedStringResourceService.getString(TranslatedStringsKeys.pausedUser_signOut)
        )
    }

    /**
     * Removes the placeholder and appends the name to the end instead of substituting it in place.
     * For example, "Welcome back, %{firstName}!" with a null or empty name becomes "Welcome back,
     * " + "User" + "!". A header without the placeholder still gets the name appended.
     */
    private fun toWelcomeBackHeader(header: String, userFirstName: String?): String {
        return header.replace(FIRST_NAME_PLACEHOLDER, "") + (userFirstName?.takeIf { it.isNotEmpty() } ?: USER_DEFAULT_FIRST_NAME) + EXCLAMATION_EXPRESSION
    }

    private companion object {
        /**
         * The placeholder includes its "!", so removing it also drops the template's punctuation,
         * which EXCLAMATION_EXPRESSION then restores.
         */
        private const val FIRST_NAME_PLACEHOLDER = "%{firstName}!"
        private const val USER_DEFAULT_FIRST_NAME = "User"
        private const val EXCLAMATION_EXPRESSION = "!"
    }
}
