package com.beltera.analytics.conviva.api

/**
 * A RuntimeException type for renderer errors, carrying a nullable message and cause.
 */
class ExoRendererException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
