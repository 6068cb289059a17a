/*
 * Extends the SDK's event listener with one extra abstract callback that takes a group id and an
 * integer status.
 */
package com.beltera.privacyconsent.implementation.onetrust

import com.lansano.otpublishers.headless.Public.OTEventListener

abstract class ConsentEventListener : OTEventListener() {
    abstract fun onCacheConsentChanged(
        groupId: String,
        status: Int
    )
}
