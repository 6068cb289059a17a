/*
 * An AirshipDestroyerApi whose in-app automation step deliberately does nothing.
 */
package com.beltera.airship.implementation

import com.beltera.extensions.doNothing

internal class AirshipDestroyer : AirshipDestroyerApi {

    override fun disableInAppAutomation() = doNothing()
}
