package com.beltera.tvapp.signup.openbrowse

// Resets the pending navigation target once it has been consumed.
internal class ClearScreenToDisplayNext(private val viewModel: OpenBrowseContentViewModel) : Function0<Unit> {
    override operator fun invoke() {
        // Null matches no target, so no further navigation is triggered.
        viewModel._screenToDisplayNext.value = null
    }
}
