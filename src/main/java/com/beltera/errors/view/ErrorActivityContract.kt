/*
 * Declares the error screen's MVP pair. The View shows content, closes the screen and manages a
 * help label. The Presenter is built by a Factory from an error code, a message and a splash flag,
 * and it handles the main button and back presses.
 */
package com.beltera.errors.view

import com.beltera.error.api.model.ErrorMessage
import com.beltera.ui.base.BaseMvpPresenter

internal interface ErrorActivityContract {

    interface View {
        fun inflateUI(data: UiData)
        fun closeErrorActivity()
        fun setHelpLabel(helpLabel: String, action: () -> Unit)
        fun hideHelpLabel()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        interface Factory {
            fun create(errorCode: String?, error: ErrorMessage?, forceStartFromSplash: Boolean): Presenter
        }

        abstract fun invokeErrorAction()
        /**
         * Returns whether the presenter consumed the back press.
         */
        abstract fun handleBackPressed(): Boolean
    }
}
