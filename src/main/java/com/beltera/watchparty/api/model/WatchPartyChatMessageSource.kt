/*
 * Enumerates who sent a chat message: the current user, another user or a moderator.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyChatMessageSource {
    MYSELF, USER, MODERATOR
}
