/*
 * Adapts Exit3PPAnalyticsSenderApi onto MobileAnalyticsSender by passing each autologin, external
 * purchase and deeplink error callback on with its arguments unchanged and in the same order. It
 * holds no state and adds no checks, so nulls and empty strings reach the sender exactly as given.
 */
package com.beltera.analytics.implementation.exit3pp

import com.beltera.analytics.api.exit3pp.Exit3PPAnalyticsSenderApi
import com.beltera.mobile.analytics.AutologinResult
import com.beltera.mobile.analytics.DeeplinkErrorType
import com.beltera.mobile.analytics.DeeplinkType
import com.beltera.mobile.analytics.ExternalPurchaseActionOrigin
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class Exit3PPAnalyticsSender @Inject constructor(private val analyticsSender: MobileAnalyticsSender) :
    Exit3PPAnalyticsSenderApi {
    /**
     * The four error fields may be null and are forwarded as null, while trackingId is always
     * required.
     */
    override fun onAutologin(
        faEventAction: AutologinResult,
        trackingId: String,
        errorCode: Number?,
        errorDomain: Number?,
        errorInternalMsg: String?,
        errorLocalizedDescription: String?,
    ) {
        analyticsSender.onAutologin(
            faEventAction,
            trackingId,
            errorCode,
            errorDomain,
            errorInternalMsg,
            errorLocalizedDescription
        )
    }

    override fun onExternalPurchaseFinished(
        trackingId: String,
        actionOrigin: ExternalPurchaseActionOrigin,
    ) {
        analyticsSender.onExternalPurchaseFinished(trackingId, actionOrigin)
    }

    /**
     * The interface spells this onDeepLinkError, but the sender method it calls is
     * onDeeplinkError.
     */
    override fun onDeepLinkError(
        faEventObject: DeeplinkType,
        errorType: DeeplinkErrorType,
        errorMessage: String,
    ) {
        analyticsSender.onDeeplinkError(faEventObject, errorType, errorMessage)
    }
}
