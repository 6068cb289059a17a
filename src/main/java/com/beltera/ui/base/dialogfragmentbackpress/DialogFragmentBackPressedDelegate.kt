package com.beltera.ui.base.dialogfragmentbackpress

import com.beltera.ui.base.CloseableDialog

/**
 * Implemented by child fragments that want first say on a back press inside a dialog.
 */
interface DialogFragmentBackPressedDelegate {
    /**
     * Decides whether back press event should be intercepted and handled by the [DialogFragmentBackPressedHandler].
     * Currently the last fragment of the nav host's child fragment manager is treated as the delegate, for which the
     * `handleBackPressed` callback is invoked.
     * @return Whether back press event has been handled by the delegate; only then is the handler's key listener invoked.
     */
    fun handleBackPressed(parent: CloseableDialog): Boolean
}
