/*
 * Declares the abstract presenter for the user messages screen with an untyped view.
 */
package com.beltera.usermessages.view

import com.beltera.ui.base.BaseMvpPresenter

interface UserMessagesContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
