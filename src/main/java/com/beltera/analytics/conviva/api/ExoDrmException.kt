package com.beltera.analytics.conviva.api

/**
 * A RuntimeException type for DRM errors, carrying a nullable message and cause.
 */
class ExoDrmException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
