package com.beltera.tvapp.presentation.signin.view

/**
 * A handler that does nothing, used as a default action for the first main button on the sign in type select screen.
 */
object DualSignInScreenDualSignInScreenContentClosure: () -> Unit {
    /**
     * Being a singleton, every default use of this handler shares one instance.
     */
    override fun invoke() { /* do nothing, it's a function stub */ }
}
