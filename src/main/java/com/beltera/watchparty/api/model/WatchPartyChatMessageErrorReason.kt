/*
 * Declares a kept sealed base type for chat message error reasons.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
sealed class WatchPartyChatMessageErrorReason
