/*
 * Wraps an ad failure message and its underlying cause as an exception.
 */
package com.beltera.player.error

class AdErrorException(message: String?, cause: Throwable?) : Exception(message, cause)
