/*
 * Lets any Throwable call log(), forwarding itself, the message and the tag to the package-level
 * log function.
 */
package com.beltera.extensions

fun Throwable.log(message: String? = null, tag: String? = null) = com.beltera.extensions.log(this, message, tag)
