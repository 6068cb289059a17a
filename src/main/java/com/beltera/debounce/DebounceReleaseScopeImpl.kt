/*
 * Re-enables a ClickableState after a suspending delay, ending the lock set by debounce.
 */
package com.beltera.debounce

import kotlinx.coroutines.delay
import kotlin.time.Duration

internal class DebounceReleaseScopeImpl(private val clickableState: ClickableState) :
    DebounceReleaseScope {

    override suspend fun releaseIn(timeout: Duration) {
        delay(timeout)
        clickableState.isClickable = true
    }
}
