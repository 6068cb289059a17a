/*
 * Declares an injectable class with no constructor dependencies and an empty companion object.
 */
package com.beltera.watchparty.implementation.pubnub.implementation

import javax.inject.Inject

class RtcChannelConfiguration @Inject constructor() {

    companion object
}
