/*
 * Declares callbacks for reporting deep-link errors, autologin results and finished external
 * purchases, each tied to enum types from the mobile analytics package.
 */
package com.beltera.analytics.api.exit3pp

import com.beltera.mobile.analytics.AutologinResult
import com.beltera.mobile.analytics.DeeplinkErrorType
import com.beltera.mobile.analytics.DeeplinkType
import com.beltera.mobile.analytics.ExternalPurchaseActionOrigin

/**
 * Interface defining sending 3rd party payment analytics.
 */
interface Exit3PPAnalyticsSenderApi {
    fun onDeepLinkError(
        faEventObject: DeeplinkType,
        errorType: DeeplinkErrorType,
        errorMessage: String
    )

    /**
     * Only trackingId is required; the four error fields are nullable and may be passed as null
     * when there is no error detail.
     */
    fun onAutologin(
        faEventAction: AutologinResult,
        trackingId: String,
        errorCode: Number?,
        errorDomain: Number?,
        errorInternalMsg: String?,
        errorLocalizedDescription: String?
    )

    fun onExternalPurchaseFinished(
        trackingId: String,
        actionOrigin: ExternalPurchaseActionOrigin
    )
}
