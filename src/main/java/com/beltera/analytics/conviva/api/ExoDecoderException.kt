package com.beltera.analytics.conviva.api

/**
 * A RuntimeException type for decoder errors, carrying a nullable message and cause.
 */
class ExoDecoderException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
