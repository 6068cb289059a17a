/*
 * Declares one call that takes an Activity to update its configuration locale.
 */
package com.beltera.session.api.locale

import android.app.Activity

interface DeviceLocaleApi {

    fun updateConfigLocale(activity: Activity)
}
