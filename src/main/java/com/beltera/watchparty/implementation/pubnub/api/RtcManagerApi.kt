/*
 * Declares an empty interface that RtcManager implements.
 */
package com.beltera.watchparty.implementation.pubnub.api

interface RtcManagerApi
