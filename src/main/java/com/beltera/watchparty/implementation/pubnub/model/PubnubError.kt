/*
 * Wraps a PubNub SDK exception as a sealed Throwable whose message is the wrapped exception's
 * message.
 */
package com.beltera.watchparty.implementation.pubnub.model

import androidx.annotation.Keep

import com.pubnub.api.PubNubException

@Keep
sealed class PubnubError : Throwable() {
    data class PubNubSDKError(val exception: PubNubException) : PubnubError(){
        override val message: String?
            get() = exception.message
    }
}
