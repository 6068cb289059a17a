package com.beltera.analytics.conviva.api

/**
 * A RuntimeException type for source errors, carrying a nullable message and cause.
 */
class ExoSourceException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
