/*
 * Open exception carrying only a message, which subclasses can specialise for particular video
 * playback failures.
 */
package com.beltera.tvapp.data.error.errors

open class VideoPlaybackFailureException(message: String) : Exception(message)
