/*
 * Applies the content locale from LocaleApi as the JVM default and to the resource configurations
 * of both the application and the given activity.
 */
package com.beltera.session.implementation.locale

import android.app.Activity
import android.app.Application

import com.beltera.session.api.locale.DeviceLocaleApi
import com.beltera.session.api.locale.LocaleApi

import java.util.Locale

import javax.inject.Inject

class DeviceLocaleService @Inject constructor(private val application: Application, private val localeApi: LocaleApi) : DeviceLocaleApi {
    override fun updateConfigLocale(activity: Activity) {
        val locale = localeApi.getContentLocale().toLocale()

        Locale.setDefault(locale)
        application.resources.configuration.setLocale(locale)
        activity.apply {
            resources.configuration.setLocale(locale)
            // Calling setLocale only changes the configuration object; updateConfiguration pushes
            // it into the base context's resources, keeping the current display metrics.
            baseContext.resources.updateConfiguration(resources.configuration, baseContext.resources.displayMetrics)
        }
    }
}
