/*
 * Ad event carrying the Throwable from a failed ad operation.
 */
package com.beltera.player.ads

class ErrorAdEvent(val throwable: Throwable) : PlaybackAdEvent()
