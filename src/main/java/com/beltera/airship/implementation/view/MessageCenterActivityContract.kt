/*
 * Declares the presenter type injected into the message center activity, with a view typed as Any.
 */
package com.beltera.airship.implementation.view

import com.beltera.ui.base.BaseMvpPresenter

interface MessageCenterActivityContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
