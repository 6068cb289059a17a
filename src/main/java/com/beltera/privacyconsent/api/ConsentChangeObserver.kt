/*
 * Callbacks for accept-all, reject-all and per-group consent changes, where the group may be null.
 */
package com.beltera.privacyconsent.api

import com.beltera.privacyconsent.api.model.ConsentResult

interface ConsentChangeObserver {
    fun onConsentAcceptAll()
    fun onConsentRejectAll()
    fun onConsentChanged(consentGroup: String?, result: ConsentResult)
}
