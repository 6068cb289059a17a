/*
 * Click handler for the regular layout's marketing opt-in text. It opens the clicked link through
 * finishPaymentsNavigator.openBrowser.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.linkview.LinkType

class SignUpPresenterInflateRegularUIClosure1x1(
    private val presenter: SignUpPresenter
) : (LinkType) -> Unit {

    override fun invoke(linkType: LinkType) {
        presenter.finishPaymentsNavigator.openBrowser(linkType.link)
    }
}
