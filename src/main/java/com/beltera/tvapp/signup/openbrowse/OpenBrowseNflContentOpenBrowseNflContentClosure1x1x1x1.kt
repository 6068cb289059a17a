/*
 * Function object that sets the shared learn-more flag to false; the screen then requests focus
 * after a delay.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.runtime.MutableState

class OpenBrowseNflContentOpenBrowseNflContentClosure1x1x1x1(private val showLearnMoreContent: MutableState<Boolean>) : () -> Unit  {
    override fun invoke() {
        showLearnMoreContent.value = false
    }
}
