/*
 * Unchecked exception whose message is fixed at construction and whose cause is itself.
 */
package com.beltera.playback.analytics.api.exception

class PlaybackException(errorMsg: String) : RuntimeException() {
    override val message: String = errorMsg
    override val cause: Throwable = this
}
