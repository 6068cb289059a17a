package com.beltera.extensions

/**
 * Explicit no-op, so a branch or callback can state that nothing happens.
 */
fun doNothing() {
    // do nothing, intentionally
}
