/*
 * Turns "" into null; whitespace such as " " is not empty and stays as it is.
 */
package com.beltera.datetime.api

internal fun String.ifEmptyToNull(): String? = ifEmpty { null }
