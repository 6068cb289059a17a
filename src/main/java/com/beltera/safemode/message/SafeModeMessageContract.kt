/*
 * MVP contract holding the presenter for the Safe Mode dialog.
 */
package com.beltera.safemode.message

import com.beltera.ui.base.BaseMvpPresenter

class SafeModeMessageContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
