/*
 * MVP contract for the full-screen Safe Mode screen: a presenter plus a factory taking the view
 * and the entry origin.
 */
package com.beltera.safemode.message

import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.ui.base.BaseMvpPresenter

abstract class SafeModeFullScreenMessageContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        interface Factory {
            fun getPresenter(view: Any, entryOrigin: SafeModeEntryOrigin)
        }
    }
}
