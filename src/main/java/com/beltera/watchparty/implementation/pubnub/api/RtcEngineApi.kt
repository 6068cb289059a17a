/*
 * Declares an empty interface that PubNubEngine implements and other classes receive by injection.
 */
package com.beltera.watchparty.implementation.pubnub.api

interface RtcEngineApi
