/*
 * Forwards each footer link click, with its key unchanged, to the mobile analytics sender.
 */
package com.beltera.signup.implementation.signuplinks

import com.beltera.mobile.analytics.MobileAnalyticsSender

import javax.inject.Inject

class SignUpLinksAnalyticsSender @Inject constructor(private val mobileAnalyticsSender: MobileAnalyticsSender) :
    SignUpLinksAnalyticsSenderApi {

    override fun onFooterLinkClick(linkKey: String) {
        mobileAnalyticsSender.onSignUpFooterLinkClicked(linkKey)
    }
}
