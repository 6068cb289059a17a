package com.beltera.debounce

import kotlin.time.Duration

/**
 * Control the time when the next clickable processing can be done
 * */
interface DebounceReleaseScope {
    /**
     * Use if you want to process clickable call again once the whole [timeout] has passed
     * */
    suspend fun releaseIn(timeout: Duration)
}

/**
 * Use this function if navigation is invoked in coroutine during the processing of onClick in [debounce].
 * */
suspend fun DebounceReleaseScope.releaseAfterNavigation() {
    // Waits one second before clicks are accepted again.
    releaseIn(Timeouts.navigationTimeout)
}
