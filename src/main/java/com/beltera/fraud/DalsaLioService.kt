/*
 * Runs a fraud profile through DalsaLioInstanceApi and keeps the resulting session ID. doProfile
 * starts the request. On THM_OK the callback starts a package scan and stores the session ID;
 * otherwise it sends an analytics error and resets the ID to null.
 */
package com.beltera.fraud

import com.beltera.error.api.model.ErrorCode
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.dalsalio.TrustDefender.Profile
import com.dalsalio.TrustDefender.THMStatusCode
import javax.inject.Inject

class DalsaLioService @Inject constructor(
    private val dalsaLioInstance: DalsaLioInstanceApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : DalsaLioApi
{

    // Null until a profile succeeds, and only this class writes it.
    override var sessionId: String? = DEFAULT_SESSION_ID
        private set

    override fun initialize(orgId: String, domain: String) {
        dalsaLioInstance.initialize(orgId, domain)
    }

    override fun doProfile() {
        dalsaLioInstance.doProfileRequest { result -> onProfileCompleted(result) }
    }

    override fun cleanSessionId() {
        sessionId = DEFAULT_SESSION_ID
    }

    private fun onProfileCompleted(result: Profile.Result) {
        if(result.status == THMStatusCode.THM_OK) {
            onSuccess(result)
        } else {
            registerDalsaLioEvent(result.status)
            cleanSessionId()
        }
    }

    private fun registerDalsaLioEvent(dalsaLioStatus: THMStatusCode) {
        // The status is sent as its enum ordinal, so the value depends on the order in which
        // THMStatusCode declares its constants.
        mobileAnalyticsSender.onDalsaLioError(
            errorCodeCat = ErrorCode.BBDomain.DALSALIO.code,
            errorCodeType = ErrorCode.CCDomain.Local.dalsalio_profiling.code,
            errorCodeResponse = dalsaLioStatus.ordinal
        )
    }

    private fun onSuccess(result: Profile.Result) {
        dalsaLioInstance.doPackageScan()
        sessionId = result.sessionID
    }

    private companion object {
        val DEFAULT_SESSION_ID = null
    }
}
