/*
 * Builds a closure from the focus requester and error callback, then suspends while it runs with
 * this coroutine scope.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestInitialFocus(
    focusRequester: FocusRequester,
    onSilentLogError: (Throwable) -> Unit,
) = TvBreatherRailTvBreatherRailClosure3x1(focusRequester, onSilentLogError)(this)
