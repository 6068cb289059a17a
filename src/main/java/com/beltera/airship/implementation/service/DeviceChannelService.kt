/*
 * Keeps Airship device channel tags up to date. It sets country and language tags together with a
 * matching locale override, and it sets a signed-in status tag. The never-signed-in tag depends on
 * local preferences.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.AirshipApi
import com.beltera.airship.api.model.DeviceSignInStatus
import com.beltera.airship.api.service.DeviceChannelApi
import com.beltera.airship.api.service.DeviceChannelTag
import com.beltera.localpreferences.api.LocalPreferencesApi
import java.util.Locale
import javax.inject.Inject

class DeviceChannelService @Inject constructor(
    private val airshipApi: AirshipApi,
    private val localPreferencesApi: LocalPreferencesApi
) :
    DeviceChannelApi {

    /**
     * The tag is set only when local preferences report that no one has ever signed in; otherwise
     * the current status is left as it is.
     */
    override fun tagAsNeverSignedInIfNeeded() {
        if (!localPreferencesApi.isAnyoneEverSignedIn()) {
            updateSignInStatus(DeviceSignInStatus.NEVER_SIGNED_IN)
        }
    }

    override fun updateDeviceTags(contentCountry: String, deviceLanguage: String) {
        // Both values are lowercased with Locale.ROOT so the result does not depend on the device
        // locale. For example, "GB" and "EN" become the tags "gb" and "en" and the locale
        // Locale("en", "gb").
        deviceLanguage.lowercase(Locale.ROOT).let { language ->
            contentCountry.lowercase(Locale.ROOT).let { country ->
                airshipApi.setPushManagerTags(
                    mapOf(
                        DeviceChannelTag.COUNTRY to country,
                        DeviceChannelTag.LANGUAGE to language
                    )
                )

                airshipApi.setLocaleOverride(Locale(language, country))
            }
        }
    }

    override fun updateSignInStatus(signInStatus: DeviceSignInStatus) {
        airshipApi.setPushManagerTags(mapOf(DeviceChannelTag.SIGNED_IN_STATUS to signInStatus.value))
    }
}
