/*
 * Stateless no-op handler for the regular layout's empty termsConditionsOptIn option, shared as a
 * singleton.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.linkview.LinkType

object SignUpPresenterInflateRegularUIClosure1x2 : (LinkType) -> Unit {

    override fun invoke(linkType: LinkType) {
        // link clicks are ignored
    }
}
