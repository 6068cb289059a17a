/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.beltera.tvapp.presentation.settings.view

object DeleteAccountScreenDeleteAccountScreenClosure : () -> Unit {
    override operator fun invoke() {}
}
