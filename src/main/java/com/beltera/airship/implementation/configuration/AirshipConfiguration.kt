/*
 * Builds Airship config options from app resources and the environment. The production flag, app
 * key and app secret come from resources. The same key and secret are set for both development and
 * production, so either mode uses the same credentials.
 */
package com.beltera.airship.implementation.configuration

import android.content.Context
import android.util.Log
import com.beltera.airship.implementation.R
import com.beltera.environment.api.EnvironmentApi
import com.urbanairship.AirshipConfigOptions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AirshipConfiguration @Inject constructor(
    private val environmentApi: EnvironmentApi,
) {

    fun getAirshipConfigOptions(context: Context, builder: AirshipConfigOptions.Builder): AirshipConfigOptions {
        val isAirshipProduction = context.resources.getBoolean(R.bool.isAirshipProduction)
        return builder.apply {
            // With this false, Airship does not prompt for notification permission by itself.
            setIsPromptForPermissionOnUserNotificationsEnabled(false)
            // Bit mask of the enabled Airship privacy features
            setEnabledFeatures(119)
            setNotificationIcon(R.drawable.push_icon)
            setInProduction(isAirshipProduction)
            setUrlAllowList(arrayOf("*"))
            // Verbose logging is switched on only in debug mode; otherwise the builder's default
            // log levels stay.
            if (environmentApi.isDebugMode()) {
                setDevelopmentLogLevel(Log.VERBOSE)
                setLogLevel(Log.VERBOSE)
            }

            context.getString(R.string.airship_app_key).apply {
                setDevelopmentAppKey(this)
                setProductionAppKey(this)
            }
            context.getString(R.string.airship_app_secret).apply {
                setDevelopmentAppSecret(this)
                setProductionAppSecret(this)
            }
        }.build()
    }
}
