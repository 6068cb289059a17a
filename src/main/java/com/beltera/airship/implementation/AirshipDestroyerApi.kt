/*
 * A step AirshipProvider calls after each take-off to disable in-app automation.
 */
package com.beltera.airship.implementation

internal interface AirshipDestroyerApi {
    fun disableInAppAutomation()
}
