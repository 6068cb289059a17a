package com.beltera.tvapp.presentation.signin.view

/**
 * A handler that does nothing, used as a default action for handling focusing buttons on composable elements.
 */
object DualSignInScreenDualActionSectionClosure: (LastFocusedItemInDualSignIn) -> Unit {
    /**
     * The focus value is ignored, so passing this object records nothing about which button was
     * last focused.
     */
    override fun invoke(lastFocusedItem: LastFocusedItemInDualSignIn) { /* do nothing, it's a function stub */ }
}
