/*
 * Function object that sets the learn-more flag to false, which restarts the delayed focus
 * request.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.runtime.MutableState

class OpenBrowseNflContentOpenBrowseNflContentClosure1x1x2x1(private val showLearnMoreContent: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showLearnMoreContent.value = false
    }
}
