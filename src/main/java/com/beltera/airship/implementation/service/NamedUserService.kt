/*
 * Forwards the named-user identity and tags to Airship. Clearing sets the named user to null.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.AirshipApi
import com.beltera.airship.api.service.NamedUserApi
import com.beltera.airship.api.service.NamedUserTag
import java.util.Locale
import javax.inject.Inject

class NamedUserService @Inject constructor(private val airshipApi: AirshipApi) : NamedUserApi {
    override fun setNamedUser(viewerId: String) = airshipApi.setNamedUser(viewerId)

    override fun clearNamedUser() = airshipApi.setNamedUser(null)

    /**
     * Values are lowercased with Locale.ROOT, the same way as the device channel tags, so "GB" is
     * stored as "gb".
     */
    override fun updateUserTags(contentCountry: String, deviceLanguage: String) {
        airshipApi.setNamedUserTags(
            mapOf(
                NamedUserTag.COUNTRY to contentCountry.lowercase(Locale.ROOT),
                NamedUserTag.LANGUAGE to deviceLanguage.lowercase(Locale.ROOT)
            )
        )
    }
}
