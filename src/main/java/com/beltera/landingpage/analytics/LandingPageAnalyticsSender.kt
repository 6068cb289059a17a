/*
 * Reports landing page analytics by forwarding each call to the injected MobileAnalyticsSender.
 * The two error methods read an error code object and pass three of its domain codes together with
 * a LandingPageErrorContext value. The two click methods forward with no arguments.
 */
package com.beltera.landingpage.analytics

import com.beltera.mobile.analytics.LandingPageErrorContext
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.payments.api.model.NoSupportedMethodError
import com.beltera.session.api.api.error.errors.SignInError
import javax.inject.Inject

internal class LandingPageAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : LandingPageAnalyticsSenderApi {

    override fun onErrorGoogleAccountWithActiveSubscription() {
        // The three code arguments come from bbDomain, ccDomain and dddDomain of this one error
        // code, in that order.
        val errorCode = SignInError.USER_HAS_SUBSCRIPTION.errorCode()
        mobileAnalyticsSender.onLandingPageError(errorCode.bbDomain.code, errorCode.ccDomain.code, errorCode.dddDomain.errorCode, LandingPageErrorContext.EXISTING_SUB)
    }

    override fun onErrorPaymentPlansUnavailable() {
        val errorCode = NoSupportedMethodError.errorCode()
        mobileAnalyticsSender.onLandingPageError(errorCode.bbDomain.code, errorCode.ccDomain.code, errorCode.dddDomain.errorCode, LandingPageErrorContext.NO_OFFERS)
    }

    override fun onSignInClicked() {
        mobileAnalyticsSender.onLandingPageSignInClicked()
    }

    override fun onCreateAccountClicked() {
        mobileAnalyticsSender.onCreateAccountClicked()
    }
}
