package com.beltera.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Returns a Flow that catches any Throwable raised upstream and calls onError with it, then emits
 * fallback value.
 */
fun <T> Flow<T>.safe(fallback: T, onError: (Throwable) -> Unit): Flow<T> = catch { err ->
    onError(err)
    // The fallback is emitted once, after which the flow completes, since catch ends the upstream.
    emit(fallback)
}
