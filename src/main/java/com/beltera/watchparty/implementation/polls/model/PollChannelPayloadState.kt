/*
 * Lists the four states of a poll channel payload; @Keep keeps it from being removed or renamed by
 * shrinking.
 */
package com.beltera.watchparty.implementation.polls.model

import androidx.annotation.Keep

@Keep
enum class PollChannelPayloadState {
    NEW,
    LIVE,
    CLOSED,
    DISMISSED,
}
