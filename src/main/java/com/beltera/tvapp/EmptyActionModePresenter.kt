/*
 * Satisfies ActionModeContract.Presenter for the TV app with a presenter whose finishActionMode
 * ignores every destroy origin.
 */
package com.beltera.tvapp

import com.beltera.actionmode.api.ActionModeContract
import com.beltera.actionmode.api.ActionModeDestroyOrigin
import javax.inject.Inject

class EmptyActionModePresenter @Inject constructor() : ActionModeContract.Presenter() {
    override fun finishActionMode(destroyOrigin: ActionModeDestroyOrigin) {
        // Do Nothing
    }
}
