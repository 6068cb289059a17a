/*
 * Unchecked exception whose message is the name of the session creation failure type it carries.
 */
package com.beltera.playback.analytics.api.exception

class SessionCreationException(val type: Type) : RuntimeException() {

    override val message: String = type.name

    enum class Type {
        SESSION_ALREADY_EXISTS,
        INVALID_ASSET_ID,
        INVALID_VIEWER_ID
    }
}
