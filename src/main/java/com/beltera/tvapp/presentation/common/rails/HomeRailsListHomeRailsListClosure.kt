/*
 * Sets testTagsAsResourceId to true on a semantics receiver, so the test tags beneath that node
 * are exposed as resource IDs to UI automation tools.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object HomeRailsListHomeRailsListClosure : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
