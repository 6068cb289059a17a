/*
 * Stores one cookie string in SharedPreferences under a single fixed key. A null or empty stored
 * value counts as not saved. Saving null removes the key, because putString treats null as remove.
 * apply writes asynchronously.
 */
package com.beltera.authorization.implementation.docomo

import android.content.SharedPreferences
import com.beltera.authorization.api.docomo.DocomoCookieApi
import javax.inject.Inject

class DocomoCookiePreferencesService @Inject constructor(
    private val preferences: SharedPreferences
) : DocomoCookieApi {

    override fun isDocomoUserCookieSaved(): Boolean = !getDocomoUserCookie().isNullOrEmpty()

    override fun getDocomoUserCookie(): String? = preferences.getString(DOCOMO_USER_COOKIE, null)

    override fun saveDocomoUserCookie(cookie: String?) {
        preferences.edit()
            .putString(DOCOMO_USER_COOKIE, cookie)
            .apply()
    }

    companion object {
        private const val DOCOMO_USER_COOKIE = "docomo_user_cookie"
    }
}
