/*
 * Contract for storing, checking and reading back a nullable user cookie string.
 */
package com.beltera.authorization.api.docomo

interface DocomoCookieApi {

    fun saveDocomoUserCookie(cookie: String?)

    fun isDocomoUserCookieSaved(): Boolean

    fun getDocomoUserCookie(): String?
}
