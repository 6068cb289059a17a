package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.linkview.LinkType

object SignUpPresenterMARKETINGOPTIONEMPTYClosure : (LinkType) -> Unit {

    /**
     * Does nothing for every link type.
     */
    override fun invoke(linkType: LinkType) {
        // the empty option ignores link clicks
    }
}
