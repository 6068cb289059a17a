/*
 * Passes the clicked link's LinkType on to the fragment's presenter, leaving the fragment open.
 */
package com.beltera.messages.ui.error

import com.beltera.linkview.LinkType

class ActionableErrorFragmentOnCreateViewClosure2x3(private val fragment: ActionableErrorFragment) : Function1<LinkType, Unit> {
    override fun invoke(linkType: LinkType) {
        fragment.presenter.onLinkClicked(linkType)
    }
}
