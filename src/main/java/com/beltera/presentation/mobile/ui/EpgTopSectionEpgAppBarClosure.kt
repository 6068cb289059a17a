package com.beltera.presentation.mobile.ui

// No-op click handler used by the EPG app bar
object EpgTopSectionEpgAppBarClosure : () -> Unit {
    /**
     * Click handler that does nothing; as an object it is one shared instance.
     */
    override fun invoke() {}
}
