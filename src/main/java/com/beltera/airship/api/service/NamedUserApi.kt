/*
 * Sets or clears the named user and updates its country and language tags.
 */
package com.beltera.airship.api.service

interface NamedUserApi {

    fun setNamedUser(viewerId: String)
    fun clearNamedUser()
    fun updateUserTags(contentCountry: String, deviceLanguage: String)
}
