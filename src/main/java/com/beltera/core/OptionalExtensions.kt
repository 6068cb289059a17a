/*
 * Nullable view of this package's Optional, handing the work to its extract.
 */
package com.beltera.core

fun <T : Any> Optional<T>.getOrNull(): T? = Optional.extract(this)
