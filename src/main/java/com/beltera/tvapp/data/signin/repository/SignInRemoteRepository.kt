/*
 * Checks email and password input against regular expressions carried in the current session, and
 * returns translated error messages by key.
 */
package com.beltera.tvapp.data.signin.repository

import com.beltera.startup.api.StartupApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import kotlinx.coroutines.rx3.await
import java.util.regex.Pattern
import javax.inject.Inject

class SignInRemoteRepository @Inject constructor(
    private val sessionDataSource: StartupApi,
    private val translatedStringResourceService: TranslatedStringsResourceApi
) : SignInRepository {

    override fun getErrorMessage(key: String): String = translatedStringResourceService.getString(key)

    /**
     * Uses the first session regex whose key is "email". If there is none, or its pattern is
     * empty, validation passes and returns true. matches() requires the whole email to fit the
     * pattern, not just a substring, and the pattern is compiled again on each call.
     */
    override suspend fun validateEmail(email: String): Boolean =
        sessionDataSource.getInMemoryOrCachedSession().await()
            .regularExpressions.firstOrNull { it.key == "email" }
            ?.pattern
            ?.takeIf { it.isNotEmpty() }
            ?.let { pattern ->
                Pattern.compile(pattern).matcher(email).matches()
            } ?: true

    /**
     * Works the same way as validateEmail but uses the "password" regex, so a missing or empty
     * pattern also accepts any password.
     */
    override suspend fun validatePassword(password: String): Boolean =
        sessionDataSource.getInMemoryOrCachedSession().await()
            .regularExpressions.firstOrNull { it.key == "password" }
            ?.pattern
            ?.takeIf { it.isNotEmpty() }
            ?.let { pattern ->
                Pattern.compile(pattern).matcher(password).matches()
            } ?: true
}
