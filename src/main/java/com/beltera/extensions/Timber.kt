/*
 * Sends errors and debug messages to Timber, applying the optional tag to the next log call only.
 */
package com.beltera.extensions

import timber.log.Timber

fun log(error: Throwable?, message: String? = null, tag: String? = null) {
    tag?.also { Timber.tag(it) }
    Timber.e(error, message)
}

fun log(message: String, tag: String? = null) {
    tag?.also { Timber.tag(it) }
    Timber.d(message)
}
