/*
 * Exposes the SDK's static take-off as an instance method, so AirshipProvider receives it through
 * injection instead of calling UAirship directly.
 */
package com.beltera.airship.implementation

import android.app.Application
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import javax.inject.Inject

/**
 * Wrapper around the static [UAirship.takeOff] call.
 **/
internal class AirshipProxy @Inject constructor() {

    fun takeOff(application: Application, config: AirshipConfigOptions, callback: UAirship.OnReadyCallback) =
        UAirship.takeOff(application, config, callback)
}
