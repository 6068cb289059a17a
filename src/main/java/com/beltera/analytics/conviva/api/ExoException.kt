package com.beltera.analytics.conviva.api

/**
 * A general RuntimeException type for player errors, with a nullable message and cause.
 */
class ExoException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
