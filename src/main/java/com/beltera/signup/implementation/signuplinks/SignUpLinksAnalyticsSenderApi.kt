package com.beltera.signup.implementation.signuplinks

/**
 * Lets the presenter report footer link clicks by key.
 */
interface SignUpLinksAnalyticsSenderApi {

    fun onFooterLinkClick(linkKey: String)
}
