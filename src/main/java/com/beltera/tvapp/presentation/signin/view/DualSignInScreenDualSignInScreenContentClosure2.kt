package com.beltera.tvapp.presentation.signin.view

/**
 * A handler that does nothing, used as a default action for the second main button on the sign in type select screen.
 */
object DualSignInScreenDualSignInScreenContentClosure2: () -> Unit {
    /**
     * Kept apart from the first button's handler so each default can be replaced alone.
     */
    override fun invoke() { /* do nothing, it's a function stub */ }
}
