/*
 * Function object that sets the learn-more flag to true, so the screen requests focus at once.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.runtime.MutableState

class OpenBrowseNflContentOpenBrowseNflContentClosure1x1x3x1(private val showLearnMoreContent: MutableState<Boolean>) : () -> Unit  {
    override fun invoke() {
        showLearnMoreContent.value = true
    }
}
